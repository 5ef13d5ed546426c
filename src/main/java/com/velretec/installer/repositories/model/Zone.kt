/*
 * Serializable zone record with non-null defaults: 0 for the id and empty strings for the text
 * fields.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class Zone: Serializable {
    var zoneId: Int = 0
    var zoneName: String = ""
    var propertyId: String = ""
}
