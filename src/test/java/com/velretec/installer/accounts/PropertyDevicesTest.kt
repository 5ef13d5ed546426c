/*
 * Exercises DevicesListActivity for the seeded homeowner account 1001 and its site 5001, reached
 * from a home-list row. One test opens the installation-site list from the menu and checks its
 * header and rows. It then follows both the account-edit link and a site row into a second devices
 * list. Another reads the device count and the gateway and standalone lists, switches property
 * with the spinner and checks that a site without a gateway cannot start a network test. It also
 * visits each menu entry's screen and opens the gateway's details. The last checks that a
 * standalone alarm without a location still opens its details.
 */
package com.velretec.installer.accounts

import android.widget.Spinner
import com.velretec.installer.Journey
import com.velretec.installer.Journey.text
import com.velretec.installer.R
import com.velretec.installer.accounts.AccountSteps.backend
import com.velretec.installer.accounts.AccountSteps.rowTexts
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.views.activities.AddOrReplaceGateway
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.CreateAccountActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.EditLocationActivity
import com.velretec.installer.views.activities.InstallationCertificateActivity
import com.velretec.installer.views.activities.InstallationListActivity
import com.velretec.installer.views.activities.NetworkTestActivity2
import com.velretec.installer.views.activities.StartNetworkTest
import com.velretec.installer.views.activities.StartSoundTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An account's installation sites, and a property's devices. */
@RunWith(RobolectricTestRunner::class)
class PropertyDevicesTest {


    @Test
    fun listTheAccountsSitesFromTheDevicesMenuAndOpenOne() {
        val landing = Journey.signIn()
        // A second site on account 1001 gives the home list two rows, one per site, and the
        // property spinner a second entry.
        val second = backend.addSite("1001", "7 Elm Street", "AB1 2CD")
        val home = AccountSteps.openHome(landing, rows = 2)
        // The row is picked by address text, since both rows belong to the same homeowner.
        val devices = AccountSteps.openDevices(home, "1 Mill Lane").get()
        Journey.click(devices, R.id.btnMenu)
        Journey.click(devices, R.id.menuRegisteredDevices)
        val sites = Journey.open(InstallationListActivity::class.java)
        assertEquals("Jo Homeowner 1001", text(sites, R.id.edtUserName) + " " + text(sites, R.id.edtUserId))
        // Site rows read first address line | city | property id; the added site has no city, so
        // that field is empty.
        assertEquals(listOf("1 Mill Lane | Eastbrook | 5001", "7 Elm Street |  | $second"), rowTexts(sites.findViewById(R.id.rvLocations)))
        Journey.click(sites, R.id.edtUserName)
        val edit = Journey.nextStarted()
        assertEquals(CreateAccountActivity::class.java.name, edit.component!!.className)
        // The name in the header opens the account form in edit mode.
        assertTrue(edit.getBooleanExtra("isEdit", false))

        AccountSteps.tapRow(sites.findViewById(R.id.rvLocations), "7 Elm Street")
        // Tapping a site row starts a separate devices list for that site and makes it the current
        // one.
        val other = AccountSteps.openController(DevicesListActivity::class.java).get()
        assertEquals("7 Elm Street", text(other, R.id.edtPropertySelect))
        assertEquals(second, AccountData.currentInstallationSite.propertyId)
    }

