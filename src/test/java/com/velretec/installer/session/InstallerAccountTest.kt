/*
 * Exercises the installer profile: its creation on first login, its update from the profile
 * screen, the account deletion email and the approval gate on the landing page. Each test acts
 * through Journey and then checks the records that BackendServer.current() holds, or the app's
 * shared preferences. The postcode lookup is covered both through its pick lists and through a
 * direct fill. The deletion test registers a mail activity with Robolectric's package manager, so
 * that one test takes both the no-client branch and the send branch.
 */
package com.velretec.installer.session

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.activities.CreateInstallerAccountActivity
import com.velretec.installer.views.activities.Delete_account
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.ProfileActivity
import com.velretec.installer.views.activities.UpdateInstallerAccountActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The installer's company profile, its update and deletion request, and the approval gate. */
@RunWith(RobolectricTestRunner::class)
class InstallerAccountTest {

    @Test
    fun firstLoginCreatesTheInstallerProfileWithThePostcodeLookup() {
        // This account signs in without a stored installer profile, so login leads to the
        // create-profile form instead of PIN set-up.
        Journey.submitLogin("new.installer@example.com", "Password1")
        val form = Journey.awaitOpen(CreateInstallerAccountActivity::class.java)
        Journey.type(form, R.id.edtCompanyName, "Quay Alarms")
        Journey.type(form, R.id.edtFirstName, "Ria")
        Journey.type(form, R.id.edtLastName, "Bell")
        Journey.type(form, R.id.edtPostCode, "AB1")
        // A partial postcode search offers a list of full postcodes first, then a list of
        // addresses. The two picks below choose index 1, then index 0.
        Journey.click(form, R.id.btnPostCodeSearch)
        Journey.pickFromList(1)   // the postcode AB1 2CE
        Journey.pickFromList(0)   // its first address
        Journey.waitUntil { Journey.text(form, R.id.edtAddressLine1) == "Flat 1 Harbour House" }
        assertEquals("AB1 2CE", Journey.text(form, R.id.edtPostCode))
        assertEquals(View.INVISIBLE, form.findViewById<View>(R.id.btnNext).visibility)   // until the terms are accepted
        // The toggle accepts the terms, which is what makes Next visible.
        form.findViewById<View>(R.id.toggleButton).performClick()
        Journey.click(form, R.id.btnNext)

        val setUp = Journey.awaitOpen(PinSetUpActivity::class.java)
        // The PIN is entered twice with the same digits to finish set-up. Only after the landing
        // page opens is the profile expected on the server.
        Journey.enterPin(setUp, "2468")
        Journey.enterPin(setUp, "2468")
        Journey.awaitOpen(LandingPageActivity::class.java)
        val profile = BackendServer.current().installer("new.installer@example.com")
        assertEquals("Quay Alarms", profile["companyName"].asString)
        // address2 and address4 come from the picked address, not from anything typed. countryCode
        // is set by the app.
        assertEquals("Quay Street", profile["address2"].asString)
        assertEquals("Eastbrook", profile["address4"].asString)
        assertEquals("GBR", profile["countryCode"].asString)
    }

    @Test
    fun profileUpdatesTheInstallerAccount() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        Journey.click(Journey.open(ProfileActivity::class.java), R.id.layoutUpdateAddress)
        val form = Journey.open(UpdateInstallerAccountActivity::class.java)
        // Waits until the stored profile has filled the form, so the values typed next come after
        // that fill.
        Journey.waitUntil { Journey.text(form, R.id.edtCompanyName) == "Example Safety Ltd" }
        Journey.type(form, R.id.edtCompanyName, "Fitter and Sons")
        Journey.type(form, R.id.edtTxtEmail, "sam@fitter.example")
        Journey.type(form, R.id.edtPostCode, "EF3")
        // No pick list is answered here. This search fills the address directly, and the test
        // waits for that fill.
        Journey.click(form, R.id.btnPostCodeSearch)
        Journey.waitUntil { Journey.text(form, R.id.edtAddressLine1) == "The Old Barn" }
        Journey.click(form, R.id.btnSave)

        Journey.waitUntil { form.isFinishing }
        // The new email is also stored in the app's preferences under key_email, besides the
        // server record.
        assertEquals("sam@fitter.example", AppPreferences.getValueFromSharedPreference(form, Constants.key_email))
        val profile = BackendServer.current().installer("installer@example.com")
        assertEquals("Fitter and Sons", profile["companyName"].asString)
        assertEquals("EF3 4GH", profile["postcode"].asString)
        assertEquals("Westford", profile["address4"].asString)
    }

    @Test
    fun deletionRequestDraftsAnEmailToSupport() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        Journey.click(Journey.open(ProfileActivity::class.java), R.id.layoutDelete)
        val delete = Journey.open(Delete_account::class.java)
        // The deletion screen loads the installer's address before the test taps delete. That text
        // is expected again in the mail body.
        Journey.waitUntil { Journey.text(delete, R.id.address).contains("Unit 4 Trade Park") }

        Journey.click(delete, R.id.btndelete)
        // A confirmation dialog comes before the email. With no app handling ACTION_SEND, the
        // result is a toast and no started activity.
        Journey.answerDialog()
        assertEquals("No email client installed.", Journey.toast())

        val mailApp = ComponentName("mail.example", "mail.example.Compose")
        // Registers an activity for ACTION_SEND with text/plain in the default category, so the
        // second tap finds a mail handler.
        shadowOf(Journey.app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(Journey.app.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
        Journey.click(delete, R.id.btndelete)
        Journey.answerDialog()
        // The started intent wraps the mail intent in EXTRA_INTENT, the way a chooser intent does.
        // The checks therefore read the inner intent.
        val mail = Journey.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@vendor.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body carries the login name and the address loaded at the start of the test.
        assertTrue(body.contains("User Name : installer@example.com") && body.contains("Unit 4 Trade Park"))
    }

    @Test
    fun landingWaitsForTheInstallerApproval() {
        val first = Journey.signIn()
        // the first landing page's list reply would clear the reload flag the second page shares
        Journey.waitUntil { Journey.text(first, R.id.textView3) == "1" }
        // With terms marked unaccepted on the server, the next unlock shows the
        // BottomSheetPermission sheet, and textView3 reads "0".
        BackendServer.current().setInstallerTermsAccepted("installer@example.com", false)
        val landing = Journey.unlock()
        val sheet = Journey.sheet(landing, "BottomSheetPermission")
        assertEquals("0", Journey.text(landing, R.id.textView3))

        // Acceptance is restored on the server before the sheet's already-approved button is
        // pressed. The button then gets an approved answer, textView3 returns to "1" and the sheet
        // is removed.
        BackendServer.current().setInstallerTermsAccepted("installer@example.com", true)
        assertTrue(sheet.findViewById<View>(R.id.btnApprovedAlready).performClick())
        Journey.waitUntil { Journey.text(landing, R.id.textView3) == "1" }
        assertEquals(null, landing.supportFragmentManager.findFragmentByTag("BottomSheetPermission"))
    }
}
