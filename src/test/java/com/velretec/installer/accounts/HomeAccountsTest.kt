/*
 * Drives HomeActivity through a signed-in journey against the test backend, checking the account
 * list, its search box and what happens when a session is revoked. Accounts are added with
 * differing flags, with and without sites and devices. Each gets a row whose status text decides
 * which screen a tap opens: the devices list, the terms sheet, the gateway wizard or the
 * add-gateway screen. Each test starts from Journey.signIn and passes its landing screen to
 * AccountSteps.openHome. Tests read results from intents and from shared statics such as
 * AccountData.currentAccount, which a tap sets before the next screen starts.
 */
package com.velretec.installer.accounts

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.accounts.AccountSteps.INSTALLER
import com.velretec.installer.accounts.AccountSteps.backend
import com.velretec.installer.accounts.AccountSteps.rowTexts
import com.velretec.installer.accounts.AccountSteps.tapRow
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.activities.AddNewGateway
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.fragments.BottomSheetPermissionHA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Browse and search the installer's accounts and sites in HomeActivity, open a row by its status. */
@RunWith(RobolectricTestRunner::class)
class HomeAccountsTest {

    @Test
    fun homeListsEverySiteRefreshesOnSwipeAndOpensARowByItsStatus() {
        // The homeowner Jo, with account 1001 and site 5001, is already present after sign-in
        // without being added here, and the assertions below expect it as row 0.
        val landing = Journey.signIn()
        // With false as its first flag this account shows Pending T&C, and its tap brings up the
        // permission bottom sheet.
        val terms = backend.addAccount(INSTALLER, "Pat", "Terms", false, true)
        val withSite = backend.addAccount(INSTALLER, "Sid", "Site", true, true)
        val site = backend.addSite(withSite, "9 Oak Road", "AB1 2CD")
        val noSite = backend.addAccount(INSTALLER, "Nat", "Nosite", true, true)
        val alarms = backend.addAccount(INSTALLER, "Al", "Alarms", true, true)
        backend.addStandalone(backend.addSite(alarms, "4 Elm Row", "AB1 2CD"), "100200399", "Hall")
        // rows = 5 is the seeded account plus the four just added, one row each since none of them
        // has more than one site.
        val home = AccountSteps.openHome(landing, rows = 5)
        val list = home.findViewById<RecyclerView>(R.id.rvAccountList)
        val rows = rowTexts(list)
        // Row text reads name | account id | address line / postcode | status, so an account
        // without a site leaves an empty field between two separators, as row 3 shows.
        assertTrue(rows[0], rows[0].startsWith("Jo Homeowner | 1001 | 1 Mill Lane / AB1 2CD"))
        assertTrue(rows[1], rows[1].contains("Pat Terms | $terms") && rows[1].contains("Pending T&C"))
        assertTrue(rows[2], rows[2].contains("Sid Site | $withSite | 9 Oak Road / AB1 2CD | Pending"))
        assertTrue(rows[3], rows[3].contains("Nat Nosite | $noSite |  | Pending"))
        // A site whose only device is a standalone alarm counts as complete, so its row carries no
        // Pending status.
        assertTrue(rows[4], rows[4].contains("Al Alarms | $alarms | 4 Elm Row") && !rows[4].contains("Pending"))

        // Added after the list loaded, this account appears only once the refresh below reloads
        // from the backend, taking the count from 5 to 6.
        backend.addAccount(INSTALLER, "Ada", "Later", true, true)
        pullDown(home.findViewById(R.id.swipeRefresh))
        Journey.waitUntil { list.adapter!!.itemCount == 6 }

        // Tapping a complete row makes that account current and starts the devices list for its
        // site, passed as propertyIndex.
        tapRow(list, "Jo Homeowner")
        val devices = Journey.nextStarted()
        assertEquals(DevicesListActivity::class.java.name, devices.component!!.className)
        assertEquals("5001", devices.getStringExtra("propertyIndex"))
        assertEquals("1001", AccountData.currentAccount.accountId)
        tapRow(list, "Al Alarms")   // a site with alarms only is complete
        assertEquals(DevicesListActivity::class.java.name, Journey.nextStarted().component!!.className)

        tapRow(list, "Pat Terms")
        AccountSteps.sheet(home, "BottomSheetPermissionHA") as BottomSheetPermissionHA

        // A site with no devices starts the gateway wizard with isAddNewDevice false and makes
        // that site the current one.
        tapRow(list, "Sid Site")
        val connect = Journey.nextStarted()
        assertEquals(ConnectGatewayActivity::class.java.name, connect.component!!.className)
        assertFalse(connect.getBooleanExtra("isAddNewDevice", true))
        assertEquals(site, AccountData.currentInstallationSite.propertyId)

        // An account with no site starts the add-gateway screen and still becomes the current
        // account.
        tapRow(list, "Nat Nosite")
        assertEquals(AddNewGateway::class.java.name, Journey.nextStarted().component!!.className)
        assertEquals(noSite, AccountData.currentAccount.accountId)
    }

