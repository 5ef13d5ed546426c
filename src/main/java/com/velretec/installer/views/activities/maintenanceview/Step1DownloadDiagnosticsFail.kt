/*
 * Shows the failed-download screen of maintenance step one with the stored sensor location. Retry
 * restarts the download from one of two first screens, chosen by the "call" extra. Close returns
 * to the maintenance landing screen, and Help opens the download-diagnostics help sheet. Retry and
 * Close both start the next screen first, then finish this one together with the activities
 * beneath it.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.activities.maintenanceview.diagnostics.Step1DownloadDiagnosticsScreen1FromDiagnostics
import com.velretec.installer.views.fragments.HelpMainFragment

class Step1DownloadDiagnosticsFail : AppCompatActivity() {
    /**
     * Holds the forwarded "withUnitID" extra. It is set only when Retry is tapped on the
     * diagnostics path, and it is false if that extra is absent.
     */
    private var withUnitIDM = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_maintenance_step1_scr3)
        val location: TextView = findViewById(R.id.txtSensorLocation)
        location.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<Button>(R.id.btnretry).setOnClickListener {

            // The "call" extra is required: a launch without it throws when Retry is tapped, not
            // at creation. Example: call = "diagnostics" with withUnitID = true opens the
            // diagnostics first screen with withUnitID = true and fromdevicedetailpage = true. Any
            // other value opens Step1DownloadDiagnosticsScreen1 with no extras.
            val calledfrom = intent.getStringExtra("call")!!
            if (calledfrom == "diagnostics") {
                withUnitIDM = intent.getBooleanExtra("withUnitID", false)
                val intent = Intent(
                    this,
                    Step1DownloadDiagnosticsScreen1FromDiagnostics::class.java
                )
                intent.putExtra("withUnitID", withUnitIDM)
                intent.putExtra("fromdevicedetailpage", true)

                startActivity(intent)
            } else {
                val intent = Intent(this, Step1DownloadDiagnosticsScreen1::class.java)

                startActivity(intent)
            }
            setResult(RESULT_CANCELED)
            // finishAffinity closes this screen and the activities under it that share its
            // affinity, so Back from the newly started screen does not land here.
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            val intent = Intent(this, LandingMaintenanceActivity::class.java)
            startActivity(intent)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("download_diagnostics")
                .show(supportFragmentManager, "HelpMainFragment")
        }
    }
}
