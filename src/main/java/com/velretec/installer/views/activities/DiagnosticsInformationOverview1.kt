/*
 * Shows a device diagnostics report. When the screen is created, it sends the encoded buffer from
 * the intent in a diagnostics request. On a successful reply, it stores the parsed readings and
 * events in Diagnostics, builds a plain-text summary in RequestJson and loads a bundled HTML
 * template into the WebView. When that page finishes loading, onPageFinished writes escaped
 * readings into the page's placeholder elements with injected JavaScript and sets isWebViewLoaded.
 * The download and share buttons depend on that flag: downloadPdf and sharePdF draw the WebView
 * into a bitmap, put it on a single PDF page and write it to a timestamped folder under the public
 * Downloads directory, and sharePdF then hands the file to sharePdfFile.
 */
package com.velretec.installer.views.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfDocument.PageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityDiagnosticsInformationOverview1Binding
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Diagnostics
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.model.PostDiagnostics
import com.velretec.installer.repositories.model.PostDiagnosticsEvents
import com.velretec.installer.repositories.repository.PostDiagnosticsRepository
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.fragments.EventFragment
import com.velretec.installer.views.fragments.HelpMainFragment
import com.velretec.installer.views.fragments.InformationFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

/**
 * Activity for the report screen. onCreate wires the help, close, finish, download and share
 * buttons, the two-tab pager and the diagnostics request whose reply fills the WebView.
 */
class DiagnosticsInformationOverview1 : AppCompatActivity() {
    /**
     * Set to true only at the end of onPageFinished, after the fill script has been submitted.
     * downloadPdf and sharePdF refuse to export until then, and setupView skips reloading the
     * template once it is true.
     */
    private var isWebViewLoaded: Boolean = false
    /**
     * Tab labels, looked up by page position in init. Their order must match createFragment (0
     * information, 1 events), and there must be at least as many as getItemCount returns.
     */
    private val titles = arrayOf("Information", "Events")
    /**
     * Nullable but always dereferenced with !!. It is assigned as the first step of onCreate, so
     * any access before that throws.
     */
    var binding: ActivityDiagnosticsInformationOverview1Binding? = null
    /**
     * Filled in onPageFinished from AccountData.currentAccount. It stays null if that read throws.
     */
    var account: Account? = null
    /**
     * Required intent extra, read in onCreate and passed unchanged as the product-code argument of
     * the diagnostics request.
     */
    var mBufferEncoded = ""
    var locationdevice = ""
    var cellHeight = -1

    lateinit var bmp: Bitmap
    lateinit var scaledbmp: Bitmap

    /**
     * Request code sent with the storage permission request, so the result of that request can be
     * matched to it.
     */
    val PERMISSION_REQUEST_CODE = 200

    var pdfDocument : PdfDocument = PdfDocument()
    /**
     * Assigned only when an export runs. Reading it before any export throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pdfFile: File
    /**
     * Folder and name of the most recent PDF export. downloadPdf and sharePdF overwrite both on
     * every run.
     */
    var filePath = ""
    var fileName = ""
    /**
     * Plain-text report assembled in the response observer: tab-indented "label : value" lines
     * grouped under section headings, followed by a footer and a separator.
     */
    var RequestJson = ""
    /**
     * These three fields are captured in onPageFinished for the footer paragraph of the page. They
     * stay empty if reading the account throws.
     */
    var Addressline = ""
    var postcode = ""
    var accountid = ""

