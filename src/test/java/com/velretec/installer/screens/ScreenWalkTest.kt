/*
 * A single test walks the first screens by touch. It adds each screen's faults from Touch.faults
 * to found and asserts only at the end, so one bad screen does not hide the ones after it. Taps go
 * through Touch.tap, which fails at once when a control cannot be touched. Every tap that starts
 * an activity is followed by Journey.open or awaitOpen in the same order. Earlier activities such
 * as main, login and landing stay built, so later steps tap them again without navigating back.
 */
package com.velretec.installer.screens

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.screens.Touch.faults
import com.velretec.installer.screens.Touch.tap
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.EnvSettingsActivity
import com.velretec.installer.views.activities.FeatureActivity
import com.velretec.installer.views.activities.ForgetPasswordEmailActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.LoginPinActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.ProfileActivity
import com.velretec.installer.views.activities.SignUpActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the launcher on a 360 × 740 dp phone, the ways in near the start are taken by touch, and each screen's controls have a size and lie on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    @Test
    fun everyScreenNearTheStartIsUsableByTouch() {
        val found = mutableListOf<String>()
        val controller = Journey.launch()
        val main = controller.get()
        found += faults(main, "01_main")
        // A real long press through the window, where Journey.start uses performLongClick.
        Touch.longPress(main.findViewById(R.id.appicon))
        val env = Journey.open(EnvSettingsActivity::class.java)
        val password = Journey.latestDialog()!!
        // The dialog has its own window, so its decor view is checked rather than the activity's.
        found += faults(password.window!!.decorView, "02_settings_password")
        password.findViewById<EditText>(R.id.edtPassword).setText("test12345")
        tap(password.findViewById(R.id.txtContinue))
        tap(env, R.id.layoutDevelopment)
        found += faults(env, "03_env_settings")
        env.finish()
        controller.pause().resume()

        tap(main, R.id.btnSignUp)
        val features = Journey.open(FeatureActivity::class.java)
        found += faults(features, "04_features")
        // Moves the pager straight to index 1 without smooth scrolling, then waits for btnNext to
        // be shown, since tap fails on a hidden view.
        features.findViewById<ViewPager2>(R.id.feature_viewpager).setCurrentItem(1, false)
        Journey.waitUntil { features.findViewById<View>(R.id.btnNext)?.isShown == true }
        tap(features, R.id.btnNext)
        found += faults(Journey.open(SignUpActivity::class.java), "04_sign_up")
        // Back on main, which is still built and laid out, to take the sign-in route.
        tap(main, R.id.btnSignIn)
        val login = Journey.open(LoginActivity::class.java)
        found += faults(login, "05_login")
        tap(login, R.id.btnHelp)
        // sheet waits for the HelpMainFragment view, and rootView gives the root of the window
        // holding it; that window is checked whole and then dismissed.
        found += faults(Journey.sheet(login, "HelpMainFragment").rootView, "06_login_help")
        Journey.latestDialog()?.dismiss()
        tap(login, R.id.btnForgottenPassword)
        found += faults(Journey.open(ForgetPasswordEmailActivity::class.java), "07_forgotten_password")
        login.findViewById<EditText>(R.id.edtEmail).setText("installer@example.com")
        login.findViewById<EditText>(R.id.edtPassword).setText("Password1")
        tap(login, R.id.btnSignIn)
        val pin = Journey.awaitOpen(PinSetUpActivity::class.java)
        found += faults(pin, "08_pin_set_up")
        repeat(2) { for (digit in "1234") tap(pin, pin.resources.getIdentifier("t9_key_$digit", "id", pin.packageName)) }

        val landing = Journey.awaitOpen(LandingPageActivity::class.java)
        found += faults(landing, "09_landing")
        tap(landing, R.id.cardView)
        val home = Journey.awaitOpen(HomeActivity::class.java)
        val accounts = home.findViewById<RecyclerView>(R.id.rvAccountList)
        // The list fills after the screen opens, so it is checked only once the adapter has rows;
        // row 0 is tapped below.
        Journey.waitUntil { (accounts.adapter?.itemCount ?: 0) > 0 }
        found += faults(home, "10_home")
        tap(home, R.id.btnHelp)
        found += faults(Journey.sheet(home, "HelpMainFragment").rootView, "10_home_help")
        Journey.latestDialog()?.dismiss()
        tap(accounts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutContainer))
        val devices = Journey.open(DevicesListActivity::class.java)
        Journey.waitUntil { devices.findViewById<View>(R.id.progressLayout).visibility != View.VISIBLE }
        found += faults(devices, "10_devices")
        // landing is still built under the later screens, so its contact image is tapped directly.
        tap(landing, R.id.imgContact)
        val profile = Journey.open(ProfileActivity::class.java)
        found += faults(profile, "11_profile")
        tap(profile, R.id.layoutResetPin)
        found += faults(Journey.latestDialog()!!.window!!.decorView, "12_reset_pin_dialog")
        tap(landing, R.id.scancardview)
        found += faults(Journey.latestDialog()!!.window!!.decorView, "13_no_nfc_dialog")
        Journey.relaunch()
        // relaunch keeps the stored session, so the launcher now opens LoginPinActivity.
        found += faults(Journey.open(LoginPinActivity::class.java), "14_pin_sign_in")
        // Fails with every collected fault, one per line.
        Touch.assertNone(found)
    }
}
