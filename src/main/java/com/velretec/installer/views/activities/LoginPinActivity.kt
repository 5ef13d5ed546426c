package com.velretec.installer.views.activities

import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityLoginPinBinding
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.fragments.HelpGetInTouchSheet
import com.velretec.installer.views.fragments.HelpPinFragment

/**
 * Unlock screen for a stored session: the 4-digit app PIN, or biometrics when enabled in the
 * profile, opens the landing screen. "Reset PIN" clears the credentials and goes to login.
 */
class LoginPinActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All four circles start faded.
        setCircles(0)
        binding.keyboardView.getPasswordField().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pin = s.toString()
                // The keypad's face key writes "face" and clears it at once; it is checked before
                // the length, as "face" has four characters too.
                if (pin == "face") {
                    if (AppPreferences.getBooleanValueFromSharedPreference(this@LoginPinActivity,
                            Constants.key_biometric_enabled))
                        showBiometricPrompt()
                    return
                }
                // The error is hidden only once typing resumes; the clear after a wrong PIN leaves
                // an empty field, so the error stays visible.
                if (pin.isNotEmpty())
                    binding.txtPinError.visibility = View.GONE
                setCircles(pin.length)
                // Below four digits only the circles change; e.g. "12" fills circles 1 and 2.
                if (pin.length < 4) return

                // String comparison with the stored app PIN; an empty stored value never equals a
                // four-digit entry.
                if (pin == AppPreferences.getValueFromSharedPreference(this@LoginPinActivity, Constants.key_apppin)) {
                    navigateToHome()
                } else {
                    binding.txtPinError.setText(R.string.incorrect_pin)
                    binding.txtPinError.visibility = View.VISIBLE
                    // Clearing runs this watcher again with an empty field, which empties the
                    // circles.
                    binding.keyboardView.getPasswordField().setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Credentials are cleared before login opens, and this screen finishes, so Back cannot
        // return to the unlock screen.
        binding.btnResetPin.setOnClickListener {
            Utility.clearUserCredentials(this)
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("isFromResetPin", true)
            startActivity(intent)
            finish()
        }
        binding.btnHelp.setOnClickListener {
            HelpPinFragment().show(supportFragmentManager, HelpPinFragment.TAG)
        }
    }

    /**
     * Circles 1 to count are shown filled (opaque), the rest faded.
     */
    private fun setCircles(count: Int) {
        val circles = listOf(binding.circle1, binding.circle2, binding.circle3, binding.circle4)
        for (index in circles.indices) {
            circles[index].alpha = if (index < count) 1f else 0.3f
        }
    }

    /**
     * The platform prompt exists from API 28; below that the face key does nothing. Only a
     * successful authentication leaves this screen; errors and Cancel keep the PIN keypad.
     */
    private fun showBiometricPrompt() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val biometricPrompt = BiometricPrompt.Builder(this)
            .setTitle(getString(R.string.biometric_login_title))
            .setNegativeButton(getString(R.string.cancel), mainExecutor) { _, _ -> }
            .build()
        // A new CancellationSignal on each face key press; it is never cancelled here.
        biometricPrompt.authenticate(CancellationSignal(), mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    navigateToHome()
                }
            })
    }

    private fun navigateToHome() {
        startActivity(Intent(this, LandingPageActivity::class.java))
        // finishAffinity closes this screen and those below it in the task, so Back from the
        // landing screen does not lead to login or unlock.
        setResult(0)
        finishAffinity()
    }

    /**
     * Called by HelpPinFragment. Despite the name, this opens HelpDetailsActivity as a full screen,
     * passing the title as an extra.
     */
    fun showDetailsBottomSheet(title: String) {
        val intent = Intent(this@LoginPinActivity, HelpDetailsActivity::class.java)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Called by HelpPinFragment; shows the contact sheet.
     */
    fun showGetInTouchBottomSheet() {
        val materialDialog = HelpGetInTouchSheet()
        materialDialog.show(supportFragmentManager, "HelpGetInTouchSheet")
    }
}
