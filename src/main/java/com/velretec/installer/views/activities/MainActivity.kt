package com.velretec.installer.views.activities

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.databinding.ActivityMainBinding
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.NFCTagController

/**
 * Pre-login root and launcher: Sign in or Sign up, or straight to the PIN unlock when a session
 * and PIN are stored. A long press on the app icon opens the environment settings.
 *
 * It is also the receiver of the NFC discovery intent (singleTop): the tag intent is handed to
 * NFCTagController, and when a screen is listening this activity finishes at once, so that screen
 * resumes and picks the tag up with processIntent in its onResume.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any layout is inflated; when it returns true the activity is already
        // finishing, so nothing else should run.
        if (handleNfcIntent(intent))
            return

        // Both a token and an app PIN are needed; a token alone still shows Sign in and Sign up.
        if (AppPreferences.getValueFromSharedPreference(this, Constants.key_accesstoken).isNotEmpty()
            && AppPreferences.getValueFromSharedPreference(this, Constants.key_apppin).isNotEmpty()) {
            startActivity(Intent(this, LoginPinActivity::class.java))
            finish()
            return
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnSignIn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.btnSignUp.setOnClickListener {
            startActivity(Intent(this, FeatureActivity::class.java))
        }
        // Hidden entry: the environment is chosen before signing in.
        binding.appicon.setOnLongClickListener {
            startActivity(Intent(this, EnvSettingsActivity::class.java))
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The result is ignored here; finishing, when needed, happens inside handleNfcIntent.
        handleNfcIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the API client, so an environment picked in EnvSettingsActivity takes effect.
        ServiceBuilder.updateWithURL()
    }

    /**
     * Stores a tag intent in NFCTagController. Returns true, after finishing, when a screen is
     * listening and lies below this one in the task; that screen then resumes and reads the tag.
     * As the task root (a cold start by a tag, or a listener left over from a closed screen) this
     * activity stays and routes as usual.
     */
    private fun handleNfcIntent(intent: Intent?): Boolean {
        // Intents without a tag, such as the launcher intent, leave the controller untouched.
        if (intent == null || !intent.hasExtra(NfcAdapter.EXTRA_TAG))
            return false
        NFCTagController.getInstance().setIntent(intent)
        if (NFCTagController.getInstance().isControllerAlreadyListening() && !isTaskRoot) {
            finish()
            return true
        }
        return false
    }
}
