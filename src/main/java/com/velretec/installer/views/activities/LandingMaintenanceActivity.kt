/*
 * Entry screen of the standalone maintenance flow. It shows the stored sensor location, runs full
 * screen, and writes "false" to the stored flags for steps two to five each time it is created.
 * Next opens Step1DownloadDiagnosticsScreen1, and help shows the "landing_maintenance" help sheet.
 * Close returns to DevicesListActivity for the stored property id and finishes the task's
 * activities. All shared state lives in AppPreferences under standAloneConstants keys.
 */
package com.velretec.installer.views.activities

import android.app.Activity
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
import com.velretec.installer.views.activities.maintenanceview.Step1DownloadDiagnosticsScreen1
import com.velretec.installer.views.fragments.HelpMainFragment

class LandingMaintenanceActivity : AppCompatActivity() {
    lateinit var nextbutton: Button
    var propertyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_landingpage)
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        // The location is read once in onCreate, so a value changed later is not shown until the
        // screen is created again.
        txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext!!,standAloneConstants.key_location)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The flags are stored as the strings "false", not booleans, so readers must compare the
        // text.
        AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_two,"false")
        AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_three,"false")
        AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_four,"false")
        AppPreferences.setStandaloneInSharedPreference(applicationContext,standAloneConstants.key_step_five,"false")

        // These ids come from the app.velretec.installer R class, not com.velretec.installer.R,
        // so both must hold these views.
        nextbutton = findViewById(app.velretec.installer.R.id.btnNext)

        nextbutton.setOnClickListener {
            startActivity(Intent(this, Step1DownloadDiagnosticsScreen1::class.java))
        }

        findViewById<ImageView>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            // The property id is read when Close is tapped, not in onCreate, so a value saved in
            // the meantime is used.
            propertyId = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_property_id)
            val backIntent = Intent(this, DevicesListActivity::class.java)
            backIntent.putExtra("propertyIndex", propertyId)
            // With CLEAR_TOP, an existing DevicesListActivity in the stack is brought forward and
            // the activities above it are removed. The "propertyIndex" extra carries the id as a
            // String.
            backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(backIntent)
            setResult(Activity.RESULT_CANCELED)
            // finishAffinity closes this activity and the ones below it in the current task that
            // share its affinity, so the maintenance screens do not stay behind the device list.
            finishAffinity()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("landing_maintenance").show(supportFragmentManager, "HelpMainFragment")
        }

    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
