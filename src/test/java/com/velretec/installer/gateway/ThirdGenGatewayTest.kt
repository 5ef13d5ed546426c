/*
 * A third-generation gateway is set up over its own hotspot, both from the add-gateway wizard and
 * from an installed gateway's details page. startThirdGen, joinHotspot, chooseWifi and
 * finishOnWifi are chained in that order: MAC entry, hotspot approval and SIM step, Wi-Fi choice,
 * then primary link, exit and the cloud check. The gateway object records what the wizard sent
 * (APN, Wi-Fi SSID and password, primary link, resets, exit), and the tests set what it reports
 * (LTE signal, nearby networks). Gw.idleFor jumps Handler delays, and Gw.idleAfterReply first
 * waits for the screen to schedule its step after a reply.
 */
package com.velretec.installer.gateway

import android.content.Context
import android.net.wifi.WifiNetworkSuggestion
import android.provider.Settings
import android.telephony.TelephonyManager
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.fragments.AddFirstDeviceFragment
import com.velretec.installer.views.fragments.CheckingLTESignalStrengthFragment
import com.velretec.installer.views.fragments.ChoosePrimaryCommsFragment
import com.velretec.installer.views.fragments.ConfigurationErrorFragment
import com.velretec.installer.views.fragments.ConfigureWifiFragment
import com.velretec.installer.views.fragments.ConfirmConfigurationFragment
import com.velretec.installer.views.fragments.ConnectACgatewayFragment
import com.velretec.installer.views.fragments.ConnectingGatewayFragment
import com.velretec.installer.views.fragments.EnterMACaddressFragment
import com.velretec.installer.views.fragments.NotConnectedFragment
import com.velretec.installer.views.fragments.thirdGateway.ConfigureSimFragment
import com.velretec.installer.views.fragments.thirdGateway.SimConnectedFragment
import com.velretec.installer.views.fragments.thirdGateway.WifiConnectedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import standin.gateway.GatewayDevice

/** A 3rd generation gateway set up over its own Wi-Fi hotspot, and the rules of its wizard. */
@RunWith(RobolectricTestRunner::class)
class ThirdGenGatewayTest {

    /**
     * The MAC Gw.home starts the gateway with, in lower case with underscores between byte pairs,
     * after the VelreTec_ prefix.
     */
    private val hotspot = "VelreTec_e4_1e_0a_a0_12_34"
    /**
     * It is read on every access, because the gateway only exists once Gw.home has started it,
     * after this object is built.
     */
    private val device get() = GatewayDevice.current()!!

    /**
     * This yields the drawable resource id the signal icon was built from, so it can be compared
     * with R.drawable.signalN.
     */
    private fun signal(fragment: Fragment) =
        shadowOf(fragment.requireView().findViewById<ImageView>(R.id.imgSignal).drawable).createdFromResId

