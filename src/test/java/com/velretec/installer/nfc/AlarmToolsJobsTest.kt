/*
 * Exercises a registered battery CO alarm's screens under Robolectric, with NFC-V and PDF
 * rendering replaced by shadows. A sample Detector is tapped through Nfc helpers, and the Detector
 * records the EEPROM sections and test codes the app asks for. BackendServer.current() is read to
 * check what the app stored. Each test scans the detector for the seeded account and continues to
 * the details screen. From there it follows one tool: photo and location edits, diagnostics
 * download, the full maintenance visit, or single tests. Two helpers serve the report screens.
 * loadedReport finishes the WebView's page by hand to capture the filling script, and
 * assertSharesPdf prepares the view size and storage before sharing and reads back the written
 * PDF.
 */
package com.velretec.installer.nfc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Diagnostics
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DevicesListActivity
import com.velretec.installer.views.activities.DiagnosticsInformationOverview1
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.activities.Test_functionality
import com.velretec.installer.views.activities.maintenanceview.Step1DownloadDiagnosticsScreen1
import com.velretec.installer.views.activities.maintenanceview.Step1DownloadDiagnosticsScreen2
import com.velretec.installer.views.activities.maintenanceview.Step2TestAlarmOutputScreen1
import com.velretec.installer.views.activities.maintenanceview.Step2TestAlarmOutputScreen2
import com.velretec.installer.views.activities.maintenanceview.Step3TestLowLevelWarningScreen1
import com.velretec.installer.views.activities.maintenanceview.Step3TestLowLevelWarningScreen2
import com.velretec.installer.views.activities.maintenanceview.Step4TestLEDSequenceScreen1
import com.velretec.installer.views.activities.maintenanceview.Step4TestLEDSequenceScreen2
import com.velretec.installer.views.activities.maintenanceview.Step5MaintenanceQuestionsScreen1
import com.velretec.installer.views.activities.maintenanceview.Step6ConfirmationScreen1
import com.velretec.installer.views.activities.maintenanceview.Step6ConfirmationScreen2
import com.velretec.installer.views.activities.maintenanceview.Step7ReportScreen1
import com.velretec.installer.views.activities.maintenanceview.diagnostics.Step1DownloadDiagnosticsScreen1FromDiagnostics
import com.velretec.installer.views.activities.maintenanceview.diagnostics.Step1DownloadDiagnosticsScreen2FromDiagnostics
import com.velretec.installer.views.activities.maintenanceview.productTest.Step2TestAlarmOutputScreen1frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step2TestAlarmOutputScreen2frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step3TestLowLevelWarningScreen1frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step3TestLowLevelWarningScreen2frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step4TestLEDSequenceScreen1frmtest
import com.velretec.installer.views.activities.maintenanceview.productTest.Step4TestLEDSequenceScreen2frmtest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import standin.backend.BackendServer
import standin.detector.Detector
import standin.detector.ShadowNfcV
import standin.pdf.ShadowPdfDocument
import java.io.File

