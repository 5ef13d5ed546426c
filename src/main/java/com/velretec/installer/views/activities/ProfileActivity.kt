/*
 * Profile screen that shows the signed-in name, username, environment label, app version and a
 * biometric switch, all read from AppPreferences, and sends taps to account update, PIN reset,
 * account deletion, logout or close. PIN reset and logout each ask a yes/no AlertDialog before
 * acting. Logout wipes both shared preference files and restarts at LoginActivity in a fresh task,
 * while PIN reset hands over to PinSetUpActivity and closes this screen. The biometric switch
 * writes its state straight back to the preference key it was loaded from.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility

class ProfileActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        findViewById<LinearLayout>(R.id.layoutUpdateAddress).setOnClickListener {
            startActivity(Intent(this, UpdateInstallerAccountActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.layoutResetPin).setOnClickListener {
            resetPinAlert()
        }
        findViewById<LinearLayout>(R.id.layoutDelete).setOnClickListener {
            DeleteAccount()
        }
        findViewById<Button>(R.id.btnLogOut).setOnClickListener {
            logoutAlert()
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            finish()
        }
        // The name and username are read only in onCreate, so edits made in
        // UpdateInstallerAccountActivity show here only when this activity is created again.
        findViewById<TextView>(R.id.txtUserName).setText(
            AppPreferences.getValueFromSharedPreference(
                this,
                Constants.key_display_name
            )
        )
        findViewById<TextView>(R.id.txtEmailId).setText(
            AppPreferences.getValueFromSharedPreference(
                this,
                Constants.key_username
            )
        )

        // Only "stg" and "dev" change the label text; "prod", an empty value or any other value
        // leave the layout's text as it is.
        val env = AppPreferences.getValueFromSharedPreference(this, Constants.key_environment)
        if (env == "prod") {
            findViewById<TextView>(R.id.txtEnv).visibility
        } else if (env.isEmpty()) {
            findViewById<TextView>(R.id.txtEnv).visibility
        } else if (env == "stg") {
            findViewById<TextView>(R.id.txtEnv).setText(R.string.environment_staging)
        } else if (env == "dev") {
            findViewById<TextView>(R.id.txtEnv).setText(R.string.environment_development)
        }

        setAppVersion()

        val swictBiometric = findViewById<Switch>(R.id.switchBiometric)
        // The stored value is applied before the listener is attached, so loading it does not
        // trigger a write back to preferences.
        swictBiometric.isChecked=AppPreferences.getBooleanValueFromSharedPreference(this,Constants.key_biometric_enabled)
        // Each toggle saves the new state at once, with no confirmation step.
        swictBiometric.setOnCheckedChangeListener { buttonView, isChecked ->
            AppPreferences.setBooleanValueInSharedPreference(this,Constants.key_biometric_enabled,isChecked)
        }



    }
    private fun DeleteAccount(){
        startActivity(Intent(this, Delete_account::class.java))
    }
    fun setAppVersion() {
        val versionName = Utility.getVersionName(this)
        val versionCode = Utility.getVersionCode(this)
        // Builds text such as "v1.4.2 (57)" from the version name and the version code.
        findViewById<TextView>(R.id.txtVersion).setText("v" + versionName + " (" + versionCode + ")")
    }

    fun logoutAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.logout)
        builder.setMessage(R.string.are_you_sure_you_want_to_logout)

        // Logout runs only on yes; no, back or a tap outside just close the dialog, since it is
        // cancelable.
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            dialog.dismiss()
            doLogOut()
        }

        builder.setNegativeButton(R.string.no) { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
    }

    fun doLogOut() {
        // Both the main and the standalone-device preference files are cleared, so values stored
        // in either are gone after logout.
        getSharedPreferences(
            AppPreferences.preferenceName,
            MODE_PRIVATE
        ).edit().clear().apply()
        getSharedPreferences(
            AppPreferences.StandaloneDevicepreferenceName,
            MODE_PRIVATE
        ).edit().clear().apply()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("isFromResetPin", false)
        // CLEAR_TASK with NEW_TASK makes LoginActivity the root of a fresh task, and
        // finishAffinity closes this task's remaining activities, so back cannot return to
        // signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        setResult(RESULT_CANCELED)
        finishAffinity()
    }
    fun resetPinAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.Reset_Pin))
        builder.setMessage(getString(R.string.reset_pin_option_will_clear_your_application_pin_do_you_really_want_to_proceed))

        // The dialog is not dismissed here because resetPin finishes this activity right after
        // starting PinSetUpActivity.
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            resetPin()
        }

        builder.setNegativeButton(R.string.no) { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
    }

    fun resetPin() {
        val intent = Intent(this, PinSetUpActivity::class.java)
        intent.putExtra("isFromProfileResetPin", true)
        startActivity(intent)
        // Finishing removes the profile screen from the back stack, so leaving PIN setup does not
        // return here.
        finish()
    }
}
