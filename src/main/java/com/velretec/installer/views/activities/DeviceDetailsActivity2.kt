/*
 * Shows a fixed full-screen detail page for a standalone battery CO alarm and sends the installer
 * on from there. The targets are the diagnostics download step, the maintenance landing page, a
 * functionality test, the help sheet, or back to the landing or home screen. An intent extra
 * "devicewithoutid" with that same value switches the page to a button-only form by hiding the
 * location, image, sensor, warning and progress sections. The diagnostics and maintenance routes
 * each store key_step_finish as "true" in the standalone preferences.
 */
package com.velretec.installer.views.activities

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.maintenanceview.diagnostics.Step1DownloadDiagnosticsScreen1FromDiagnostics
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

class DeviceDetailsActivity2 : AppCompatActivity() {
    var dialog: ProgressDialog? = null
    /**
     * Set from the "isgateway" extra, which defaults to false when the extra is absent.
     */
    var isGateway = false


    var  imageUploadList: ArrayList<Uri> = ArrayList()
    var imageRemoveList: ArrayList<JsonObject> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_info_with_testbutton)
        // FLAG_FULLSCREEN hides the status bar for this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Initialize UI components
        findViewById<ImageView>(R.id.imgSensor).setImageResource(R.drawable.standalone_device)
        findViewById<TextView>(R.id.txtSensorName).text = "Battery CO Alarm"

        // Set up button click listeners
        findViewById<Button>(R.id.btnDiagnostics).setOnClickListener {
            // Handle diagnostics screen1
            val intent = Intent(this, Step1DownloadDiagnosticsScreen1FromDiagnostics::class.java)
            intent.putExtra("withUnitID", false)
            intent.putExtra("fromdevicedetailpage", true)
            startActivity(intent)
            // Written just after startActivity returns, before the next screen has run. The value
            // is the string "true", not a boolean.
            AppPreferences.setStandaloneInSharedPreference(
                applicationContext,
                standAloneConstants.key_step_finish,
                "true"
            )
        }

        findViewById<Button>(R.id.btnMaintenance).setOnClickListener {
            // Handle maintenance button click
            val intent = Intent(this, LandingMaintenanceActivity::class.java)
            startActivity(intent)
            AppPreferences.setStandaloneInSharedPreference(
                applicationContext,
                standAloneConstants.key_step_finish,
                "true"
            )
        }

        // The sections are hidden only when the extra equals the literal "devicewithoutid"; a
        // missing extra gives null, and the layout then stays as inflated.
        val devicewithoutid = intent.getStringExtra("devicewithoutid")
        if (devicewithoutid == "devicewithoutid") {
            findViewById<LinearLayout>(R.id.layoutbutton).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutLocation).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutDeviceImages).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutNoImages).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sensorlayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutWarnings).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutProgress).visibility = View.GONE
        }

        if (intent != null) {
            isGateway = intent.getBooleanExtra("isgateway", false)
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            val intent = Intent(this, LandingPageActivity::class.java)
            // NEW_TASK with CLEAR_TOP reuses an existing landing page and removes the activities
            // above it; finish also removes this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

// Help Button
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            setHelpView()
        }

// Go Back Button
        findViewById<Button>(R.id.goback_btn).setOnClickListener {
            val intent = Intent(this, LandingPageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // INVISIBLE hides the wifi icon but keeps its space, so the row layout does not shift; the
        // test button row is shown.
        findViewById<ImageView>(R.id.img_wifi_icon).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.button1).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnTest).setOnClickListener {
            val intent = Intent(this, Test_functionality::class.java)
            startActivity(intent)
        }

    }

    private fun setHelpView() {
        val helpMainFragment = HelpMainFragment.newInstance("device_details")
        helpMainFragment.show(supportFragmentManager, "HelpMainFragment")
    }

    /**
     * super.onBackPressed finishes this activity. HomeActivity is then started with CLEAR_TOP, and
     * finishAffinity closes the other activities of this task with the same affinity. Back
     * therefore leads home, not to the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

}
