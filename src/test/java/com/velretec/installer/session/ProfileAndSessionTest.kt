/*
 * Checks the profile screen and the ways a session ends: logging out, or being logged out by the
 * server's unauthorized answer. It also checks the password-guarded environment setting and the
 * privacy policy page. Results are read from the screens, from shared preferences and from
 * Robolectric's shadows of dialogs and WebView.
 */
package com.velretec.installer.session

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.activities.EnvSettingsActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.PrivacyPolicyActivity
import com.velretec.installer.views.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The profile, logging out (also forced by a 401), the environment setting, the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndSessionTest {

    @Test
    fun profileShowsTheInstallerAndLogOutReturnsToSignIn() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        val profile = Journey.open(ProfileActivity::class.java)
        assertEquals("Sam Fitter", Journey.text(profile, R.id.txtUserName))
        assertEquals("installer@example.com", Journey.text(profile, R.id.txtEmailId))
        // Development is the environment shown when none has been chosen, as the environment test
        // also sees.
        assertEquals(profile.getString(R.string.environment_development), Journey.text(profile, R.id.txtEnv))
        assertEquals("v1.3 (34)", Journey.text(profile, R.id.txtVersion))

        Journey.click(profile, R.id.btnLogOut)
        // Log out asks for confirmation. Once answered, the stored access token becomes empty and
        // the email field on the sign-in screen is blank.
        Journey.answerDialog()
        val login = Journey.open(LoginActivity::class.java)
        assertEquals("", AppPreferences.getValueFromSharedPreference(login, Constants.key_accesstoken))
        assertEquals("", Journey.text(login, R.id.edtEmail))
    }

    @Test
    fun expiredSessionIsLoggedOutByTheUnauthorizedAnswer() {
        Journey.signIn()
        // The server ends the installer's sessions, so the stored token is refused on the first
        // request after the next unlock.
        BackendServer.current().endSessions("installer@example.com")
        Journey.unlock()
        Journey.waitUntil { Journey.latestDialog()?.isShowing == true }
        // The unauthorized answer shows a dialog that cannot be cancelled, so it can only be
        // answered.
        assertFalse(shadowOf(Journey.latestDialog()).isCancelable)
        Journey.answerDialog()

        val login = Journey.open(LoginActivity::class.java)
        // The sign-in screen opens with isFromResetPin set. Only the password is typed before
        // signing in again.
        assertTrue(login.isFromResetPin)
        assertEquals("", AppPreferences.getValueFromSharedPreference(login, Constants.key_accesstoken))
        Journey.type(login, R.id.edtPassword, "Password1")
        Journey.click(login, R.id.btnSignIn)
        Journey.awaitOpen(LandingPageActivity::class.java)
    }

    @Test
    fun environmentSettingAsksItsPasswordAndStoresTheChoice() {
        // A long press on the start screen's app icon opens the environment settings. Those
        // settings sit behind a password dialog.
        Journey.start().findViewById<View>(R.id.appicon).performLongClick()
        val settings = Journey.open(EnvSettingsActivity::class.java)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.imgSelectedDev).visibility)
        val dialog = Journey.latestDialog()!!
        dialog.findViewById<EditText>(R.id.edtPassword).setText("guess")
        // A wrong password shows a toast and keeps the environments hidden. The same dialog then
        // takes the second attempt, so it stays open after the failure.
        dialog.findViewById<View>(R.id.txtContinue).performClick()
        assertEquals(settings.getString(R.string.invalid_password_entered), Journey.toast())
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layoutEnvs).visibility)

        dialog.findViewById<EditText>(R.id.edtPassword).setText("test12345")
        dialog.findViewById<View>(R.id.txtContinue).performClick()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.layoutEnvs).visibility)
        Journey.click(settings, R.id.layoutStaging)
        // Choosing staging stores "stg" and hides the development mark. Environment.getBaseUrl
        // derives the base URL from that stored choice.
        assertEquals("stg", AppPreferences.getValueFromSharedPreference(settings, Constants.key_environment))
        assertEquals(View.GONE, settings.findViewById<View>(R.id.imgSelectedDev).visibility)
        assertEquals("https://api-stg.installer.example/", Environment.getBaseUrl(settings))
    }

    @Test
    fun privacyPolicyOpensFromThePinSetUp() {
        Journey.submitLogin("installer@example.com", "Password1")
        Journey.click(Journey.awaitOpen(PinSetUpActivity::class.java), R.id.btnPrivacy)
        val policy = Journey.open(PrivacyPolicyActivity::class.java)
        val web = policy.findViewById<WebView>(R.id.webView)
        // Robolectric's WebView records the loaded URL without loading the page. The test
        // therefore calls onPageFinished itself, which is what hides the progress layout.
        assertEquals("https://www.vendor.example/privacy-policy/", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, policy.findViewById<View>(R.id.progressLayout).visibility)
        Journey.click(policy, R.id.btnClose)
        assertTrue(policy.isFinishing)
    }
}
