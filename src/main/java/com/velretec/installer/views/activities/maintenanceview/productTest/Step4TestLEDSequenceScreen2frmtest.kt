/*
 * Second screen of the LED sequence test, reached after the LED test was delivered. Each resume
 * turns processing on and runs the LED test again, and because every transfer callback is empty,
 * nothing reacts to the result. The back button opens the test list and closes the earlier step
 * screens. The close icon stops the transfer before returning to the previous step.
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

class Step4TestLEDSequenceScreen2frmtest : AppCompatActivity(),ST25DVTransferTask.OnTransferListener {

    lateinit var Checkbox : CheckBox
    lateinit var Successtext : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step4_scr2)
        findViewById<TextView>(R.id.textView5).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.txtSensorLocation).text = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,standAloneConstants.key_location)

        Checkbox = findViewById<CheckBox>(R.id.checkbox)
        Successtext= findViewById(R.id.textViewMsg)
        val backbtn : Button = findViewById(R.id.backbtn)
        // When key_from_test holds "true", the continue button is hidden. Any exception in this
        // block is swallowed, and it then also skips making the back button visible.
        try{
            val fromtest =
                AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_from_test)
            if (fromtest == "true") {
                findViewById<Button>(R.id.btncontinue).visibility = View.INVISIBLE
            }
            backbtn.visibility= View.VISIBLE
        }catch (De :java.lang.Exception)
        {

        }
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Opens the test list, sets a cancelled result, then finishAffinity closes this screen and
        // the ones below it with the same affinity.
        backbtn.setOnClickListener {
            val fragment = Intent(this,Test_functionality::class.java)
            startActivity(fragment)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            // Only the close icon stops the transfer; system back goes straight to onBackPressed
            // without stopping it.
            NFCTagController.getInstance().stopTransfer()
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener() {
            val fragment = HelpMainFragment.newInstance("Test_low_level_Warning")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }
    }
    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        // Because this runs on each resume, coming back to the screen starts the LED test again.
        NFCTagController.getInstance().sendLEDTest(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)
        finish()

    }


    /**
     * This screen has no payload of its own, so it returns null.
     */
    override fun getDataToWrite(): ByteArray? {
        return null
    }

    override fun onResponse(response: ByteArray?) {
    }

    override fun transferFinished(success: Boolean, time: Long, buffer: ByteArray) {
    }

    override fun transferOnProgress(progressStatus: Double) {
    }
}
