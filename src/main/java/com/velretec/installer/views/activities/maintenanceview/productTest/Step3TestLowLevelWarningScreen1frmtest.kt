/*
 * Drives the first step of the low-level warning test. onCreate shows the saved sensor location,
 * wires the close, back and help buttons, and resets the tag held by the shared NFCTagController.
 * onResume turns controller processing on and registers this activity as the tag listener. When a
 * tag is reported, the warning is sent with the activity as transfer listener, and only a
 * successful transferFinished starts the second screen, posted to the UI thread. Leaving through
 * back turns processing off and stops any transfer, so the singleton controller is not left
 * running for the next screen.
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
import com.velretec.installer.views.activities.maintenanceview.Step3TestLowLevelWarningScreen3
import com.velretec.installer.views.fragments.HelpMainFragment

/**
 * Screen that waits for a tag and, once one is found, asks the controller to send the low-level
 * warning, then opens the confirmation screen; listener callbacks arrive through NFCTagController.
 */
class Step3TestLowLevelWarningScreen1frmtest : AppCompatActivity(), NFCTagController.NFCTagControllerListener,ST25DVTransferTask.OnTransferListener{
    /**
     * Set to true when the controller reports a tag and back to false on a read error.
     */
    var isTagDetected = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step3_sc1)

        findViewById<TextView>(R.id.textView5).visibility = View.INVISIBLE
        // The location saved in the standalone preferences under key_location is shown as stored.
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.key_location
            )

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.backbtnS3).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelpLL).setOnClickListener {
            // The key passed to newInstance picks the help content for this step.
            val fragment = HelpMainFragment.newInstance("Test_low_level_Warning")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }

        // Runs once per creation, before onResume registers the listener, so this test starts from
        // a reset controller tag.
        NFCTagController.getInstance().resetNFCTag()

    }

    /**
     * The close icon and the back button both route here, so every exit turns processing off and
     * stops the transfer on the shared controller.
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
        // This runs on every resume, including on return from a later screen, so this activity is
        // registered again as the controller's listener.
        NFCTagController.getInstance().processIntent(this).setListener(this)
    }

    override fun onTagDiscovered() {
      isTagDetected =true
        NFCTagController.getInstance().setControllerProcessing(true)
        // This activity is passed as the transfer listener; transferFinished moves on, progress
        // and the reply are ignored.
        NFCTagController.getInstance().sendLowLevelWarning(this)

    }

    override fun getDataToWrite(): ByteArray {
            TODO("Not yet implemented")
    }

    override fun onResponse(response: ByteArray?) {
    }
    /**
     * Called when the controller cannot read the tag; it clears the detected flag and asks the
     * user to scan again.
     */
    override fun onTagReadError() {
    isTagDetected =false
        val builder = AlertDialog.Builder(applicationContext, R.style.Theme_AppCompat_Light)
        builder.setTitle(R.string.tag_not_recognised)
        builder.setMessage(R.string.tag_not_recognised_please_scan_again)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The OK button only dismisses the dialog; with cancel turned off below, the user has to
        // press it.
        builder.setPositiveButton("ok")
        {
             dialog, which ->
        }
        val alert11 = builder.create()
        alert11.setCancelable(false)
        // If showing the dialog throws BadTokenException, the same rescan message appears as a
        // long toast instead.
        try {
            alert11.show()
        } catch (e: WindowManager.BadTokenException) {
            Toast.makeText(this, R.string.tag_not_recognised_please_scan_again, Toast.LENGTH_LONG)
                .show()
        }
    }
    /**
     * The tag leaving the field opens the failure screen.
     */
    override fun onTagNotInField() {
        val intent = Intent(this, Step3TestLowLevelWarningScreen3::class.java)
        startActivity(intent)
    }
    /**
     * Called on the transfer thread; a delivered warning opens the confirmation screen.
     */
    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray) {
        // A failed transfer does nothing here, so the user stays on this screen with no message;
        // time and buffer are not read.
        if (success) runOnUiThread { startActivity(Intent(this, Step3TestLowLevelWarningScreen2frmtest::class.java)) }
    }
    override fun onTagMemoryReadComplete(mBuffer:IntArray ?) {

    }

    override fun transferOnProgress(progressStatus: Double) {
    }
}
