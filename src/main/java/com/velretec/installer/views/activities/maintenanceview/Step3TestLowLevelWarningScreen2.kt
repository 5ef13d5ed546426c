/*
 * Runs the low-level warning check and records its result. On resume it asks the shared NFC
 * controller to send the low-level warning, passing this activity as the transfer listener. The
 * installer then confirms what they observed with two checkboxes. The continue button stores the
 * step result under key_step_three: "true" only when both boxes are ticked, which moves straight
 * on to the first LED sequence screen, stops the NFC transfer and finishes this screen. Any other
 * combination stores "false" and asks for confirmation before moving on. The transfer callbacks
 * ignore every result, so the outcome depends only on the checkboxes.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.DialogInterface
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

class Step3TestLowLevelWarningScreen2 : AppCompatActivity(), ST25DVTransferTask.OnTransferListener {
    /**
     * Both checkboxes are bound in onCreate before the click listener can read them, since
     * touching a lateinit field earlier would throw.
     */
    lateinit var Checkbox1: CheckBox
    lateinit var Checkbox2: CheckBox
    /**
     * Holds the success message, which is set on a full pass and hidden on every failing branch.
     */
    lateinit var Successtext: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step3_sc2)
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        Checkbox1 = findViewById<CheckBox>(R.id.checkBox1)
        Checkbox2 = findViewById<CheckBox>(R.id.checkBox2)
        Successtext = findViewById<TextView>(R.id.textView01)
        // When key_from_test holds "true", the continue button is hidden, leaving only close and
        // help. Any exception while reading the flag is swallowed, and the button then stays
        // visible.
        try {
            val setFromTest = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_from_test)
            if (setFromTest == "true") {
                findViewById<Button>(R.id.btncontinue).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        findViewById<Button>(app.velretec.installer.R.id.btncontinue).setOnClickListener {
            // Both boxes ticked is the only passing case: ticked and ticked stores "true" and
            // moves on with no dialog.
            if (Checkbox1.isChecked && Checkbox2.isChecked) {
                Successtext.setText(R.string.test_sucessful)
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_three, "true")
                val intent = Intent(this, Step4TestLEDSequenceScreen1::class.java)
                startActivity(intent)
                NFCTagController.getInstance().stopTransfer()
                finish()
            } else if ((Checkbox1.isChecked == false) && (Checkbox2.isChecked)) {
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_three, "false")
                Successtext.setVisibility(View.GONE)
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setTitle(R.string.are_you_sure_you_want_to_proceed)
                alertDialogBuilder.setMessage(R.string.this_test_will_be_marked_as_failed_if_you_proceed)
                alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                // Yes proceeds the same way as the passing path, except that the success text
                // stays hidden and the stored result is "false".
                alertDialogBuilder.setPositiveButton(R.string.yes, DialogInterface.OnClickListener { arg0, arg1 ->
                    val intent = Intent(this, Step4TestLEDSequenceScreen1::class.java)
                    startActivity(intent)
                    NFCTagController.getInstance().stopTransfer()
                    finish()
                })
                // Cancel closes the dialog and leaves the user on this screen to change the
                // checkboxes and press continue again.
                alertDialogBuilder.setNeutralButton(R.string.cancel, DialogInterface.OnClickListener { arg0, arg1 ->
                    alertDialogBuilder.setCancelable(true)
                })
                val alertDialog: AlertDialog = alertDialogBuilder.create()
                // The dialog is not cancelable, so back or an outside tap cannot close it, and one
                // of its two buttons must be chosen.
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else if (Checkbox1.isChecked && (Checkbox2.isChecked == false)) {
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_three, "false")
                Successtext.setVisibility(View.GONE)
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setTitle(R.string.are_you_sure_you_want_to_proceed)
                alertDialogBuilder.setMessage(R.string.this_test_will_be_marked_as_failed_if_you_proceed)
                alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                alertDialogBuilder.setPositiveButton(R.string.yes, DialogInterface.OnClickListener { arg0, arg1 ->
                    val intent = Intent(this, Step4TestLEDSequenceScreen1::class.java)
                    startActivity(intent)
                    NFCTagController.getInstance().stopTransfer()
                    finish()
                })
                alertDialogBuilder.setNeutralButton(R.string.cancel, DialogInterface.OnClickListener { arg0, arg1 ->
                    alertDialogBuilder.setCancelable(true)
                })
                val alertDialog: AlertDialog = alertDialogBuilder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else if ((Checkbox1.isChecked == false) && (Checkbox2.isChecked == false)) {
                AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.key_step_three, "false")
                Successtext.setVisibility(View.GONE)
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setTitle(R.string.are_you_sure_you_want_to_proceed)
                alertDialogBuilder.setMessage(R.string.this_test_will_be_marked_as_failed_if_you_proceed)
                alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                alertDialogBuilder.setPositiveButton(R.string.yes, DialogInterface.OnClickListener { arg0, arg1 ->
                    val intent = Intent(this, Step4TestLEDSequenceScreen1::class.java)
                    startActivity(intent)
                    NFCTagController.getInstance().stopTransfer()
                    finish()
                })
                alertDialogBuilder.setNeutralButton(R.string.cancel, DialogInterface.OnClickListener { arg0, arg1 ->
                    alertDialogBuilder.setCancelable(true)
                })
                val alertDialog: AlertDialog = alertDialogBuilder.create()
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
        findViewById<ImageView>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val helpMain: HelpMainFragment = HelpMainFragment.newInstance("Test_low_level_Warning1")
            helpMain.show(supportFragmentManager, "HelpMainFragment")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()
    }

    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        // This runs on every resume, so coming back to this screen after it was paused sends the
        // warning again.
        NFCTagController.getInstance().sendLowLevelWarning(this)
    }

    /**
     * Transfer results, progress and responses are all ignored here, so the test result comes only
     * from the checkboxes.
     */
    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray?) {
    }

    override fun transferOnProgress(progressStatus: Double) {
    }

    override fun onResponse(response: ByteArray?) {
    }

    /**
     * Returns null whenever the transfer asks this listener for data to write.
     */
    override fun getDataToWrite(): ByteArray? {
        return null
    }
}
