package com.velretec.installer.accounts

import com.velretec.installer.Journey
import com.velretec.installer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The landing dashboard shows how many customer accounts the installer has. */
@RunWith(RobolectricTestRunner::class)
class LandingDashboardTest {
    @Test
    fun landingShowsTheInstallersAccountCount() {
        val landing = Journey.signIn()
        // After sign-in only the seeded account 1001 belongs to the installer, so the count is 1.
        Journey.waitUntil { Journey.text(landing, R.id.textView3) == "1" }
    }
}
