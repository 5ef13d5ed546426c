package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityPinSetUpBinding
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.fragments.HelpGetInTouchSheet
import com.velretec.installer.views.fragments.HelpPinFragment

/**
 * App PIN setup: the 4-digit PIN is typed twice on the keypad; a match stores it and opens the
 * landing screen, a mismatch shows the error and starts over. Opened from login and installer
 * account creation, and from the profile's "Reset PIN" (isFromProfileResetPin).
 */
class PinSetUpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPinSetUpBinding

    /**
     * False also when the extra is absent, so the close button then goes to LoginActivity.
     */
    private var isFromProfileResetPin = false

    /**
     * The PIN typed in the first step; empty while the first step is showing.
     */
    private var firstPin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinSetUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null)
            isFromProfileResetPin = intent.getBooleanExtra("isFromProfileResetPin", false)

        // The layout's texts belong to the first step; they are kept to restore them after a
        // mismatch.
        val headerText = binding.txtHeaderText.text
        val subText = binding.txtSubText.text

        setCircles(0)
        binding.keyboardView.getPasswordField().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val pin = s.toString()
                // The keypad's face key writes "face" and clears it at once; it means nothing
                // while a PIN is being set up.
                if (pin == "face") return
                // The error is hidden only once typing resumes; the clear after a mismatch leaves
                // an empty field, so the error stays visible.
                if (pin.isNotEmpty())
                    binding.txtPinSetUpError.visibility = View.GONE
                setCircles(pin.length)
                if (pin.length < 4) return

                // First step: e.g. "1234" is kept as firstPin and the header switches to the
                // confirm text.
                if (firstPin.isEmpty()) {
                    firstPin = pin
                    binding.txtHeaderText.setText(R.string.confirm_your_pin)
                    binding.txtSubText.setText(R.string.enter_your_pin_again)
                } else if (pin == firstPin) {
                    savePinAndContinue(pin)
                    return
                } else {
                    // A mismatch goes back to the first step, so both entries must be typed again.
                    firstPin = ""
                    binding.txtHeaderText.text = headerText
                    binding.txtSubText.text = subText
                    binding.txtPinSetUpError.setText(R.string.pins_do_not_match)
                    binding.txtPinSetUpError.visibility = View.VISIBLE
                }
                // Clearing runs this watcher again with an empty field, which empties the circles.
                binding.keyboardView.getPasswordField().setText("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        // Both starters finish themselves, so closing reopens the screen the user came from.
        binding.btnClose.setOnClickListener {
            if (isFromProfileResetPin)
                startActivity(Intent(this, ProfileActivity::class.java))
            else
                startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        binding.btnHelp.setOnClickListener {
            HelpPinFragment().show(supportFragmentManager, HelpPinFragment.TAG)
        }
        // Privacy and Terms open the same page; PrivacyPolicyActivity takes no extras.
        binding.btnPrivacy.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        binding.btnTerms.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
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

    private fun savePinAndContinue(pin: String) {
        // This is the value LoginPinActivity compares against, and MainActivity needs it to route
        // to the unlock screen.
        AppPreferences.setValueInSharedPreference(this, Constants.key_apppin, pin)
        startActivity(Intent(this, LandingPageActivity::class.java))
        setResult(0)
        // finishAffinity closes this screen and those below it, so Back from the landing screen
        // does not return to PIN setup or login.
        finishAffinity()
    }

    /**
     * Called by HelpPinFragment. Despite the name, this opens HelpDetailsActivity as a full screen,
     * passing the title as an extra.
     */
    fun showDetailsBottomSheet(title: String) {
        val intent = Intent(this@PinSetUpActivity, HelpDetailsActivity::class.java)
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
