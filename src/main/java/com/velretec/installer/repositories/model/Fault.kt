/*
 * Serializable fault entry pairing a numeric code with an optional description.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class Fault : Serializable {
    var faultcode:Int = 0
    var faultDescription: String? = null
}
