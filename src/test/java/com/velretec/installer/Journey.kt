/*
 * Helpers that drive the app through Robolectric screen by screen. Robolectric records the
 * activities the app starts but does not build them, so each step that starts one must be followed
 * by open or awaitOpen. These take the next recorded intent, check its class and build it, so they
 * must be called in the order the app started the activities. waitUntil keeps idling the main
 * looper so that replies from other threads arrive, and signIn and unlock chain these steps into
 * whole flows.
 */
package com.velretec.installer

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.views.activities.EnvSettingsActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.LoginPinActivity
import com.velretec.installer.views.activities.MainActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import standin.gateway.GatewayDevice

/**
 * Drives the app as a user would, from the launcher intent, against the stand-in backend and gateway.
 * Each test starts from fresh stand-ins (Robolectric gives each test a fresh application and prefs).
 */
object Journey {
    /**
     * A getter, so each use reads the application that RuntimeEnvironment holds at that moment.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Fresh stand-ins, MainActivity from the launcher intent, and the Development environment chosen in its settings screen. */
    fun start(): MainActivity {
        val controller = launch()
        controller.get().findViewById<View>(R.id.appicon).performLongClick()
        val env = open(EnvSettingsActivity::class.java)
        // The password dialog is taken to be the dialog shown last, once the settings screen is
        // built.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtPassword).setText("test12345")
        dialog.findViewById<View>(R.id.txtContinue).performClick()
        env.findViewById<View>(R.id.layoutDevelopment).performClick()
        // Finishing settings and then pausing and resuming MainActivity runs its resume steps
        // again, as on a return from settings, so anything read there sees the Development choice.
        env.finish()
        controller.pause().resume()
        return controller.get()
    }

    /** Fresh stand-ins and MainActivity from the launcher intent, before any environment is chosen. */
    fun launch(): ActivityController<MainActivity> {
        // Stop comes first so that each call begins with BackendServer newly started, including
        // repeated calls within one test through start and submitLogin.
        BackendServer.stop()
        BackendServer.start()
        GatewayDevice.start("E41E0AA01234")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
    }

    /** Builds (create, start, resume) the activity the app started last, checking its class. */
    fun <T : Activity> open(expected: Class<T>): T {
        // nextStarted takes the intent off the queue, so a second open after a single start fails;
        // the same intent goes to buildActivity, so the screen gets its extras.
        val intent = nextStarted()
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")

    /** Runs the main looper until [done] holds (network replies arrive on OkHttp threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Each round idles first, so posted callbacks run before done is checked. The deadline is
        // checked after done, so a condition met in the last round still passes; the default
        // allows at most about 500 rounds of 20 ms.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) error("timed out")
            Thread.sleep(20)
        }
    }

    /** Waits until the app starts another activity and opens it. */
    fun <T : Activity> awaitOpen(expected: Class<T>): T {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return open(expected)
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * performClick gives false when the view has no click listener, so check fails instead of
     * doing nothing.
     */
    fun click(activity: Activity, id: Int) = check(activity.findViewById<View>(id).performClick())

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps the digits of [pin] on the screen's PIN keyboard. */
    fun enterPin(activity: Activity, pin: String) {
        // Digit '7' clicks the view with id t9_key_7; a character with no such id finds no view,
        // and the click throws.
        for (digit in pin) click(activity, app.resources.getIdentifier("t9_key_$digit", "id", app.packageName))
    }

    /** From the start screen, opens sign in and submits [email] and [password]; returns the login screen. */
    fun submitLogin(email: String, password: String): LoginActivity {
        // Returns as soon as the click is made, without waiting for a reply.
        val main = start()
        click(main, R.id.btnSignIn)
        val login = open(LoginActivity::class.java)
        type(login, R.id.edtEmail, email)
        type(login, R.id.edtPassword, password)
        click(login, R.id.btnSignIn)
        return login
    }

    /** Sign in from the start screen with email and password, set up the PIN on first use: ends on the landing page. */
    fun signIn(email: String = "installer@example.com", password: String = "Password1", pin: String = "1234"): LandingPageActivity {
        submitLogin(email, password)
        val setUp = awaitOpen(PinSetUpActivity::class.java)
        enterPin(setUp, pin)
        enterPin(setUp, pin)
        return awaitOpen(LandingPageActivity::class.java)
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Opens the app again from its launcher icon, with what it has stored (a later visit). */
    fun relaunch(): MainActivity {
        // Unlike launch, this keeps BackendServer running and keeps stored data, so the session
        // from signIn still holds.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
    }

    /** A later visit with a stored session: the launcher opens the PIN screen, [pin] unlocks it: ends on the landing page. */
    fun unlock(pin: String = "1234"): LandingPageActivity {
        relaunch()
        // Any intent still queued from an earlier step would fail open's class check here.
        enterPin(open(LoginPinActivity::class.java), pin)
        return awaitOpen(LandingPageActivity::class.java)
    }

    /** Waits for the list bottom sheet (the postcode lookup's) and taps its row [index]. */
    fun pickFromList(index: Int) {
        var row: View? = null
        waitUntil {
            // findViewHolderForAdapterPosition gives null until the list has laid out that row, so
            // the wait repeats; a row that is never laid out ends in the timeout.
            val list = latestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.listViewBtmSheet)
            row = list?.findViewHolderForAdapterPosition(index)?.itemView
            row != null
        }
        check(row!!.performClick())
    }

    /** Text of the latest toast, or null. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Taps a button ([which], e.g. DialogInterface.BUTTON_POSITIVE) of the alert dialog showing last. */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        // The AppCompat and framework AlertDialog are separate classes, each with its own
        // getButton; any other dialog, or no dialog, fails.
        val button = when (val dialog = latestDialog()) {
            is AlertDialog -> dialog.getButton(which)
            is android.app.AlertDialog -> dialog.getButton(which)
            else -> error("no alert dialog: $dialog")
        }
        check(button.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of the dialog fragment (help or bottom sheet) that [activity] shows under [tag]. */
    fun sheet(activity: FragmentActivity, tag: String): View {
        var fragment: DialogFragment? = null
        waitUntil {
            // The cast throws if the fragment under tag is not a DialogFragment; the wait covers a
            // fragment that was added before its view exists.
            fragment = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            fragment?.view != null
        }
        return fragment!!.requireView()
    }
}
