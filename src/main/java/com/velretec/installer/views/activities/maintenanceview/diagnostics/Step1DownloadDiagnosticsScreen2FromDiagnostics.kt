/*
 * Shows a step that receives diagnostic data through its launching intent and passes it on.
 * onCreate reads the intent's extras, fills in the sensor location and wires the buttons. View
 * data hands the encoded body to the diagnostics overview, close returns to one of two device
 * detail screens depending on withUnitID, and back finishes. The NFC tag state is reset at the end
 * of creation.
 */
package com.velretec.installer.views.activities.maintenanceview.diagnostics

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
import com.velretec.installer.views.activities.DiagnosticsInformationOverview1
import com.velretec.installer.views.fragments.HelpMainFragment

class Step1DownloadDiagnosticsScreen2FromDiagnostics : AppCompatActivity() {

    private lateinit var button_viewdata: Button
    private lateinit var mBuffer: ByteArray
    lateinit var encodedBody: String
    private var withUnitID: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step1_scr2)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // When the screen is opened from the device detail page, the step label is made INVISIBLE,
        // which hides it but keeps its layout space.
        val value = intent.getBooleanExtra("fromdevicedetailpage", false)
        if (value) {
            findViewById<TextView>(R.id.step1tv).visibility = View.INVISIBLE
        }
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )

        withUnitID = intent.getBooleanExtra("withUnitID", false)
        // The launching intent must carry both mBufferEncoded and mBuffer; if either extra is
        // missing, its non-null assertion throws during onCreate, while withUnitID simply defaults
        // to false.
        encodedBody = intent.getStringExtra("mBufferEncoded")!!
        mBuffer = intent.getByteArrayExtra("mBuffer")!!

        button_viewdata = findViewById(R.id.btnviewdata)
        button_viewdata.setOnClickListener(View.OnClickListener {
            // Only the encoded string is forwarded to the overview screen; the raw byte array is
            // not passed on.
            val intent = Intent(applicationContext, DiagnosticsInformationOverview1::class.java)
            intent.putExtra("mBufferEncoded", encodedBody)
            startActivity(intent)
        })
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            // withUnitID picks the target. True opens DeviceDetailsActivity with the standalone
            // extra, and false opens DeviceDetailsActivity2 with devicewithoutid. CLEAR_TOP with
            // NEW_TASK clears the activities above an existing instance of the target, and finish
            // also removes this screen.
            if (withUnitID) {
                val detailsaActivity = Intent(this, DeviceDetailsActivity::class.java)
                detailsaActivity.putExtra("standalone", "standalone");
                detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(detailsaActivity)
                finish();
            } else {
                val detailsaActivity = Intent(this, DeviceDetailsActivity2::class.java)
                detailsaActivity.putExtra("devicewithoutid", "devicewithoutid");
                detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(detailsaActivity)
                finish();

            }
        }

        findViewById<Button>(R.id.backbtn).setOnClickListener {

            onBackPressed()

        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener(View.OnClickListener {
            HelpMainFragment.newInstance("downloaded_diagnostics")
                .show(supportFragmentManager, "HelpMainFragment")
        })

        NFCTagController.getInstance().resetNFCTag()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()

    }


}