    /**
     * The network and primary-link pickers are list dialogs, so an item is chosen on the latest
     * AlertDialog.
     */
    private fun pickFromList(index: Int) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)

    /** Wizard opened on a pending address, 3rd generation chosen, the last two MAC bytes typed. */
    private fun startThirdGen(): ConnectGatewayActivity {
        val wizard = Gw.connectGateway()
        Gw.clickIn(Gw.shown(wizard), R.id.layoutThirdGen)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        // Only four hex digits are typed; the hotspot name asserted later ends in these bytes.
        Gw.typeMac(entry, "1234")
        Gw.clickIn(entry, R.id.enter)
        return wizard
    }

    /** The system panel asked to add the hotspot; the installer approves it and walks the hotspot steps. */
    private fun joinHotspot(wizard: ConnectGatewayActivity): ConfigureSimFragment {
        val connect = Gw.waitFor<ConnectACgatewayFragment>(wizard)
        // Gw.started takes this intent off the activity's queue, so a later call returns null
        // unless another panel is launched.
        val panel = Gw.started(wizard)
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, panel.action)
        val offered = panel.getParcelableArrayListExtra<WifiNetworkSuggestion>(Settings.EXTRA_WIFI_NETWORK_LIST)!!
        // single() also requires exactly one network to be offered.
        assertTrue(offered.single().ssid!!.contains(hotspot))
        // The phone sits on the hotspot and holds the location permission before Next, so the
        // checks behind Next can pass.
        Gw.joinWifi(hotspot)
        Gw.grantLocation()
        Gw.clickIn(connect, R.id.btnNextStep)
        // This moves the looper clock, not real time.
        Gw.idleFor(10_000)   // Next stays locked while the installer presses the gateway's Wi-Fi button
        Gw.clickIn(connect, R.id.btnNextStep)
        Gw.clickIn(connect, R.id.btnNextStep)
        Gw.idleFor(5_000)
        // It arrives after two more Next taps and 5 s of clock.
        val sim = Gw.waitFor<ConfigureSimFragment>(wizard)
        // the gateway resets its signal readings; the screen waits 20 s under its progress overlay
        assertEquals(View.VISIBLE, sim.requireView().findViewById<View>(R.id.lteProgressLayout).visibility)
        // It waits for the step scheduled 20 s after the gateway's reply, then runs the clock to
        // it.
        Gw.idleAfterReply(20_000)
        assertEquals(View.GONE, sim.requireView().findViewById<View>(R.id.lteProgressLayout).visibility)
        return sim
    }

    /** Wi-Fi step: the network at [index] of the gateway's scan (strongest first), a password, then its result screen. */
    private fun chooseWifi(wizard: ConnectGatewayActivity, index: Int): WifiConnectedFragment {
        val wifi = Gw.waitFor<ConfigureWifiFragment>(wizard)
        // The scan arrives over the network, so it is polled in real time before the picker is
        // opened.
        Journey.waitUntil { wifi.listDisplayNetworks.isNotEmpty() }
        Gw.clickIn(wifi, R.id.edtTxtWifyNetworks)
        pickFromList(index)
        wifi.requireView().findViewById<EditText>(R.id.edtTxtPassword).setText("s3cret pass")
        Gw.clickIn(wifi, R.id.btnNextStep)
        // It runs the clock to the step the screen schedules 3 s after the gateway's reply.
        Gw.idleAfterReply(3_000)
        // T is inferred from the return type, so any other screen fails with the list of
        // fragments.
        return Gw.waitFor(wizard)
    }

    /** Confirm, choose the primary link, COMx then EXIT; the phone goes back to the home network; the cloud check starts. */
    private fun finishOnWifi(wizard: ConnectGatewayActivity, comms: Int?): ConnectingGatewayFragment {
        Gw.clickIn(Gw.waitFor<ConfirmConfigurationFragment>(wizard), R.id.btnSubmit)
        val choose = Gw.waitFor<ChoosePrimaryCommsFragment>(wizard)
        // With null the picker is left untouched.
        if (comms != null) {
            Gw.clickIn(choose, R.id.edtPrimaryComms)
            pickFromList(comms)
        }
        Gw.clickIn(choose, R.id.btnNextStep)
        // Three seconds of clock let the COMx and EXIT commands go out; exited() confirms the
        // latter.
        Gw.idleFor(3_000)
        assertTrue(device.exited())
        Gw.joinWifi("HomeNet")
        Gw.internet()
        // On the home network with validated internet, 30 s of clock lets the cloud check begin.
        Gw.idleFor(30_000)
        return Gw.waitFor(wizard)
    }

    @Test
    fun thirdGenerationGatewayIsConfiguredOverItsHotspotAndLinked() {
        val wizard = startThirdGen()
        val sim = joinHotspot(wizard)
        // That one reset came from the SIM step inside joinHotspot.
        assertEquals(1, device.resets())
        Journey.waitUntil { Gw.textIn(sim, R.id.edtTxtAPN) == "soracom.io" }   // Soracom is preselected
        Gw.clickIn(sim, R.id.btnNextStep)
        Gw.waitFor<CheckingLTESignalStrengthFragment>(wizard)
        Gw.idleAfterReply(30_000)   // the gateway brings LTE up before its signal is read
        assertEquals("soracom.io", device.apn())
        val lte = Gw.waitFor<SimConnectedFragment>(wizard)
        assertEquals("soracom.io", Gw.textIn(lte, R.id.txtSimAPN))
        assertEquals(R.drawable.signal4, signal(lte))   // RSSI 24
        Gw.clickIn(lte, R.id.btnNextStep)

        val joined = chooseWifi(wizard, 0)
        // Index 0 of the default scan is HomeNet, the strongest.
        assertEquals("HomeNet", device.wifiSsid())
        assertEquals("s3cret pass", device.wifiPassword())
        assertEquals(R.drawable.signal4, signal(joined))
        Gw.clickIn(joined, R.id.btnNextStep)

        // Index 1 of the primary-link picker yields WIFI.
        val connecting = finishOnWifi(wizard, 1)
        assertEquals("WIFI", device.primaryComms())
        Journey.waitUntil { Gw.textIn(connecting, R.id.txtStatus) == wizard.getString(R.string.updating_firmware) }
        Gw.idleFor(2_000)
        Gw.clickIn(connecting, R.id.btnAddGateway)
        val first = Gw.waitFor<AddFirstDeviceFragment>(wizard)
        val gateway = Gw.backend().gateway("E41E0AA01234")
        assertTrue(gateway.get("isOnline").asBoolean)
        // The full 12-digit MAC is known although only "1234" was typed.
        assertEquals("E41E0AA01234", wizard.macAddress)
        // Index 1 is the site connectGateway added after the seeded one, so the gateway is linked
        // to the address the wizard was opened on.
        assertEquals(Gw.backend().account("1001").getAsJsonArray("installationSiteList")[1].asJsonObject.get("propertyId").asString,
            gateway.get("propertyId").asString)
        // an online 3rd generation gateway also pairs zigbee devices
        Journey.waitUntil { Gw.rows(first, R.id.recycleAddFirst) == 17 }
    }

    @Test
    fun installedThirdGenerationGatewayGetsNewWifiSettingsFromItsDetailsPage() {
        val list = Gw.devicesList("3 Hill Top", 1) {
            Gw.backend().linkGateway("E41E0AA01234", Gw.backend().addSite("1001", "3 Hill Top", "AB1 7XY"))
        }
        Gw.tapDevice(list, 0)
        val details = Journey.open(DeviceDetailsActivity::class.java)
        // From the details page the wizard skips generation and MAC entry and starts at the
        // hotspot step.
        Journey.click(details, R.id.btnNetworksettings)
        val wizard = Journey.open(ConnectGatewayActivity::class.java)

        val sim = joinHotspot(wizard)
        assertEquals(null, Gw.started(wizard))   // one add-network panel only
        Gw.clickIn(sim, R.id.txtSkip)
        // Index 2 of the default scan is "Office 2".
        Gw.clickIn(chooseWifi(wizard, 2), R.id.btnNextStep)
        assertEquals("Office 2", device.wifiSsid())
        finishOnWifi(wizard, null)
        assertEquals("WIFI", device.primaryComms())

        // linked already: the wizard waits for the gateway to come online, then lists the property's devices
        val devices = Journey.awaitOpen(DevicesListActivity::class.java)
        // The devices list opens on the gateway's property.
        assertEquals(Gw.backend().gateway("E41E0AA01234").get("propertyId").asString, devices.intent.getStringExtra("propertyIndex"))
        assertTrue(Gw.backend().gateway("E41E0AA01234").get("isOnline").asBoolean)
    }

    @Test
    fun networkSettingsWithBothLinksSkippedEndOnNotConnected() {
        val list = Gw.devicesList("3 Hill Top", 1) {
            Gw.backend().linkGateway("E41E0AA01234", Gw.backend().addSite("1001", "3 Hill Top", "AB1 7XY"))
        }
        Gw.tapDevice(list, 0)
        Journey.click(Journey.open(DeviceDetailsActivity::class.java), R.id.btnNetworksettings)
        val wizard = Journey.open(ConnectGatewayActivity::class.java)
        // Both the SIM and the Wi-Fi steps are skipped.
        Gw.clickIn(joinHotspot(wizard), R.id.txtSkip)
        Gw.clickIn(Gw.waitFor<ConfigureWifiFragment>(wizard), R.id.txtSkip)
        val notConnected = Gw.waitFor<NotConnectedFragment>(wizard)
        assertEquals(View.VISIBLE, notConnected.requireView().findViewById<View>(R.id.bothnotconnected).visibility)
    }

    @Test
    fun lteSignalIsTheStrongerOfRssiAndRsrqAndNoSignalEndsOnNotConnectedAfterFiveMinutes() {
        val wizard = startThirdGen()
        val sim = joinHotspot(wizard)
        // Both readings are set to zero before the first LTE check.
        device.setLteSignal(0, 0)
        Journey.waitUntil { Gw.textIn(sim, R.id.edtTxtAPN) == "soracom.io" }
        Gw.clickIn(sim, R.id.btnNextStep)
        Gw.waitFor<CheckingLTESignalStrengthFragment>(wizard)
        Gw.idleAfterReply(30_000)
        // After the first reading plus 290 s the screen is still checking; 20 s more reaches the
        // 5-minute limit.
        Gw.idleFor(290_000)   // polled every 20 s for 5 minutes
        assertTrue(Gw.shown(wizard) is CheckingLTESignalStrengthFragment)
        Gw.idleFor(20_000)
        val notConnected = Gw.waitFor<NotConnectedFragment>(wizard)

        // The new readings come into play once the check is retried.
        device.setLteSignal(5, 9)
        Gw.clickIn(notConnected, R.id.btnNextStep)   // check the signal again
        Gw.waitFor<CheckingLTESignalStrengthFragment>(wizard)
        Gw.idleAfterReply(30_000)
        val lte = Gw.waitFor<SimConnectedFragment>(wizard)
        assertEquals(R.drawable.signal1, signal(lte))   // RSRQ 9 on the RSRQ scale
    }

    @Test
    fun wifiScanListsNetworksStrongestFirstOffersRescanWhenEmptyAndShowsTheChosenNetworksSignal() {
        val wizard = startThirdGen()
        // With an empty scan the Wi-Fi step offers a rescan dialog.
        device.setNearby()
        Gw.clickIn(joinHotspot(wizard), R.id.txtSkip)
        val wifi = Gw.waitFor<ConfigureWifiFragment>(wizard)
        Journey.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(wizard.getString(R.string.Rescan_Wifi), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        // Each triple is SSID, a second value and strength. Sorting by strength gives Home 5 (92),
        // Shop-2 (81), Cafe 1 (35).
        device.setNearby("Cafe 1", "11", "35", "Home 5", "06", "92", "Shop-2", "01", "81")
        // Its positive button runs the rescan.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Journey.waitUntil { wifi.listDisplayNetworks.size == 3 }
        assertEquals(listOf("Home 5", "Shop-2", "Cafe 1"), wifi.listDisplayNetworks)
        Gw.clickIn(wifi, R.id.edtTxtWifyNetworks)
        // Index 2 is Cafe 1, whose strength 35 and SSID are stored in the wizard's jsonData.
        pickFromList(2)
        assertEquals("35", wizard.jsonData["wifistrength"].asString)
        assertEquals("Cafe 1", wizard.jsonData["wifisignalssid"].asString)
    }

    @Test
    fun hotspotStepAsksToTurnMobileDataOffAndForTheLocationPermission() {
        val wizard = startThirdGen()
        val connect = Gw.waitFor<ConnectACgatewayFragment>(wizard)
        Gw.joinWifi(hotspot)
        val telephony = Gw.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With mobile data on, Next stops at a dialog instead of moving on.
        shadowOf(telephony).setDataState(TelephonyManager.DATA_CONNECTED)
        Gw.clickIn(connect, R.id.btnNextStep)
        assertEquals("Disable Mobile Data", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        shadowOf(telephony).setDataState(TelephonyManager.DATA_DISCONNECTED)
        // With data off, the third tap asks for fine location.
        repeat(3) { Gw.clickIn(connect, R.id.btnNextStep) }
        val asked = shadowOf(wizard).lastRequestedPermission
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.single())
        Gw.grantLocation()
        // The permission result is delivered by hand, as if the system dialog had answered.
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(wizard.getString(R.string.wifi_enabled), ShadowToast.getTextOfLatestToast())

        // system Back walks the steps back instead of leaving the screen
        wizard.onBackPressedDispatcher.onBackPressed()
        wizard.onBackPressedDispatcher.onBackPressed()
        assertTrue(Gw.shown(wizard) === connect)
        assertEquals(View.VISIBLE, connect.requireView().findViewById<View>(R.id.text2).visibility)
    }

    @Test
    fun locationPermissionGrantedAfterTheHotspotCheckStillLeadsToTheSimStep() {
        val wizard = startThirdGen()
        val connect = Gw.waitFor<ConnectACgatewayFragment>(wizard)
        Gw.joinWifi(hotspot)
        repeat(4) { Gw.clickIn(connect, R.id.btnNextStep) }   // the hotspot check passes twice, the permission is still asked for
        Gw.grantLocation()
        // The fifth tap, made after the grant, reaches the SIM step.
        Gw.clickIn(connect, R.id.btnNextStep)
        Gw.waitFor<ConfigureSimFragment>(wizard)
    }

    @Test
    fun gatewayThatDoesNotComeOnlineAfterItsConfigurationIsReconfiguredOverItsHotspot() {
        val wizard = startThirdGen()
        // The scan holds one network, so index 0 below is "Other".
        device.setNearby("Other", "01", "40")
        Gw.clickIn(joinHotspot(wizard), R.id.txtSkip)
        val joined = chooseWifi(wizard, 0)
        device.setNearby()   // the network went out of range
        Gw.clickIn(joined, R.id.btnNextStep)
        finishOnWifi(wizard, null)
        // 500 s of clock without the gateway coming online ends on the configuration error screen.
        Gw.idleFor(500_000)
        val error = Gw.waitFor<ConfigurationErrorFragment>(wizard)
        Gw.clickIn(error, R.id.btnReConfigure)
        Gw.waitFor<ConnectACgatewayFragment>(wizard)
        // Reconfiguring launches the add-network panel again.
        assertEquals(Settings.ACTION_WIFI_ADD_NETWORKS, Gw.started(wizard).action)
    }
}
