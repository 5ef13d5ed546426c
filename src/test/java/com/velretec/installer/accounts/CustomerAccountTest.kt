/*
 * Drives the account screens in Robolectric through Journey and AccountSteps, then reads the saved
 * account back from the backend to check what the screens sent. Screens started for a result are
 * built by hand from the started intent, and their result is handed back to the caller with
 * receiveResult. Validation tests build CreateAccountActivity alone and read each field's error
 * text after a submit.
 */
package com.velretec.installer.accounts

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.velretec.installer.Journey
import com.velretec.installer.Journey.text
import com.velretec.installer.Journey.type
import com.velretec.installer.R
import com.velretec.installer.accounts.AccountSteps.INSTALLER
import com.velretec.installer.accounts.AccountSteps.backend
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.views.activities.AddNewGateway
import com.velretec.installer.views.activities.CreateAccountActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Create a customer account and accept its terms, accept pending terms, edit an account. */
@RunWith(RobolectricTestRunner::class)
class CustomerAccountTest {


    @Test
    fun createAnAccountWithTheAddressLookupAcceptItsTermsAndGoOnToItsAddress() {
        val home = AccountSteps.openHome(Journey.signIn(), rows = 1)
        Journey.click(home, R.id.btnCreateAccount)
        // Robolectric records the started intent without launching the screen, so the create
        // screen is built from it and its result is returned to home once the form is done.
        val request = Journey.nextStarted()
        val create = Robolectric.buildActivity(CreateAccountActivity::class.java, request).setup().get()
        type(create, R.id.edtTxtFirstName, "Kim")
        type(create, R.id.edtTxtLastName, "Newhome")
        type(create, R.id.edtTxtEmail, "kim@example.com")
        type(create, R.id.edtTxtTelephone, "7123456789")
        type(create, R.id.edtPostalCode, "EF3 4GH")
        Journey.click(create, R.id.btnPostalCodeSearch)
        // The postcode search fills the address fields; waiting on the city means the lookup has
        // answered before the account is created.
        Journey.waitUntil { text(create, R.id.edtCity) == "Westford" }
        Journey.click(create, R.id.btnCreateAccount)
        Journey.waitUntil { create.isFinishing }
        shadowOf(home).receiveResult(request, shadowOf(create).resultCode, shadowOf(create).resultIntent)

        // The terms sheet appears on home once the result arrives; a first tap with the box
        // unticked only shows the toast, and ticking it lets the same button go on to the gateway
        // screen.
        val sheet = AccountSteps.sheet(home, "BottomSheetPermissionHA").requireView()
        sheet.findViewById<View>(R.id.btnDonePermission).performClick()
        assertEquals(Journey.app.getString(R.string.accept_terms_and_conditions_to_continue), ShadowToast.getTextOfLatestToast())
        sheet.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
        sheet.findViewById<View>(R.id.btnDonePermission).performClick()
        Journey.awaitOpen(AddNewGateway::class.java)

        val account = backend.account(AccountData.currentAccount.accountId)!!
        // The telephone is stored with the +44 prefix: 7123456789 becomes +447123456789.
        assertEquals("Kim Newhome kim@example.com +447123456789", listOf("firstName", "lastName", "email", "telephone").joinToString(" ") { account[it].asString })
        // Every address part but the typed postcode comes from the lookup.
        assertEquals("The Old Barn|Church Road|Westford|Southshire|EF3 4GH|GBR",
            listOf("addressLine1", "addressLine2", "city", "county", "postCode", "country").joinToString("|") { account[it].asString })
        assertTrue(account["termsAcceptedApp"].asBoolean && account["termsAcceptedUser"].asBoolean)
    }

    /** Back from a device's details opens the customer list afresh, without a scanned alarm; it still creates accounts. */
    @Test
    fun customerListReopenedByBackFromADeviceStillCreatesAccounts() {
        val home = AccountSteps.openHome(Journey.signIn(), rows = 1)
        val devices = AccountSteps.openDevices(home, "1 Mill Lane").get()
        AccountSteps.tapRow(devices.findViewById(R.id.rvDevices), "Hall")
        Journey.open(DeviceDetailsActivity::class.java).onBackPressed()
        val again = Journey.open(HomeActivity::class.java)
        // A click on a disabled view does nothing, so the test waits for the button to be enabled
        // first.
        Journey.waitUntil { again.findViewById<View>(R.id.btnCreateAccount).isEnabled }
        Journey.click(again, R.id.btnCreateAccount)
        assertEquals(CreateAccountActivity::class.java.name, Journey.nextStarted().component!!.className)
    }