/** A registered battery CO alarm's details, diagnostics, maintenance visit and single tests. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNfcV::class, ShadowPdfDocument::class])
class AlarmToolsJobsTest {

    /**
     * Runs before every test, so each one starts from Nfc's reset state.
     */
    @Before
    fun setUp() = Nfc.reset()

    /**
     * Scans the detector, continues past the scan result and returns the opened details screen.
     * The photo test repeats these steps by hand because its upload has to fall between them.
     */
    private fun details(detector: Detector): DeviceDetailsActivity {
        Journey.click(Nfc.scanForSeededAccount(detector), R.id.btn_continue)
        return Journey.open(DeviceDetailsActivity::class.java)
    }

    /**
     * Sets the state directly instead of clicking, so the box ends up checked whatever its
     * previous state; a click would toggle it.
     */
    private fun tick(activity: Activity, id: Int) {
        activity.findViewById<CheckBox>(id).isChecked = true
    }

    /** The report's WebView finishes loading its page; returns the script that fills it in. */
    private fun loadedReport(activity: Activity): String {
        // The shadow does not run pages. The test waits until the activity has asked for a URL,
        // then calls the client's onPageFinished itself. The script that the client then evaluates
        // is what gets returned.
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        Journey.waitUntil { webView.lastLoadedUrl != null }
        webView.webViewClient.onPageFinished(activity.findViewById(R.id.webView), webView.lastLoadedUrl)
        return webView.lastEvaluatedJavascript
    }

    /** Share: the report is written as a PDF in Downloads and offered to other apps through the FileProvider. */
    private fun assertSharesPdf(report: Activity) {
        // Robolectric's WebView has no engine, which would give it the size of the rendered page
        val webView = report.findViewById<WebView>(R.id.webView)
        // Writes View's private right and bottom edges through reflection. With left and top at 0,
        // this makes the WebView 720 wide and 1000 high for the PDF rendering.
        for ((edge, value) in listOf("mRight" to 720, "mBottom" to 1000)) {
            View::class.java.getDeclaredField(edge).apply { isAccessible = true }.setInt(webView, value)
        }
        // as on a phone, the public Downloads folder lies in the external storage; FileProvider keeps in a
        // static cache the folders of the app it first served, and Robolectric gives each test new ones
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Only after the size, storage and cache setup is the share button pressed; the next
        // started intent must be a chooser wrapping ACTION_SEND.
        Journey.click(report, R.id.sharePdf)
        val chooser = Journey.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Cuts the last two path segments off the content URI, so the shared file must sit one
        // folder below the provider's Download root.
        assertEquals("content://com.velretec.installer.provider/external/Download", uri.toString().substringBeforeLast('/').substringBeforeLast('/'))
        // Maps the URI path after the Download root back onto the real Downloads folder to read
        // the written file.
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uri.path!!.substringAfter("/external/Download/"))
        // Checks the four-byte PDF header. copyOf pads a shorter file with zeros, so a file under
        // four bytes fails the comparison instead of throwing.
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
    }

    /** A photo of the alarm put on the image server (as the installer's app does on another phone). */
    private fun uploadPhoto(unitId: String) {
        // Reuses the access token the app stored in its preferences, so the uploads are authorised
        // as the signed-in account.
        val token = AppPreferences.getValueFromSharedPreference(Journey.app, Constants.key_accesstoken)
        val link = "{\"filename\":\"alarm.png\",\"sensorId\":\"$unitId\"}".toRequestBody("application/json".toMediaType())
        // Three calls in this order: a POST to image_link naming the file and unit, a POST of the
        // bytes to upload, then a PUT to image_link with the same body. Each must return 200.
        for ((method, path, body) in listOf(Triple("POST", "image_link", link),
                Triple("POST", "upload/alarm.png", byteArrayOf(1, 2, 3).toRequestBody()), Triple("PUT", "image_link", link))) {
            // Calls the backend on the loopback address at BackendServer.PORT, bypassing the app.
            val request = Request.Builder().url("http://127.0.0.1:${BackendServer.PORT}/apigw/$path")
                .header("Authorization", "Bearer $token").method(method, body).build()
            OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
        }
    }

    /** The alarm's photo is removed and its location saved, and its maintenance and test tools open. */
    @Test
    fun detailsEditLocationAndPhotosAndOpenTools() {
        // The photo is uploaded between the scan and Continue, so the details screen finds one
        // photo when it loads.
        val complete = Nfc.scanForSeededAccount(Detector.sample(100200310L))
        uploadPhoto("100200310")
        Journey.click(complete, R.id.btn_continue)
        val details = Journey.open(DeviceDetailsActivity::class.java)
        val photos = details.findViewById<ViewGroup>(R.id.layoutScrollImages)
        Journey.waitUntil { photos.childCount == 1 }
        Journey.click(details, R.id.btnMaintenance)
        // nextStarted checks only the started intent, so the details screen stays current for the
        // next click.
        assertEquals(LandingMaintenanceActivity::class.java.name, Journey.nextStarted().component!!.className)
        Journey.click(details, R.id.btnTest)
        assertEquals(Test_functionality::class.java.name, Journey.nextStarted().component!!.className)

        // check fails if the close icon has no click listener, since performClick then returns
        // false.
        check(photos.getChildAt(0).findViewById<View>(R.id.imgClose).performClick())
        Journey.type(details, R.id.edtSensorLocation, "Kitchen")
        Journey.click(details, R.id.btnSaveChanges)

        // Saving returns to the devices list, yet the details view is still read to confirm that
        // the shown location changed.
        Nfc.screen(DevicesListActivity::class.java)
        assertEquals("Kitchen", Journey.text(details, R.id.txtSensorLocation))
        assertEquals("Kitchen", BackendServer.current().standalone("100200310").get("location").asString)
        assertEquals(0, BackendServer.current().images("100200310").size())
    }

    /** The EEPROM is read in six sections, the server's figures fill both tabs, and the report is shared. */
    @Test
    fun diagnosticsAreDownloadedShownAndShared() {
        val detector = Detector.sample(100200320L)
        Journey.click(details(detector), R.id.btnDiagnostics)
        val download = Nfc.screen(Step1DownloadDiagnosticsScreen1FromDiagnostics::class.java)
        Nfc.tap(detector, download)
        val downloaded = Nfc.screen(Step1DownloadDiagnosticsScreen2FromDiagnostics::class.java).get()
        // The six EEPROM sections are requested once each, in order 0 to 5.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), detector.sectionsSent)
        // The whole EEPROM read from the tag is handed to the next screen as the mBuffer extra,
        // byte for byte.
        assertArrayEquals(detector.eeprom, downloaded.intent.getByteArrayExtra("mBuffer"))

        Journey.click(downloaded, R.id.btnviewdata)
        val overview = Nfc.screen(DiagnosticsInformationOverview1::class.java).get()
        // The view may not exist until the first tab is built, and the firmware arrives from the
        // server, so both conditions are polled.
        Journey.waitUntil { overview.findViewById<View>(R.id.txtfirmware) != null && Journey.text(overview, R.id.txtfirmware) == "2.1.7" }
        assertEquals("100200320", Journey.text(overview, R.id.txtdeviceid))
        assertEquals("14", Journey.text(overview, R.id.txtnoofselftest))
        // The decoded events are also kept in the static Diagnostics.currentinfo, and the first
        // one carries the unit id.
        assertEquals("100200320", Diagnostics.currentinfo.Events.first().UnitID)
        overview.binding!!.tabLayout.getTabAt(1)!!.select()
        // 5 events, a low-level alarm (start, stop), 2 alarms (start, stop each), 3 self tests
        Journey.waitUntil { overview.findViewById<RecyclerView>(R.id.eventrecyclview)?.adapter?.itemCount == 14 }

        // The report's filling script must carry the unit id as a quoted value.
        assertTrue(loadedReport(overview).contains("value: '100200320'"))
        assertSharesPdf(overview)
        assertSharesPdf(overview)   // a second PDF from the same screen
    }

    /** Diagnostics, the three device tests (low-level warning included), questions, confirmations, report. */
    @Test
    fun maintenanceVisitRunsEveryStepAndReportsIt() {
        val detector = Detector.sample(100200330L)
        Journey.click(details(detector), R.id.btnMaintenance)
        Journey.click(Journey.open(LandingMaintenanceActivity::class.java), R.id.btnNext)
        // Each maintenance step has its own tap screen; diagnostics here use the maintenance
        // classes, not the diagnostics-only ones above.
        Nfc.tap(detector, Nfc.screen(Step1DownloadDiagnosticsScreen1::class.java))
        Journey.click(Nfc.screen(Step1DownloadDiagnosticsScreen2::class.java).get(), R.id.btnviewdata)

        Nfc.tap(detector, Nfc.screen(Step2TestAlarmOutputScreen1::class.java))
        val alarm = Nfc.screen(Step2TestAlarmOutputScreen2::class.java).get()
        // testsReceived lists the test codes in the order they arrived: 1 for alarm output, 2 for
        // low-level warning, 3 for LED sequence. Each code is awaited before its boxes are ticked.
        Journey.waitUntil { detector.testsReceived == listOf(1) }
        tick(alarm, R.id.checkBox2)
        Journey.click(alarm, R.id.btncontinue)
        Nfc.tap(detector, Nfc.screen(Step3TestLowLevelWarningScreen1::class.java))
        val lowLevel = Nfc.screen(Step3TestLowLevelWarningScreen2::class.java).get()
        Journey.waitUntil { detector.testsReceived == listOf(1, 2) }
        tick(lowLevel, R.id.checkBox1)
        tick(lowLevel, R.id.checkBox2)
        Journey.click(lowLevel, R.id.btncontinue)
        Nfc.tap(detector, Nfc.screen(Step4TestLEDSequenceScreen1::class.java))
        val led = Nfc.screen(Step4TestLEDSequenceScreen2::class.java).get()
        Journey.waitUntil { detector.testsReceived == listOf(1, 2, 3) }
        tick(led, R.id.checkbox)
        Journey.click(led, R.id.btncontinue)

        val questions = Journey.open(Step5MaintenanceQuestionsScreen1::class.java)
        for (id in listOf(R.id.checkbox1, R.id.checkbox2, R.id.checkbox3)) tick(questions, id)
        Journey.type(questions, R.id.editTextTextMultiLine2, "Base cleaned")
        Journey.click(questions, R.id.btncontinue)
        Journey.click(Nfc.screen(Step6ConfirmationScreen1::class.java).get(), R.id.btncontinue)
        // Answers are stored under their question labels exactly as written, trailing spaces
        // included, and each value carries a leading space.
        val answers = BackendServer.current().standalone("100200330").getAsJsonObject("maintenance")
        assertEquals(" Yes", answers.get("Installed correctly  ").asString)
        assertEquals(" Base cleaned", answers.get("Additional Information ").asString)
        Journey.click(Journey.open(Step6ConfirmationScreen2::class.java), R.id.btncontinue)

        val report = Journey.open(Step7ReportScreen1::class.java)
        val script = loadedReport(report)
        // Each of the five step placeholders must be filled with Passed, e.g. placeholder
        // '${step-one}' with value 'Passed'; a failed step is named in the assertion message.
        for (step in listOf("one", "two", "three", "four", "five")) {
            assertTrue(step, script.contains("placeholder: '\${step-$step}', value: 'Passed'"))
        }
        assertSharesPdf(report)
    }

    /** Each single test is sent when the alarm is tapped and opens its confirmation screen. */
    @Test
    fun singleTestsAreSentAndConfirmed() {
        val detector = Detector.sample(100200340L)
        Journey.click(details(detector), R.id.btnTest)
        // Reassigned on every run because the back button leads to a new Test_functionality
        // instance.
        var tests = Journey.open(Test_functionality::class.java)
        val runs = listOf(
            Triple(R.id.btn_alarm_test, Step2TestAlarmOutputScreen1frmtest::class.java, Step2TestAlarmOutputScreen2frmtest::class.java),
            Triple(R.id.btn_low_level_test, Step3TestLowLevelWarningScreen1frmtest::class.java, Step3TestLowLevelWarningScreen2frmtest::class.java),
            Triple(R.id.btn_Led_test, Step4TestLEDSequenceScreen1frmtest::class.java, Step4TestLEDSequenceScreen2frmtest::class.java))
        // index plus one is the run's test code: 1 for alarm, 2 for low-level, 3 for LED.
        for ((index, run) in runs.withIndex()) {
            Journey.click(tests, run.first)
            Nfc.tap(detector, Nfc.screen(run.second))
            val confirmation = Nfc.screen(run.third).get()
            // sent on the tap, and again as the confirmation screen opens
            Journey.waitUntil { detector.testsReceived.count { it == index + 1 } == 2 }
            // On this single-test path the confirmation screen hides its Continue button, so the
            // run leaves through the back button.
            assertEquals(View.INVISIBLE, confirmation.findViewById<View>(R.id.btncontinue).visibility)
            Journey.click(confirmation, R.id.backbtn)
            tests = Journey.open(Test_functionality::class.java)
        }
        // Over all three runs, each code is sent exactly twice and in run order, giving 1, 1, 2,
        // 2, 3, 3.
        assertEquals(listOf(1, 1, 2, 2, 3, 3), detector.testsReceived)
    }
}
