/*
 * Menu of standalone device tests that shows the sensor location from standalone preferences in a
 * fullscreen window. Each of the three test buttons opens its own test screen and stores
 * key_from_test as "true" in standalone preferences. That value is deleted when this screen is
 * left through back or the close button, because both go through onBackPressed. Four help icons
 * each open HelpMainFragment with a different topic.
 */
package com.velretec.installer.views.activities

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
import com.velretec.installer.views.activities.maintenanceview.productTest.Step2TestAlarmOutputScreen1frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step3TestLowLevelWarningScreen1frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step4TestLEDSequenceScreen1frmtest
import com.velretec.installer.views.fragments.HelpMainFragment

class Test_functionality : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_functionality)
        val txtSensorLocation = findViewById<TextView>(R.id.txtSensorLocation)
        // Read only at creation, so a location changed on another screen shows here only when this
        // activity is created again.
        txtSensorLocation.setText(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,standAloneConstants.key_location))
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val btn_alarm_test = findViewById<Button>(R.id.btn_alarm_test)
        btn_alarm_test.setOnClickListener {
            startActivity(Intent(this, Step2TestAlarmOutputScreen1frmtest::class.java))
            // The flag is written in the same click handler, before the started screen runs its
            // onCreate, so that screen already sees "true".
            AppPreferences.setStandaloneInSharedPreference(this,standAloneConstants.key_from_test,"true")
        }
        val btn_low_level_test = findViewById<Button>(R.id.btn_low_level_test)
        btn_low_level_test.setOnClickListener {
            startActivity(Intent(this, Step3TestLowLevelWarningScreen1frmtest::class.java))
            AppPreferences.setStandaloneInSharedPreference(this,standAloneConstants.key_from_test,"true")
        }
        val btn_Led_test = findViewById<Button>(R.id.btn_Led_test)
        btn_Led_test.setOnClickListener {
            startActivity(Intent(this, Step4TestLEDSequenceScreen1frmtest::class.java))
            AppPreferences.setStandaloneInSharedPreference(this,standAloneConstants.key_from_test,"true")
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            // Routing close through onBackPressed makes both exits clear the flag the same way.
            onBackPressed()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("devicetest").show(supportFragmentManager, "HelpMainFragment")
        }
        findViewById<ImageView>(R.id.Help).setOnClickListener {
            HelpMainFragment.newInstance("alarmdevicetest").show(supportFragmentManager, "HelpMainFragment")
        }
        findViewById<ImageView>(R.id.lowlevelHelp).setOnClickListener {
            HelpMainFragment.newInstance("lowleveldevicetest").show(supportFragmentManager, "HelpMainFragment")
        }
        findViewById<ImageView>(R.id.Led_Sequence_Help).setOnClickListener {
            HelpMainFragment.newInstance("leddevicetest").show(supportFragmentManager, "HelpMainFragment")
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Removing the key undoes the "true" set by any test button, so the flag does not outlive
        // this screen when it is left by back or close.
        AppPreferences.deletSpecificStandaloneValueFromSharedPreference(this,standAloneConstants.key_from_test)
        finish()
    }
}
