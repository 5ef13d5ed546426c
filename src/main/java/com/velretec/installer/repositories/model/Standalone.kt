/*
 * Serializable, mutable description of a standalone unit, with nullable text fields and a Boolean
 * flag.
 */
package com.velretec.installer.repositories.model

import java.io.Serializable

class Standalone: Serializable {
    var sensorGroup: String? = null
    var firmware: String? = null
    var model: String? = null
    var sensorType: String? = null
    var location: String? = null
    var description: String? = null
    var unitId: String? = null
    var sensorId: String? = null
    var propertyId: String? = null
    var created: String? = null
    /**
     * Defaults to false, unlike the text fields, which start as null.
     */
    var imageUploaded = false
}
