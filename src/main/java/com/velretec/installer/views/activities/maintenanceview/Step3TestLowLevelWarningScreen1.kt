/*
 * Waits for the installer to hold the phone to a sensor tag during the low-level warning test,
 * then routes the user according to the NFC controller's callbacks. onCreate shows the stored
 * sensor location, wires the close, back and help controls, and resets the shared controller's
 * tag. onResume then switches processing on and registers this activity as the listener. A
 * discovered tag opens Step3TestLowLevelWarningScreen2, a read error shows a non-cancelable alert,
 * and a tag leaving the field opens Step3TestLowLevelWarningScreen3. Leaving by back switches
 * controller processing off again.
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

class Step3TestLowLevelWarningScreen1 : AppCompatActivity(),
    NFCTagController.NFCTagControllerListener {

    /**
     * Set to true when a tag is discovered and back to false on a read error.
     */
    var isTagDetected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step3_sc1)
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<ImageView>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.backbtnS3).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnHelpLL).setOnClickListener {
            val helpMain: HelpMainFragment = HelpMainFragment.newInstance("Test_low_level_Warning1")
            helpMain.show(supportFragmentManager, "HelpMainFragment")
        }
        // This reset runs before onResume registers the listener, because onCreate always precedes
        // onResume, so each new instance starts from a reset tag.
        NFCTagController.getInstance().resetNFCTag()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Switches off processing on the shared controller singleton, which each step screen
        // switches on again in its own onResume.
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()
    }

    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        // processIntent returns the controller itself, so setListener is called on the same
        // singleton instance.
        NFCTagController.getInstance().processIntent(this).setListener(this)
        NFCTagController.getInstance().stopTransfer()
    }

    override fun onTagDiscovered() {
        isTagDetected = true
        val intent = Intent(this, Step3TestLowLevelWarningScreen2::class.java)
        // Because of CLEAR_TOP, an existing Step3TestLowLevelWarningScreen2 in the task is brought
        // forward and any activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {
        //read not needed
    }

    override fun onTagReadError() {
        isTagDetected = false
        // The dialog is built on the application context, and if show() throws BadTokenException,
        // the catch below shows the same message as a long toast instead.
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

    override fun onTagNotInField() {
        startActivity(Intent(this, Step3TestLowLevelWarningScreen3::class.java))
    }
}
