package com.velretec.installer.nfc

import android.os.Looper
import android.util.Base64
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceFailedActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceScanningActivity
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import standin.detector.Detector
import standin.detector.ShadowNfcV

/** Scanning a battery CO alarm held to the phone, and registering it on an account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNfcV::class])
class ScanJobsTest {

    /**
     * Runs before every test, so each scan starts from the state Nfc.reset() restores and not from
     * what the previous test left behind.
     */
    @Before
    fun setUp() = Nfc.reset()

    /** The tag's 512 bytes go to the server, which does not know the alarm; the installer is offered to attach it. */
    @Test
    fun scanOfAnUnknownAlarmOffersToAttachIt() {
        val detector = Detector.sample(100200300L)
        val complete = Nfc.scanFromLanding(detector)

        // "1" is the branch for an alarm the server does not know; a scan for an already selected
        // account gets "3" instead.
        assertEquals("1", complete.continueTo)
        // The body is the Base64 of the tag's user memory, so decoding it must give back exactly
        // the detector's bytes.
        assertArrayEquals(detector.userMemory, Base64.decode(complete.encodedBody, Base64.DEFAULT))
        assertTrue(Journey.text(complete, R.id.scanmessage).contains("not yet registered"))
        Journey.click(complete, R.id.btn_continue)
        val home = Journey.open(HomeActivity::class.java)
        assertTrue(home.addToDevice)
        // Home receives the same encoded body, so attaching sends what was scanned without reading
        // the tag again.
        assertEquals(complete.encodedBody, home.encodedBody)
    }

    /** Refused: the server refuses the verification (the session ended); Rescan goes back to the hold screen. */
    @Test
    fun refusedVerificationOffersARescan() {
        Journey.click(Nfc.landing(), R.id.scancardview)
        val hold = Nfc.screen(ScanHoldDeviceActivity::class.java)
        // Restarting the server ends the session, which is what makes the verification refused.
        BackendServer.stop()
        BackendServer.start()
        Nfc.tap(Detector.sample(100200300L), hold)
        // The scanning screen comes first; the failure only appears once the refused reply
        // arrives.
        Nfc.screen(ScanDeviceScanningActivity::class.java)

        val failed = Nfc.screen(ScanDeviceFailedActivity::class.java).get()
        Journey.click(failed, R.id.btn_rescan)
        Journey.open(ScanHoldDeviceActivity::class.java)
    }

    /** The unknown alarm is attached to the account's site picked in the customer list. */
    @Test
    fun unknownAlarmIsAttachedToThePickedSite() {
        val complete = Nfc.scanFromLanding(Detector.sample(100200301L))
        Journey.click(complete, R.id.btn_continue)
        val home = Journey.open(HomeActivity::class.java)

        // Row 0 is the account 1001 that the toast and the stored alarm then name.
        Nfc.clickRow(home.findViewById(R.id.rvAccountList), 0)
        Journey.awaitOpen(LandingPageActivity::class.java)
        assertEquals("Account added to 1001", ShadowToast.getTextOfLatestToast())
        val alarm = BackendServer.current().standalone("100200301")
        assertEquals("5001", alarm.get("propertyId").asString)
        assertEquals("1001", alarm.get("accountId").asString)
    }

    /**
     * Scanned for the account already selected (from the gateway types screen, as the MAC address
     * screen's retry shows it), the alarm is registered on the account's site and its details open.
     */
    @Test
    fun scanForSelectedAccountRegistersTheAlarmThere() {
        val connect = Nfc.addDeviceForSeededAccount()
        connect.navigateToSelectGatewayType()
        // Runs the pending main-thread work so the gateway types screen is in place before its
        // tile is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        Journey.click(connect, R.id.layoutP0203)
        val hold = Nfc.screen(ScanHoldDeviceActivity::class.java)
        // The hold screen carries the selected account, so the scan is registered on 1001 and not
        // offered for attaching.
        assertEquals("1001", Journey.text(hold.get(), R.id.edtUserId))
        Nfc.tap(Detector.sample(100200302L), hold)
        val complete = Nfc.scanned()

        assertEquals("3", complete.continueTo)
        assertEquals("5001", BackendServer.current().standalone("100200302").get("propertyId").asString)
        Journey.click(complete, R.id.btn_continue)
        val details = Journey.open(DeviceDetailsActivity::class.java)
        assertEquals(Journey.app.getString(R.string.battery_co_alarm), Journey.text(details, R.id.txtSensorName))
    }
}
