/*
 * Robolectric tests of the installer app's start-screen account paths, driven through the shared
 * Journey helper, with results checked against BackendServer on port 8089. The first test signs in
 * through Journey.signIn and reads what the app saved in its preferences. The second test requests
 * a reset link, completes the reset the way the emailed page would, then signs in with the new
 * password. The third test walks the sign-up intro, submits the identity server's registration
 * form, and feeds the resulting redirect to the WebView client by hand before signing in. The
 * private post helper sends each form without following redirects, so a 302 and its Location
 * header stay readable.
 */
package com.velretec.installer.session

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.activities.CreateInstallerAccountActivity
import com.velretec.installer.views.activities.FeatureActivity
import com.velretec.installer.views.activities.ForgetPasswordEmailActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.SignUpActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** From the start screen, sign in (PIN set up on first use), reset a forgotten password, register. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInWithEmailAndPasswordSetsUpThePinAndOpensLanding() {
        val landing = Journey.signIn()
        // The expected name is the seeded installer profile's firstName and lastName joined with a
        // space.
        assertEquals("Sam Fitter", AppPreferences.getValueFromSharedPreference(landing, Constants.key_display_name))
        assertEquals("1234", AppPreferences.getValueFromSharedPreference(landing, Constants.key_apppin))
        // This check goes through waitUntil rather than a single assertEquals, so the landing text
        // may still change after the landing screen is returned.
        Journey.waitUntil { Journey.text(landing, R.id.textView3) == "1" }
    }

    @Test
    fun forgottenPasswordIsResetByEmailAndTheNewOneSignsIn() {
        // Journey.start() gives the start screen, and its sign-in button opens LoginActivity. That
        // login screen stays open underneath, and the test uses it again after the reset.
        Journey.click(Journey.start(), R.id.btnSignIn)
        val login = Journey.open(LoginActivity::class.java)
        Journey.click(login, R.id.btnForgottenPassword)
        val forgot = Journey.open(ForgetPasswordEmailActivity::class.java)
        Journey.type(forgot, R.id.edtEmail, "installer@example.com")
        Journey.click(forgot, R.id.btnResetPassword)
        // The reset screen finishes itself once the request has been handled, so the toast is read
        // only after isFinishing turns true.
        Journey.waitUntil { forgot.isFinishing }
        assertEquals(forgot.getString(R.string.an_email_has_been_sent_to_you_with_a_link_to_reset_your_password), Journey.toast())

        // the emailed link opens the identity page, where the installer chooses a new password
        val mail = BackendServer.current().resetRequests()[0].asJsonObject
        // resetRequests() returns copies of what PUT api/LoginUser/{user}/resetpassword recorded,
        // in order. The callbackUrl is stored exactly as the app sent it, and here it points at
        // the identity page on port 8089.
        assertEquals("http://127.0.0.1:8089/identity/ResetPassword", mail["callbackUrl"].asString)
        // The identity page accepts the new password only if the email and token match a recorded
        // request and the password has at least 6 characters. "NewPass22" has 9. On success the
        // backend replaces the stored password, drops that email's reset requests and answers 200.
        // Otherwise it answers 400.
        assertEquals(200, post(mail["callbackUrl"].asString, "email" to "installer@example.com",
            "token" to mail["token"].asString, "password" to "NewPass22").responseCode)

        // The LoginActivity opened earlier is still in use. The password typed here must be the
        // new one, because the reset replaced "Password1" for this login.
        Journey.type(login, R.id.edtEmail, "installer@example.com")
        Journey.type(login, R.id.edtPassword, "NewPass22")
        Journey.click(login, R.id.btnSignIn)
        // A successful sign-in with a seeded profile leads to PIN set-up, as in the first test.
        Journey.awaitOpen(PinSetUpActivity::class.java)
    }

    @Test
    fun signUpRegistersANewLoginOnTheIdentityPageThenSignsIn() {
        Journey.click(Journey.start(), R.id.btnSignUp)
        val intro = Journey.open(FeatureActivity::class.java)
        // Page 2 is selected without smooth scrolling. btnNext is then found by polling, because
        // findViewById can still return null until that page has been laid out.
        intro.findViewById<ViewPager2>(R.id.feature_viewpager).setCurrentItem(2, false)
        Journey.waitUntil { intro.findViewById<View>(R.id.btnNext) != null }
        Journey.click(intro, R.id.btnNext)
        val signUp = Journey.open(SignUpActivity::class.java)
        val signIn = signUp.findViewById<View>(R.id.btnSignIn)
        // The sign-in button stays hidden until registration completes, and it turns visible
        // further down.
        assertEquals(View.GONE, signIn.visibility)
        Journey.click(signUp, R.id.btnHelp)
        assertEquals(2, Journey.sheet(signUp, "HelpMainFragment").findViewById<RecyclerView>(R.id.recHelp).adapter!!.itemCount)

        // The WebView shows the identity server's form; the installer fills it in and the page redirects.
        val web = signUp.findViewById<WebView>(R.id.webViewSignUp)
        // Robolectric records the URL that SignUpActivity asked the WebView to load. Only the
        // registration page contains a field named "confirm".
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(URL(page).readText().contains("name=\"confirm\""))
        val reply = post(page, "email" to "fresh.installer@example.com", "password" to "Secret77", "confirm" to "Secret77")
        // The Location is absolute, built from the request's Host header, so it can be given to
        // the WebView client as a full URL.
        val created = reply.getHeaderField("Location")
        val client = shadowOf(web).webViewClient
        // Robolectric's WebView loads nothing and fires no callbacks, so the test plays the
        // redirect through the app's client itself. A true result means the app handles the
        // created-account URL itself.
        assertTrue(client.shouldOverrideUrlLoading(web, created))
        client.onPageFinished(web, created)
        assertEquals(View.VISIBLE, signIn.visibility)
        // After onPageFinished sees the created-account page, the help topic switches to the
        // registration-success one.
        assertEquals("register_success", signUp.helpHandle)

        Journey.click(signUp, R.id.btnSignIn)
        val login = Journey.open(LoginActivity::class.java)
        Journey.type(login, R.id.edtEmail, "fresh.installer@example.com")
        Journey.type(login, R.id.edtPassword, "Secret77")
        Journey.click(login, R.id.btnSignIn)
        // The backend keeps no installer profile for a login registered on the identity page, so
        // GET api/Accounts/Installer/{email} answers 404. The app then opens account creation
        // instead of PIN set-up.
        Journey.awaitOpen(CreateInstallerAccountActivity::class.java)
    }

    /** Submits a form as the identity page's browser would, without following redirects. */
    private fun post(url: String, vararg fields: Pair<String, String>): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so callers can read a 302 and its Location header instead of
        // the page it points to.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The backend reads form fields from the body only as application/x-www-form-urlencoded
        // pairs.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        // Reading the status code sends the request and waits for the reply. The connection
        // returned then has its code and headers ready.
        connection.responseCode
        return connection
    }
}