    @Test
    fun acceptThePendingTermsOfAnAccountWhoseOwnerAccepts() {
        val landing = Journey.signIn()
        // Added before home opens, so the list loads it as a second row.
        val id = backend.addAccount(INSTALLER, "Pat", "Terms", false, false)
        val home = AccountSteps.openHome(landing, rows = 2)
        AccountSteps.tapRow(home.findViewById(R.id.rvAccountList), "Pat Terms")
        // This sheet's Done button goes through without ticking a box, and both terms flags end up
        // true on the backend.
        AccountSteps.sheet(home, "BottomSheetPermissionRegular").requireView().findViewById<View>(R.id.btnDonePermission).performClick()
        Journey.awaitOpen(AddNewGateway::class.java)
        val account = backend.account(id)!!
        assertTrue(account["termsAcceptedApp"].asBoolean && account["termsAcceptedUser"].asBoolean)
    }

    @Test
    fun editAnAccountFromTheDevicesListHeader() {
        val home = AccountSteps.openHome(Journey.signIn(), rows = 1)
        val devices = AccountSteps.openDevices(home, "Jo Homeowner")
        // Tapping the owner's name in the devices list header opens the account editor.
        Journey.click(devices.get(), R.id.edtUserName)
        val edit = Journey.open(CreateAccountActivity::class.java)
        assertEquals(Journey.app.getString(R.string.account_edit), text(edit, R.id.txtTitle))
        // The editor is prefilled from the account, with the telephone shown without its prefix.
        assertEquals("Jo Homeowner 7123456789 1 Mill Lane",
            listOf(R.id.edtTxtFirstName, R.id.edtTxtLastName, R.id.edtTxtTelephone, R.id.edtPropertyName).joinToString(" ") { text(edit, it) })
        type(edit, R.id.edtTxtLastName, "Homeowner-Smith")
        type(edit, R.id.edtTxtTelephone, "7999888777")
        Journey.click(edit, R.id.btnCreateAccount)
        Journey.waitUntil { edit.isFinishing }
        assertEquals(Journey.app.getString(R.string.account_update_success), ShadowToast.getTextOfLatestToast())

        // The header only changes after the devices screen is paused and resumed, which the kept
        // controller allows.
        devices.pause().resume()
        Journey.waitUntil { text(devices.get(), R.id.edtUserName) == "Jo Homeowner-Smith" }
        assertEquals("+447999888777", backend.account("1001")!!["telephone"].asString)
    }

    @Test
    fun everyAccountFieldButTheSecondAddressLineAndCityIsRequired() {
        // Built with no intent, the screen is an empty create form.
        val create = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        Journey.click(create, R.id.btnCreateAccount)
        fun error(id: Int) = create.findViewById<EditText>(id).error?.toString()
        val empty = Journey.app.getString(R.string.can_not_empty)
        // Empty required fields all get the same error text.
        for (id in listOf(R.id.edtTxtFirstName, R.id.edtTxtLastName, R.id.edtPostalCode, R.id.edtPropertyName))
            assertEquals(empty, error(id))
        // Email and telephone get their own format errors even when empty.
        assertEquals(Journey.app.getString(R.string.invalid_email), error(R.id.edtTxtEmail))
        assertEquals(Journey.app.getString(R.string.invalid_phone_number), error(R.id.edtTxtTelephone))
        assertNull(error(R.id.edtAddressLine2))
        assertNull(error(R.id.edtCity))
        // Any error keeps the form open.
        assertFalse(create.isFinishing)
    }

    @Test
    fun emailMustBeAnAddressAndTheNumberHasNineOrTenDigitsByCountry() {
        val create = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        // Types both values, submits and returns the email and telephone errors, null where a
        // field passed.
        fun errors(email: String, phone: String): Pair<String?, String?> {
            type(create, R.id.edtTxtEmail, email)
            type(create, R.id.edtTxtTelephone, phone)
            Journey.click(create, R.id.btnCreateAccount)
            return create.findViewById<EditText>(R.id.edtTxtEmail).error?.toString() to
                create.findViewById<EditText>(R.id.edtTxtTelephone).error?.toString()
        }
        val badEmail = Journey.app.getString(R.string.invalid_email)
        val badPhone = Journey.app.getString(R.string.invalid_phone_number)
        // +44 (and +49): ten digits
        assertEquals(badEmail to null, errors("kim@example", "7123456789"))
        assertEquals(null to badPhone, errors("kim@example.com", "712345678"))
        // Letters in the number fail as well as a missing @.
        assertEquals(badEmail to badPhone, errors("kim.example.com", "71234abcde"))
        // +36, +31, +32, +33: nine digits
        create.findViewById<Spinner>(R.id.spinnerPhonecodeProperty).setSelection(1)
        // Choosing the second phone code also moves the country spinner to its second entry, once
        // the main looper runs the selection listeners.
        AccountSteps.settle()
        assertEquals(1, create.findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition)
        // Ten digits now fail and nine pass; an email missing its domain or the part before @
        // fails.
        assertEquals(badEmail to badPhone, errors("kim@", "7123456789"))
        assertEquals(badEmail to null, errors("@example.com", "712345678"))
        assertFalse(create.isFinishing)
    }
}
