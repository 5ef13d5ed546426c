/*
 * Tests the installation-certificate flow from the devices list drawer.
 * InstallationCertificateActivity takes a room count and variations,
 * InstallationCertificateConfirmActivity shows grade and protection level and takes consent, and
 * CertificateViewActivity shows the PDF, then signs and downloads it. confirmScreen runs the first
 * stage so tests can start from the confirmation screen; an optional seed changes the backend
 * before the list opens. Further checks cover the required room count and consent, how grade and
 * level follow from the gateway, and Utility's date formatting.
 */
package com.velretec.installer.gateway

import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.ToggleButton
import com.velretec.installer.Journey
import com.velretec.installer.R
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.CertificateViewActivity
import com.velretec.installer.views.activities.InstallationCertificateActivity
import com.velretec.installer.views.activities.InstallationCertificateConfirmActivity
import es.voghdev.pdfviewpager.library.PDFViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

/** The installation certificate generated, viewed, signed and downloaded, and how its grade and level are set. */
@RunWith(RobolectricTestRunner::class)
class CertificateTest {

    /** The certificate screen from the devices list's drawer, [rooms] picked and the confirmation screen opened. */
    private fun confirmScreen(rooms: Int, seed: () -> Unit = {}): InstallationCertificateConfirmActivity {
        // seed runs before the list opens, so the backend state it sets is what the certificate
        // reads.
        val list = Gw.devicesList(seed = seed)
        Gw.menu(list, R.id.menuInstallationCert)
        val certificate = Journey.open(InstallationCertificateActivity::class.java)
        certificate.findViewById<Spinner>(R.id.spinnerNoOfRooms).setSelection(rooms)
        // Idling 100 ms lets the spinner's selection callback run before the variations are typed
        // and generate is pressed.
        Gw.idleFor(100)
        Journey.type(certificate, R.id.edtVariations, "Loft not covered")
        Journey.click(certificate, R.id.brnGenerateCertificate)
        return Journey.open(InstallationCertificateConfirmActivity::class.java)
    }

    @Test
    fun certificateIsGeneratedViewedSignedAndDownloaded() {
        val confirm = confirmScreen(2)
        // Two rooms with the default gateway give grade F1 and level LD1, against D1 and LD3 in
        // the next test.
        assertEquals("F1", Journey.text(confirm, R.id.txtGrade))
        assertEquals("LD1", Journey.text(confirm, R.id.txtProtectionLevel))
        confirm.findViewById<ToggleButton>(R.id.toggleButtonCertificate).isChecked = true
        Journey.click(confirm, R.id.btnConfirmDetails)

        val view = Journey.awaitOpen(CertificateViewActivity::class.java)
        val pdfLayout = view.findViewById<LinearLayout>(R.id.pdfLayout)
        Journey.waitUntil { pdfLayout.childCount == 1 }
        assertTrue(pdfLayout.getChildAt(0) is PDFViewPager)
        // ISO-8859-1 maps every byte to one char, so binary PDF content reads without decoding
        // errors.
        val shown = File(view.getExternalFilesDir(null), "certificate.pdf").readText(Charsets.ISO_8859_1)
        // Spinner index 2 is written as two rooms, and the typed variations text is included.
        assertTrue(shown.startsWith("%PDF") && shown.contains("number_of_rooms: 2") && shown.contains("variations: Loft not covered"))

        Gw.downloadsOnExternalStorage()
        Journey.click(view, R.id.btnSignCertificate)
        // The sign button hides once signing and download finish, which is the signal to check the
        // results.
        Journey.waitUntil { view.findViewById<View>(R.id.btnSignCertificate).visibility == View.GONE }
        assertEquals(view.getString(R.string.installation_certificate_has_been_downloaded_successfully), ShadowToast.getTextOfLatestToast())
        // The downloaded file is named after the site's first address line.
        val download = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Installation_Certificate_1 Mill Lane.pdf")
        assertTrue(download.readText(Charsets.ISO_8859_1).contains("signing: true"))
        val notifications = shadowOf(view.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        // Signing also posts exactly one notification and makes an entry of type 1028 the first in
        // the backend's audit log.
        assertEquals("1028", Gw.backend().auditLog()[0].asJsonObject.get("audit_type").asString)
    }

    @Test
    fun roomsAndConsentAreRequiredAndGradeAndLevelComeFromTheGateway() {
        val list = Gw.devicesList { Gw.backend().setCertificateGrade("0A1B2C3D4E5F", "mains") }
        Gw.menu(list, R.id.menuInstallationCert)
        val certificate = Journey.open(InstallationCertificateActivity::class.java)
        // Generating with no room count picked is refused with a toast.
        Journey.click(certificate, R.id.brnGenerateCertificate)
        assertEquals(certificate.getString(R.string.select_number_of_areas_rooms_to_continue), ShadowToast.getTextOfLatestToast())
        // more rooms than online detectors (2): LD3; a gateway not on batteries: D1
        certificate.findViewById<Spinner>(R.id.spinnerNoOfRooms).setSelection(3)
        Gw.idleFor(100)
        Journey.click(certificate, R.id.brnGenerateCertificate)
        val confirm = Journey.open(InstallationCertificateConfirmActivity::class.java)
        assertEquals("D1", Journey.text(confirm, R.id.txtGrade))
        assertEquals("LD3", Journey.text(confirm, R.id.txtProtectionLevel))

        Journey.click(confirm, R.id.btnConfirmDetails)
        assertEquals(confirm.getString(R.string.please_accept_the_terms_and_conditions_for_proceeding), ShadowToast.getTextOfLatestToast())
        // Without consent, the confirmation screen starts nothing.
        assertEquals(null, Gw.started(confirm))
    }

    /** The certificate's date comes from the server with seven fraction digits; late in the day it keeps its day. */
    @Test
    fun certificateDateKeepsItsDayLateInTheDay() {
        // The offset is computed for the default zone on that day, so the string describes local
        // 22:00 in whatever zone the test runs.
        val offset = SimpleDateFormat("Z", Locale.getDefault()).format(GregorianCalendar(2024, 0, 15).time)
        // Were the seven fraction digits read as milliseconds, 9999999 ms (about 2 h 47 min) would
        // carry 22:00 past midnight into the next day; the expected day stays the 15th.
        assertEquals("15/01/2024", Utility.formatRoundTripDate("2024-01-15T22:00:00.9999999$offset"))
    }
}
