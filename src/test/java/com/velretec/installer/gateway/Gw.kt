package com.velretec.installer.gateway

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import standin.gateway.GatewayDevice
import java.time.Duration

/** Gateway steps on top of [Journey]: from the landing page to the screens of the gateway jobs, and the phone's radios. */
object Gw {
    val app get() = Journey.app

    /** Sign-in, [seed] on the stand-ins (they restart at sign-in), landing -> customers list, waiting until its rows are shown. */
    fun home(seed: () -> Unit = {}): HomeActivity {
        val landing = Journey.signIn()
        GatewayDevice.stop()
        GatewayDevice.start("E41E0AA01234")
        seed()
        Journey.click(landing, R.id.cardView)
        val home = Journey.open(HomeActivity::class.java)
        // A laid-out row means the account list has arrived.
        Journey.waitUntil { home.findViewById<RecyclerView>(R.id.rvAccountList).childCount > 0 }
        return home
    }

    /** Taps the customers-list row whose address starts with [address]. */
    fun tapSite(home: HomeActivity, address: String) {
        val rows = home.findViewById<RecyclerView>(R.id.rvAccountList)
        var row: View? = null
        Journey.waitUntil {
            // Each row is laid out in turn, since rows off screen have no view holder yet.
            row = (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { i ->
                rowAt(rows, i)?.takeIf { it.findViewById<TextView>(R.id.address_line).text.startsWith(address) }
            }
            row != null
        }
        // check fails the test when performClick returns false, that is when no click listener is
        // set.
        check(row!!.findViewById<View>(R.id.layoutContainer).performClick())
    }

    /** Signs in and opens the devices of a property of account 1001 (by default the seeded one: WG2 0A1B2C3D4E5F and 3 sensors). */
    fun devicesList(address: String = "1 Mill Lane", rows: Int = 4, seed: () -> Unit = {}): DevicesListActivity {
        val home = home(seed)
        tapSite(home, address)
        val list = Journey.open(DevicesListActivity::class.java)
        // Exact count of laid-out rows; the default 4 is the gateway plus its 3 sensors.
        Journey.waitUntil { list.findViewById<RecyclerView>(R.id.rvDevices).childCount == rows }
        return list
    }

    /** Taps row [index] of the devices list (0 is the gateway). */
    fun tapDevice(list: DevicesListActivity, index: Int) =
        check(list.findViewById<RecyclerView>(R.id.rvDevices).getChildAt(index).findViewById<View>(R.id.layoutContainer).performClick())

    /** Row [index] of a list, laid out as the screen would lay it out, or null. */
    private fun rowAt(rows: RecyclerView, index: Int): View? {
        // Scroll, then measure with unspecified specs and lay out at 1000x4000 px, so the holder
        // exists without a frame being drawn.
        rows.scrollToPosition(index)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 4000)
        return rows.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** Taps row [index] of a list. */
    fun tapRow(rows: RecyclerView, index: Int) {
        // Looked up again after the wait, because a later layout can bind a different holder.
        Journey.waitUntil { rowAt(rows, index) != null }
        check(rowAt(rows, index)!!.findViewById<View>(R.id.layoutContainer).performClick())
    }

    /** Lets network replies arrive, then moves the looper clock on by [stepMillis], until [done] holds. */
    fun advanceUntil(stepMillis: Long, done: () -> Boolean) {
        repeat(200) {
            val end = System.currentTimeMillis() + 300
            while (System.currentTimeMillis() < end) {
                idle()
                if (done()) return
                Thread.sleep(20)
            }
            idleFor(stepMillis)
            if (done()) return
        }
        // Throws IllegalStateException once every round has passed.
        error("not reached")
    }

    /** Rows of a list in a fragment. */
    fun rows(fragment: Fragment, id: Int) = fragment.requireView().findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /** Signs in, gives the seeded account a second address without a gateway and opens it: the add-gateway wizard. */
    fun connectGateway(address: String = "2 New Road", seed: () -> Unit = {}): ConnectGatewayActivity {
        val home = home { backend().addSite("1001", address, "AB1 9ZZ"); seed() }
        tapSite(home, address)
        return Journey.open(ConnectGatewayActivity::class.java)
    }

    /** Taps a row of the devices list's drawer. */
    fun menu(list: DevicesListActivity, id: Int) {
        list.findViewById<View>(R.id.btnMenu).performClick()
        check(list.menuBinding.root.findViewById<View>(id).performClick())
    }

    fun backend() = standin.backend.BackendServer.current()!!

    /** Runs what is due (e.g. a pending fragment transaction), then advances the main looper's clock (Handler and CountDownTimer delays) without really waiting. */
    fun idleFor(millis: Long) {
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits until the gateway's reply has reached the screen and the screen has scheduled its next step [millis] on
     * (give or take the few milliseconds the looper clock moves meanwhile), then lets the clock run to that step.
     */
    fun idleAfterReply(millis: Long) {
        // Expected due time of the screen's next step on the looper clock.
        val from = SystemClock.uptimeMillis() + millis
        val queue = Looper.getMainLooper().queue
        // MessageQueue offers no way to list pending messages, so its private fields are read by
        // reflection.
        val head = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var due: Long? = null
        Journey.waitUntil {
            // Accepts a message due within ±100 ms: millis 20000 at uptime 5000 accepts
            // 24900..25100; the queue lock is held while the list is walked.
            due = synchronized(queue) { generateSequence(head.get(queue) as Message?) { next.get(it) as Message? }.map { it.getWhen() }.firstOrNull { it - from in -100..100 } }
            due != null
        }
        // Runs the clock exactly to that message, not past the ones after it.
        idleFor(due!! - SystemClock.uptimeMillis())
    }

    /** The fragment shown last in the wizard's container. */
    fun shown(activity: FragmentActivity): Fragment {
        idle()
        // Throws NoSuchElementException when no visible fragment is added.
        return activity.supportFragmentManager.fragments.last { it.isAdded && !it.isHidden }
    }

    /**
     * Waits until the shown fragment is a T; a timed-out wait is rethrown listing the fragments
     * present.
     */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity): T {
        try {
            Journey.waitUntil { shown(activity) is T }
        } catch (e: IllegalStateException) {
            error("no ${T::class.simpleName}: ${activity.supportFragmentManager.fragments.map { it::class.simpleName }}")
        }
        return shown(activity) as T
    }

    fun clickIn(fragment: Fragment, id: Int) = check(fragment.requireView().findViewById<View>(id).performClick())

    fun textIn(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    /** The phone joins the Wi-Fi network [ssid] (what the system add-network panel does once approved). */
    fun joinWifi(ssid: String) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only the reported SSID changes; there is no real connection.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(wifi).setConnectionInfo(info)
    }

    /** The phone's active network has validated internet access. */
    fun internet() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Capabilities are attached to whichever network is active now.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun grantLocation() = shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** Types [hex] on the hex keyboard of the MAC address screen, after tapping its fields. */
    fun typeMac(fragment: Fragment, hex: String) {
        clickIn(fragment, R.id.layoutEditTextMask)
        for (c in hex) {
            // Only 0-9 and upper-case A-F: lower case or other characters index outside the lists
            // and throw.
            val id = when (c) {
                in '0'..'9' -> listOf(R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
                    R.id.seven, R.id.eight, R.id.nine)[c - '0']
                else -> listOf(R.id.alphaA, R.id.alphaB, R.id.alphaC, R.id.alphaD, R.id.alphaE, R.id.alphaF)[c - 'A']
            }
            clickIn(fragment, id)
        }
    }

    /**
     * As on a device, the public Downloads folder lies in external storage (Robolectric keeps them
     * apart), and FileProvider resolves its roots for this test's folders (it caches them per
     * process, while Robolectric gives every test new folders).
     */
    fun downloadsOnExternalStorage() {
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        // The external storage root becomes the parent of Downloads, so Downloads sits inside it.
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // The FileProvider cache is a private static field, reached by reflection.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Pops the next started intent; null once none is left.
     */
    fun started(activity: Activity) = shadowOf(activity).nextStartedActivity
}
