/*
 * Shows the alarm-output test result screen and sends the alarm test again each time it resumes,
 * with itself as a transfer listener whose callbacks are empty, so those sends change nothing on
 * screen. A stored key_from_test flag hides the continue button. Back leaves the flow for the
 * test-functionality screen, close stops the transfer and goes back, and help shows a help dialog.
 */
package com.velretec.installer.views.activities.maintenanceview.productTest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.ST25DVTransferTask
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.Test_functionality
import com.velretec.installer.views.fragments.HelpMainFragment

class Step2TestAlarmOutputScreen2frmtest : AppCompatActivity(), ST25DVTransferTask.OnTransferListener {
    lateinit var Checkbox1: CheckBox
    lateinit var Checkbox2: CheckBox
    lateinit var Successtext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step2_scr2)
        val textView5 = findViewById<TextView>(R.id.textView5)
        textView5.visibility = View.INVISIBLE
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        Checkbox1 = findViewById(R.id.checkBox1)
        Checkbox2 = findViewById(R.id.checkBox2)
        Successtext = findViewById(R.id.textView01)

        val backbtn: Button = findViewById(R.id.backbtn)
        // key_from_test is compared with the string "true"; any other value, or an exception while
        // reading, leaves continue visible, and on an exception the back button keeps its layout
        // visibility.
        try {
            val value = AppPreferences.getStandaloneValueFromSharedPreference(
                this,
                standAloneConstants.key_from_test
            )
            if (value == "true") {
                val btncontinue = findViewById<Button>(R.id.btncontinue)
                btncontinue.visibility = View.INVISIBLE
            }
            backbtn.visibility = View.VISIBLE
        } catch (e: Exception) {
        }



        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back starts Test_functionality and marks the result as canceled for any caller waiting
        // on one; finishAffinity then closes this activity and those below it in the task with the
        // same affinity.
        backbtn.setOnClickListener {
            val i = Intent(
                this,
                Test_functionality::class.java
            )
            startActivity(i)
            setResult(RESULT_CANCELED) //Set result to canceled
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            // onBackPressed here switches processing off but does not stop the transfer, so close
            // stops it first.
            NFCTagController.getInstance().stopTransfer()
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener(View.OnClickListener {
            HelpMainFragment.newInstance("Test_alarm2")
                .show(supportFragmentManager, "HelpMainFragment")
        })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // NFCTagController will start listening again for tags
        NFCTagController.getInstance().setControllerProcessing(true)
        // This runs on first display and on every later resume; results arrive in the empty
        // transferFinished below.
        NFCTagController.getInstance().sendAlarmTest(this)
    }

    override fun onResponse(response: ByteArray?) {
    }

    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray?) {
    }

    override fun transferOnProgress(progressStatus: Double) {
    }
    /**
     * Returning null supplies no data to write.
     */
    override fun getDataToWrite(): ByteArray? {
        return null
    }

}
