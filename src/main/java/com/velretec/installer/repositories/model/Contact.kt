/*
 * Serializable contact record with flags choosing fault, alert and predictive notifications.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class Contact : Serializable {
    var contactId: Int = 0
    var contactName: String = ""
    var emailAddress: String = ""
    var telephone: String = ""
    /**
     * By default faults and predictive are on and alerts off.
     */
    var receiveFaults: Boolean = true
    var receiveAlerts: Boolean = false
    var receivePredictive: Boolean = true


}
