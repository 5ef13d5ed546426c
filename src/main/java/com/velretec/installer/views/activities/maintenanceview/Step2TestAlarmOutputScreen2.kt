/*
 * Runs the alarm output test on the sensor and asks the installer to confirm whether the alarm
 * fired, storing the step-two result in the standalone preferences. Each resume switches
 * controller processing on and calls sendAlarmTest with this activity as transfer listener, and
 * every transfer callback here is empty. Continue leads to the low-level warning test on both
 * outcomes, after recording the result and stopping the transfer. It is hidden when the from-test
 * preference is "true". Close stops the transfer and goes back, which switches processing off.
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

class Step2TestAlarmOutputScreen2 : AppCompatActivity(), ST25DVTransferTask.OnTransferListener {
    /**
     * Checked by the installer when the alarm output worked; it is read only when Continue is
     * tapped.
     */
    lateinit var Checkbox2: CheckBox
    lateinit var Successtext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintenance_step2_scr2)

        val location: TextView = findViewById(R.id.txtSensorLocation)
        location.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        Checkbox2 = findViewById(R.id.checkBox2)
        Successtext = findViewById(R.id.textView01)


        try {

            // Any exception from reading the preference is swallowed and leaves Continue visible.
            // Only the exact string "true" hides the button, so null or "false" keep it shown.
            val shouldFinish = AppPreferences.getStandaloneValueFromSharedPreference(
                this,
                standAloneConstants.key_from_test
            )

            if (shouldFinish == "true") {

                findViewById<Button>(R.id.btncontinue).visibility = View.GONE

            }
        } catch (e: Exception) {
        }


        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )



        findViewById<View>(app.velretec.installer.R.id.btncontinue).setOnClickListener {
            // Checked marks step two "true" and moves on to the low-level warning test. Unchecked
            // stores "false" first, then asks for confirmation; proceeding still opens that test
            // with the step recorded as failed.
            if (Checkbox2.isChecked()) {
                Successtext.setText(R.string.test_sucessful)
                AppPreferences.setStandaloneInSharedPreference(
                    this@Step2TestAlarmOutputScreen2,
                    standAloneConstants.key_step_two,
                    "true"
                )
                val intent =
                    Intent(this@Step2TestAlarmOutputScreen2, Step3TestLowLevelWarningScreen1::class.java)
                startActivity(intent)
                // stopTransfer runs after startActivity but before finish, on both Continue paths,
                // so the alarm test is ended whichever way the installer answers.
                NFCTagController.getInstance().stopTransfer()
                finish()

            } else if (!Checkbox2.isChecked()) {
                AppPreferences.setStandaloneInSharedPreference(
                    this@Step2TestAlarmOutputScreen2,
                    standAloneConstants.key_step_two,
                    "false"
                )
                Successtext.visibility = View.GONE
                val alertDialogBuilder =
                    AlertDialog.Builder(
                        this@Step2TestAlarmOutputScreen2
                    )
                alertDialogBuilder.setTitle(getString(R.string.are_you_sure_you_want_to_proceed))
                alertDialogBuilder.setMessage(getString(R.string.this_test_will_be_marked_as_failed_if_you_proceed))
                alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)


                // Yes writes nothing further, so step two stays recorded as "false" from the write
                // above.
                alertDialogBuilder.setPositiveButton(
                    getString(R.string.yes)
                ) { dialogInterface, i ->
                    val intent = Intent(
                        this@Step2TestAlarmOutputScreen2,
                        Step3TestLowLevelWarningScreen1::class.java
                    )
                    startActivity(intent)
                    NFCTagController.getInstance().stopTransfer()
                    finish()
                }

                // Cancel only dismisses the dialog. Step two remains "false" until the box is
                // checked and Continue is tapped again.
                alertDialogBuilder.setNeutralButton(
                    R.string.cancel,
                    DialogInterface.OnClickListener { dialog, id ->
                        alertDialogBuilder.setCancelable(true)
                    })
                val alertDialog = alertDialogBuilder.create()
                // Non-cancelable, so Back or a tap outside cannot close it; the user must pick Yes
                // or Cancel.
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }

        findViewById<View>(app.velretec.installer.R.id.btnClose).setOnClickListener {

            // The transfer is stopped here explicitly because onBackPressed itself only switches
            // processing off.
            NFCTagController.getInstance().stopTransfer()
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("Test_alarm_scr2")
                .show(supportFragmentManager, "HelpMainFragment")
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
        // Runs on every resume, so the alarm test is sent again whenever this screen returns to
        // the front.
        NFCTagController.getInstance().sendAlarmTest(this)

    }

    /**
     * Transfer results, progress and responses are not shown on this screen, so these callbacks
     * are empty.
     */
    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray?) {

    }

    override fun transferOnProgress(progressStatus: Double) {

    }

    /**
     * Returns null: this screen hands no bytes of its own to the transfer.
     */
    override fun getDataToWrite(): ByteArray? {
        return null
    }

    override fun onResponse(response: ByteArray?) {

    }
}
