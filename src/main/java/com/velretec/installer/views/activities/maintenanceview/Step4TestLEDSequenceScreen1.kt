/*
 * Waits for a tag at the start of the LED sequence test, following the same pattern as the first
 * low-level warning screen. onCreate shows the stored location, wires close, back and help, and
 * resets the shared controller's tag. onResume switches processing on, registers this activity as
 * the listener and stops any transfer. A discovered tag opens Step4TestLEDSequenceScreen2 with
 * clear-top flags, and a read error shows a non-cancelable alert, or a toast if showing the alert
 * throws BadTokenException. Unlike the low-level test, a tag leaving the field triggers nothing
 * here.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.Intent
import android.os.Bundle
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
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.HelpMainFragment

class Step4TestLEDSequenceScreen1 : AppCompatActivity(), NFCTagController.NFCTagControllerListener {

    /**
     * Set to true after a tag is discovered and back to false on a read error.
     */
    var isTagDetected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step4_scr1)
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<ImageView>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.backbtn).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val helpMain: HelpMainFragment = HelpMainFragment.newInstance("Test_led_sequence_Warning1")
            helpMain.show(supportFragmentManager, "HelpMainFragment")
        }

        NFCTagController.getInstance().resetNFCTag()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()
    }

    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        NFCTagController.getInstance().processIntent(this).setListener(this)
        // This is called on every resume, after the listener is registered, so each visit stops
        // any transfer in progress on the shared controller.
        NFCTagController.getInstance().stopTransfer()
    }

    override fun onTagDiscovered() {
        isTagDetected = true
        val intent = Intent(this, Step4TestLEDSequenceScreen2::class.java)
        // Because of CLEAR_TOP, an existing Step4TestLEDSequenceScreen2 in the task is brought
        // forward and any activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)

    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {
        //read not needed
    }

    override fun onTagReadError() {
        isTagDetected = false
        // The dialog is built on the application context, and a BadTokenException from show()
        // falls back to a long toast with the same message.
        val builder = AlertDialog.Builder(applicationContext, R.style.Theme_AppCompat_Light)
        builder.setTitle(R.string.tag_not_recognised)
        builder.setMessage(R.string.tag_not_recognised_please_scan_again)
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(R.string.ok) { dialog, whichButton ->
        }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        try {
            alertDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Toast.makeText(this, R.string.tag_not_recognised_please_scan_again, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Left empty, so when the tag is removed on this screen the user stays here and can scan
     * again.
     */
    override fun onTagNotInField() {

    }
}
