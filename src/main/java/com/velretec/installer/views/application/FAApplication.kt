/*
 * Keeps a static reference to the Application, set at construction, so applicationContext() can
 * return the app context from anywhere; calling it earlier throws.
 */
package com.velretec.installer.views.application

import android.app.Application
import android.content.Context

class FAApplication : Application() {
    init {
        instance = this
    }
    companion object {
        private var instance: FAApplication? = null

        fun applicationContext() : Context {
            return instance!!.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()
    }
}