    @Test
    fun searchFiltersByNameAccountIdOrFirstAddressLine() {
        val landing = Journey.signIn()
        val sid = backend.addAccount(INSTALLER, "Sid", "Site", true, true)
        backend.addSite(sid, "9 Oak Road", "EF3 4GH")
        backend.addAccount(INSTALLER, "Joan", "Other", true, true)
        val home = AccountSteps.openHome(landing, rows = 3)
        val list = home.findViewById<RecyclerView>(R.id.rvAccountList)
        // Types into the search box and keeps only each row's name, the text before the first
        // separator.
        fun search(text: String): List<String> {
            Journey.type(home, R.id.edtSerchAccounts, text)
            return rowTexts(list).map { it.substringBefore(" | ") }
        }
        // Matching ignores case and checks name, account id and first address line; the postcode
        // EF3 matches nothing, and clearing the box restores every row in its first order.
        assertEquals(listOf("Jo Homeowner", "Joan Other"), search("JO"))
        assertEquals(listOf("Sid Site"), search("site"))
        assertEquals(listOf("Sid Site"), search(sid))
        assertEquals(listOf("Sid Site"), search("oak road"))
        assertEquals(listOf<String>(), search("EF3"))
        assertEquals(listOf("Jo Homeowner", "Sid Site", "Joan Other"), search(""))
    }

    @Test
    fun anEndedSessionTakesTheInstallerBackToSignIn() {
        val landing = Journey.signIn()
        // Revoking the installer's sessions after sign-in makes the home screen's next backend
        // call fail authorization.
        backend.endSessions(INSTALLER)
        Journey.click(landing, R.id.cardView)
        Journey.awaitOpen(HomeActivity::class.java)
        // The not-authorized dialog only appears once that failed call returns, so it is polled
        // for.
        Journey.waitUntil { Journey.latestDialog()?.isShowing == true }
        val dialog = Journey.latestDialog() as AlertDialog
        assertEquals(Journey.app.getString(R.string.the_user_is_not_authorized_please_login_again),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The login start is awaited because it follows the button click rather than being
        // recorded at once.
        Journey.waitUntil { shadowOf(Journey.app).peekNextStartedActivity() != null }
        val login = Journey.nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen opens with isFromResetPin set, and the stored access token is checked
        // as well.
        assertTrue(login.getBooleanExtra("isFromResetPin", false))
        assertEquals("", AppPreferences.getValueFromSharedPreference(Journey.app, Constants.key_accesstoken))
    }

    /** What the pull-down gesture ends in: the refresh the screen listens for (Robolectric does not run the gesture's animation). */
    private fun pullDown(view: SwipeRefreshLayout) {
        // getDeclaredField ties this helper to SwipeRefreshLayout's private field name: a rename
        // throws NoSuchFieldException, and a layout with no listener set fails the cast.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
