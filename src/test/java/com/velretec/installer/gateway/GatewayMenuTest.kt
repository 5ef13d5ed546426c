/*
 * Drives the installer app under Robolectric from the devices list's drawer menu into the gateway,
 * network test and sound test screens. Journey helpers open, type into and click activities, and
 * Gw helpers build the list, pick menu items and query the in-process backend's account and
 * gateway JSON. Each test starts from Gw.devicesList. Some pass it a lambda that adjusts the
 * backend, such as zeroing the network test time or marking a gateway offline. The tests then
 * follow the started screens in order and check backend records and the latest toast. The first
 * test keeps using the same list after the wizard, so its sound test depends on the gateway just
 * registered.
 */
package com.velretec.installer.gateway

import android.widget.TextView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.AddNewLocationGateway
import com.velretec.installer.views.activities.AddOrReplaceGateway
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.NetworkTestActivity2
import com.velretec.installer.views.activities.StartNetworkTest
import com.velretec.installer.views.activities.StartSoundTest
import com.velretec.installer.views.fragments.ConnectingGatewayFragment
import com.velretec.installer.views.fragments.EnterMACaddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** From the devices list's drawer: a gateway at a new address, the network test and the sound test. */
@RunWith(RobolectricTestRunner::class)
class GatewayMenuTest {

    @Test
    fun gatewayIsAddedAtANewAddressOfTheAccount() {
        val list = Gw.devicesList()
        Gw.menu(list, R.id.menuAddNewGateway)
        val replace = Journey.open(AddOrReplaceGateway::class.java)
        Journey.click(replace, R.id.btnEnterNewAddress)
        val address = Journey.open(AddNewLocationGateway::class.java)
        Journey.type(address, R.id.edtPostalCode, "AB1 5QQ")
        Journey.type(address, R.id.edtTxtPropertyName, "7 Mill Court")
        Journey.click(address, R.id.btnNextStep)

        // The wizard is awaited here, while the earlier screens are taken with open, because it is
        // reached only once the address form has been submitted.
        val wizard = Journey.awaitOpen(ConnectGatewayActivity::class.java)
        // The first-generation choice leads to the MAC entry fragment. The MAC is typed as twelve
        // hex characters with no separators.
        Gw.clickIn(Gw.shown(wizard), R.id.layoutFirstGen)
        val entry = Gw.waitFor<EnterMACaddressFragment>(wizard)
        Gw.typeMac(entry, "001122AABBCC")
        Gw.clickIn(entry, R.id.enter)
        val connecting = Gw.waitFor<ConnectingGatewayFragment>(wizard)
        // Reaching the firmware-update status is where the test stops driving the wizard; the
        // backend checks below rely on registration having happened by then.
        Journey.waitUntil { Gw.textIn(connecting, R.id.txtStatus) == wizard.getString(R.string.updating_firmware) }

        // The new site is read as the last entry of account 1001's site list, so the submitted
        // address must be appended. With three sites, index 2 is read.
        val sites = Gw.backend().account("1001").getAsJsonArray("installationSiteList")
        val site = sites[sites.size() - 1].asJsonObject
        assertEquals("7 Mill Court", site.get("addressLine1").asString)
        // The gateway is tied to the new site only through an equal propertyId string.
        assertEquals(site.get("propertyId").asString, Gw.backend().gateway("001122AABBCC").get("propertyId").asString)

        // back on the list, the sound test goes to the gateway whose online state it checks: the one just added
        Gw.menu(list, R.id.menuSoundTest)
        Journey.click(Journey.open(StartSoundTest::class.java), R.id.btnProceed)
        // Waits on the added gateway's flag rather than the seeded 0A1B2C3D4E5F, showing that the
        // test targets the newest gateway.
        Journey.waitUntil { Gw.backend().gateway("001122AABBCC").get("soundTest").asBoolean }
    }

    @Test
    fun networkTestFindsTheSensorsThenRemovesTheOneOutOfReachInASecondScan() {
        // A zero network test time lets both scans finish within the 10_000 limit given to
        // advanceUntil below.
        val list = Gw.devicesList { Gw.backend().setNetworkTestMillis(0) }
        Gw.menu(list, R.id.menuNetworkTest)
        Journey.click(Journey.open(StartNetworkTest::class.java), R.id.btnProceed)
        val test = Journey.open(NetworkTestActivity2::class.java)

        val messages = mutableSetOf<String>()
        // Every message is collected into a set because the display text is replaced as the test
        // moves on. The second-scan notice is only shown in passing, before the final success
        // line.
        Gw.advanceUntil(10_000) {
            messages += Journey.text(test, R.id.tv_message_display)
            messages.contains("All devices found successfully.")
        }
        assertTrue(messages.contains(test.getString(R.string.second_scan_initiated)))
        assertEquals(test.getString(R.string.network_test_is_completed_successfully), ShadowToast.getTextOfLatestToast())
        // the detector out of reach was dropped from the gateway
        val sensors = Gw.backend().sensors("0A1B2C3D4E5F")
        // Of the scanned sensors, only 10000001 and 10000002 remain on the gateway, in that order.
        assertEquals(listOf("10000001", "10000002"), sensors.map { it.asJsonObject.get("sensorId").asString })
        // Confirming the final dialog closes the test screen once the main looper has run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Gw.idle()
        assertTrue(test.isFinishing)
    }

    @Test
    fun soundTestIsStartedOnTheGateway() {
        val list = Gw.devicesList()
        Gw.menu(list, R.id.menuSoundTest)
        val sound = Journey.open(StartSoundTest::class.java)
        Journey.click(sound, R.id.btnProceed)
        Journey.waitUntil { sound.isFinishing }
        assertEquals(sound.getString(R.string.sound_test_is_initiated_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(Gw.backend().gateway("0A1B2C3D4E5F").get("soundTest").asBoolean)
    }

    @Test
    fun networkAndSoundTestsNeedTheGatewayOnline() {
        // The seeded gateway is offline before the list is built, so both tests below are refused.
        val list = Gw.devicesList { Gw.backend().setGatewayOnline("0A1B2C3D4E5F", false) }
        Gw.menu(list, R.id.menuSoundTest)
        val sound = Journey.open(StartSoundTest::class.java)
        Journey.click(sound, R.id.btnProceed)
        assertEquals(sound.getString(R.string.a_sound_test_cannot_be_initiated_as_the_gateway_is_currently_offline),
            ShadowToast.getTextOfLatestToast())

        // The same list is reused after the sound test refusal. The network test refusal shows as
        // a toast once its test screen opens.
        Gw.menu(list, R.id.menuNetworkTest)
        Journey.click(Journey.open(StartNetworkTest::class.java), R.id.btnProceed)
        val test = Journey.open(NetworkTestActivity2::class.java)
        assertEquals(test.getString(R.string.a_network_test_cannot_be_initiated_as_the_gateway_is_currently_offline),
            ShadowToast.getTextOfLatestToast())
        val gateway = Gw.backend().gateway("0A1B2C3D4E5F")
        // Both flags stay false, so neither refused test was recorded on the gateway.
        assertFalse(gateway.get("soundTest").asBoolean || gateway.get("networkTest").asBoolean)
    }
}
