/*
 * Device image file record; upload_successful is a nullable Int defaulting to 0.
 */
package com.velretec.installer.repositories.model

class ImageItem {
    var device_id: String? = null
    var filename: String? = null
    var upload_successful: Int? = 0
}
