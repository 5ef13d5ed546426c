/*
 * Waits for the sensor's NFC tag during the alarm output test and routes on what the shared NFC
 * controller reports. Each onResume switches controller processing on, registers this activity as
 * tag listener and stops any transfer; Back and Close switch processing off. A discovered tag
 * opens the second test screen, a tag out of the field opens the third, and a read error keeps the
 * user here with a notice.
 */
package com.velretec.installer.views.activities.maintenanceview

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
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.HelpMainFragment

class Step2TestAlarmOutputScreen1 : AppCompatActivity(), NFCTagController.NFCTagControllerListener {

    /**
     * Tracks the latest tag outcome: true after discovery, false after a read error.
     */
    var isTagDetected = false

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintenance_step2_scr1)

        val location: TextView = findViewById(R.id.txtSensorLocation)
        location.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<View>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            onBackPressed()
        }
        findViewById<Button>(R.id.backbtn).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("Test_alarm1")
                .show(supportFragmentManager, "HelpMainFragment")
        }

        // Resets the shared tag state on creation, before onResume registers this activity as
        // listener.
        NFCTagController.getInstance().resetNFCTag()

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Close also calls onBackPressed, so both exits switch processing off.
        NFCTagController.getInstance().setControllerProcessing(false)

        finish()

    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the second or third test screen registers this
        // activity as listener again and calls stopTransfer again.
        NFCTagController.getInstance().setControllerProcessing(true)

        NFCTagController.getInstance().processIntent(this).setListener(this)

        NFCTagController.getInstance().stopTransfer()
    }

    override fun onTagDiscovered() {

        isTagDetected = true

        val intent =
            Intent(this, Step2TestAlarmOutputScreen2::class.java)
        // With CLEAR_TOP, if a Step2TestAlarmOutputScreen2 already exists in the task, the screens
        // above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)


    }

    override fun onTagReadError() {

        isTagDetected = false

        // The dialog is non-cancelable and its OK button only dismisses it, so the user stays on
        // this screen and can present the tag again.
        val alertDialogBuilder =
            AlertDialog.Builder(applicationContext, R.style.Theme_AppCompat_Light)
        alertDialogBuilder.setTitle(R.string.tag_not_recognised)
        alertDialogBuilder.setMessage(R.string.tag_not_recognised_please_scan_again)
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
            // Do nothing
        }

        // Fall back to a toast when the dialog cannot be shown
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCancelable(false)
        try {
            alertDialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Toast.makeText(
                this,
                R.string.tag_not_recognised_please_scan_again,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onTagNotInField() {

        // Opens the third test screen without finishing this one, so this screen remains
        // underneath.
        val intent =
            Intent(this, Step2TestAlarmOutputScreen3::class.java)
        startActivity(intent)
    }

    /**
     * Tag memory contents play no part in this test, so the callback is left empty.
     */
    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {

    }
}
