/*
 * Shows the alarm output test result reached when the tag leaves the field, along with the stored
 * sensor location. Repeat starts the first test screen again, and Close opens the maintenance
 * landing screen. Neither action finishes this screen, so it stays on the back stack.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.fragments.HelpMainFragment

class Step2TestAlarmOutputScreen3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step2_scr3)
        val location: TextView = findViewById(R.id.txtSensorLocation)
        location.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A new Step2TestAlarmOutputScreen1 is started without flags; its onResume registers it as
        // NFC listener again.
        findViewById<View>(R.id.btnRepeat).setOnClickListener {
            val intent = Intent(
                this@Step2TestAlarmOutputScreen3,
                Step2TestAlarmOutputScreen1::class.java
            )
            startActivity(intent)
        }
        // Close starts the landing screen without flags or finishAffinity, unlike the step-one
        // failure screen.
        findViewById<View>(app.velretec.installer.R.id.btnClose).setOnClickListener {
            val intent = Intent(this@Step2TestAlarmOutputScreen3, LandingMaintenanceActivity::class.java)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("Test_alarm3")
                .show(supportFragmentManager, "HelpMainFragment")
        }
    }
}
