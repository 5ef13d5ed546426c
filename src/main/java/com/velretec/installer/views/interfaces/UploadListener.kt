package com.velretec.installer.views.interfaces

/**
 * Listener interface for when an upload is completed
 */
interface UploadListener {

    /**
     * Triggered when complete with a status number
     *
     * @param status status of completion
     */
    fun onCompleted(status: Int)

}
