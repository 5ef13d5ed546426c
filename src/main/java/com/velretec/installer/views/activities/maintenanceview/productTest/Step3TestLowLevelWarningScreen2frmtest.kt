/*
 * Second screen of the low-level warning test, reached after the warning was delivered. On every
 * resume it turns controller processing on and sends the warning again, with transfer callbacks
 * that all do nothing, so the outcome of that repeat is never checked. The back button opens the
 * test list and closes the step screens beneath it. The close icon and system back instead return
 * to the previous step after turning processing off.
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

class Step3TestLowLevelWarningScreen2frmtest : AppCompatActivity(),
    ST25DVTransferTask.OnTransferListener {
    /**
     * Bound in onCreate after setContentView; reading them earlier throws because they are
     * lateinit.
     */
    lateinit var Checkbox1 : CheckBox
    lateinit var Checkbox2 : CheckBox
   lateinit var Successtext : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step3_sc2)
        findViewById<TextView>(R.id.textView5).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.key_location
            )

        Checkbox1 = findViewById<CheckBox>(R.id.checkBox1)
        Checkbox2 = findViewById(R.id.checkBox2)
        Successtext = findViewById(R.id.textView01)
        var backbtn : Button = findViewById(R.id.backbtn)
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
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Starts the test list and marks the result as cancelled; finishAffinity then closes this
        // screen and the screens below it in the task that share its affinity.
        backbtn.setOnClickListener {
            val fragment = Intent(this, Test_functionality::class.java)
            startActivity(fragment)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener() {
            val fragment = HelpMainFragment.newInstance("Test_low_level_Warning1")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }
    }

    /**
     * Unlike the first screen, this exit does not call stopTransfer; it only turns processing off.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        NFCTagController.getInstance().setControllerProcessing(false)

        finish()

    }

    override fun onResume() {
        super.onResume()
        NFCTagController.getInstance().setControllerProcessing(true)
        // Runs on each resume, so returning to this screen from help or another app sends the
        // warning again.
        NFCTagController.getInstance().sendLowLevelWarning(this)

    }
    /**
     * This screen supplies no payload of its own and returns null.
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
