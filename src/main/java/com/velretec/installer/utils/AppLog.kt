/*
 * Writes log lines under the tag fa_installer, at verbose level through log and at error level
 * through error.
 */
package com.velretec.installer.utils

import android.util.Log

object AppLog {

    fun log(text: String) {
        Log.v("fa_installer", text)
    }
    fun error(text: String) {
        Log.e("fa_installer", text)
    }

}
