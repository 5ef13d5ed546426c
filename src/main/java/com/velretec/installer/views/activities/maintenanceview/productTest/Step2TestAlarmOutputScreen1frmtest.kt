/*
 * Acts as both tag listener and transfer listener for the alarm-output test. onResume turns
 * controller processing on and registers this activity for tag events. Discovery sends the test
 * with this activity as the transfer callback, a read error shows an alert, and a tag leaving the
 * field opens the failure screen. Back and close both stop the transfer and switch processing off
 * before finishing.
 */
package com.velretec.installer.views.activities.maintenanceview.productTest

import android.content.DialogInterface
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
import com.velretec.installer.views.activities.maintenanceview.Step2TestAlarmOutputScreen3
import com.velretec.installer.views.fragments.HelpMainFragment

/**
 * First alarm-output test step: waits for a tag, sends the alarm test when one is found, and opens
 * the confirmation screen once the detector has taken it.
 */
class Step2TestAlarmOutputScreen1frmtest : AppCompatActivity(),
    NFCTagController.NFCTagControllerListener, ST25DVTransferTask.OnTransferListener {
    /**
     * Set true on discovery and false on a read error, so it records the latest tag outcome.
     */
    var isTagDetected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step2_scr1)
        val textView5 = findViewById<TextView>(R.id.textView5)
        textView5.visibility = View.INVISIBLE
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        findViewById<Button>(R.id.backbtn)
            .setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener(View.OnClickListener {
            HelpMainFragment.newInstance("Test_alarm1")
                .show(supportFragmentManager, "HelpMainFragment")
        })
        // The tag state is reset at creation, before onResume registers this activity as the
        // listener.
        NFCTagController.getInstance().resetNFCTag()
    }

    /**
     * After the default back handling, processing is switched off and the transfer is stopped;
     * both the close and back buttons route here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        NFCTagController.getInstance().stopTransfer()
        finish()
    }

    override fun onResume() {
        super.onResume()

        // NFCTagController will start listening again for tags
        NFCTagController.getInstance().setControllerProcessing(true)
        // The object returned by processIntent(this) gets this activity as its listener; because
        // this runs on every resume, returning from the failure screen registers it again.
        NFCTagController.getInstance().processIntent(this)
            .setListener(this)
    }

    override fun onResponse(response: ByteArray?) {
    }

    /**
     * Called on the transfer thread; a delivered test opens the confirmation screen.
     */
    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray?) {
        // On failure nothing happens and the screen stays as it is; on success, startActivity is
        // posted with runOnUiThread rather than called directly.
        if (success) runOnUiThread { startActivity(Intent(this, Step2TestAlarmOutputScreen2frmtest::class.java)) }
    }

    override fun transferOnProgress(progressStatus: Double) {
    }

    override fun onTagDiscovered() {
        isTagDetected = true
        // Processing stays on while the test is sent, and this activity is passed as the
        // OnTransferListener, so the result comes back through transferFinished.
        NFCTagController.getInstance().setControllerProcessing(true)
        // The test is sent straight from discovery; transferFinished below moves on.
        NFCTagController.getInstance().sendAlarmTest(this)
    }

    override fun onTagReadError() {
        isTagDetected = false
        // The dialog is built on the application context; if show throws BadTokenException, a long
        // toast with the same rescan message is shown instead. Back and outside touches cannot
        // cancel it, and OK only dismisses it.
        val builder = AlertDialog.Builder(applicationContext, R.style.Theme_AppCompat_Light)
        builder.setTitle(getString(R.string.tag_not_recognised))
        builder.setMessage(getString(R.string.tag_not_recognised_please_scan_again))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface?, which: Int -> }

        val dialog = builder.create()
        dialog.setCancelable(false)

        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            Toast.makeText(this, R.string.tag_not_recognised_please_scan_again, Toast.LENGTH_LONG).show()
        }
    }

    override fun onTagNotInField() {
            // The failure screen opens on top; this activity stays on the back stack.
            startActivity(Intent(this, Step2TestAlarmOutputScreen3::class.java))

    }

    override fun getDataToWrite(): ByteArray? {
        TODO("Not yet implemented")
    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {
    }

}
