/*
 * Singleton holding the current diagnostics info and event list, each replaced by its setter.
 */
package com.velretec.installer.repositories.model

object Diagnostics {
    /**
     * Unset lateinit fields throw when read.
     */
    lateinit var currentinfo: PostDiagnostics
    lateinit var currentevent: ArrayList<PostDiagnosticsEvents>


    fun setInformation(info: PostDiagnostics) {
        currentinfo = info
    }

    fun setDiagnostics(event: ArrayList<PostDiagnosticsEvents>) {
        currentevent = event

    }
}
