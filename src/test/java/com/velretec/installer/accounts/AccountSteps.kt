package com.velretec.installer.accounts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.backend.BackendServer
import java.time.Duration

/** Steps of the customer-account jobs, on top of [Journey]. */
object AccountSteps {
    const val INSTALLER = "installer@example.com"

    /**
     * Read on each access so it follows the current test's backend; fails if Journey.start() has
     * not run.
     */
    val backend: BackendServer get() = BackendServer.current()!!

    /** Landing's customer card: HomeActivity with [rows] rows loaded from the backend. */
    fun openHome(landing: LandingPageActivity, rows: Int): HomeActivity {
        Journey.click(landing, R.id.cardView)
        val home = Journey.awaitOpen(HomeActivity::class.java)
        // Waits for the exact row count; any other count times out after ten seconds.
        Journey.waitUntil { home.findViewById<RecyclerView>(R.id.rvAccountList).adapter?.itemCount == rows }
        return home
    }

    /** Home: taps the row showing [text] and opens the devices list it starts. */
    fun openDevices(home: HomeActivity, text: String): ActivityController<DevicesListActivity> {
        tapRow(home.findViewById(R.id.rvAccountList), text)
        val devices = openController(DevicesListActivity::class.java)
        // The hidden progress layout marks the devices load as finished.
        Journey.waitUntil { devices.get().findViewById<View>(R.id.progressLayout).visibility == View.GONE }
        return devices
    }

    /** Like [Journey.open], keeping the controller to pause and resume the screen. */
    fun <T : Activity> openController(expected: Class<T>): ActivityController<T> {
        val intent = Journey.nextStarted()
        // The message names the class that was actually started.
        check(intent.component!!.className == expected.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(expected, intent).setup()
    }

    /** The row views of a list, laid out in full. */
    fun rows(list: RecyclerView): List<View> {
        // Exact 1080 by 20000 px bounds make RecyclerView lay out every row at once; a row beyond
        // that height has no holder and fails the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The visible texts of a view and its children. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so its text never matches.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun rowTexts(list: RecyclerView) = rows(list).map { texts(it).joinToString(" | ") }

    fun tapRow(list: RecyclerView, text: String) {
        // Substring match on the first such row; first() throws when no row shows the text.
        val row = rows(list).first { row -> texts(row).any { it.contains(text) } }
        // Clicks the layoutContainer child, not the row root; the check fails if it has no
        // listener.
        check(row.findViewById<View>(R.id.layoutContainer).performClick())
    }

    /** The bottom sheet fragment shown under [tag], once it has its view. */
    fun sheet(activity: AppCompatActivity, tag: String): DialogFragment {
        Journey.waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Picks the entry showing [text] in the postcode lookup's bottom sheet. */
    fun pickAddress(text: String) {
        // Waits only for the list to exist; rows() then lays its rows out.
        Journey.waitUntil { Journey.latestDialog()?.findViewById<RecyclerView>(R.id.listViewBtmSheet) != null }
        tapText(Journey.latestDialog()!!.findViewById(R.id.listViewBtmSheet), text)
    }

    private fun tapText(list: RecyclerView, text: String) =
        check(rows(list).first { row -> texts(row).any { it.contains(text) } }.performClick())

    /** Lets selections, layout and short delays of the screens run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
