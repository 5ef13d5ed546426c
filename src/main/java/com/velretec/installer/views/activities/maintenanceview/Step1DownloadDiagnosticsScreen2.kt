/*
 * Shows the successful outcome of maintenance step one and marks that step as passed in the
 * standalone preferences as soon as the screen is created. The launching intent must carry the
 * downloaded buffer in both encoded and raw form, and its withUnitID flag decides where Close
 * leads. Next Step moves on to the alarm output test and leaves this screen on the back stack.
 * Back and Close leave the flow, and the shared NFC tag state is reset at the end of setup.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity2
import com.velretec.installer.views.fragments.HelpMainFragment

class Step1DownloadDiagnosticsScreen2 : AppCompatActivity() {
    lateinit var button_viewdata:Button

    private var mBuffer: ByteArray? = null
    lateinit var encodedBody:String
    private var withUnitID: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintenance_step1_scr2)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // When arriving from the device detail page, the step-one label is hidden with INVISIBLE
        // rather than GONE, so the layout keeps its space.
        var fromdevicedetailpage = intent.getBooleanExtra("fromdevicedetailpage", false)

        if (fromdevicedetailpage) {
            var step1tv: TextView = findViewById(R.id.step1tv)
            step1tv.visibility = View.INVISIBLE
        }

        val location: TextView = findViewById(R.id.txtSensorLocation)
        location.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )

        withUnitID = intent.getBooleanExtra("withUnitID", false)
         // Both buffer extras must be present; a missing one throws here and stops the screen
         // during creation.
         encodedBody= intent.getStringExtra("mBufferEncoded")!!

        mBuffer= intent.getByteArrayExtra("mBuffer")!!

        // Reaching this screen is what marks step one as passed; the value is stored as the string
        // "true", not a boolean.
        AppPreferences.setStandaloneInSharedPreference(
            this,
            standAloneConstants.key_step_one,
            "true"
        )


        findViewById<View>(R.id.downloadedata).visibility = View.VISIBLE
        button_viewdata = findViewById<View>(R.id.btnviewdata) as Button
        button_viewdata.text = "Next Step"
        // Starts the alarm output test without finishing this screen, so Back from that test
        // returns here.
        button_viewdata.setOnClickListener {
            val intent = Intent(this, Step2TestAlarmOutputScreen1::class.java)
            startActivity(intent)
        }

        findViewById<View>(app.velretec.installer.R.id.btnClose).setOnClickListener {



            // Example: withUnitID = true returns to DeviceDetailsActivity with the "standalone"
            // extra, while false returns to DeviceDetailsActivity2 with "devicewithoutid".
            // CLEAR_TOP closes any screens above an existing copy of the target in the task.
            if (withUnitID) {
                val intent =
                    Intent(this, DeviceDetailsActivity::class.java)
                intent.putExtra("standalone", "standalone")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent =
                    Intent(this, DeviceDetailsActivity2::class.java)
                intent.putExtra("devicewithoutid", "devicewithoutid")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

        }

        findViewById<Button>(R.id.backbtn).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("downloaded_diagnostics")
                .show(supportFragmentManager, "HelpMainFragment")
        }

        // Resets the shared NFC tag state each time this screen is created, after all listeners
        // are attached.
        NFCTagController.getInstance().resetNFCTag()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
