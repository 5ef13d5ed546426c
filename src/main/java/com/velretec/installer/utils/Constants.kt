/*
 * Holds the key strings for stored values and the HTTP status codes the app refers to by name.
 */
package com.velretec.installer.utils

object Constants {


    /**
     * Saved values are found by these exact strings, so editing one leaves anything stored under
     * the old text behind.
     */
    val key_username = "key_username"
    val key_email = "key_email"
    val key_display_name = "key_displayname"
    val key_accesstoken = "key_accesstoken"
    val key_apppin = "key_apppin"
    val key_environment = "key_environment"
    val key_download_path = "key_download_path"
    val key_biometric_enabled = "key_biometric"

    val RESPONSE_NOT_FOUND = 404
    val RESPONSE_UNAUTHORIZED = 401
    val RESPONSE_FORBIDDEN = 403
    val RESPONSE_TIMEOUT = 408
    val RESPONSE_UNPROCESSABLE = 422
    val RESPONSE_OK = 200
    val RESPONSE_CREATED = 201
}
