/*
 * Walks ConnectGatewayActivity's add-by-MAC path: a generation tile, then the MAC entry fragment,
 * then the connecting fragment whose status text reports the outcome. enterMac runs that sequence
 * and hands back the connecting fragment, so each test then reads status and button visibility
 * from it. The cases cover a new first-generation gateway linked to a new site, a too-short MAC,
 * and a MAC already linked to the seeded site. They also cover an offline gateway that times out
 * and then succeeds on retry.
 */
package com.velretec.installer.gateway

import android.view.View
import android.widget.EditText
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.fragments.AddFirstDeviceFragment
import com.velretec.installer.views.fragments.ConnectingGatewayFragment
import com.velretec.installer.views.fragments.EnterMACaddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A 1st/2nd generation gateway added by its MAC address, and the ways that fails. */
@RunWith(RobolectricTestRunner::class)
class AddGatewayByMacTest {

    /**
     * Order matters: the tile is clicked on whatever fragment is shown, and typing waits until the
     * entry fragment has replaced it.
     */
    private fun enterMac(wizard: ConnectGatewayActivity, generationTile: Int, mac: String): ConnectingGatewayFragment {
        Gw.clickIn(Gw.shown(wizard), generationTile)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        Gw.typeMac(entry, mac)
        Gw.clickIn(entry, R.id.enter)
        // Returns the connecting fragment that enter leads to, once it is shown.
        return Gw.waitFor(wizard)
    }

    private fun status(fragment: ConnectingGatewayFragment) = Gw.textIn(fragment, R.id.txtStatus)

    private fun shown(fragment: ConnectingGatewayFragment, id: Int) =
        fragment.requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun firstGenerationGatewayIsLinkedToTheNewAddressAndOffersItsFirstDevice() {
        val wizard = Gw.connectGateway()
        val connecting = enterMac(wizard, R.id.layoutFirstGen, "001122AABBCC")

        // The status shows firmware updating first, then reads success 2 s later.
        Journey.waitUntil { status(connecting) == wizard.getString(R.string.updating_firmware) }
        Gw.idleFor(2000)
        assertEquals(wizard.getString(R.string.gateway_success), status(connecting))
        val site = Gw.backend().gateway("001122AABBCC").get("propertyId").asString
        // The gateway's property is the account's second site, index 1 after the seeded 5001, so
        // the wizard created a site for it.
        assertEquals(Gw.backend().account("1001").getAsJsonArray("installationSiteList")[1].asJsonObject.get("propertyId").asString, site)

        Gw.clickIn(connecting, R.id.btnAddGateway)
        Gw.waitFor<AddFirstDeviceFragment>(wizard)
    }

    @Test
    fun macOfFewerThanTwelveHexDigitsIsRefused() {
        val wizard = Gw.connectGateway()
        Gw.clickIn(Gw.shown(wizard), R.id.layoutSecondGen)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        // the keyboard closed half way: the fields' mask is there to open it again
        Gw.clickIn(entry, R.id.layoutEditTextMask)
        // Closing the keyboard halfway leaves the mask visible so a tap on it can reopen input.
        Gw.clickIn(entry, R.id.closeKey)
        assertEquals(View.VISIBLE, entry.requireView().findViewById<View>(R.id.layoutEditTextMask).visibility)
        // Eleven digits split two per field, 00, 11, 22, 33 and 44, then F alone in the sixth, one
        // short of twelve.
        Gw.typeMac(entry, "0011223344F")
        Gw.clickIn(entry, R.id.enter)

        assertEquals(wizard.getString(R.string.enter_a_valid_mac_address_and_retr), ShadowToast.getTextOfLatestToast())
        assertTrue(Gw.shown(wizard) is EnterMACaddressFragment)
        // each field takes two digits, then the next one has the focus
        assertEquals("44", entry.requireView().findViewById<EditText>(R.id.edtMac5).text.toString())
        assertEquals("F", entry.requireView().findViewById<EditText>(R.id.edtMac6).text.toString())
    }

    @Test
    fun gatewayLinkedToAnotherPropertyFails() {
        val wizard = Gw.connectGateway()
        // 0A1B2C3D4E5F is the seeded gateway already on site 5001, so adding it again is refused.
        val connecting = enterMac(wizard, R.id.layoutSecondGen, "0A1B2C3D4E5F")

        Journey.waitUntil { status(connecting) == wizard.getString(R.string.add_gateway_failed) }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already linked"))
        assertTrue(shown(connecting, R.id.retryConnectionProcessBtn) && shown(connecting, R.id.btnReconfiguregateway))

        Gw.clickIn(connecting, R.id.btnReconfiguregateway)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        // Reconfigure returns to MAC entry titled for a WG2 gateway, the generation picked at the
        // start.
        assertEquals(wizard.getString(R.string.connect_a_wg2_gateway), Gw.textIn(entry, R.id.txtTitleMacAddress))
    }

    @Test
    fun offlineGatewayTimesOutThenRetrySucceedsOnceItIsOnline() {
        // The gateway is registered offline before the wizard opens.
        val wizard = Gw.connectGateway { Gw.backend().addGateway("00AA11BB22CC", "WG2", false) }
        val connecting = enterMac(wizard, R.id.layoutSecondGen, "00AA11BB22CC")

        // polled every 15 s for 8 min 20 s
        Gw.idleFor(490_000)
        assertFalse(shown(connecting, R.id.retryConnectionProcessBtn))
        Gw.idleFor(20_000)
        assertEquals(wizard.getString(R.string.add_gateway_failed), status(connecting))
        assertTrue(shown(connecting, R.id.retryConnectionProcessBtn) && shown(connecting, R.id.btnReconfiguregateway))

        Gw.backend().setGatewayOnline("00AA11BB22CC", true)
        Gw.clickIn(connecting, R.id.retryConnectionProcessBtn)
        // Retry replaces the connecting fragment with a new instance, which polls again and now
        // finds the gateway online.
        val retry = Gw.waitFor<ConnectingGatewayFragment>(wizard)
        assertTrue(retry !== connecting)
        Journey.waitUntil { status(retry) == wizard.getString(R.string.updating_firmware) }
    }
}
