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

    private lateinit var binding: ActivityMaintenanceStep7Binding
    private var isWebViewLoaded: Boolean = false
    var account: Account? = null
    var Addressline = ""
    var postcode = ""
    var accountid = ""

    val PERMISSION_REQUEST_CODE = 200

    lateinit var pdfFile: File
    var filePath = ""
    var fileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceStep7Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_location
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.progressBarStep7RL.visibility = View.VISIBLE

        binding.btnHelp.setOnClickListener {
            HelpMainFragment.newInstance("report")
                .show(supportFragmentManager, "HelpMainFragment")
        }

        binding.btnClose.setOnClickListener {
            val intent = Intent(this, LandingMaintenanceActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            setResult(RESULT_CANCELED)
            finishAffinity()
        }

        binding.downloadPdf.setOnClickListener {
            Toast.makeText(this, R.string.downloading_PDF_started, Toast.LENGTH_SHORT).show()
            // From Android 13 on, storage permission is not requested before writing to the
            // Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                downloadPdf()
            } else {
                if (checkPermission()) {
                    downloadPdf()
                } else {
                    requestPermission()
                }
            }
        }

        binding.sharePdf.setOnClickListener {
            Toast.makeText(this, R.string.share_PDF_started, Toast.LENGTH_SHORT).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sharePdF()
            } else {
                if (checkPermission()) {
                    sharePdF()
                } else {
                    requestPermission()
                }
            }
        }

        binding.btnfinish.setOnClickListener {
            // As in DiagnosticsInformationOverview1: the stored flag picks the details screen, which
            // becomes the root of a new task.
            if (AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_step_finish) == "true") {
                val intent = Intent(this, DeviceDetailsActivity2::class.java)
                intent.putExtra("standalone", "standalone")
                intent.putExtra("devicewithoutid", "devicewithoutid")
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

        setupView()
    }

    /**
     * "true" in the step's preference reads as passed; anything else, including a missing value,
     * as failed.
     */
    private fun stepResult(key: String): String {
        return if (AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, key) == "true")
            getString(R.string.step_passed) else getString(R.string.step_failed)
    }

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
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.setTextZoom(80)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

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

                view.evaluateJavascript(jsCode, null)

                // Set only after the values have been injected, so a PDF is never captured from an
                // unfilled template.
                isWebViewLoaded = true
                binding.progressBarStep7RL.visibility = View.GONE
            }
        }

        if (!isWebViewLoaded) {
            webView.loadUrl("file:///android_asset/maintenancequickreport.html")
        }
    }

    /**
     * Renders the whole WebView content into a single tall PDF page in a timestamped Downloads
     * folder, as DiagnosticsInformationOverview1 does.
     */
    fun downloadPdf() {
        if (isWebViewLoaded) {
            val pdfDocument = PdfDocument()
            val webView = binding.webView
            val scale = 5f
            val pageHeight: Double = webView.getContentHeight() * 1.4
            val pageWidth: Float = (webView.width * scale)
            val bitmap = Bitmap.createBitmap(
                (pageWidth / webView.getResources().getDisplayMetrics().density).toInt(),
                (pageHeight * scale.toDouble() / webView.getResources().getDisplayMetrics().density).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.scale(
                scale / webView.getResources().getDisplayMetrics().density,
                scale / webView.getResources().getDisplayMetrics().density
            )
            webView.draw(canvas)

            val pageInfo =
                PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.getCanvas().drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)

            pdfFile = newPdfFile()

            try {
                val fileOutputStream = FileOutputStream(pdfFile)
                pdfDocument.writeTo(fileOutputStream)
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                pdfDocument.close()
            }
            val toast: Toast = Toast.makeText(
                this,
                "PDF generated - " + pdfFile.path,
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            Toast.makeText(this, R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Captures the visible area of the WebView, saves it like downloadPdf and shares the file.
     */
    fun sharePdF() {
        if (isWebViewLoaded) {
            val pdfDocument = PdfDocument()
            val bitmap = Bitmap.createBitmap(binding.webView.width, binding.webView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            binding.webView.draw(canvas)

            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)

            pdfFile = newPdfFile()

            try {
                val fileOutputStream = FileOutputStream(pdfFile)
                pdfDocument.writeTo(fileOutputStream)
                fileOutputStream.close()

                sharePdfFile(pdfFile)

            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                pdfDocument.close()
            }
        } else {
            Toast.makeText(this, R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A new folder named after the timestamp in the public Downloads directory, with the file of
     * the same stamp inside it.
     */
    private fun newPdfFile(): File {
        var datetime = ""
        try {
            val ts = Calendar.getInstance()
            val year = ts[Calendar.YEAR]
            val month = ts[Calendar.MONTH] + 1
            val day = ts[Calendar.DAY_OF_MONTH]
            val hr = ts[Calendar.HOUR_OF_DAY]
            val min = ts[Calendar.MINUTE]
            val sec = ts[Calendar.SECOND]
            datetime = "$day$month$year-$hr.$min.$sec"
        } catch (Ex: java.lang.Exception) {

        }

        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + "/SafeHome_Report" + datetime
        )
        if (!folder.exists()) {
            folder.mkdirs()
        }
        filePath = folder.absolutePath
        fileName = "SafeHome_Report" + "_" + datetime + ".pdf"
        return File("$filePath/$fileName")
    }

    /**
     * Shares an existing file through FileProvider; the authority packageName + ".provider" must
     * match the provider declared in the manifest.
     */
    private fun sharePdfFile(pdfFile: File) {
        try {
            if (pdfFile.exists()) {
                val fileUri: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".provider",
                    pdfFile
                )

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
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
