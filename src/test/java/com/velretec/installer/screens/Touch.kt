/*
 * faults draws a window to a PNG and lists clickable views that are 0 px or not wholly inside the
 * window, unless an ancestor scrolls. tap and longPress send MotionEvents at a view's centre
 * through the window root, so the touch goes wherever hit-testing sends it. tap fails at once,
 * while faults returns messages for assertNone to join at the end. Each step idles the main looper
 * so that posted layout and click work runs before anything is read.
 */
package com.velretec.installer.screens

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * Touches a screen as a finger would, at the centre of a control, and checks on each screen that every
 * control with a click listener has a size and lies on the screen or in a part that scrolls.
 * Needs native graphics and a phone-sized screen (the tests' @Config).
 */
object Touch {
    private fun name(view: View) = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName

    /**
     * Climbs parents while they are Views, which stops at the window root; a scrolling ancestor
     * may bring the view into sight, so faults does not call it off the screen.
     */
    private fun scrolls(view: View): Boolean {
        var parent: Any? = view.parent
        while (parent is View) {
            if (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView || parent is RecyclerView || parent is AbsListView) return true
            parent = parent.parent
        }
        return false
    }

    private fun shown(view: View): Boolean {
        var v: Any? = view
        while (v is View) {
            if (v.visibility != View.VISIBLE) return false
            v = v.parent
        }
        return true
    }

    /** Controls of the window [root] that are 0 px or off the screen; a picture of it in target/screens/[name].png. */
    fun faults(root: View, name: String): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // For a window filling the tests' 360 × 740 dp screen at xhdpi (2×), this is 720 × 1480
        // px.
        val screen = Rect(0, 0, root.width, root.height)
        val out = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            // Only views with an OnClickListener are checked; a view with only a long-click or
            // touch listener is not.
            if (view.hasOnClickListeners()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
                // A 0 px view is reported only as 0 px. Otherwise a view at x 700 that is 40 px
                // wide ends at 740, outside a 720 px window, and is reported.
                if (view.width == 0 || view.height == 0) out += "$name: ${name(view)} is 0 px"
                else if (!scrolls(view) && !screen.contains(box)) out += "$name: ${name(view)} at $box is off the screen $screen"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps [view] at its centre, through its window, after scrolling it into sight. */
    fun tap(view: View) {
        assertTrue("${name(view)} is not shown", shown(view))
        assertTrue("${name(view)} is 0 px", view.width > 0 && view.height > 0)
        // With immediate true, scrolling parents jump the view into sight; idling lets that scroll
        // and its layout finish before the location is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("${name(view)} at ($x, $y) is off the screen", x in 0f..root.width.toFloat() && y in 0f..root.height.toFloat())
        var reached = false
        // The listener only records that the event arrived and returns false, so the view still
        // handles the touch and its click runs.
        val listener = View.OnTouchListener { _, _ -> reached = true; false }
        view.setOnTouchListener(listener)
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // 50 ms between DOWN and UP counts as a tap, not a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        view.setOnTouchListener(null)
        // The click on UP is posted, so it runs only when the looper idles.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a touch at the centre of ${name(view)} does not reach it", reached)
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    /** Holds a finger on [view] past the long-press time. */
    fun longPress(view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advances the main looper's clock by one second, so the long-press check posted on DOWN
        // runs before UP.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun faults(activity: Activity, name: String) = faults(activity.window.decorView, name)

    fun assertNone(faults: List<String>) = assertEquals("", faults.joinToString("\n"))
}