    /**
     * Order matters here. The binding must exist before any view is touched, and init must attach
     * the adapter and tabs before the first page is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiagnosticsInformationOverview1Binding.inflate(layoutInflater)
        setContentView(binding!!.root)

        locationdevice =  AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        // Shows the stored device location. The text report and the injected page read the same
        // preference again later instead of using this value.
        binding!!.txtDeviceLocation.text= AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
        // The !! makes the extra mandatory. Starting this screen without mBufferEncoded throws
        // NullPointerException here, before any request is sent.
        mBufferEncoded = intent.getStringExtra("mBufferEncoded")!!

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding!!.progressLayoutStep1Screen12.visibility=View.VISIBLE
        // Opens the help dialog for the topic string given to newInstance, tagged so the fragment
        // manager can find it.
        binding!!.buttonHelp.setOnClickListener {
            HelpMainFragment.newInstance("viewdevicediagnostics").show(
                supportFragmentManager,
                "HelpMainFragment"
            )
        }
        // Closes only this screen, so control returns to whatever started it.
        binding!!.btn1.setOnClickListener {

            finish()
        }
        // init sets the pager adapter and tabs, so it must run before currentItem is set on the
        // next line.
        init()
        binding!!.viewPager.currentItem = 0
        // Below Android 13 the export runs only if both storage permissions are already granted.
        // Otherwise this press only requests them and does not export.
        binding!!.downloadPdf.setOnClickListener {
            // The toast is shown before the permission check, so it also appears when the press
            // only requests permissions.
            Toast.makeText(this,R.string.downloading_PDF_started, Toast.LENGTH_SHORT).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) //if Version is Android 13 or above no permission is required to write file
            {
                downloadPdf()
            } else  //if Version is below Android 13 storage permission is requested
            {
                if (checkPermission()) {
                    downloadPdf()
                } else {
                    requestPermission()
                }
            }
        }

        // Same permission gating as download. sharePdF itself does nothing, and shows no message,
        // until the WebView page has been filled.
        binding!!.sharePdf.setOnClickListener {
            Toast.makeText(this,R.string.share_PDF_started, Toast.LENGTH_SHORT).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) //if Version is Android 13 or above no permission is required to write file
            {
               sharePdF()
            } else  //if Version is below Android 13 storage permission is requested
            {
                if (checkPermission()) {
                    sharePdF()
                } else {
                    requestPermission()
                }
            }
        }

        // Leaves the whole flow. CLEAR_TASK with NEW_TASK starts the details screen as a fresh
        // task, and finishAffinity closes this task's activities, so pressing back does not return
        // here.
        binding!!.btnfinish.setOnClickListener {

            // The saved step-finish value picks the target. The string "true" opens
            // DeviceDetailsActivity2 with an extra devicewithoutid marker; any other value opens
            // DeviceDetailsActivity.
            if(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_step_finish)=="true"){
                val intent = Intent(this, DeviceDetailsActivity2::class.java)
                intent.putExtra("standalone", "standalone")
                intent.putExtra("devicewithoutid", "devicewithoutid") //Optional parameters
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // RESULT_CANCELED is recorded for any caller waiting on this screen's result
                // before the activities close.
                setResult(RESULT_CANCELED)
                finishAffinity()
            }else{
                val intent = Intent(this, DeviceDetailsActivity::class.java)
                intent.putExtra("standalone", "standalone") //Optional parameters
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                setResult(RESULT_CANCELED)
                finishAffinity()
            }


        }


        //api call

        val ProductCode = mBufferEncoded


        // The request result is observed with this activity as the lifecycle owner, so the
        // callback runs only while the screen is active and is removed when it is destroyed.
        val resProductCode = PostDiagnosticsRepository.postDiagnostics(

            this,
            1, 2, "test", ProductCode,

        )
        // Only a reply with the OK code and a non-null body is handled. Any other reply leaves the
        // WebView unloaded, and download and share then keep showing the failure path.
        resProductCode.observe(
            this
        ) { response: JsonResponse? ->
            if (response != null && response.code == Constants.RESPONSE_OK) {
                if (response.response != null) {

                    // The !! turns a body that Gson maps to null into a NullPointerException
                    // inside the observer.
                    val diagnostics =
                        Gson().fromJson(
                            response.response,
                            PostDiagnostics::class.java
                        )!!
                    // Must be stored before setupView, because onPageFinished reads every value it
                    // injects from Diagnostics.currentinfo.
                    Diagnostics.setInformation(diagnostics)

                    // Only starts loading the asset page. The readings are written into it later,
                    // in onPageFinished.
                    setupView()


                    // Each entry is a tab-indented label, a tab-colon-tab separator and the value,
                    // with a blank line in between. The device type here is fixed text, not a
                    // reading from the reply.
                    RequestJson = RequestJson + "\n" + "\t"+"Device Details " + "\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Device Type " + "\t:\t "+ "Battery NFC CO Alarm - FA3328"+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Device ID " + "\t:\t " +
                                  Diagnostics.currentinfo.UnitID + "\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Device Location " +"\t:\t " +
                            AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,
                                standAloneConstants.key_location) +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Firmware " + "\t:\t " +
                                  Diagnostics.currentinfo.Firmware +"\n"
                    // The raw manufacture timestamp is reformatted by Utility with the pattern
                    // day/month/year and 24-hour time.
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Date Of Manufacture" + "\t:\t " +
                                  Utility.formatDateTimeManufTripDate(
                                      Diagnostics.currentinfo.DateTimeManuf,
                                      "dd/MM/yyyy HH:mm:ss"
                                  ) +"\n"
                    // Section headings are indented one tab and their values three, so the groups
                    // line up in the text report.
                    RequestJson = RequestJson + "\b\n\n" +"\t"+"Present 30-Days Rolling Average" + "\b\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"CO(ppm)"+"\t:\t " +
                                  Diagnostics.currentinfo.AverageCO +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Temperature C" +"\t:\t " +
                                  Diagnostics.currentinfo.AverageTemp +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Humidity" + "\t:\t " +
                                  Diagnostics.currentinfo.AverageHumidity +"\n"
                    RequestJson = RequestJson + "\b\n\n" + "\t"+"Previous 30-Days Rolling Average" + "\b\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"CO(ppm) Minimum" + "\t:\t " +
                                  Diagnostics.currentinfo.MonthCOMin +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"CO(ppm) Maximum" + "\t:\t " +
                                  Diagnostics.currentinfo.MonthCOMax+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"CO(ppm) Average" + "\t:\t " +
                                  Diagnostics.currentinfo.MonthCOAvg+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Temperature C Minimum" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthTempMin+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Temperature C Maximum" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthTempMax+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Temperature C Average" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthTempAvg+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Humidity Minimum" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthHumidityMin+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Humidity Maximum" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthHumidityMax+"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Humidity Average" + "\t :\t " +
                                  Diagnostics.currentinfo.MonthHumidityAvg+"\n"
                    RequestJson = RequestJson + "\n\n\b" +"\t"+ "Battery(1st Readings)" + "\b\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Voltage Level(V)" + "\t  :\t " +
                                  Diagnostics.currentinfo.CurrentBatteryLevel +"\n"
                    // Events is a separate array inside the same body. The anonymous TypeToken
                    // keeps the ArrayList<PostDiagnosticsEvents> element type, which a plain class
                    // literal would lose to type erasure.
                    val jsoneventpostDiagnosticsEvents = response.response.getAsJsonArray("Events")
                    val type =
                        object : com.google.gson.reflect.TypeToken<ArrayList<PostDiagnosticsEvents>>() {}.type
                    val events: ArrayList<PostDiagnosticsEvents> = Gson().fromJson(jsoneventpostDiagnosticsEvents, type)
                     // The parsed event list is stored alongside the information set at the top of
                     // this block.
                     Diagnostics.setDiagnostics(events)
                    RequestJson = RequestJson + "\n\n\b" +"\t"+ "Others" + "\b\n"

                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Number of Alarm " + "\t  :\t " +
                                  Diagnostics.currentinfo.AlarmEventCount +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Total Number of Alarm Minutes "+ " :\t  " +
                                  Diagnostics.currentinfo.TotalTimeInAlarm +"\n"
                    RequestJson = RequestJson + "\n" + "\t\t\t"+"Number of Self Tests" + "\t  :\t " +
                                  Diagnostics.currentinfo.SelfTestCount +"\n"
                    RequestJson = RequestJson + "\n" +"\t\t\t"+"Number of On/Off Base" + "\t  :\t " +
                                  Diagnostics.currentinfo.ActivationCount +"\n"

                    // Current local time for the footer, without zero padding. Calendar.MONTH
                    // counts from zero, hence the +1. For example, day 5, month 3 at 9:07:03
                    // becomes 5/3/<year> 9:7:3.
                    var datetime = ""
                    try {
                        val ts = Calendar.getInstance()
                        val year = ts[Calendar.YEAR]
                        val month = ts[Calendar.MONTH] + 1
                        val day = ts[Calendar.DAY_OF_MONTH]
                        val hr = ts[Calendar.HOUR_OF_DAY]
                        val min = ts[Calendar.MINUTE]
                        val sec = ts[Calendar.SECOND]
                        datetime= "$day/$month/$year $hr:$min:$sec"
                    } catch (Ex: java.lang.Exception) {

                    }

                    // Read from the general preferences, not the standalone ones used for the
                    // location.
                    val DisplayName = AppPreferences.getValueFromSharedPreference(this, Constants.key_display_name)

                    // If reading AccountData.currentAccount or its fields throws, the catch writes
                    // a shorter footer without the account name, address line and postcode.
                    try {
                        var account = AccountData.currentAccount

                        RequestJson = RequestJson + "\n\n\b" +"\t"+ "This automated report has been generated by "+ DisplayName + " for Account "+  account.firstName + " on FA3328 NFC CO Alarm using NFC SYNC-IT TM Technology" +
                                    " on "+ datetime + " at " + account.addressLine1+" , "+ account.postCode

                    } catch (e: Exception) {
                        RequestJson = RequestJson + "\n\n\b" +"\t"+ "The automated report has been generated by "+ DisplayName + " on FA3328 NFC CO Alarm using NFC SYNC-IT TM Technology" +
                                    " on "+ datetime
                        e.printStackTrace()
                    }


                    // A separator and a closing information line end the text report.
                    RequestJson = RequestJson + "\n\n\t\b------------------------------------------------------------------------------------------------------------------------\b\n"
                    RequestJson = RequestJson + "\n\b\t"+"For more information on any data provided in this report please visit www.safehome.example/datareport"+"\b\n"

                }
            }
        }
    }

    /**
     * TabLayoutMediator.attach requires the ViewPager2 to already have an adapter, so the adapter
     * is set first. The mediator then creates one tab per page and labels it from titles by
     * position.
     */
    private fun init() {
        binding!!.viewPager.adapter =
            ViewPagerFragmentAdapter(this)
        val tabLayoutMediator = TabLayoutMediator(
            binding!!.tabLayout, binding!!.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.setText(titles[position]) }
        tabLayoutMediator.attach()
    }


