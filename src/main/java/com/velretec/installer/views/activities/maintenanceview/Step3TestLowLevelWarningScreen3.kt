/*
 * Reached when the tag leaves the field during the low-level warning test, and lets the installer
 * retry or leave. Repeat starts Step3TestLowLevelWarningScreen1 again, close opens
 * LandingMaintenanceActivity, and help shows the help fragment keyed "Test_low_level_Warning".
 * Neither navigation finishes this activity, so it stays in the back stack.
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
import com.velretec.installer.views.fragments.HelpMainFragment

class Step3TestLowLevelWarningScreen3 :AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step3_sc3)
        findViewById<TextView>(R.id.txtSensorLocation).text =
            AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Starts a new Screen1 without flags, so that screen resets the tag in its own onCreate
        // and registers itself as listener again in onResume.
        findViewById<Button>(R.id.btnrepeat).setOnClickListener {
                val intent = Intent(this@Step3TestLowLevelWarningScreen3, Step3TestLowLevelWarningScreen1::class.java)
                startActivity(intent)
        }
        findViewById<ImageView>(app.velretec.installer.R.id.btnClose).setOnClickListener {
                val intent = Intent(this@Step3TestLowLevelWarningScreen3, LandingMaintenanceActivity::class.java)
                startActivity(intent)
        }


        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val helpMain: HelpMainFragment = HelpMainFragment.newInstance("Test_low_level_Warning")
            helpMain.show(supportFragmentManager, "HelpMainFragment")
        }

    }
}
