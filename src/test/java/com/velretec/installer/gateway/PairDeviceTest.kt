/*
 * Two end-to-end pairing journeys drive real screens through the Gw helpers, while the backend
 * records the gateway's learn flags. The first adds a first-generation gateway in the wizard and
 * picks a model from the first-device list. The learning screen then turns learn mode on, and a
 * simulated learn-button press reaches the devices list on its next refresh. The second opens the
 * devices menu twice for a linked, online gateway, once for an ordinary model and once for a
 * zigbee one. It ends with both learn flags set on the backend.
 */
package com.velretec.installer.gateway

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.AddDeviceSecondActivity
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.LearningGatewayActivity
import com.velretec.installer.views.fragments.AddDeviceFragment
import com.velretec.installer.views.fragments.AddFirstDeviceFragment
import com.velretec.installer.views.fragments.ConnectingGatewayFragment
import com.velretec.installer.views.fragments.EnterMACaddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wireless devices paired to a gateway in learn mode. */
@RunWith(RobolectricTestRunner::class)
class PairDeviceTest {

    /**
     * The add-first and add-device screens share this list id, so tapRow works on both.
     */
    private fun list(view: View) = view.findViewById<RecyclerView>(R.id.recycleAddFirst)

    @Test
    fun firstDeviceIsPairedInLearnModeRightAfterTheGatewayIsAdded() {
        val wizard = Gw.connectGateway()
        Gw.clickIn(Gw.shown(wizard), R.id.layoutFirstGen)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        // typeMac handles only digits and upper-case A to F, so the MAC must be written in upper
        // case.
        Gw.typeMac(entry, "001122AABBCC")
        Gw.clickIn(entry, R.id.enter)
        val connecting = Gw.waitFor<ConnectingGatewayFragment>(wizard)
        // The status is polled in real time first, and only then does the looper clock move 2 s,
        // so the delayed steps after that status have run before the add button is tapped.
        Journey.waitUntil { Gw.textIn(connecting, R.id.txtStatus) == wizard.getString(R.string.updating_firmware) }
        Gw.idleFor(2_000)
        Gw.clickIn(connecting, R.id.btnAddGateway)
        val first = Gw.waitFor<AddFirstDeviceFragment>(wizard)
        assertEquals(14, Gw.rows(first, R.id.recycleAddFirst))   // an online WG1: no zigbee models

        // Row 0 is WST-630, as the learning screen's "device" extra shows.
        Gw.tapRow(list(first.requireView()), 0)
        val learning = Journey.open(LearningGatewayActivity::class.java)
        assertEquals("WST-630", learning.intent.getStringExtra("device"))
        Journey.click(learning, R.id.btnNextStep)
        val devices = Journey.awaitOpen(DevicesListActivity::class.java)
        assertTrue(Gw.backend().gateway("001122AABBCC").get("learnMode").asBoolean)

        // the installer presses the detector's learn button; the list refreshes itself every 25 s
        assertTrue(Gw.backend().pressLearnButton("001122AABBCC", "20000001", "WST-630", false))
        // Each round idles about 300 ms of real time for replies, then jumps the clock by the 25 s
        // refresh period. Two rows are the gateway plus the new detector, and after 200 rounds
        // without them the helper fails.
        Gw.advanceUntil(25_000) { devices.findViewById<RecyclerView>(R.id.rvDevices).childCount == 2 }
    }

    @Test
    fun devicesMenuPairsOrdinaryModelsInLearnModeAndZigbeeModelsInZigbeeLearnMode() {
        // The seed adds a site, links the gateway that Gw.home started and marks it online, so the
        // list holds only the gateway row.
        val list = Gw.devicesList("3 Hill Top", 1) {
            Gw.backend().linkGateway("E41E0AA01234", Gw.backend().addSite("1001", "3 Hill Top", "AB1 7XY"))
            Gw.backend().setGatewayOnline("E41E0AA01234", true)
        }
        for ((row, model) in listOf(0 to "WST-630", 14 to "HEIMAN-HM")) {
            Gw.menu(list, R.id.menuAddNewDevice)
            // The drawer opens a fresh wizard in every round, because each round waits for the
            // previous second screen to finish.
            val wizard = Journey.open(ConnectGatewayActivity::class.java)
            val add = Gw.waitFor<AddDeviceFragment>(wizard)
            assertEquals(17, Gw.rows(add, R.id.recycleAddFirst))   // an online WG3 also pairs zigbee models
            Gw.tapRow(list(add.requireView()), row)
            val second = Journey.open(AddDeviceSecondActivity::class.java)
            assertEquals(model, second.deviceName)
            // The zigbee panel is expected only for the HEIMAN model.
            assertEquals(model.startsWith("HEIMAN"), second.findViewById<View>(R.id.zigbeedevices).visibility == View.VISIBLE)
            Journey.click(second, R.id.btnNextStep)
            Journey.waitUntil { second.isFinishing }
        }
        val gateway = Gw.backend().gateway("E41E0AA01234")
        assertTrue(gateway.get("learnMode").asBoolean && gateway.get("zigbeeLearnMode").asBoolean)
        assertTrue(Gw.backend().pressLearnButton("E41E0AA01234", "30000001", "HEIMAN-HM", true))
    }
}
