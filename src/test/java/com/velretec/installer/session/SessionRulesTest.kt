/*
 * Checks the refusals the sign-in and session screens make: a wrong or empty password, a
 * mismatched PIN, and a malformed or unknown reset email. It also covers empty required profile
 * fields, a blank postcode and a malformed email on update. Each test asserts what the screen
 * shows, and also that nothing was stored, started or sent. Stored values are checked through
 * AppPreferences, and server records through BackendServer.current().
 */
package com.velretec.installer.session

import android.view.View
import android.widget.EditText
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.activities.CreateInstallerAccountActivity
import com.velretec.installer.views.activities.ForgetPasswordEmailActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.ProfileActivity
import com.velretec.installer.views.activities.UpdateInstallerAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The rules the sign-in and session jobs rest on: refused logins, the PIN mismatch, empty and malformed input. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {

    @Test
    fun loginRefusesAWrongPasswordAndEmptyFields() {
        val login = Journey.submitLogin("installer@example.com", "Password2")
        // A wrong password is refused by the server. The toast arrives after the reply, the
        // progress layout is hidden again and no access token is stored.
        Journey.waitUntil { Journey.toast() == login.getString(R.string.invalid_username_pwd) }
        assertEquals(View.GONE, login.findViewById<View>(R.id.progressLayout).visibility)
        assertEquals("", AppPreferences.getValueFromSharedPreference(login, Constants.key_accesstoken))

        Journey.type(login, R.id.edtPassword, "")
        // An empty password is refused before any request is made, so the toast is there at once
        // and no screen starts.
        Journey.click(login, R.id.btnSignIn)
        assertEquals(login.getString(R.string.email_or_password_can_not_be_empty), Journey.toast())
        assertNull(shadowOf(Journey.app).peekNextStartedActivity())
    }

    @Test
    fun pinSetUpStartsOverWhenTheSecondEntryDiffers() {
        Journey.submitLogin("installer@example.com", "Password1")
        val setUp = Journey.awaitOpen(PinSetUpActivity::class.java)
        Journey.enterPin(setUp, "1234")
        // A second entry that differs shows the mismatch error and stores no PIN. Entry then
        // starts over, so the next two entries form a new pair.
        Journey.enterPin(setUp, "4321")
        assertEquals(setUp.getString(R.string.pins_do_not_match), Journey.text(setUp, R.id.txtPinSetUpError))
        assertEquals(View.VISIBLE, setUp.findViewById<View>(R.id.txtPinSetUpError).visibility)
        assertEquals("", AppPreferences.getValueFromSharedPreference(setUp, Constants.key_apppin))

        Journey.enterPin(setUp, "5555")
        Journey.enterPin(setUp, "5555")
        Journey.awaitOpen(LandingPageActivity::class.java)
        // The stored PIN is the matched pair, not the first entry of the failed pair.
        assertEquals("5555", AppPreferences.getValueFromSharedPreference(setUp, Constants.key_apppin))
    }

    @Test
    fun passwordResetRefusesAMalformedOrUnknownEmail() {
        Journey.click(Journey.start(), R.id.btnSignIn)
        Journey.click(Journey.open(LoginActivity::class.java), R.id.btnForgottenPassword)
        val forgot = Journey.open(ForgetPasswordEmailActivity::class.java)
        Journey.type(forgot, R.id.edtEmail, "installer@")
        // An email without a domain fails a local format check, with a toast and no wait for the
        // server.
        Journey.click(forgot, R.id.btnResetPassword)
        assertEquals(forgot.getString(R.string.enter_valid_email_address), Journey.toast())

        Journey.type(forgot, R.id.edtEmail, "nobody@example.com")
        // A well-formed but unknown email reaches the server and is refused. The form stays open,
        // and the server records no reset request.
        Journey.click(forgot, R.id.btnResetPassword)
        Journey.waitUntil { Journey.toast() == forgot.getString(R.string.error_in_sending_reset_password_link) }
        assertFalse(forgot.isFinishing)
        assertEquals(0, BackendServer.current().resetRequests().size())
    }

    @Test
    fun installerProfileRefusesEmptyRequiredFieldsAndABlankPostcode() {
        Journey.submitLogin("new.installer@example.com", "Password1")
        val form = Journey.awaitOpen(CreateInstallerAccountActivity::class.java)
        Journey.type(form, R.id.edtPostCode, "  ")
        // A postcode of spaces counts as empty, so the search prompts for one instead of
        // searching.
        Journey.click(form, R.id.btnPostCodeSearch)
        assertEquals(form.getString(R.string.prompt_enter_postal_code), Journey.toast())

        Journey.type(form, R.id.edtFirstName, "Ria")
        form.findViewById<View>(R.id.toggleButton).performClick()
        // With only the first name filled and the terms accepted, Next shows error_msg and marks
        // the empty company name. The filled first name carries no error.
        Journey.click(form, R.id.btnNext)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.error_msg).visibility)
        assertEquals(form.getString(R.string.can_not_empty), form.findViewById<EditText>(R.id.edtCompanyName).error?.toString())
        assertNull(form.findViewById<EditText>(R.id.edtFirstName).error)
        assertNull(shadowOf(Journey.app).peekNextStartedActivity())
        // Nothing is started and no profile is created on the server for this account.
        assertNull(BackendServer.current().installer("new.installer@example.com"))
    }

    @Test
    fun installerUpdateRefusesAMalformedEmail() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        Journey.click(Journey.open(ProfileActivity::class.java), R.id.layoutUpdateAddress)
        val form = Journey.open(UpdateInstallerAccountActivity::class.java)
        // Waits for the stored profile to fill the form before typing.
        Journey.waitUntil { Journey.text(form, R.id.edtCompanyName).isNotEmpty() }
        Journey.type(form, R.id.edtTxtEmail, "sam.fitter")
        Journey.click(form, R.id.btnSave)
        // An email without "@" sets an error on the field. The form stays open and the server's
        // email is unchanged.
        assertEquals(form.getString(R.string.invalid_email), form.findViewById<EditText>(R.id.edtTxtEmail).error?.toString())
        assertFalse(form.isFinishing)
        assertEquals("installer@example.com", BackendServer.current().installer("installer@example.com")["email"].asString)
    }
}
