package com.velretec.installer.views.interfaces

/**
 * Event listener interface for when clicked
 */
interface ClickListener {

    /**
     * Method triggered when clicked
     */
    fun onClicked()

}
