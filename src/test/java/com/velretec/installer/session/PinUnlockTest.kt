/*
 * Covers the return to a stored session. A relaunch hands off to LoginPinActivity, where the PIN
 * or a biometric prompt opens the landing page. The tests also cover resetting the PIN and the
 * profile's biometric switch. Robolectric's ShadowBiometricPrompt stands in for the user's face or
 * fingerprint: it records the current prompt and reports success.
 */
package com.velretec.installer.session

import android.view.View
import android.widget.Switch
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.LoginPinActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.activities.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** Unlocking a stored session with the PIN or biometrics, resetting the PIN, the biometric switch. */
@RunWith(RobolectricTestRunner::class)
class PinUnlockTest {

    @Test
    fun laterVisitUnlocksWithThePinAndRefusesAWrongOne() {
        Journey.signIn()
        // With a session stored, the relaunched start screen finishes at once and hands over to
        // PIN unlock.
        assertTrue(Journey.relaunch().isFinishing)
        val unlock = Journey.open(LoginPinActivity::class.java)
        Journey.enterPin(unlock, "9999")
        // A wrong PIN only shows the error text; no screen is started.
        assertEquals(View.VISIBLE, unlock.findViewById<View>(R.id.txtPinError).visibility)
        assertEquals(unlock.getString(R.string.incorrect_pin), Journey.text(unlock, R.id.txtPinError))
        assertNull(shadowOf(Journey.app).peekNextStartedActivity())

        // "1234" is the PIN that Journey.signIn sets up, which this test relies on.
        Journey.enterPin(unlock, "1234")
        Journey.awaitOpen(LandingPageActivity::class.java)
    }

    @Test
    fun profileResetsThePin() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        Journey.click(Journey.open(ProfileActivity::class.java), R.id.layoutResetPin)
        // The reset asks for confirmation, then starts PIN set-up, where the new PIN must be
        // entered twice.
        Journey.answerDialog()
        val setUp = Journey.open(PinSetUpActivity::class.java)
        Journey.enterPin(setUp, "4321")
        Journey.enterPin(setUp, "4321")
        Journey.awaitOpen(LandingPageActivity::class.java)

        // Unlocking with the new PIN shows that it replaced the old one.
        Journey.unlock("4321")
    }

    @Test
    fun biometricSwitchTurnsTheFaceKeyUnlockOnAndOff() {
        Journey.click(Journey.signIn(), R.id.imgContact)
        // One click turns biometric unlock on. It is checked only after the relaunch.
        Journey.open(ProfileActivity::class.java).findViewById<Switch>(R.id.switchBiometric).performClick()

        Journey.relaunch()
        val unlock = Journey.open(LoginPinActivity::class.java)
        Journey.click(unlock, R.id.imgFace)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        // Reporting success to the prompt is what opens the landing page.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val landing = Journey.awaitOpen(LandingPageActivity::class.java)

        Journey.click(landing, R.id.imgContact)
        val switch = Journey.open(ProfileActivity::class.java).findViewById<Switch>(R.id.switchBiometric)
        // The switch reads checked, because the choice made before the relaunch was kept.
        assertTrue(switch.isChecked)
        switch.performClick()
        Journey.relaunch()
        Journey.click(Journey.open(LoginPinActivity::class.java), R.id.imgFace)
        // With the switch off, the face icon no longer shows a prompt.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }
}
