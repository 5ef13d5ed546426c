/*
 * Lets the user choose which backend environment the app uses, behind a password prompt. onCreate
 * wires the close buttons and the three environment rows, then setCurrentEnvironment marks the row
 * for the stored key_environment value before showPasswordDialog opens. The row list (layoutEnvs)
 * becomes visible only when the dialog's check passes. A tap on a row goes through
 * handleLayoutSelection, which redraws the selection and writes "prod", "stg" or "dev" under the
 * same key that setCurrentEnvironment reads. Both methods rely on that key and the same three
 * codes, so adding an environment means changing both.
 */
package com.velretec.installer.views.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.google.android.material.snackbar.Snackbar

class EnvSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env_settings)

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.btnExit).setOnClickListener{
            finish()
        }

        findViewById<RelativeLayout>(R.id.layoutProduction).setOnClickListener {
            handleLayoutSelection(it)
        }
        findViewById<RelativeLayout>(R.id.layoutStaging).setOnClickListener {
            handleLayoutSelection(it)
        }
        findViewById<RelativeLayout>(R.id.layoutDevelopment).setOnClickListener {
            handleLayoutSelection(it)
        }
        // Runs before the dialog, so the stored choice is already marked when the list is
        // revealed.
        setCurrentEnvironment()

        showPasswordDialog()
    }

    /**
     * Clears the highlight and tick on all three rows, then marks only the tapped one, so exactly
     * one row looks selected.
     */
    fun handleLayoutSelection(view: View){
        findViewById<RelativeLayout>(R.id.layoutProduction).background = getDrawable(R.drawable.rounded_layout_grey)
        findViewById<RelativeLayout>(R.id.layoutStaging).background =  getDrawable(R.drawable.rounded_layout_grey)
        findViewById<RelativeLayout>(R.id.layoutDevelopment).background =  getDrawable(R.drawable.rounded_layout_grey)
        findViewById<ImageView>(R.id.imgSelectedProduction).visibility = View.GONE
        findViewById<ImageView>(R.id.imgSelectedStaging).visibility = View.GONE
        findViewById<ImageView>(R.id.imgSelectedDev).visibility = View.GONE

        // Each branch saves its code straight away, with no separate save step. For example,
        // tapping layoutStaging stores "stg" and shows the staging snackbar.
        when(view.id){
            R.id.layoutProduction ->{
                findViewById<ImageView>(R.id.imgSelectedProduction).visibility = View.VISIBLE
                AppPreferences.setValueInSharedPreference(this, Constants.key_environment,"prod")
                Snackbar.make(view, getString(R.string.environment_production), Snackbar.LENGTH_LONG).show()
            }
            R.id.layoutStaging ->{
                findViewById<ImageView>(R.id.imgSelectedStaging).visibility = View.VISIBLE
                AppPreferences.setValueInSharedPreference(this, Constants.key_environment,"stg")
                Snackbar.make(view, getString(R.string.environment_staging), Snackbar.LENGTH_LONG).show()
            }
            R.id.layoutDevelopment ->{
                findViewById<ImageView>(R.id.imgSelectedDev).visibility = View.VISIBLE
                AppPreferences.setValueInSharedPreference(this, Constants.key_environment,"dev")
                Snackbar.make(view, getString(R.string.environment_development), Snackbar.LENGTH_LONG).show()
            }
        }

        // Applied to whatever view was passed, after the reset above. An id outside the three rows
        // would get the highlight, but no preference would be written.
        view.background = getDrawable(R.drawable.rounded_layout_selected)
    }

    fun setCurrentEnvironment(){
        val currentEnvironment = AppPreferences.getValueFromSharedPreference(this, Constants.key_environment)
        // "dev" and "stg" mark their own rows, and "prod" or an empty value marks production. Any
        // other value leaves every row unmarked. Only the matching row is changed, so the others
        // keep the background and tick visibility the layout gives them.
        when(currentEnvironment){
            "dev" -> {
                findViewById<ImageView>(R.id.imgSelectedDev).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutDevelopment).background =  getDrawable(R.drawable.rounded_layout_selected)
            }
            "stg" ->{
                findViewById<ImageView>(R.id.imgSelectedStaging).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutStaging).background =  getDrawable(R.drawable.rounded_layout_selected)
            }
            "", "prod" -> {
                findViewById<ImageView>(R.id.imgSelectedProduction).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutProduction).background =  getDrawable(R.drawable.rounded_layout_selected)
            }
        }
    }

    fun showPasswordDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not dismiss it, so txtClose is the only way out without
        // the password.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_settings_password)
        // Setting the window size after setContentView makes the dialog span the screen width and
        // fit its content height.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val edtPassword = dialog.findViewById<EditText>(R.id.edtPassword)
        val txtContinue = dialog.findViewById<TextView>(R.id.txtContinue)
        val txtClose = dialog.findViewById<TextView>(R.id.txtClose)
        txtClose.setOnClickListener { dialog.dismiss() }
        txtContinue.setOnClickListener {
            // The typed text must equal the fixed literal exactly, with no trimming. A match
            // reveals layoutEnvs and closes the dialog. A mismatch keeps the dialog open with a
            // toast, so the user can try again.
            if("test12345" == edtPassword.text.toString()){
                findViewById<LinearLayout>(R.id.layoutEnvs).visibility = View.VISIBLE
                dialog.dismiss()
            }else{
                Toast.makeText(this, getString(R.string.invalid_password_entered), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }
}
