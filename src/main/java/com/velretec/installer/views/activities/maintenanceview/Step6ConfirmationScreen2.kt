/*
 * Shows the confirmation step of the maintenance flow with the stored sensor location, and routes
 * its buttons: continue opens the report screen, close opens the maintenance landing screen, back
 * finishes this screen, and help shows a help dialog for the confirmation topic.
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
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.fragments.HelpMainFragment

class Step6ConfirmationScreen2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step6_sc2)

        // The location is read from the standalone shared preferences under key_location each time
        // the screen is created, so it shows the value stored at that moment.
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        findViewById<Button>(R.id.btncontinue).setOnClickListener {
            val reportIntent = Intent(this, Step7ReportScreen1::class.java)
            startActivity(reportIntent)
        }

        // Close starts the landing screen without finishing this one or adding intent flags, so
        // this activity stays on the back stack below it.
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            val landingIntent =
                Intent(this, LandingMaintenanceActivity::class.java)
            startActivity(landingIntent)
        }

        findViewById<View>(R.id.backbtn).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener(View.OnClickListener {
            HelpMainFragment.newInstance("confirmation")
                .show(supportFragmentManager, "HelpMainFragment")
        })

    }
}
