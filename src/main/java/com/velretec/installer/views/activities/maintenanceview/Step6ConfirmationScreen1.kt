/*
 * Shows the sensor location and five step indicators read from standalone preferences, then
 * forwards the answer JSON it was started with to Step6ConfirmationScreen2. The flags and location
 * are read once in onCreate, so a value changed while the screen is open shows only after it is
 * recreated.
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

/**
 * This screen summarises the five maintenance steps from their stored flags and leads on to the
 * second confirmation screen, which opens the report.
 */
class Step6ConfirmationScreen1 : AppCompatActivity() {

    /**
     * Holds the JSON text taken from the launch intent, kept so the continue listener can pass it
     * on.
     */
    var requestJson = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_step6_sc1)
        findViewById<TextView>(R.id.txtSensorLocation).text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_location
        )

        // Each indicator switches to the restored drawable only when its flag is exactly "true".
        // "false", an empty value or any other string leaves the layout's own image. The step five
        // flag is the one the questions screen writes when continue is pressed.
        if(AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_step_one) == "true"
        ){
            findViewById<ImageView>(R.id.DiagnosticsIV).setImageResource(R.drawable.restored)
        }

        if(AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext, standAloneConstants.key_step_two) == "true"
        ){
            findViewById<ImageView>(R.id.AlarmTestIV).setImageResource(R.drawable.restored)
        }

        if(AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext, standAloneConstants.key_step_three) == "true"
        ){
            findViewById<ImageView>(R.id.LowLevelIV).setImageResource(R.drawable.restored)
        }

        if(AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext, standAloneConstants.key_step_four) == "true"
        ){
            findViewById<ImageView>(R.id.LedIV).setImageResource(R.drawable.restored)
        }

        if(AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext, standAloneConstants.key_step_five) == "true"
        ){
            findViewById<ImageView>(R.id.MaintenanceIV).setImageResource(R.drawable.restored)
        }

        // Both launches in Step5MaintenanceQuestionsScreen1 put this extra. A launch without it
        // throws NullPointerException here, after the indicators have already been set.
        requestJson = intent.getStringExtra("requestJson")!!

        // hide status bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Initialize the button
        val btnContinue = findViewById<Button>(app.velretec.installer.R.id.btncontinue)
        btnContinue.setOnClickListener {
            val intent = Intent(applicationContext, Step6ConfirmationScreen2::class.java)
            // The JSON string is passed on as received; this screen never parses it.
            intent.putExtra("requestJson",requestJson)
            startActivity(intent)
        }

        // Initialize the button
        val btnClose = findViewById<ImageView>(app.velretec.installer.R.id.btnClose)
        // Unlike the close button on the questions screen, this adds no intent flags and does not
        // finish. This screen and those below it stay in the back stack under the landing screen.
        btnClose.setOnClickListener {
            startActivity(Intent(this, LandingMaintenanceActivity::class.java))
        }

        // Initialize the button
        findViewById<View>(app.velretec.installer.R.id.backbtn).setOnClickListener { finish() }

        // Handle the help btn
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("confirmation")
                .show(supportFragmentManager, "HelpMainFragment")
        }
    }

}