    /**
     * Both write and read external storage must be granted. If either is missing it returns false,
     * and the caller then requests both again.
     */
    private fun checkPermission(): Boolean {
        // on below line we are checking two permissions which we have declared in the manifest file.
        val writeStoragePermission =
            ContextCompat.checkSelfPermission(
                applicationContext,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        val readStoragePermission =
            ContextCompat.checkSelfPermission(
                applicationContext,
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    private fun generatePDF(): Boolean {
        try {
            val temp = 645
            val requestJsonSize = RequestJson.length
            val StringArry = ArrayList<String>()

            var i = 0
            var k = 0
            while (k < requestJsonSize) {
                i++
                k++
            }

            var p = i / temp
            val q = i % temp
            if (q > 0) {
                p++
            }

            // split the report text into page-sized chunks
            var u = 0
            loop@ while (true) {
                if (p == 0) break@loop
                var teststring = ""
                var h = 0
                while (h < temp) {

                    if(u < i){
                        teststring = teststring.plus(this.RequestJson[u])
                        if(h==644) {
                            if (this.RequestJson[u] != ' ') {
                                // extend the chunk to the end of the current line
                                while (this.RequestJson[u] != '\n') {
                                    u++
                                    teststring = teststring.plus(this.RequestJson[u])
                                }
                            }else{
                                u++
                            }
                        } else {
                            u++
                        }
                    }

                    h++
                }
                StringArry.add(teststring)
                p--
            }

            // creating an object variable
            // for our PDF document.

            pdfDocument = PdfDocument()

            try {
                var pageNumber = 0
                StringArry.forEach {
                    pageNumber++

                    // creating an object variable
                    // for our page informaton
                    val pageInfo =
                        PdfDocument.PageInfo.Builder(595, 900, 1).create()

                    // below line is used for setting
                    // start page for our PDF file.

                    val page = pdfDocument.startPage(pageInfo)

                    val canvas = page.canvas
                    val paint = TextPaint()
                    val paint2 = Paint()

                    paint.setTextSize(20F)
                    val textPaint = TextPaint()
                    textPaint.textSize = 11f

// Create a StaticLayout to handle text wrapping
                    val textWrappedLayout = StaticLayout(
                        it,
                        textPaint,
                        canvas.width - 60,
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false
                    )

                    if(pageNumber==1){
                        // on below line we are initializing our bitmap and scaled bitmap.
                        bmp = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.quickreportimage
                        )

                        // on below line we are adding bitmap
                        // to our scaled bitmap.
                        scaledbmp = Bitmap.createScaledBitmap(bmp, 450,80, false)
                        canvas.drawBitmap(scaledbmp, 50F, 30F, paint2)
                        canvas.save()

                        // Translate to position where you want to draw
                        canvas.translate(30f, 120f)

                        // Draw the StaticLayout which handles the text wrapping
                        textWrappedLayout.draw(canvas)

                        canvas.restore()
                    }else{
                        canvas.save()

                        // Translate to position where you want to draw
                        canvas.translate(30f, 30f)

                        // Draw the StaticLayout which handles the text wrapping
                        textWrappedLayout.draw(canvas)

                        canvas.restore()
                    }

                    // on below line we are finishing our page.
                    pdfDocument.finishPage(page)

                }

                /*
                        App-specific directory
                        It is recommended for removable storage devices (such as SD cards) or internal partitions.
                         */
                val file = File(filesDir, "GeneratedFile.pdf")

                val stream = FileOutputStream(file)

                pdfDocument.writeTo(stream)

            } catch (e: Exception) {
                // below line is used
                // to handle error
                e.printStackTrace()
            }
        } catch (exp: Exception) {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT)
                .show()
            return false
        }


        var datetime = ""
        try {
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


            val folder: File =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/SafeHome_Report"+datetime
                )
            if (!folder.exists()) {
                folder.mkdirs();
            }
            filePath = folder.absolutePath
            fileName = "SafeHome_Report" + "_" + datetime+ ".pdf"
            pdfFile = File("$filePath/$fileName")

            return true
        }catch (e:Exception) {
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT)
                .show()
        }
        return false
    }

    private fun downloadPDF() {
        try {
            pdfDocument.writeTo(FileOutputStream(pdfFile))
            // below line is used to
            // print toast message.
            val toast: Toast = Toast.makeText(
                this,
                "PDF generated - "+pdfFile.path,
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
        // below line is used to close our
        // PDF file.
        pdfDocument.close()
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
     * Configures the WebView and loads the report template once. The values are injected by the
     * client's onPageFinished, which is installed before loadUrl so it sees that load.
     */
    fun setupView() {
        val webView = binding!!.webView
        val webSettings = webView.settings
        // JavaScript must be enabled, or the fill script passed to evaluateJavascript would not
        // run.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Renders page text at 80% of the default size.
        webSettings.setTextZoom(80)
        webView.webViewClient = object : WebViewClient() {
            // evaluateJavascript exists only from API 19 (KitKat), which this annotation records.
            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Every value passes through escapeJs before it is spliced into the script below.
                // That way quotes, backslashes, backticks, dollar signs and line breaks in a
                // reading cannot end or change the string literal it lands in.
                val deviceTypeValue = escapeJs(Diagnostics.currentinfo.DeviceType.toString())
                val deviceLocationValue = escapeJs(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,
                    standAloneConstants.key_location).toString())
                val firmwareValue = escapeJs(Diagnostics.currentinfo.Firmware.toString())
                val deviceIdValue = escapeJs(Diagnostics.currentinfo.UnitID.toString())
                // The manufacture and activation placeholders both receive DateTimeManuf as its
                // raw text, not the formatted date used in the text report.
                val manufacturabilityValue = escapeJs(Diagnostics.currentinfo.DateTimeManuf.toString())
                val dateOfActivationValue = escapeJs(Diagnostics.currentinfo.DateTimeManuf.toString())
                val numberOfAlarmValue = escapeJs(Diagnostics.currentinfo.AlarmEventCount.toString())
                val numberOfAlarmMinutesValue = escapeJs(Diagnostics.currentinfo.TotalTimeInAlarm.toString())
                val numberOfFaultsValue = escapeJs(Diagnostics.currentinfo.FaultCount.toString())
                val numberOfSelfTestsValue = escapeJs(Diagnostics.currentinfo.SelfTestCount.toString())
                val numberOfOnOffBaseValue = escapeJs(Diagnostics.currentinfo.ActivationCount.toString())
                val coValue = escapeJs(Diagnostics.currentinfo.AverageCO.toString())
                val temperatureValue = escapeJs(Diagnostics.currentinfo.AverageTemp.toString())
                val humidityValue = escapeJs(Diagnostics.currentinfo.AverageHumidity.toString())
                val coMinValue = escapeJs(Diagnostics.currentinfo.MonthCOMin.toString())
                val coMaxValue = escapeJs(Diagnostics.currentinfo.MonthCOMax.toString())
                val coAvgValue = escapeJs(Diagnostics.currentinfo.MonthCOAvg.toString())
                val temperatureMinValue = escapeJs(Diagnostics.currentinfo.MonthTempMin.toString())
                val temperatureMaxValue = escapeJs(Diagnostics.currentinfo.MonthTempMax.toString())
                val temperatureAvgValue = escapeJs(Diagnostics.currentinfo.MonthTempAvg.toString())
                val humidityMinValue = escapeJs(Diagnostics.currentinfo.MonthHumidityMin.toString())
                val humidityMaxValue = escapeJs(Diagnostics.currentinfo.MonthHumidityMax.toString())
                val humidityAvgValue = escapeJs(Diagnostics.currentinfo.MonthHumidityAvg.toString())
                val voltageLevelValue = escapeJs(Diagnostics.currentinfo.CurrentBatteryLevel.toString())
                val ImpedanceLevelValue = escapeJs(Diagnostics.currentinfo.CurrentBatteryImpedance.toString())

                // Same clock reading as the text report but without seconds; for example,
                // 5/3/<year> 9:7. If it throws, the value stays empty.
                var datetime = ""
                try {
                    val ts = Calendar.getInstance()
                    val year = ts[Calendar.YEAR]
                    val month = ts[Calendar.MONTH] + 1
                    val day = ts[Calendar.DAY_OF_MONTH]
                    val hr = ts[Calendar.HOUR_OF_DAY]
                    val min = ts[Calendar.MINUTE]
                    datetime= "$day/$month/$year $hr:$min"
                } catch (Ex: java.lang.Exception) {
                    datetime = ""
                }

                // this@DiagnosticsInformationOverview1 is needed because a bare this here would
                // refer to the WebViewClient.
                val DisplayName = AppPreferences.getValueFromSharedPreference(this@DiagnosticsInformationOverview1, Constants.key_display_name)

                // If the account or any of its fields can't be read, the catch keeps the previous
                // values of these fields, which start out empty.
                try {
                    account = AccountData.currentAccount
                    Addressline = account!!.addressLine1.toString()
                    postcode = account!!.postCode.toString()
                    accountid= account!!.accountId.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // ${'$'} produces a literal dollar sign, so each placeholder is exactly the text
                // ${Name} as written in the HTML template. A bare $name, by contrast, is Kotlin
                // interpolation of an already escaped value. The footer sentence goes into a
                // JavaScript backtick template literal, which is why escapeJs also handles
                // backticks and dollar signs.
                val jsCode = """
                javascript:(function() {
                    var placeholders = [
                        { placeholder: '${'$'}{Device-type}', value: '$deviceTypeValue' },
                        { placeholder: '${'$'}{Device-location}', value: '$deviceLocationValue' },
                        { placeholder: '${'$'}{Firmware}', value: '$firmwareValue' },
                        { placeholder: '${'$'}{Device-id}', value: '$deviceIdValue' },
                        { placeholder: '${'$'}{Manufacturability}', value: '$manufacturabilityValue' },
                        { placeholder: '${'$'}{Date-of-activation}', value: '$dateOfActivationValue' },
                        { placeholder: '${'$'}{number-of-alarm}', value: '$numberOfAlarmValue' },
                        { placeholder: '${'$'}{number-of-alarm-minutes}', value: '$numberOfAlarmMinutesValue' },
                        { placeholder: '${'$'}{number-of-faults}', value: '$numberOfFaultsValue' },
                        { placeholder: '${'$'}{number-of-self-tests}', value: '$numberOfSelfTestsValue' },
                        { placeholder: '${'$'}{number-of-on-off-base}', value: '$numberOfOnOffBaseValue' },
                        { placeholder: '${'$'}{co}', value: '$coValue' },
                        { placeholder: '${'$'}{temperature}', value: '$temperatureValue' },
                        { placeholder: '${'$'}{humidity}', value: '$humidityValue' },
                        { placeholder: '${'$'}{co-min}', value: '$coMinValue' },
                        { placeholder: '${'$'}{co-max}', value: '$coMaxValue' },
                        { placeholder: '${'$'}{co-avg}', value: '$coAvgValue' },
                        { placeholder: '${'$'}{temperature-min}', value: '$temperatureMinValue' },
                        { placeholder: '${'$'}{temperature-max}', value: '$temperatureMaxValue' },
                        { placeholder: '${'$'}{temperature-avg}', value: '$temperatureAvgValue' },
                        { placeholder: '${'$'}{humidity-min}', value: '$humidityMinValue' },
                        { placeholder: '${'$'}{humidity-max}', value: '$humidityMaxValue' },
                        { placeholder: '${'$'}{humidity-avg}', value: '$humidityAvgValue' },
                        { placeholder: '${'$'}{voltagelevel}', value: '$voltageLevelValue' },
                        { placeholder: '${'$'}{Impedancelevel}', value: '$ImpedanceLevelValue' }
                     
                        
                        
                         ];

                    placeholders.forEach(function(item) {
                var elements = document.querySelectorAll('.dvc-itm-wrpr .rgt-let, .or-dv, .or-dv_red, .or-dv_green, .fotr-bttm p, .or-dv_orange');
                 document.getElementById("lastparagragh").textContent =`This automated report has been generated by ${escapeJs(DisplayName)} - ${escapeJs(accountid)} on FA3328 NFC CO alarm using NFC SYNC-ITTM technology on $datetime at ${escapeJs(Addressline)},${escapeJs(postcode)}`;

        elements.forEach(function(element) {
            if (element.textContent.trim() === item.placeholder) {
                element.textContent = item.value;
                
                if (element.classList.contains('or-dv_green')) {
                    // Create a new element with the updated class
                    var newElement = document.createElement('div');
                    newElement.textContent = item.value;

                    // Modify the class based on the value of `$coValue`
                    var coValue = parseFloat(item.value);
                    if (!isNaN(coValue)) {
                        if (coValue >= 0 && coValue <= 5) {
                            newElement.classList.add('or-dv_green');
                        } else if (coValue > 5 && coValue <= 50) {
                            newElement.classList.add('or-dv_orange');
                        } else if (coValue > 50) {
                            newElement.classList.add('or-dv_red');
                        }
                    }

                    // Replace the original element with the new one
                    element.parentNode.replaceChild(newElement, element);
                }
                
                
            }
        });
    });
                })();
            """.trimIndent()

                // For each placeholder, the script collects the listed elements and replaces the
                // text of any whose trimmed text equals the placeholder exactly. An element with
                // class or-dv_green is swapped for a new div whose only class comes from the
                // parsed number: 0–5 green, above 5 up to 50 orange, above 50 red. For example,
                // "12.5" becomes or-dv_orange, while negative or non-numeric values get no class.
                // The template must contain an element with id lastparagragh; if it is missing,
                // the first iteration throws and nothing is filled.
                view.evaluateJavascript(jsCode, null)

                // Set even though evaluateJavascript runs asynchronously with a null callback, so
                // the flag means the script was submitted, not that it has finished.
                isWebViewLoaded = true
            }
        }

        // Stops a later setupView call from reloading the template after it has been filled. A
        // call made before the first load finishes will still reload it.
        if (!isWebViewLoaded) {
            webView.loadUrl("file:///android_asset/maintenancequickreport.html")
        }
    }

    /**
     * Draws the whole page height, not just the visible part, into one bitmap and writes it as a
     * one-page PDF in a new timestamped Downloads folder. If the page hasn't been filled yet, it
     * only shows the failure toast.
     */
    fun downloadPdf() {
        if (isWebViewLoaded) {
            val pdfDocument = PdfDocument()
            val webView = binding!!.webView
            val scale = 5f // Higher scale factor to improve resolution
            // getContentHeight is measured in CSS pixels and is stretched by 1.4. For example,
            // with scale 5 and density 2.75, a 1080 px wide view with content height 2000 gives a
            // bitmap of 1080*5/2.75 = 1963 by 2000*1.4*5/2.75 = 5090 pixels. The canvas is scaled
            // by 5/2.75 ≈ 1.82 before drawing.
            val pageHeight: Double = webView.getContentHeight() * 1.4
            val pageWidth: Float = (webView.width * scale)
            // ARGB_8888 uses four bytes per pixel, so the example bitmap above takes about
            // 1963*5090*4 ≈ 40 MB.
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

            // The page size equals the bitmap size, so the whole capture sits on one tall page
            // with no scaling.
            val pageInfo =
                PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.getCanvas().drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)

            // Timestamp without zero padding, shared by the folder name and the file name. For
            // example, day 5, month 3 at 9:07:03 gives 53<year>-9.7.3, so exports made in
            // different seconds go to separate folders.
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

            val folder: File =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath() + "/SafeHome_Report"+ datetime
                )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            filePath = folder.absolutePath
            fileName = "SafeHome_Report" + "_" + datetime + ".pdf"
            pdfFile = File("$filePath/$fileName")

            // Only IOException is caught here. The finally block closes the local document whether
            // or not writing succeeded.
            try {
                val fileOutputStream = FileOutputStream(pdfFile)
                pdfDocument.writeTo(fileOutputStream)
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                pdfDocument.close()
            }
            // below line is used to
            // print toast message.
            val toast: Toast = Toast.makeText(
                this,
                "PDF generated - "+pdfFile.path,
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            // Handle case where WebView is not loaded
            Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike downloadPdf, it captures only the view's current width and height at screen
     * resolution, so only the visible part of the page goes into the single-page PDF. The file
     * goes into the same kind of timestamped Downloads folder and is then passed to sharePdfFile.
     * If the page hasn't been filled yet, it returns without any message.
     */
    fun sharePdF(){
        if (isWebViewLoaded) {
            val pdfDocument = PdfDocument()
            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()

            val webViewWidth = binding!!.webView.width
            // The WebView must be laid out at this point: a zero width or height makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(webViewWidth, binding!!.webView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            binding!!.webView.draw(canvas)

            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            pdfDocument.finishPage(page)

            // Same unpadded timestamp scheme as downloadPdf, so the folder and file are named the
            // same way.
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

            val folder: File =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/SafeHome_Report" + datetime
                )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            filePath = folder.absolutePath
            fileName = "SafeHome_Report" + "_" + datetime + ".pdf"
            pdfFile = File("$filePath/$fileName")

            // sharePdfFile runs only after the stream has been closed, so the chooser receives a
            // complete file.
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
        }
    }


    /**
     * Wraps the file in a content URI from FileProvider under the authority packageName +
     * ".provider". That authority must match a declared provider whose paths cover the file;
     * otherwise getUriForFile throws IllegalArgumentException and the catch shows the failure
     * toast.
     */
    private fun sharePdfFile(pdfFile: File) {
        try {
            // Create a shareable URI using FileProvider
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
                // Every activity that can handle the send intent is granted read access to the URI
                // up front, in addition to the grant flag carried on the intent itself.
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
                // addFlags combines these flags with the read flag assigned earlier rather than
                // replacing it.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,"Hi,\n\n I am sharing the Diagnostics report generated using NFC Sync-It technology from FA3328 NFC CO alarm.\n\n Regards,");
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                shareIntent.setType("text/csv")
                // The chooser lets the user pick the receiving app. RESULT_OK and the share intent
                // are then recorded as this screen's result.
                startActivity(Intent.createChooser(shareIntent, "Share..."))
                setResult(Activity.RESULT_OK, shareIntent)

                pdfDocument.close()

            }else {
                // If the file is missing, no chooser opens and the failure toast is shown instead.
                pdfDocument.close()
                Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }


    private fun sharePDF() {
        try {
            pdfDocument.writeTo(FileOutputStream(pdfFile))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
            return
        }

        try {
            if(pdfFile.exists()) {
                val mFileProvider: Uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".provider",
                    pdfFile
                )
                val intent = Intent("com.example.FileProvider").setData(mFileProvider)

                val resInfoList = packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    applicationContext.grantUriPermission(
                        packageName,
                        mFileProvider,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    intent.action = Intent.ACTION_SEND;
                intent.putExtra(
                    Intent.EXTRA_TEXT,

                    "Hi,\n\n I am sharing the Diagnostics report generated using NFC Sync-It technology from FA3328 NFC CO alarm.\n\n Regards,"
                );
                intent.putExtra(Intent.EXTRA_STREAM, mFileProvider);
                intent.setType("text/csv")

                startActivity(Intent.createChooser(intent, "Share..."));
                setResult(RESULT_OK, intent);
                pdfDocument.close()
            }
            else{
                pdfDocument.close()
                Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(this,R.string.pdf_download_failed_please_try_again_after_some_time, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Asks for both storage permissions together under PERMISSION_REQUEST_CODE. The system answers
     * later, asynchronously, so the button action that triggered the request is not run from here.
     */
    private fun requestPermission() {
        // on below line we are requesting
        // the storage permissions.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Provides the two pager pages that init connects to the tab strip.
     */
    private class ViewPagerFragmentAdapter(
        fragmentActivity: FragmentActivity
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            // Two pages, matching the two entries in titles.
            return 2
        }

        /**
         * Position 0 gives the information page and 1 the events page. The else branch is never
         * reached while getItemCount returns 2.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> InformationFragment()
                1 -> EventFragment()
                else -> InformationFragment()

            }
        }
    }

}