    @Test
    fun viewAPropertysGatewaySensorsAndAlarmsSwitchPropertyAndOpenTheMenuScreens() {
        val landing = Journey.signIn()
        // Adds a standalone alarm located in the Kitchen to site 5001.
        backend.addStandalone("5001", "30001234", "Kitchen")
        val second = backend.addSite("1001", "7 Elm Street", "AB1 2CD")
        val home = AccountSteps.openHome(landing, rows = 2)
        val devices = AccountSteps.openDevices(home, "1 Mill Lane").get()
        // 5 Devices is the four rows under the gateway plus the one standalone alarm.
        Journey.waitUntil { text(devices, R.id.txtDeviceCount) == "5 Devices" }
        assertEquals("Jo Homeowner 1001 1 Mill Lane",
            listOf(R.id.edtUserName, R.id.edtUserId, R.id.edtPropertySelect).joinToString(" ") { text(devices, it) })
        val gateway = rowTexts(devices.findViewById(R.id.rvDevices))
        assertEquals(4, gateway.size)
        // The first row is the gateway itself, shown with its location; sensor rows follow with
        // their model, such as WST-630.
        assertTrue(gateway[0], gateway[0].contains("Hall") && gateway[0].contains("Gateway"))
        assertTrue(gateway[1], gateway[1].contains("WST-630"))
        assertTrue(gateway.none { it.contains("Faults count") || it.contains("Gateway zone") })   // no placeholder texts
        assertTrue(rowTexts(devices.findViewById(R.id.rvDevicesStandalone)).single().contains("Kitchen"))

        val spinner = devices.findViewById<Spinner>(R.id.spinnerProperty)
        // Index 1 is the added site, which has no devices, so the count drops to 0.
        spinner.setSelection(1)
        AccountSteps.settle()
        Journey.waitUntil { text(devices, R.id.txtDeviceCount) == "0 Devices" }
        assertEquals("7 Elm Street", text(devices, R.id.edtPropertySelect))
        assertEquals(second, AccountData.currentInstallationSite.propertyId)
        // a property without a gateway: the network test says it cannot start
        Journey.click(devices, R.id.btnMenu)
        Journey.click(devices, R.id.menuNetworkTest)
        Journey.click(Journey.open(StartNetworkTest::class.java), R.id.btnProceed)
        Journey.open(NetworkTestActivity2::class.java)
        // For a site with no gateway the network test screen still opens but shows the toast
        // saying the gateway is offline.
        assertEquals(Journey.app.getString(R.string.a_network_test_cannot_be_initiated_as_the_gateway_is_currently_offline), Journey.toast())
        // Switching back restores the seeded site with its five devices before the menu round.
        spinner.setSelection(0)
        AccountSteps.settle()
        Journey.waitUntil { text(devices, R.id.txtDeviceCount) == "5 Devices" }

        // The menu is opened again before each entry, and each entry must start its own screen.
        for ((row, screen) in listOf(R.id.menuAddNewDevice to ConnectGatewayActivity::class.java,
                R.id.menuAddNewGateway to AddOrReplaceGateway::class.java,
                R.id.menuEditAddress to EditLocationActivity::class.java,
                R.id.menuInstallationCert to InstallationCertificateActivity::class.java,
                R.id.menuNetworkTest to StartNetworkTest::class.java,
                R.id.menuSoundTest to StartSoundTest::class.java,
                R.id.menuRegisteredDevices to InstallationListActivity::class.java)) {
            Journey.click(devices, R.id.btnMenu)
            Journey.click(devices, row)
            Journey.open(screen)
        }

        AccountSteps.tapRow(devices.findViewById(R.id.rvDevices), "Hall")
        val details = Journey.nextStarted()
        assertEquals(DeviceDetailsActivity::class.java.name, details.component!!.className)
        // The gateway row opens the details screen with isgateway set.
        assertTrue(details.getBooleanExtra("isgateway", false))
    }

    /** An alarm that a scan registered has no location yet: its row still opens its details. */
    @Test
    fun alarmWithoutALocationOpensItsDetails() {
        val landing = Journey.signIn()
        backend.addStandalone("5001", "30001234", null)
        // The alarm added with a null location still counts, so the total stays at 5.
        val devices = AccountSteps.openDevices(AccountSteps.openHome(landing, rows = 1), "1 Mill Lane").get()
        Journey.waitUntil { text(devices, R.id.txtDeviceCount) == "5 Devices" }
        // With no location set, the row is found by its device type text instead.
        AccountSteps.tapRow(devices.findViewById(R.id.rvDevicesStandalone), "Battery CO alarm")
        assertEquals(DeviceDetailsActivity::class.java.name, Journey.nextStarted().component!!.className)
    }
}
