package com.velretec.installer.nfc

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.gateway.Gw
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.MainActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceCompleteActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceScanningActivity
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.detector.Detector
import standin.detector.DetectorTap

/** Steps of the NFC jobs: the phone's NFC, screens kept with their controllers, a detector held to the phone. */
object Nfc {

    /** NFC on, and nothing left in the process-wide tag controller by an earlier test. */
    fun reset() {
        val controller = NFCTagController.getInstance()
        // Intent, listener and tag are all cleared, so none is left over from an earlier test.
        controller.setIntent(null)
        controller.setListener(null)
        controller.resetNFCTag()
        // The app sees NFC both present on the phone and switched on.
        shadowOf(Journey.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(Journey.app)).setEnabled(true)
    }

    /** Signed in, on the landing page once it has loaded the installer's accounts. */
    fun landing(): LandingPageActivity {
        val landing = Journey.signIn()
        // needReload stays true until the accounts have been loaded.
        Journey.waitUntil { !LandingPageActivity.needReload }
        return landing
    }

    /** Opens the activity the app started last, keeping its controller so that it can be paused and resumed. */
    fun <T : Activity> screen(expected: Class<T>, timeoutMs: Long = 15_000): ActivityController<T> {
        // Screens are often started only after background replies, so the wait has a default limit
        // of 15 seconds.
        Journey.waitUntil(timeoutMs) { shadowOf(Journey.app).peekNextStartedActivity() != null }
        val intent = Journey.nextStarted()
        // The class is checked before building, so a wrong screen fails here with both names
        // shown.
        assertEquals(expected.name, intent.component!!.className)
        // setup runs the activity through to resumed and visible.
        return Robolectric.buildActivity(expected, intent).setup()
    }

    /**
     * Holds the detector to the phone while [screen] is in front: Android pauses the screen and hands the
     * discovery intent to a new MainActivity on top of the app's task, which passes it to NFCTagController
     * and finishes, so the screen resumes and picks the tag up.
     */
    fun tap(detector: Detector, screen: ActivityController<*>) {
        // Android pauses the screen in front before delivering the discovery intent.
        screen.pause()
        // the app's task is running, so the new MainActivity lies above the screen, not at the root
        val main = Robolectric.buildActivity(MainActivity::class.java, DetectorTap.present(detector))
        shadowOf(main.get()).setIsTaskRoot(false)
        // MainActivity must finish as soon as it is created once it has passed the intent on;
        // otherwise this fails.
        assertTrue(main.create().get().isFinishing)
        screen.resume()
    }

    /** Clicks the view [id] in row [position] of a list, scrolling it into place first. */
    fun clickRow(list: RecyclerView, position: Int, id: Int = R.id.layoutContainer) {
        // Rows exist only once the adapter has data and a layout pass has run; the list is not
        // laid out on its own, so it is measured and laid out at 1080 x 1920 until the row has a
        // holder.
        Journey.waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        Journey.waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // performClick returns false when the view has no click listener.
        check(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick())
    }

    /** The scanning screen, which shows the server's verdict a few seconds after its replies: the scan result. */
    fun scanned(): ScanDeviceCompleteActivity {
        screen(ScanDeviceScanningActivity::class.java)
        Gw.advanceUntil(1_000) { shadowOf(Journey.app).peekNextStartedActivity() != null }
        return screen(ScanDeviceCompleteActivity::class.java).get()
    }

    /** Landing scan card, hold screen, the detector tapped: the scan result. */
    fun scanFromLanding(detector: Detector): ScanDeviceCompleteActivity {
        Journey.click(landing(), R.id.scancardview)
        tap(detector, screen(ScanHoldDeviceActivity::class.java))
        return scanned()
    }

    /** The seeded account's site picked in the customer list, its devices list, "add new device". */
    fun addDeviceForSeededAccount(): ConnectGatewayActivity {
        Journey.click(landing(), R.id.cardView)
        val home = Journey.open(HomeActivity::class.java)
        clickRow(home.findViewById(R.id.rvAccountList), 0)
        val devices = Journey.open(DevicesListActivity::class.java)
        check(devices.menuBinding.menuAddNewDevice.performClick())
        val connect = Journey.open(ConnectGatewayActivity::class.java)
        // Runs any work posted to the main thread, so the device types list is filled before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return connect
    }

    /** The scan hold screen for the seeded account's site: [addDeviceForSeededAccount], Battery CO Alarm. */
    fun holdForSeededAccount(): ActivityController<ScanHoldDeviceActivity> {
        val list = addDeviceForSeededAccount().findViewById<RecyclerView>(R.id.recycleAddFirst)
        // The Battery CO Alarm is the last row of the list.
        clickRow(list, list.adapter!!.itemCount - 1)
        return screen(ScanHoldDeviceActivity::class.java)
    }

    /** [holdForSeededAccount], the detector tapped: registered on that site, the scan result. */
    fun scanForSeededAccount(detector: Detector): ScanDeviceCompleteActivity {
        tap(detector, holdForSeededAccount())
        return scanned()
    }
}
