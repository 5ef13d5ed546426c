/*
 * The report is built in two phases. setupView loads the template asset, and its onPageFinished
 * reads the standalone preferences, the display name and the current account, escapes each value
 * and injects it through one script, then raises isWebViewLoaded. Download and share both pass
 * through withStorage, which gates on storage permission below Android 13, and then through
 * writePdf. writePdf draws the WebView into a caller-sized bitmap and writes that bitmap as a
 * single-page PDF into a new Downloads folder. Share then hands the file to a chooser through
 * FileProvider. Finish picks the details screen from key_step_finish and replaces the whole task
 * with it.
 */
package com.velretec.installer.views.activities.maintenanceview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfDocument.PageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityMaintenanceStep7Binding
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity2
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.fragments.HelpMainFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * Last maintenance step: shows the visit report (the step results and the Step 5 answers stored
 * in the standalone preferences, the alarm's location and unit id, the installer and the account)
 * in the report template, and lets the installer save or share it as a PDF.
 */
class Step7ReportScreen1 : AppCompatActivity() {

    /**
     * Inflated first in onCreate; every handler and the WebView client read views through it.
     */
    private lateinit var binding: ActivityMaintenanceStep7Binding
    /**
     * False until onPageFinished has injected the values. writePdf refuses to write while it is
     * false, and setupView loads the asset only while it is false.
     */
    private var isWebViewLoaded: Boolean = false
    /**
     * Filled on each onPageFinished from AccountData.currentAccount and used only in the closing
     * sentence of the report. If the lookup throws, the fields keep whatever they held before.
     */
    var account: Account? = null
    var Addressline = ""
    var postcode = ""
    var accountid = ""

    /**
     * Tags the storage request. Once both permissions are granted, the next tap on download or
     * share runs its action, because checkPermission then passes.
     */
    val PERMISSION_REQUEST_CODE = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceStep7Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_location
        )
        // Full screen, as in the other maintenance steps.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Visible from creation until onPageFinished hides it, so the spinner covers the time the
        // template is unfilled.
        binding.progressBarStep7RL.visibility = View.VISIBLE

        binding.btnHelp.setOnClickListener {
            HelpMainFragment.newInstance("report")
                .show(supportFragmentManager, "HelpMainFragment")
        }

        // Returns to the maintenance landing screen and drops every activity of this affinity, so
        // back cannot reach the steps again.
        binding.btnClose.setOnClickListener {
            val intent = Intent(this, LandingMaintenanceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }

        // The toast shows before the permission check. Below Android 13 without a grant, only the
        // permission request follows and no PDF is written on this tap.
        binding.downloadPdf.setOnClickListener {
            withStorage(R.string.downloading_PDF_started) { downloadPdf() }
        }

        binding.sharePdf.setOnClickListener {
            withStorage(R.string.share_PDF_started) { sharePdF() }
        }

        binding.btnfinish.setOnClickListener {
            // As in DiagnosticsInformationOverview1: the stored flag picks the details screen, which
            // becomes the root of a new task.
            if (AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_step_finish) == "true") {
                // The devicewithoutid extra is sent only on this branch, which is the path for
                // alarms read without a unit id.
                val intent = Intent(this, DeviceDetailsActivity2::class.java)
                intent.putExtra("standalone", "standalone")
                intent.putExtra("devicewithoutid", "devicewithoutid")
                // CLEAR_TASK with NEW_TASK makes the details screen the root of a fresh task;
                // finishAffinity also closes this screen's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                setResult(RESULT_CANCELED)
                finishAffinity()
            } else {
                val intent = Intent(this, DeviceDetailsActivity::class.java)
                intent.putExtra("standalone", "standalone")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                setResult(RESULT_CANCELED)
                finishAffinity()
            }
        }

        // Runs last, after every click handler is wired, and starts the template load.
        setupView()
    }

    /**
     * "true" in the step's preference reads as passed; anything else, including a missing value,
     * as failed.
     */
    private fun stepResult(key: String): String {
        // The match is exact, so "True" or "1" also read as failed.
        return if (AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, key) == "true")
            getString(R.string.step_passed) else getString(R.string.step_failed)
    }

    /**
     * Maps the Step 5 checklist answers with the same exact "true" rule: anything else, including
     * a missing key, shows as no.
     */
    private fun answer(key: String): String {
        return if (AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, key) == "true")
            getString(R.string.yes) else getString(R.string.no)
    }

    // Escapes text for use inside a quoted JavaScript string or template literal
    private fun escapeJs(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("`", "\\`")
            .replace("\$", "\\\$")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    /**
     * Loads the report template and, once it has loaded, replaces its placeholders with the same
     * script DiagnosticsInformationOverview1 uses.
     */
    fun setupView() {
        val webView = binding.webView
        val webSettings = webView.settings
        // JavaScript must stay enabled, or the evaluateJavascript call in onPageFinished would not
        // fill the placeholders.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.setTextZoom(80)
        // Installed before loadUrl further down, so onPageFinished fires for the template load
        // itself.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Each value is escaped because it is spliced between single quotes in the script;
                // a location such as Kid's room becomes Kid\'s room instead of ending the string
                // early.
                val deviceTypeValue = escapeJs(getString(R.string.battery_co_alarm))
                val deviceLocationValue = escapeJs(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,
                    standAloneConstants.key_location))
                val deviceIdValue = escapeJs(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,
                    standAloneConstants.scanned_unit_id))
                val stepOneValue = escapeJs(stepResult(standAloneConstants.key_step_one))
                val stepTwoValue = escapeJs(stepResult(standAloneConstants.key_step_two))
                val stepThreeValue = escapeJs(stepResult(standAloneConstants.key_step_three))
                val stepFourValue = escapeJs(stepResult(standAloneConstants.key_step_four))
                val stepFiveValue = escapeJs(stepResult(standAloneConstants.key_step_five))
                val installedCorrectlyValue = escapeJs(answer(standAloneConstants.installed_correctly))
                val clearOfFurnitureValue = escapeJs(answer(standAloneConstants.in_an_area_clear_of_furniture))
                val goodConditionValue = escapeJs(answer(standAloneConstants.in_good_condition))
                val needOfReplacementValue = escapeJs(answer(standAloneConstants.in_need_of_replacement))
                val additionalInformationValue = escapeJs(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,
                    standAloneConstants.additional_information))

                // Calendar.MONTH counts from zero, hence the +1. No field is zero-padded, so five
                // past nine reads as 9:5. The result holds only digits, slashes, a colon and a
                // space, so it goes into the script unescaped.
                var datetime = ""
                try {
                    val ts = Calendar.getInstance()
                    val year = ts[Calendar.YEAR]
                    val month = ts[Calendar.MONTH] + 1
                    val day = ts[Calendar.DAY_OF_MONTH]
                    val hr = ts[Calendar.HOUR_OF_DAY]
                    val min = ts[Calendar.MINUTE]
                    datetime = "$day/$month/$year $hr:$min"
                } catch (Ex: java.lang.Exception) {
                    datetime = ""
                }

                // Read from the regular preferences, not the standalone ones the step values come
                // from.
                val DisplayName = AppPreferences.getValueFromSharedPreference(this@Step7ReportScreen1, Constants.key_display_name)

                // Without a current account the address, postcode and account id stay empty.
                try {
                    account = AccountData.currentAccount
                    Addressline = account!!.addressLine1.toString()
                    postcode = account!!.postCode.toString()
                    accountid = account!!.accountId.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The placeholders are written with ${'$'} so that Kotlin emits a literal dollar
                // sign and the script searches for text like ${Device-type}. For each entry, the
                // script scans the listed classes and replaces an element only when its trimmed
                // text equals the placeholder exactly. The lastparagragh element (id spelled as
                // here) receives the closing sentence inside a template literal; this is why
                // escapeJs also escapes backticks and dollar signs.
                val jsCode = """
                javascript:(function() {
                    var placeholders = [
                        { placeholder: '${'$'}{Device-type}', value: '$deviceTypeValue' },
                        { placeholder: '${'$'}{Device-location}', value: '$deviceLocationValue' },
                        { placeholder: '${'$'}{Device-id}', value: '$deviceIdValue' },
                        { placeholder: '${'$'}{step-one}', value: '$stepOneValue' },
                        { placeholder: '${'$'}{step-two}', value: '$stepTwoValue' },
                        { placeholder: '${'$'}{step-three}', value: '$stepThreeValue' },
                        { placeholder: '${'$'}{step-four}', value: '$stepFourValue' },
                        { placeholder: '${'$'}{step-five}', value: '$stepFiveValue' },
                        { placeholder: '${'$'}{installed-correctly}', value: '$installedCorrectlyValue' },
                        { placeholder: '${'$'}{in-an-area-clear-of-furniture}', value: '$clearOfFurnitureValue' },
                        { placeholder: '${'$'}{in-good-condition}', value: '$goodConditionValue' },
                        { placeholder: '${'$'}{in-need-of-replacement}', value: '$needOfReplacementValue' },
                        { placeholder: '${'$'}{additional-information}', value: '$additionalInformationValue' }
                         ];

                    placeholders.forEach(function(item) {
                var elements = document.querySelectorAll('.dvc-itm-wrpr .rgt-let, .or-dv, .or-dv_red, .or-dv_green, .fotr-bttm p, .or-dv_orange');
                 document.getElementById("lastparagragh").textContent =`This automated report has been generated by ${escapeJs(DisplayName)} - ${escapeJs(accountid)} on FA3328 NFC CO alarm using NFC SYNC-ITTM technology on $datetime at ${escapeJs(Addressline)},${escapeJs(postcode)}`;

        elements.forEach(function(element) {
            if (element.textContent.trim() === item.placeholder) {
                element.textContent = item.value;
            }
        });
    });
                })();
            """.trimIndent()

                // No callback is passed, so the script's result is ignored.
                view.evaluateJavascript(jsCode, null)

                // Set only after the values have been injected, so a PDF is never captured from an
                // unfilled template.
                isWebViewLoaded = true
                binding.progressBarStep7RL.visibility = View.GONE
            }
        }

        // setupView is called only from onCreate, where the flag is still false, so this always
        // starts the load there.
        if (!isWebViewLoaded) {
            webView.loadUrl("file:///android_asset/maintenancequickreport.html")
        }
    }

    /**
     * On Android 13 and later the action runs without any check. Below that, both storage
     * permissions must already be granted.
     */
    private fun withStorage(message: Int, action: () -> Unit) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkPermission()) {
            action()
        } else {
            requestPermission()
        }
    }

    /**
     * Renders the whole WebView content into a single tall PDF page in a timestamped Downloads
     * folder, as DiagnosticsInformationOverview1 does.
     */
    fun downloadPdf() {
        val webView = binding.webView
        // The bitmap and the canvas use the same factor, scale / density. For example, with
        // density 2.5 the factor is 2, so a 360-pixel-wide view gives a 720-pixel-wide bitmap, and
        // a contentHeight of 1000 gives 1000 × 1.4 × 2 = 2800 pixels.
        val scale = 5f
        val density = webView.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(
            (webView.width * scale / density).toInt(),
            (webView.contentHeight * 1.4 * scale / density).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(scale / density, scale / density)
        // On null, writePdf has either shown its own toast (report not ready) or printed the
        // IOException, so this returns without another message.
        val file = writePdf(bitmap, canvas) ?: return
        val toast: Toast = Toast.makeText(this, "PDF generated - " + file.path, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Captures the visible area of the WebView, saves it like downloadPdf and shares the file.
     */
    fun sharePdF() {
        // The bitmap is sized to the view in pixels and the canvas is left unscaled, so only what
        // is currently on screen goes into the PDF.
        val bitmap = Bitmap.createBitmap(binding.webView.width, binding.webView.height, Bitmap.Config.ARGB_8888)
        sharePdfFile(writePdf(bitmap, Canvas(bitmap)) ?: return)
    }

    /**
     * Draws the filled report onto the canvas and writes the bitmap as a one-page PDF into a new
     * folder named after the timestamp in the public Downloads directory; null before the report
     * is filled or when writing fails.
     */
    private fun writePdf(bitmap: Bitmap, canvas: Canvas): File? {
        // Stops the capture of an empty template before any file or folder is created.
        if (!isWebViewLoaded) {
            Toast.makeText(this, R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
            return null
        }
        // The drawing lands in the bitmap that backs this canvas. The page is then sized to that
        // bitmap and the bitmap is drawn at its origin, so the PDF is exactly one bitmap-sized
        // page.
        binding.webView.draw(canvas)
        val pdfDocument = PdfDocument()
        val page = pdfDocument.startPage(PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
        page.canvas.drawBitmap(bitmap, 0f, 0f, null)
        pdfDocument.finishPage(page)

        val ts = Calendar.getInstance()
        // The stamp is day, month and year run together, a hyphen, then hour.minute.second. The
        // folder and the file share it, and the seconds give each save its own folder.
        val datetime = "${ts[Calendar.DAY_OF_MONTH]}${ts[Calendar.MONTH] + 1}${ts[Calendar.YEAR]}-" +
                "${ts[Calendar.HOUR_OF_DAY]}.${ts[Calendar.MINUTE]}.${ts[Calendar.SECOND]}"
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + "/SafeHome_Report" + datetime
        )
        // The boolean result is ignored. If the folder cannot be made, opening the stream throws
        // an IOException, which the catch turns into null.
        folder.mkdirs()
        val pdfFile = File(folder, "SafeHome_Report_$datetime.pdf")
        return try {
            // use closes the stream, and finally closes the document on both the success and the
            // failure path.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            pdfFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            pdfDocument.close()
        }
    }

    /**
     * Shares an existing file through FileProvider; the authority packageName + ".provider" must
     * match the provider declared in the manifest.
     */
    private fun sharePdfFile(pdfFile: File) {
        try {
            if (pdfFile.exists()) {
                // getUriForFile throws when the path is not covered by the provider's configured
                // paths. The outer catch shows the failure toast in that case.
                val fileUri: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".provider",
                    pdfFile
                )

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                // Besides the flag on the intent, read access is granted explicitly to each
                // activity that can receive the share.
                val resInfoList = packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    applicationContext.grantUriPermission(
                        packageName, fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                shareIntent.putExtra(
                    Intent.EXTRA_TEXT, "Hi,\n\n I am sharing the Maintenance report generated using NFC Sync-It technology from FA3328 NFC CO alarm.\n\n Regards,")
                startActivity(Intent.createChooser(shareIntent, "Share..."))
                // The result carries the share intent, which a caller would only see if this
                // screen was started for a result.
                setResult(Activity.RESULT_OK, shareIntent)
            } else {
                Toast.makeText(this, R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both permissions must be granted, otherwise the click handlers ask for both again.
     */
    private fun checkPermission(): Boolean {
        // Checked on every tap below Android 13, so a permission revoked later in Settings sends
        // the user back to the request.
        val writeStoragePermission =
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        val readStoragePermission =
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Used only below Android 13.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )
    }
}
