/*
 * Resolves the package's launcher intent, builds that activity with it through Robolectric and
 * clicks its two buttons, checking which activity each click starts.
 */
package com.velretec.installer

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import com.velretec.installer.views.activities.FeatureActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts from its launcher intent on MainActivity, which leads to sign in and sign up. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherOpensMainWhoseButtonsLeadToSignInAndSignUp() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name)
        // setup() runs the activity through create, start and resume, so its buttons are wired
        // before they are clicked.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()

        activity.findViewById<ImageView>(R.id.btnSignIn).performClick()
        // nextStartedActivity takes the oldest started intent off the queue, so each check sees
        // only the intent from the click just before it.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<Button>(R.id.btnSignUp).performClick()
        assertEquals(FeatureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Both buttons start another screen without finishing this one.
        assertTrue(!activity.isFinishing)
    }
}
