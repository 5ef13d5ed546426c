/*
 * Runs the maintenance step-four LED sequence check. On resume, it flags the NFC controller as
 * processing and sends the LED test, passing this activity as the transfer listener. The installer
 * confirms the LED behaviour by ticking a checkbox. Continuing saves the step result in shared
 * preferences as "true" or "false", stops the NFC transfer and opens step five. Back and close
 * both clear the processing flag through onBackPressed, and close also stops the transfer first.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.ST25DVTransferTask
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.HelpMainFragment

class Step4TestLEDSequenceScreen2 : AppCompatActivity(), ST25DVTransferTask.OnTransferListener {

    lateinit var Checkbox: CheckBox
    lateinit var Successtext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step4_scr2)

        // Shows the sensor location that was saved earlier in the standalone preferences.
        findViewById<TextView>(R.id.txtSensorLocation).setText(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,standAloneConstants.key_location))
        Checkbox = findViewById<View>(R.id.checkbox) as CheckBox
        Successtext = findViewById<View>(R.id.textViewMsg) as TextView

        try {
            // When the key_from_test value is "true", continue is hidden, so the screen can only
            // be left through back or close. Any exception while reading the value is swallowed
            // and leaves the button visible.
            val saved_key_step_list = AppPreferences.getStandaloneValueFromSharedPreference(this,standAloneConstants.key_from_test)
            if(saved_key_step_list=="true"){
                findViewById<Button>(R.id.btncontinue).visibility = View.INVISIBLE
            }
        } catch (e: Exception){

        }


        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<View>(R.id.backbtn).setOnClickListener { v -> onBackPressed() }

        findViewById<View>(R.id.btncontinue).setOnClickListener { v ->
            if (Checkbox.isChecked()) {
                Successtext.setText(R.string.test_sucessful)
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_four,"true")

                startActivity(Intent(this, Step5MaintenanceQuestionsScreen1::class.java))
                NFCTagController.getInstance().stopTransfer()
                finish()
            } else {
                // The failed result is saved before the dialog appears. If the installer cancels,
                // the stored value stays "false" until a later continue with the box ticked
                // overwrites it.
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_four,"false")
                Successtext.visibility = View.GONE
                val alertDialog = AlertDialog.Builder(this)
                alertDialog.setTitle(R.string.are_you_sure_you_want_to_proceed)
                alertDialog.setMessage(R.string.this_test_will_be_marked_as_failed_if_you_proceed)
                alertDialog.setIcon(android.R.drawable.ic_dialog_alert)

                alertDialog.setPositiveButton(R.string.yes) { dialog, which ->
                    startActivity(Intent(this@Step4TestLEDSequenceScreen2, Step5MaintenanceQuestionsScreen1::class.java))
                    NFCTagController.getInstance().stopTransfer()
                    finish()
                }
                alertDialog.setNeutralButton(R.string.cancel) { dialog, which ->
                    alertDialog.setCancelable(true)
                }
                val alert = alertDialog.create()
                // This dialog is not cancelable, so tapping outside it or pressing back does not
                // close it. Only Yes or Cancel dismisses it.
                alert.setCancelable(false)
                alert.show()

            }
        }

        // Registers the same back action again on the same view, replacing the listener set
        // earlier.
        findViewById<Button>(R.id.backbtn).setOnClickListener { v -> onBackPressed() }
        findViewById<View>(R.id.btnClose).setOnClickListener { v ->
            NFCTagController.getInstance().stopTransfer()
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener { v ->
            val helpMainFragment =
                HelpMainFragment.newInstance("Test_led_sequence_scr2")
            helpMainFragment.show(supportFragmentManager, "HelpMainFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the activity returns to the foreground, so the processing flag
        // is set and the LED test is sent again on every return.
        NFCTagController.getInstance().setControllerProcessing(true)
        NFCTagController.getInstance().sendLEDTest(this)

        //send commands to controller to test LED sequence

    }

    /**
     * Clears the processing flag that onResume set. Unlike the close button, this path does not
     * call stopTransfer.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()
    }

    /**
     * All listener callbacks either return no data or ignore what they receive. The recorded
     * result therefore depends only on the checkbox, not on any controller response.
     */
    override fun getDataToWrite(): ByteArray? {
        return null
    }

    override fun onResponse(bytes: ByteArray?) {

    }

    override fun transferFinished(success: Boolean, timeElapsed: Long, bytesReceived: ByteArray?) {

    }

    override fun transferOnProgress(percentFinished: Double) {

    }
}
