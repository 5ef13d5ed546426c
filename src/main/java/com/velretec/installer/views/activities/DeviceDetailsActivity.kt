/*
 * Shows and edits one device of the current installation site: a gateway, a standalone unit or a
 * sensor. The mode comes from the "isgateway" and "standalone" intent extras. onCreate takes
 * account and property ids from AccountData or from standalone shared preferences, fills the
 * detail views, lists faults and starts an image lookup that ImageListObserver handles. Save
 * routes to updateGateway, updateStandalone or updateSensor, and each of these sends the edited
 * location. Their response handlers then run uploadImages and removeImages over the two image
 * lists and go back to DevicesListActivity, either at once when both lists are empty or later
 * through getAccountsList.
 */
package com.velretec.installer.views.activities

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.model.Gateway
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.repositories.repository.ImageRepository
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.URIPathHelper
import com.velretec.installer.utils.UploadUtility
import com.velretec.installer.utils.Utility
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.maintenanceview.diagnostics.Step1DownloadDiagnosticsScreen1FromDiagnostics
import com.velretec.installer.views.adapters.FaultListAdapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.velretec.installer.views.interfaces.UploadListener
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceDetailsActivity : AppCompatActivity() {

    /**
     * Holds file URIs of compressed local copies of picked images, filled by onActivityResult.
     * uploadImages walks this list by index and compares its completion count with the list size,
     * so the list must stay unchanged while uploads are running.
     */
    var imageUploadList: ArrayList<Uri> = ArrayList()
    /**
     * Each entry is read by removeImages as a JSON object with "device_id" and "filename" string
     * members. Its size also decides whether a save goes straight back to the device list.
     */
    var imageRemoveList: ArrayList<JsonObject> = ArrayList()

    /**
     * Set from the "isgateway" extra. When true, the gateway branch wins in onCreate, setFaults,
     * setImageList, getImageLinkRequest and the save dispatch, even if the standalone extra is
     * also set.
     */
    private var isGateway: Boolean = false
    var propertyId: String = ""
    var accountId: String = ""
    /**
     * Holds the raw "standalone" extra. Standalone mode applies only when this equals "standalone"
     * and the device is not a gateway.
     */
    private var intentValuestandalone:String =""
    /**
     * Holds the scanned unit id in standalone mode. onCreate sets it and setImageList sets it
     * again; updateStandalone sends it and getImageLinkRequest uses it as the device id.
     */
    private var standaloneID:String = ""
    /**
     * Holds the dialog shown by toggleProgressDialog(true); each show replaces the reference, and
     * dismiss acts on the latest one.
     */
    var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_info_with_images)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Diagnostics first cancels and closes every activity of this task affinity with
        // finishAffinity. It then opens the diagnostics flow, flagged with "withUnitID" and
        // "fromdevicedetailpage".
        findViewById<Button>(R.id.btnDiagnostics).setOnClickListener {
            setResult(RESULT_CANCELED)
            finishAffinity()
            var intent = Intent(this, Step1DownloadDiagnosticsScreen1FromDiagnostics::class.java)
            intent.putExtra("withUnitID", true)
            intent.putExtra("fromdevicedetailpage", true)
            startActivity(intent)
        }
        findViewById<Button>(R.id.btnMaintenance).setOnClickListener {
           startActivity(Intent(this,LandingMaintenanceActivity::class.java))
        }

        findViewById<Button>(R.id.btnTest).setOnClickListener {
            startActivity(Intent(this,Test_functionality::class.java))
        }


        // The !! makes the "standalone" extra mandatory; onCreate throws if the launching intent
        // leaves it out.
        intentValuestandalone = intent.getStringExtra("standalone")!!

        intent?.let {
            isGateway = it.getBooleanExtra("isgateway", false)
        }
        // Close and back both rebuild the device list for propertyId. The value is read at click
        // time, so it reflects the assignments made later in onCreate.
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            var intent = Intent(this, DevicesListActivity::class.java)
            intent.putExtra("propertyIndex", propertyId)
            startActivity(intent)
            finish()
        }

        findViewById<Button>(R.id.btnback).setOnClickListener {
            var intent = Intent(this, DevicesListActivity::class.java)
            intent.putExtra("propertyIndex", propertyId)
            startActivity(intent)
            finish()
        }

        // Stores "true" under fromNetworksettings before opening ConnectGatewayActivity in
        // network-settings mode. The MAC address of the site's first gateway is passed along, and
        // it is null when the site has no gateway list.
        findViewById<Button>(R.id.btnNetworksettings).setOnClickListener {
            AppPreferences.setStandaloneInSharedPreference(this, standAloneConstants.fromNetworksettings,"true")
            val intent = Intent(this, ConnectGatewayActivity::class.java)
            var gatewayList = AccountData.currentInstallationSite.gatewayList
            var macaddr = gatewayList?.get(0)?.macAddress
            intent.putExtra("isNetworksettings", true)
            intent.putExtra("macaddress",macaddr)
            startActivity(intent)
            finish()
        }


        // Gateways and ordinary sensors take their ids from the current installation site, where
        // the !! throws if either id is null. Standalone units read the unit, account and property
        // ids from standalone shared preferences.
        if (isGateway) {
            accountId = AccountData.currentInstallationSite.accountId!!
            propertyId = AccountData.currentInstallationSite.propertyId!!
        } else {
            if("standalone" == intentValuestandalone){
                standaloneID = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.scanned_unit_id)
                accountId = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_account_id)
                propertyId = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_property_id)
            }else {
                accountId = AccountData.currentInstallationSite.accountId!!
                propertyId = AccountData.currentInstallationSite.propertyId!!
            }

        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener { setHelpView() }

        findViewById<TextView>(R.id.btnAddImage).setOnClickListener { addImage() }

        // Keyboard is hidden before saving. The same gateway, standalone, sensor priority used for
        // loading decides which update request goes out.
        findViewById<Button>(R.id.btnSaveChanges).setOnClickListener {

            hideKeyboard(this)
            if (isGateway)
                updateGateway()
            else if ("standalone" == intentValuestandalone)
                updateStandalone(standaloneID,propertyId)
            else
                updateSensor()

        }

        // Fills the views for the chosen mode. Standalone mode hides the Wi-Fi icon, shows the
        // standalone and button layouts, and loads both the location label and the edit field from
        // the stored standalone location.
        if (isGateway) {
            setGatewayDetailsView()
            propertyId = AccountData.currentInstallationSite.propertyId!!
           setViewForGateway(AccountData.selectedGateway)
        } else if("standalone" == intentValuestandalone) {
            findViewById<ImageView>(R.id.img_wifi_icon).visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.llStandalone).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutButton).visibility = View.VISIBLE
            findViewById<ImageView>(app.velretec.installer.R.id.imgSensor).setImageResource(R.drawable.standalone_device)
            findViewById<TextView>(app.velretec.installer.R.id.txtSensorName).text = getString(R.string.battery_co_alarm)
            findViewById<TextView>(R.id.txtSensorLocation).text = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location)
            findViewById<EditText>(R.id.edtSensorLocation)
                .setText(AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, standAloneConstants.key_location))
            propertyId = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.key_property_id)
        }else {
            setSensorDetailsView()
            propertyId = AccountData.currentInstallationSite.propertyId!!

        }

        // Both calls branch on isGateway and intentValuestandalone, so they must run after those
        // values are settled above.
        setFaults()
        setImageList()
    }

    /**
     * Chooses the device picture from deviceType. Only "WG3" also reveals the network settings row
     * and retitles the screen; any other or null type keeps the layout defaults.
     */
    fun setViewForGateway(gateway: Gateway?){

        if ("WG1" == gateway?.deviceType){
            findViewById<ImageView>(R.id.imgSensor).setImageResource(R.drawable.device_first_gen)

        }else if ("WG2" == gateway?.deviceType){
            findViewById<ImageView>(R.id.imgSensor).setImageResource(R.drawable.device_second_gen)

        }else if ("WG3" == gateway?.deviceType){
            findViewById<ImageView>(R.id.imgSensor).setImageResource(R.drawable.device_third_gen)
            val layoutNetworksettings = findViewById<LinearLayout>(R.id.layoutnetworksettings)
            layoutNetworksettings.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtSensorName).text = getString(R.string.home_environment_gateway)
        }

    }


    /**
     * Fault rows come from the selected gateway when isGateway is set, and otherwise from the
     * selected sensor, including in standalone mode. A null or empty list hides the RecyclerView
     * instead of showing an empty adapter.
     */
    private fun setFaults() {

        var recycleFaults = findViewById<RecyclerView>(R.id.recycleFaults)
        var layoutManager = LinearLayoutManager(applicationContext)
        recycleFaults.layoutManager = layoutManager

        var faultList: ArrayList<*>? = ArrayList<Any?>()
        if (isGateway) {
            faultList = AccountData.selectedGateway?.faultList
        } else {
            faultList = AccountData.selectedSensor?.faultList
        }

        if (faultList != null && faultList.size > 0) {
            recycleFaults.visibility = View.VISIBLE
            recycleFaults.adapter = FaultListAdapter(this, faultList);
        } else {
            recycleFaults.visibility = View.GONE
        }
    }


    /**
     * Fills the views from AccountData.selectedGateway. A null or empty location leaves the label
     * and edit field as the layout defines them.
     */
    private fun setGatewayDetailsView() {

        val gateway = AccountData.selectedGateway
        if (gateway != null) {
            findViewById<TextView>(R.id.txtSensorName).text = getString(R.string.gateway)
            gateway.location?.let {
                if (it.isNotEmpty()) {
                    findViewById<TextView>(R.id.txtSensorLocation).text = gateway.location
                    findViewById<EditText>(R.id.edtSensorLocation).setText(gateway.location)
                }
            }
            if(gateway.isOnline) {
                findViewById<ImageView>(R.id.img_wifi_icon)
                    .setImageResource(R.drawable.wifi_online)
            }else{
                findViewById<ImageView>(R.id.img_wifi_icon)
                    .setImageResource(R.drawable.wifi_offline)
            }
        }
        // Hides the whole image section when the current account does not allow image upload. The
        // !! throws if that flag is null.
        if (!AccountData.currentAccount.allowImageUpload!!) {
            findViewById<LinearLayout>(R.id.layoutDeviceImages).visibility = View.GONE
        }

    }

    /**
     * Shows the sensor's description as its name, a picture chosen by Utility.getSensorImage from
     * sensorType, and an online or offline Wi-Fi icon. The location is copied only when it is
     * non-empty.
     */
    private fun setSensorDetailsView() {

        val sensor = AccountData.selectedSensor
        if (sensor != null) {
            findViewById<TextView>(R.id.txtSensorName).text = sensor.description
            sensor.location?.let {
                if (it.isNotEmpty()) {
                    findViewById<TextView>(R.id.txtSensorLocation).text = sensor.location
                    findViewById<EditText>(R.id.edtSensorLocation).setText(sensor.location)
                }
            }

            findViewById<ImageView>(R.id.imgSensor)
                .setImageResource(Utility.getSensorImage(sensor.sensorType))
            if(sensor.isOnline) {
                findViewById<ImageView>(R.id.img_wifi_icon)
                    .setImageResource(R.drawable.wifi_online)
            }else{
                findViewById<ImageView>(R.id.img_wifi_icon)
                    .setImageResource(R.drawable.wifi_offline)
            }
        }

        if (!AccountData.currentAccount.allowImageUpload!!) {
            findViewById<LinearLayout>(R.id.layoutDeviceImages).visibility = View.GONE
        }

    }

    private fun setHelpView() {
        HelpMainFragment.newInstance("device_details")
            .show(supportFragmentManager, "HelpMainFragment")
    }

    /**
     * Shows the progress row until setImagesLayout hides it. It then asks ImageRepository for the
     * images of this device, and ImageListObserver is bound to this activity's lifecycle.
     */
    private fun setImageList() {

        findViewById<LinearLayout>(R.id.layoutProgress).visibility=View.VISIBLE

        var deviceId : String?
        if (isGateway) {
            // A gateway's id is its first gateway MAC put into the pattern; for example, MAC
            // "AABBCC" becomes "0000AABBCC_0002_00". A null MAC or a missing selected sensor turns
            // into the text "null" through toString.
            deviceId = AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress
            deviceId = "0000{mac}_0002_00".replace("{mac}",deviceId.toString())
        } else {
            if ("standalone" == intentValuestandalone){
                deviceId = AppPreferences.getStandaloneValueFromSharedPreference(this, standAloneConstants.scanned_unit_id)
                standaloneID = deviceId

            }else{
                deviceId = AccountData.selectedSensor?.sensorId.toString()

            }
        }

        ImageRepository.checkImage(this, deviceId!!).observe(
            this, ImageListObserver(this))

    }

    /**
     * Shows the title, add and warning rows in every case and the no-images row only when
     * isImageExists is false. It then hides the progress row that setImageList made visible.
     */
    fun setImagesLayout(isImageExists : Boolean){

        findViewById<LinearLayout>(R.id.layoutTitleImages).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutAddImages).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutWarnings).visibility=View.VISIBLE

        if(!isImageExists)
            findViewById<LinearLayout>(R.id.layoutNoImages).visibility=View.VISIBLE

        if(isImageExists)
            findViewById<LinearLayout>(R.id.layoutTitleImages).visibility=View.VISIBLE

        findViewById<LinearLayout>(R.id.layoutProgress).visibility=View.GONE

    }

    /**
     * Both branches open a multi-select image chooser with request code 100, which
     * onActivityResult matches. Below API 33, a missing READ_EXTERNAL_STORAGE grant triggers a
     * permission request and returns, so that tap opens no chooser.
     */
    private fun addImage() {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val IntentPhoto = Intent()
            IntentPhoto.type = "image/*"
            IntentPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            IntentPhoto.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(IntentPhoto, getString(R.string.select_picture)), 100)

        } else {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 100)
                return
            }

            val IntentPhoto = Intent()
            IntentPhoto.type = "image/*"
            IntentPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            IntentPhoto.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(IntentPhoto, getString(R.string.select_picture)), 100)

        }

    }

    /**
     * Any result code is accepted as long as data came back for request code 100. Multiple picks
     * arrive in clipData and a single pick in data.data. Each one is turned into a file path,
     * compressed and wrapped as a file URI; a path that cannot be resolved is skipped without
     * notice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null && requestCode == 100) {

            if (data.clipData != null && data.clipData?.itemCount!! > 0) {
                for (i in 0 until data.clipData!!.itemCount) {
                    val file = data.clipData!!.getItemAt(i).uri

                    val imgUri = URIPathHelper().getPath(this, file)?.let {
                        Uri.fromFile(Utility.getCompressedFile(
                            this,
                            File(it)
                        ))
                    }
                    imgUri?.let {
                        // The size check uses whole megabytes from integer division. A 10.9 MB
                        // compressed file gives 10 and is accepted, while an 11 MB one gives 11
                        // and is rejected with a toast.
                        if (imgUri.path?.let { File(it).length() }?.div((1024 * 1024))!! > 10) {
                            Toast.makeText(this, getString(R.string.please_select_images_which_are_below_10_MB), Toast.LENGTH_SHORT).show()
                        } else {
                            imageUploadList.add(imgUri)
                            appendImageToSlider(imgUri)
                        }
                    }

                }
                // The early return stops a clipData pick from also being handled as a single
                // data.data pick, which would add it twice.
                return
            }

            val imgUri = data.data?.let { URIPathHelper().getPath(this, it) }?.let {
                Uri.fromFile(
                    Utility.getCompressedFile(
                        this,
                        File(it)
                    )
                )
            }
            imgUri?.let {
                if (it.path?.let { it1 -> File(it1).length() }?.div((1024 * 1024))!! > 10) {
                    Toast.makeText(this, getString(R.string.please_select_images_which_are_below_10_MB), Toast.LENGTH_SHORT).show()
                } else {
                    imageUploadList.add(imgUri)
                    appendImageToSlider(imgUri)
                }
            }


        }

    }

    /**
     * Inflates one item_device_image view, adds it to layoutScrollImages and shows the picked URI
     * as its preview, so the strip grows in the order images are accepted.
     */
    private fun appendImageToSlider(imgUri: Uri) {

        var imgView =
            LayoutInflater.from(this).inflate(R.layout.item_device_image, null, false)
        findViewById<LinearLayout>(R.id.layoutScrollImages).addView(imgView)

        imgUri?.let {

            imgView.findViewById<ImageView>(app.velretec.installer.R.id.imgDevice).setImageURI(imgUri)

        }
    }

    /**
     * Each image goes through three steps: post an image link, upload the file with UploadUtility,
     * then put the same link once the upload returns OK. uploadCount counts finished uploads, good
     * or bad. When it reaches the list size, the dialog closes and getAccountsList runs if at
     * least one upload worked. For example, with 3 images where 2 succeed and 1 fails, the third
     * callback closes the dialog and refreshes the accounts.
     */
    fun uploadImages() {
        toggleProgressDialog(true)
        var uploadCount = 0
        var uploaded = false
        for ((index, _) in imageUploadList.withIndex()) {
            var fileName = Utility.getFileNameForUploadImage(this, imageUploadList.get(index))
            ImageRepository.postImageLink(this, getImageLinkRequest(fileName)).observe(this, Observer {

                // A failed link post closes the dialog and shows an error. That image never
                // reaches onCompleted, so it does not add to uploadCount.
                if(it != null && it == Constants.RESPONSE_OK) {
                        UploadUtility(this as Activity).uploadFile(
                            imageUploadList.get(index),
                            fileName,
                            object : UploadListener {
                                override fun onCompleted(statusCode: Int) {
                                    if (statusCode == Constants.RESPONSE_OK) {
                                        ImageRepository.putImageLink(
                                            this@DeviceDetailsActivity,
                                            getImageLinkRequest(fileName)
                                        )
                                        uploaded = true

                                    } else {
                                        // The toast goes through runOnUiThread, like
                                        // toggleProgressDialog, so it can be shown from whatever
                                        // thread calls onCompleted.
                                        runOnUiThread {
                                            Toast.makeText(
                                                this@DeviceDetailsActivity,
                                                getString(R.string.error_while_uploading_image),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }

                                    uploadCount++
                                    if (uploadCount == imageUploadList.size) {
                                        toggleProgressDialog(false)
                                        // Get Accounts List
                                        if (uploaded) getAccountsList()
                                    }

                                }
                            })
                }else{
                    toggleProgressDialog(false)
                    Toast.makeText(
                        this,
                        getString(R.string.error_while_uploading_image),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
        }
    }


    /**
     * Sends one removal request per entry without observing the results. When no uploads are
     * pending, it calls getAccountsList itself; otherwise uploadImages makes that call when it
     * finishes.
     */
    fun removeImages(){

        for(i in 0 until imageRemoveList.size){

            val json = imageRemoveList.get(i)
            ImageRepository.removeImageLink(
                this,
                json.get("device_id").asString,
                json.get("filename").asString)

        }

        if (imageUploadList.size == 0){
            getAccountsList()
        }

    }

    /**
     * The policy toggle only has to be on when there are images to upload. The location update
     * goes to the site's first gateway, and nothing is sent when there is no MAC.
     */
    private fun updateGateway() {

        if(imageUploadList.size >0){
            if((findViewById<ToggleButton>(R.id.toggleButtonPolicy)).isChecked){
                //Can Continue
            }else{
                Toast.makeText(this, getString(R.string.please_agree_to_the_policy_before_uploading_images), Toast.LENGTH_SHORT).show()
                return
            }
        }

        val gateway = AccountData.currentInstallationSite.gatewayList
            ?.get(0)?.macAddress

        if (gateway != null) {
            GatewayRepository.addGateway(
                this,
                gateway,
                getUpateRequest()
            ).observe(this, Observer {

                // OK and CREATED both count as success. The image steps and the navigation below
                // run whatever the result is.
                if(it == Constants.RESPONSE_OK || it== Constants.RESPONSE_CREATED){
                    Toast.makeText(this, getString(R.string.device_information_is_updated_successfully), Toast.LENGTH_SHORT).show()
                    // On success, the edited location is written into AccountData.selectedSensor.
                    AccountData.selectedSensor?.location = findViewById<EditText>(R.id.edtSensorLocation).text.toString()
                }else{
                    Toast.makeText(this, getString(R.string.device_information_updating_failed), Toast.LENGTH_SHORT).show()
                }

                if(imageUploadList.size>0){
                    uploadImages()
                }

                if(imageRemoveList.size>0){
                    removeImages()
                }



                // With no image work pending, the screen returns to the device list here;
                // otherwise getAccountsList does it after the uploads or removals.
                if(imageUploadList.size == 0 && imageRemoveList.size == 0) {
                    val intent = Intent(applicationContext, DevicesListActivity::class.java)
                    intent.putExtra("propertyIndex", propertyId)
                    startActivity(intent)
                    finish()
                }

            })
        }
    }

    /**
     * Same flow as updateGateway, but it needs both the first gateway MAC and a selected sensor
     * id, and nothing is sent if either is null. On success it also refreshes the shown location
     * label.
     */
    private fun updateSensor() {

        if(imageUploadList.size >0){
            if((findViewById<ToggleButton>(R.id.toggleButtonPolicy)).isChecked){
                //Can Continue
            }else{
                Toast.makeText(this,R.string.please_agree_to_the_policy_before_uploading_images, Toast.LENGTH_SHORT).show()
                return
            }
        }

        val gateway = AccountData.currentInstallationSite.gatewayList
            ?.get(0)?.macAddress
        val sensor = AccountData.selectedSensor?.sensorId

        if (gateway != null && sensor != null) {
            GatewayRepository.updateSensor(
                this,
                gateway,
                sensor,
                getUpateRequest()
            ).observe(this, Observer {

                if(it == Constants.RESPONSE_OK || it== Constants.RESPONSE_CREATED){
                    Toast.makeText(this,R.string.device_information_is_updated_successfully, Toast.LENGTH_SHORT).show()
                    AccountData.selectedSensor?.location = findViewById<EditText>(R.id.edtSensorLocation).text.toString()
                    findViewById<TextView>(R.id.txtSensorLocation).text = AccountData.selectedSensor?.location
                }else{
                    Toast.makeText(this, R.string.device_information_updating_failed, Toast.LENGTH_SHORT).show()
                }

                if (imageUploadList.size > 0) {
                    uploadImages()
                }

                if (imageRemoveList.size > 0) {
                    removeImages()
                }

                if (imageUploadList.size == 0 && imageRemoveList.size == 0) {
                    val intent = Intent(applicationContext, DevicesListActivity::class.java)
                    intent.putExtra("propertyIndex", propertyId)
                    startActivity(intent)
                    finish()
                }
            })
        }

    }

    /**
     * Follows the same policy check, image steps and navigation as the other updates, sent through
     * a direct Retrofit call. The accountId field is first replaced with the current account's id,
     * and that replacement also affects the match in getAccountsList.
     */
    private fun updateStandalone(unitId: String, propertyId: String) {

        if(imageUploadList.size >0){
            if((findViewById<ToggleButton>(R.id.toggleButtonPolicy)).isChecked){
                //Can Continue
            }else{
                Toast.makeText(this,R.string.please_agree_to_the_policy_before_uploading_images, Toast.LENGTH_SHORT).show()
                return
            }
        }

         accountId = AccountData.currentAccount.accountId!!

        // Sends a Bearer header built from the stored access token, along with the account,
        // property and unit ids and a body containing the location.
        var call = ServiceBuilder.buildService(ServerServices::class.java).updateMaintenanceData(
            "Bearer " + AppPreferences.getValueFromSharedPreference(applicationContext, Constants.key_accesstoken),
            accountId, propertyId, unitId, getUpateRequest()
        )


        AppLog.log("\n\n\n*** getStandaloneDevice ${call.request().url}")
        AppLog.log("*** updateMaintenanceData accoundId: $accountId")
        AppLog.log("*** updateMaintenanceData propertyId: $propertyId")

        call.enqueue(object : Callback<Int> {

            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")

                // Only HTTP 200 counts as success here; CREATED does not. On success, the new
                // location is saved to standalone preferences and the label is read back from
                // there.
                if (response.code() == Constants.RESPONSE_OK){
                    Toast.makeText(applicationContext, R.string.device_information_is_updated_successfully, Toast.LENGTH_SHORT).show()
                    AppPreferences.setStandaloneInSharedPreference(applicationContext, standAloneConstants.key_location , findViewById<EditText>(R.id.edtSensorLocation).text.toString())
                    findViewById<TextView>(R.id.txtSensorLocation).text = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext,standAloneConstants.key_location)
                }else{

                    Toast.makeText(applicationContext, getString(R.string.upload_failed), Toast.LENGTH_SHORT).show()
                }

                if(imageUploadList.size>0){
                    uploadImages()
                }

                if(imageRemoveList.size>0){
                    removeImages()
                }


                if(imageUploadList.size == 0 && imageRemoveList.size == 0) {
                    val intent = Intent(applicationContext, DevicesListActivity::class.java)
                    intent.putExtra("propertyIndex", propertyId)
                    startActivity(intent)
                    finish()
                }


            }

            // A transport failure whose message is exactly "timeout" shows the timeout toast, and
            // every other failure shows the unauthorised toast. No image steps or navigation run
            // after a failure.
            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                if("timeout" == t.message)
                    Toast.makeText(applicationContext, getString(R.string.timeout), Toast.LENGTH_SHORT).show()
                else
                    Toast.makeText(applicationContext, R.string.api_error_401_unauthorised, Toast.LENGTH_SHORT).show()
            }

        })


    }

    /**
     * Builds the shared update body for all three device kinds: a JSON object whose only property
     * is "location", taken from the edit field.
     */
    private fun getUpateRequest(): JsonObject {
        val json = JsonObject()
        json.addProperty("location", findViewById<EditText>(R.id.edtSensorLocation).text.toString())
        return json
    }


    /**
     * Uses the same device id rules as setImageList, except that standalone mode takes
     * standaloneID, which setImageList has already set. The id is sent under "sensorId" for every
     * device kind.
     */
    fun getImageLinkRequest(fileName: String): JsonObject {
        val json = JsonObject()

        var deviceId : String?
        if (isGateway) {
            deviceId = AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress
            deviceId = "0000{mac}_0002_00".replace("{mac}",deviceId.toString())
        } else {
            if ("standalone" == intentValuestandalone){
                deviceId = standaloneID
            }else{
                deviceId = AccountData.selectedSensor?.sensorId.toString()
            }
        }

        json.addProperty("filename", fileName)
        json.addProperty("sensorId", deviceId)
        return json

    }

    /**
     * Hides the soft keyboard using the window token of the focused view, or of a new unattached
     * View when nothing has focus.
     */
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Always runs on the UI thread, so upload callbacks can call it. Any exception from showing or
     * dismissing the dialog is swallowed.
     */
    fun toggleProgressDialog(show: Boolean) {

        runOnUiThread {

            try {

                if (show) {
                    dialog = ProgressDialog.show(
                        this, "",
                        this.getString(R.string.uploading_image), true
                    )
                } else {
                    dialog?.dismiss()
                }
            }catch (e:Exception){

            }
        }

    }

    /**
     * After the default back handling, opens HomeActivity with NEW_TASK and CLEAR_TOP and closes
     * every activity of this task affinity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

    /**
     * Reloads the installer's accounts on the main dispatcher. When the reply is OK, it opens the
     * device list for each account whose id equals accountId and whose installation site list is
     * non-null. An unauthorised reply closes this screen, and any other reply leaves it open.
     */
    fun getAccountsList() {
        GlobalScope.launch(Dispatchers.Main) {
            val response = AccountServiceRepository.getInstallerAccountsList(applicationContext, "")
            response.observeForever { loginResponse ->
                if (loginResponse != null) {
                    if (loginResponse.code == Constants.RESPONSE_OK && loginResponse.response != null) {
                        val accounts = loginResponse.response as Accounts
                        accounts?.accountList?.let {
                            for (account: Account in it) {
                                if (account.installationSiteList != null && account.accountId == accountId) {

                                    val intent =
                                        Intent(applicationContext, DevicesListActivity::class.java)
                                    intent.putExtra("propertyIndex", propertyId)
                                    startActivity(intent)
                                    finish()

                                }
                            }
                        }
                    } else{
                        if (loginResponse.code == Constants.RESPONSE_UNAUTHORIZED) {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
