/*
 * Covers the two address forms: AddNewLocationGateway, reached from an account with no site, and
 * EditLocationActivity, reached from the devices list menu. The first test follows a siteless
 * account through the add-gateway screen's use-account-address button into a pre-filled form. It
 * changes the country and checks both the next screen and the site the backend stored. The second
 * looks up a new postcode and picks an address, then confirms that the devices list shows the
 * updated site after a pause and resume and offers it for the next edit. The third builds both
 * forms bare to check their required fields.
 */
package com.velretec.installer.accounts

import android.widget.EditText
import android.widget.Spinner
import com.velretec.installer.Journey
import com.velretec.installer.Journey.text
import com.velretec.installer.Journey.type
import com.velretec.installer.R
import com.velretec.installer.accounts.AccountSteps.INSTALLER
import com.velretec.installer.accounts.AccountSteps.backend
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.views.activities.AddNewGateway
import com.velretec.installer.views.activities.AddNewLocationGateway
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.EditLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Add an installation address to an account, edit a property's address. */
@RunWith(RobolectricTestRunner::class)
class PropertyAddressTest {


    @Test
    fun addTheAccountAddressAsAPropertyInAnotherCountryAndGoOnToTheGateway() {
        val landing = Journey.signIn()
        val id = backend.addAccount(INSTALLER, "Nat", "Nosite", true, true)
        // rows = 2 is the seeded homeowner plus this account.
        val home = AccountSteps.openHome(landing, rows = 2)
        AccountSteps.tapRow(home.findViewById(R.id.rvAccountList), "Nat Nosite")
        Journey.click(Journey.open(AddNewGateway::class.java), R.id.btn_use_Account_address)
        val form = Journey.open(AddNewLocationGateway::class.java)
        // The form takes its postcode, first address line and city from the account's own address.
        assertEquals("AB1 2CD|2 Mill Lane|Eastbrook",
            listOf(R.id.edtPostalCode, R.id.edtTxtPropertyName, R.id.edtTxtCity).joinToString("|") { text(form, it) })
        // Country index 2 is picked; the time-zone spinner follows to the same index once settle
        // has let the selection callbacks run.
        form.findViewById<Spinner>(R.id.spinnerCountry).setSelection(2)
        AccountSteps.settle()
        assertEquals(2, form.findViewById<Spinner>(R.id.spinnerTimeZone).selectedItemPosition)
        Journey.click(form, R.id.btnNextStep)
        Journey.waitUntil { shadowOf(Journey.app).peekNextStartedActivity() != null }
        assertEquals(ConnectGatewayActivity::class.java.name, Journey.nextStarted().component!!.className)

        // single() fails unless the account now has exactly one site, the one this form created.
        val site = backend.account(id)!!["installationSiteList"].asJsonArray.single().asJsonObject
        // The stored site keeps the account's address and adds the picked country code and
        // time-zone id.
        assertEquals("2 Mill Lane|AB1 2CD|NLD|55",
            listOf("addressLine1", "postCode", "country", "timeZoneId").joinToString("|") { site[it].asString })
        // Creating the site also made it the current installation site that the gateway wizard
        // works on.
        assertEquals(site["propertyId"].asString, AccountData.currentInstallationSite.propertyId)
    }

    @Test
    fun editAPropertyAddressWithThePostcodeLookupFromTheDevicesMenu() {
        val home = AccountSteps.openHome(Journey.signIn(), rows = 1)
        val controller = AccountSteps.openDevices(home, "Jo Homeowner")
        val devices = controller.get()
        Journey.click(devices, R.id.btnMenu)
        Journey.click(devices, R.id.menuEditAddress)
        val edit = Journey.open(EditLocationActivity::class.java)
        // The edit form opens pre-filled from the current site, including its gateway's MAC
        // address.
        assertEquals("AB1 2CD|1 Mill Lane|0A1B2C3D4E5F",
            listOf(R.id.edtPostalCode, R.id.edtTxtPropertyName, R.id.txtMacAddress).joinToString("|") { text(edit, it) })
        type(edit, R.id.edtPostalCode, "AB1 2CE")
        Journey.click(edit, R.id.btnPostalCodeSearch)
        // Picking an entry from the lookup result fills the property name, and the wait covers
        // that fill arriving after the pick.
        AccountSteps.pickAddress("Flat 2 Harbour House")
        Journey.waitUntil { text(edit, R.id.edtTxtPropertyName) == "Flat 2 Harbour House" }
        Journey.click(edit, R.id.btnNextStep)
        // Saving finishes the form, and the success toast is checked once it has closed.
        Journey.waitUntil { edit.isFinishing }
        assertEquals(Journey.app.getString(R.string.gateway_address_update_success), ShadowToast.getTextOfLatestToast())

        val site = backend.site("5001")!!
        // Every address field from the picked lookup entry is written to site 5001, not just the
        // postcode and first line.
        assertEquals("Flat 2 Harbour House|Quay Street|Eastbrook|Northshire|AB1 2CE|GBR",
            listOf("addressLine1", "addressLine2", "city", "county", "postCode", "country").joinToString("|") { site[it].asString })

        // Back on the devices list, the refreshed site is shown and pre-fills the next edit.
        controller.pause().resume()
        // The text is polled rather than read at once, since the reload that follows resume takes
        // time to land.
        Journey.waitUntil { text(devices, R.id.edtPropertySelect) == "Flat 2 Harbour House" }
        // The property spinner's selected item also shows the updated first line.
        assertEquals("Flat 2 Harbour House", devices.findViewById<Spinner>(R.id.spinnerProperty).selectedItem)
        Journey.click(devices, R.id.menuEditAddress)
        // The next edit starts from the new postcode, so the form reads the refreshed site rather
        // than the one loaded first.
        assertEquals("AB1 2CE", text(Journey.open(EditLocationActivity::class.java), R.id.edtPostalCode))
    }

    @Test
    fun aPropertyNeedsAPostcodeAndAPropertyName() {
        // Both forms are built directly with Robolectric, without sign-in, so the shared current
        // account and site are first filled with blank objects, the site with an empty gateway
        // list.
        AccountData.currentAccount = Account()
        AccountData.currentInstallationSite = InstallationSite().apply { gatewayList = ArrayList() }
        val empty = Journey.app.getString(R.string.can_not_empty)
        for (form in listOf(Robolectric.buildActivity(AddNewLocationGateway::class.java).setup().get(),
                Robolectric.buildActivity(EditLocationActivity::class.java).setup().get())) {
            // Submitting the untouched form flags postcode and property name as empty, leaves city
            // without an error, and keeps the form open.
            Journey.click(form, R.id.btnNextStep)
            fun error(id: Int) = form.findViewById<EditText>(id).error?.toString()
            assertEquals(empty, error(R.id.edtPostalCode))
            assertEquals(empty, error(R.id.edtTxtPropertyName))
            assertNull(error(R.id.edtTxtCity))
            assertFalse(form.isFinishing)
        }
    }
}
