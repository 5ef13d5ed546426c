/*
 * Drives the help bottom sheets of the sign-in, dashboard, PIN set-up and installer account
 * screens through Journey, finding each sheet by its fragment tag. Each test taps a question row
 * or link in a sheet and checks the question and answer shown by HelpDetailsActivity. Getting in
 * touch is checked in one of two ways: as a started ACTION_VIEW intent, or as HelpGetInTouchSheet
 * opening and closing. That sheet is placed differently by the PIN help and the account help.
 */
package com.velretec.installer.session

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.views.activities.CreateInstallerAccountActivity
import com.velretec.installer.views.activities.HelpDetailsActivity
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LoginActivity
import com.velretec.installer.views.activities.PinSetUpActivity
import com.velretec.installer.views.fragments.HelpGetInTouchSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help of the sign-in, PIN and installer account screens, with its details and get-in-touch. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun signInHelpListsItsQuestionsAndOpensTheirAnswers() {
        // Sign-in help is reached from the start screen's sign-in button, before any login.
        Journey.click(Journey.start(), R.id.btnSignIn)
        val login = Journey.open(LoginActivity::class.java)
        Journey.click(login, R.id.btnHelp)
        val help = Journey.sheet(login, "HelpMainFragment")
        val list = help.findViewById<RecyclerView>(R.id.recHelp)
        // The sign-in help lists exactly two questions, so position 1 is the last row.
        assertEquals(2, list.adapter!!.itemCount)
        // The row is clicked without scrolling, so both rows must already be laid out when
        // Journey.sheet returns; otherwise the holder is null and the !! fails before any
        // assertion.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutContainer).performClick())
        val details = Journey.open(HelpDetailsActivity::class.java)
        assertEquals(login.getString(R.string.help_login_qn2), Journey.text(details, R.id.txtSheetHeader))
        assertEquals(login.getString(R.string.help_login_ans2), Journey.text(details, R.id.txtAnswer))
        Journey.click(details, R.id.btnGetInTouch)
        // Only the action of the started intent is checked, not its target or data.
        assertEquals(Intent.ACTION_VIEW, Journey.nextStarted().action)

        // The help sheet stays usable after the details screen opened, and its own get-in-touch
        // button starts a second VIEW intent.
        assertTrue(help.findViewById<View>(R.id.btnGetInTouch).performClick())
        assertEquals(Intent.ACTION_VIEW, Journey.nextStarted().action)
    }

    @Test
    fun dashboardHelpOpensTheDashboardQuestions() {
        // The dashboard is reached from the landing page's card after a full sign-in, so its help
        // sheet shows the dashboard questions, not the sign-in ones.
        Journey.click(Journey.signIn(), R.id.cardView)
        val home = Journey.awaitOpen(HomeActivity::class.java)
        Journey.click(home, R.id.btnHelp)
        val list = Journey.sheet(home, "HelpMainFragment").findViewById<RecyclerView>(R.id.recHelp)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutContainer).performClick())
        assertEquals(home.getString(R.string.help_dashboard_ans1), Journey.text(Journey.open(HelpDetailsActivity::class.java), R.id.txtAnswer))
    }

    @Test
    fun pinHelpOpensItsDetailsAndTheGetInTouchSheet() {
        // A known account with the right password lands on PIN set-up, whose help sheet has the
        // tag HelpPinFragment.
        Journey.submitLogin("installer@example.com", "Password1")
        val setUp = Journey.awaitOpen(PinSetUpActivity::class.java)
        Journey.click(setUp, R.id.btnHelp)
        val help = Journey.sheet(setUp, "HelpPinFragment")
        // The PIN sheet has no list; its txtSheetSub view opens the question. The header is
        // compared with literal text, so a change to that wording breaks the test.
        assertTrue(help.findViewById<View>(R.id.txtSheetSub).performClick())
        val details = Journey.open(HelpDetailsActivity::class.java)
        assertEquals("What is the app PIN for?", Journey.text(details, R.id.txtSheetHeader))
        assertTrue(help.findViewById<View>(R.id.btnGetInTouch).performClick())
        // In the PIN help, the get-in-touch sheet is found in the activity's own fragment manager.
        // Its close link is checked by waiting for that tag to disappear.
        val contact = Journey.sheet(setUp, HelpGetInTouchSheet.TAG)
        assertTrue(contact.findViewById<View>(R.id.txtCloseSheet).performClick())
        Journey.waitUntil { setUp.supportFragmentManager.findFragmentByTag(HelpGetInTouchSheet.TAG) == null }
    }

    @Test
    fun accountHelpOpensItsDetailsAndTheGetInTouchSheet() {
        // An account with no installer profile is sent to the create-profile form, whose help
        // sheet is HelpAccountFragment.
        Journey.submitLogin("new.installer@example.com", "Password1")
        val form = Journey.awaitOpen(CreateInstallerAccountActivity::class.java)
        Journey.click(form, R.id.btnHelp)
        val help = Journey.sheet(form, "HelpAccountFragment")
        assertTrue(help.findViewById<View>(R.id.txtSheetSub2).performClick())
        val details = Journey.open(HelpDetailsActivity::class.java)
        assertEquals("Why must I accept the terms?", Journey.text(details, R.id.txtSheetHeader))
        assertTrue(help.findViewById<View>(R.id.btnGetInTouch).performClick())
        val sheet = form.supportFragmentManager.findFragmentByTag("HelpAccountFragment")!!
        // Here the get-in-touch sheet is a child of the account help sheet. The wait therefore
        // looks in that sheet's childFragmentManager and waits for its view, not in the activity's
        // manager.
        Journey.waitUntil { sheet.childFragmentManager.findFragmentByTag(HelpGetInTouchSheet.TAG)?.view != null }
        // Closing from the help sheet removes the help sheet itself, together with the
        // get-in-touch sheet nested in it.
        assertTrue(help.findViewById<View>(R.id.txtCloseSheet).performClick())
        Journey.waitUntil { form.supportFragmentManager.findFragmentByTag("HelpAccountFragment") == null }
        // The get-in-touch sheet was never added to the activity's manager, so nothing remains
        // there after the close.
        assertNull(form.supportFragmentManager.findFragmentByTag(HelpGetInTouchSheet.TAG))
    }
}
