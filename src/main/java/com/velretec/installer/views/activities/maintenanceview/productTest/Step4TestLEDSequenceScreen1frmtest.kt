/*
 * Drives the first step of the LED sequence test, following the same flow as the low-level warning
 * screen. onCreate shows the saved location, wires the close, back and help buttons, and resets
 * the shared controller's tag. onResume enables processing and registers this activity as the tag
 * listener. A reported tag triggers sendLEDTest with this activity as transfer listener, and only
 * a successful transferFinished opens the second LED screen, posted to the UI thread. Back turns
 * processing off and stops the transfer.
 */
package com.velretec.installer.views.activities.maintenanceview.productTest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.ST25DVTransferTask
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.HelpMainFragment

/**
 * LED sequence counterpart of the low-level warning screen: waits for a tag, then asks the
 * controller to run the LED test and opens the confirmation screen.
 */
class Step4TestLEDSequenceScreen1frmtest : AppCompatActivity(),NFCTagController.NFCTagControllerListener, ST25DVTransferTask.OnTransferListener {

    /**
     * True after onTagDiscovered and false after onTagReadError.
     */
    var isTagDetected = false
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step4_scr1)

        findViewById<TextView>(R.id.textView5).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.txtSensorLocation).text = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,standAloneConstants.key_location)

       window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.backbtn).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener() {
            val fragment =
                HelpMainFragment.newInstance("Test_led_sequence_Warning")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }
       // Resets the tag before onResume registers this screen as the listener.
       NFCTagController.getInstance().resetNFCTag()

    }

    /**
     * The close icon and the back button both use this exit, so each one turns processing off and
     * stops the transfer.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        NFCTagController.getInstance().stopTransfer()
        finish()
    }
    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        // Registered again on every resume, so callbacks reach this screen after returning from a
        // later one.
        NFCTagController.getInstance().processIntent(this).setListener(this)
    }

    override fun onTagDiscovered() {
        isTagDetected =true
        // Turns processing on again, although onResume already did, so it stays on while the LED
        // test is sent.
        NFCTagController.getInstance().setControllerProcessing(true)
        // This activity is the transfer listener; transferFinished moves on.
        NFCTagController.getInstance().sendLEDTest(this)
    }

    override fun getDataToWrite(): ByteArray {
            TODO("Not yet implemented")
    }

    override fun onResponse(response: ByteArray?) {

    }
    /**
     * Called on a read failure; it clears the detected flag and prompts the user to rescan.
     */
    override fun onTagReadError() {
        isTagDetected =false
        val builder = AlertDialog.Builder(applicationContext, R.style.Theme_AppCompat_Light)
        builder.setTitle(R.string.tag_not_recognised)
        builder.setMessage(R.string.tag_not_recognised_please_scan_again)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The OK button only dismisses the dialog; with cancel turned off, the dialog stays until
        // OK is pressed.
        builder.setPositiveButton(R.string.ok)
        {
                dialog, which ->
        }
        val alert11 = builder.create()
        alert11.setCancelable(false)
        // If showing the dialog throws BadTokenException, a long toast shows the rescan message
        // instead.
        try {
            alert11.show()
        } catch (e: WindowManager.BadTokenException) {
            Toast.makeText(this, R.string.tag_not_recognised_please_scan_again, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Nothing happens when the tag leaves the field, unlike the low-level warning screen.
     */
    override fun onTagNotInField() {

    }
    /**
     * Called on the transfer thread; a delivered LED test opens the confirmation screen.
     */
    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray) {
        // A failed LED transfer leaves the user on this screen without any message.
        if (success) runOnUiThread { startActivity(Intent(this, Step4TestLEDSequenceScreen2frmtest::class.java)) }
    }
    override fun onTagMemoryReadComplete(mBuffer:IntArray ?) {

    }

    override fun transferOnProgress(progressStatus: Double) {
    }

}
