/*
 * Collects the address for a new installation site and creates it on the server for the current
 * account. The screen can be prefilled from the account's own address, or filled by a postcode
 * search that runs postcode lookups, then address lookups, until a single address is picked. The
 * country and time-zone spinners share one index, so the country, country code and time-zone lists
 * stay aligned. After the address is created, the new site becomes the selected installation site,
 * and a flag in the standalone preferences decides whether to register a standalone device or go
 * on to connect a gateway.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.scanview.ScanDeviceCompleteActivity
import com.velretec.installer.views.activities.scanview.ScanDeviceFailedActivity
import com.velretec.installer.views.adapters.PostCodesAdapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_add_new_location_gateway.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewLocationGateway : AppCompatActivity() {
    /**
     * Read from the "use_account_address" intent extra in onCreate; when true, setUpViews copies
     * the account's address into the form.
     */
    var isUseAccountAddress: Boolean = false
    lateinit var account: Account
    /**
     * Reset to true at the start of each processData run; the validate extension only ever sets it
     * to false.
     */
    var isAllValid = true
    /**
     * Set only by processAddressData from a lookup's "ProvinceName", so it is sent as an empty
     * string unless an address was picked through the search.
     */
    var county = ""
    /**
     * Default matches index 0 of countryCodeValue, which is the United Kingdom entry that
     * setUpViews selects when no account country applies.
     */
    var countryCode = "GBR"
    /**
     * These four lists are read by the same spinner position, so each must keep the same length
     * (six) and order; adding a country means adding an entry at the same index in all four.
     */
    val countrySelection = listOf("United Kingdom","Hungary","Netherlands","Belgium","France","Germany")
    val countryCodeValue = listOf("GBR","HU","NLD","BEL","FRA","DEU")
    val TimeZonezSelection = listOf("GMT","GMT+1","CET","CET","CET","CET")
    val TimeZoneValue = listOf("56","28","55","55","55","55")
    /**
     * Default equals TimeZoneValue[0], the same index as the default countryCode. This value is
     * sent as "timeZoneId" in the create request.
     */
    var TimeZone = "56"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_location_gateway)
        // Taken from the shared AccountData at creation; processData and getStandalone later
        // require its accountId to be non-null.
        account = AccountData.currentAccount

        isUseAccountAddress = intent.getBooleanExtra("use_account_address", false)
        findViewById<Button>(R.id.btnNextStep).setOnClickListener { processData() }
        findViewById<ImageView>(R.id.btnPostalCodeSearch).setOnClickListener {
            if (edtPostalCode.text.toString().isBlank()) {
                Toast.makeText(this, getString(R.string.prompt_enter_postal_code), Toast.LENGTH_SHORT).show()
            } else {
                // Starts a lookup with the typed postcode and no container id; fetchPostCodes
                // later repeats itself with a container id to narrow the results.
                fetchPostCodes(edtPostalCode.text.toString(), "")
            }
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener { finish() }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener{
            val fragment = HelpMainFragment.newInstance("new_location")
            fragment.show(supportFragmentManager, "HelpMainFragment")
        }
        // Both spinners need their adapters before setUpViews calls setSelection on them, so these
        // two setup calls must stay ahead of it.
        setCountrySelection()
        setspinnerTimeZone()
        setUpViews()
    }


    fun setspinnerTimeZone() {
        val languagesSelected = TimeZonezSelection
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            languagesSelected)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerTimeZone.adapter = adapter

        spinnerTimeZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Picking a time zone also sets the country at the same index, and then moves both
                // spinners to that index. A time zone alone never disagrees with the country code
                // sent to the server.
                TimeZone = TimeZoneValue[position]
                countryCode = countryCodeValue[position]
                spinnerTimeZone.setSelection(position)
                spinnerCountry.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

    }

    fun setCountrySelection() {
        val languagesSelected = countrySelection
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            languagesSelected)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCountry.adapter = adapter

        // Mirrors the time-zone listener: picking country 2 (Netherlands) sets countryCode to
        // "NLD" and TimeZone to TimeZoneValue[2], "55", and moves the time-zone spinner to
        // position 2.
        spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                TimeZone = TimeZoneValue[position]
                countryCode = countryCodeValue[position]
                spinnerTimeZone.setSelection(position)
                spinnerCountry.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }


    }

    fun setUpViews() {
        // Accepts both the two-letter and three-letter forms of each country. Example: "NL"
        // selects index 2 and sets countryCode to "NLD". A country outside these six matches no
        // branch, so the values stay at their defaults or at whatever the spinner listeners set.
        if (isUseAccountAddress) {
            edtPostalCode.setText(account.postCode)
            edtTxtPropertyName.setText(account.addressLine1)
            edtTxtAddressLine2.setText(account.addressLine2)
            edtTxtCity.setText(account.city)
            // set country:
                if (account.country == "HU" ||account.country == "HUN")
                {
                    spinnerCountry.setSelection(1)
                    // Hungary is the only entry stored with a two-letter code, which matches
                    // countryCodeValue[1].
                    countryCode = "HU"
                    spinnerTimeZone.setSelection(1)
                    TimeZone = TimeZoneValue[1]
                }
            else  if (account.country == "GB" ||account.country == "GBR")  {
                    spinnerCountry.setSelection(0)
                    countryCode = "GBR"
                    spinnerTimeZone.setSelection(0)
                    TimeZone = TimeZoneValue[0]
                }
            else if (account.country == "NL" ||account.country == "NLD") {
                    spinnerCountry.setSelection(2)
                    countryCode = "NLD"
                    spinnerTimeZone.setSelection(2)
                    TimeZone = TimeZoneValue[2]
                }
            else if (account.country == "BE" ||account.country == "BEL") {
                    spinnerCountry.setSelection(3)
                    countryCode = "BEL"
                    spinnerTimeZone.setSelection(3)
                    TimeZone = TimeZoneValue[3]
                }
            else if (account.country == "FR" ||account.country == "FRA") {
                    spinnerCountry.setSelection(4)
                    countryCode = "FRA"
                    spinnerTimeZone.setSelection(4)
                    TimeZone = TimeZoneValue[4]
                }
            else if (account.country == "DE" ||account.country == "DEU") {
                    spinnerCountry.setSelection(5)
                    countryCode = "DEU"
                    spinnerTimeZone.setSelection(5)
                    TimeZone = TimeZoneValue[5]
                }


        }else{
            // Without the account address, the form always starts on the United Kingdom at index
            // 0.
            spinnerCountry.setSelection(0)
            countryCode = "GBR"
            spinnerTimeZone.setSelection(0)
            TimeZone = TimeZoneValue[0]
        }
    }

    fun processData() {
        // The reset must come before validateFields, or a failure from an earlier tap would block
        // every later submit.
        isAllValid = true
        if (validateFields()) {
            progressLayout.visibility = View.VISIBLE
            // The non-null assertion throws if the current account has no id.
            val accountId: String = account.accountId!!
            AccountServiceRepository.createInstallAddress(this, accountId, getRequestJson()).observe(this
            ) { response ->
                if (response != null) {
                    // Only the created status counts as success; any other code shows the failure
                    // toast. HomeActivity.needReload is set for any non-null response, success or
                    // not.
                    if (response.code == Constants.RESPONSE_CREATED) {
                        Toast.makeText(this, getString(R.string.account_address_create_success), Toast.LENGTH_SHORT).show()
                        if (response.response != null) {
                            // The new site is stored as the selected installation site before
                            // either branch navigates away.
                            setCurrentProperty(response.response)
                             // The stored flag is compared as the string "true". When it matches,
                             // the new site's "propertyId" from the response body is sent on to
                             // register a standalone device.
                             if(AppPreferences.getStandaloneValueFromSharedPreference(this,standAloneConstants.key_addToDevice)=="true"){
                                getStandalone(response.response["propertyId"].asString)
                            }else {
                                navigateToSelectGateWay()
                            }
                        }
                    } else  {
                        Toast.makeText(this, getString(R.string.account_address_create_failed), Toast.LENGTH_SHORT).show()
                    }
                    HomeActivity.needReload = true
                }
                progressLayout.visibility = View.GONE
            }
        }
    }
   fun getStandalone(propertyId: String){
       // The request body comes from the standalone preferences and is sent as stored. The
       // Authorization header is "Bearer " followed by the saved access token.
       val encodedBody = AppPreferences.getStandaloneValueFromSharedPreference(this,standAloneConstants.key_encodedBody)
        val accountId: String = account.accountId!!
        val service = ServiceBuilder.buildService(ServerServices::class.java)
        val call: Call<JsonObject> = service.getStandaloneDevice(
            "Bearer " + AppPreferences.getValueFromSharedPreference(
                applicationContext,
                Constants.key_accesstoken
            ), accountId,propertyId, encodedBody)
        AppLog.log("\n\n\n*** getStandaloneDevice " + call.request().url)
        AppLog.log("*** getStandaloneDevice accoundId: $accountId")
        AppLog.log("*** getStandaloneDevice propertyId: $propertyId")
        AppLog.log("*** getStandaloneDevice body: $encodedBody")
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                AppLog.log("*** Res code: " + response.code())
                AppLog.log("*** Res Json: " + response.body()?.toString())

                val mBuffer = ByteArray(0)
                // On success, the property and account ids are saved into the standalone
                // preferences, and the task is cleared back to the landing page.
                if (response.code() == Constants.RESPONSE_OK) {
                    AppPreferences.setStandaloneInSharedPreference(applicationContext, standAloneConstants.key_property_id, propertyId)
                    AppPreferences.setStandaloneInSharedPreference(applicationContext, standAloneConstants.key_account_id, accountId)
                    val intent = Intent(applicationContext, LandingPageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                } else {
                    // Any other status clears the whole standalone preference file, including the
                    // add-to-device flag and encoded body, before opening the completion screen.
                    val Pref: SharedPreferences =
                        getSharedPreferences(AppPreferences.StandaloneDevicepreferenceName, MODE_PRIVATE)
                    val prefsEditor = Pref.edit()
                    prefsEditor.clear()
                    prefsEditor.apply()

                    val intent = Intent(applicationContext, ScanDeviceCompleteActivity::class.java)
                    // The completion screen gets the error message, an empty byte array as
                    // "mBuffer", "continueTo" set to "4", and the original encoded body, which is
                    // captured before the preferences are cleared.
                    intent.putExtra("Message", "Something went wrong try again later.")
                    intent.putExtra("AccountSelected", true)
                    intent.putExtra("continueTo", "4")
                    intent.putExtra("mBuffer", mBuffer)
                    intent.putExtra("encodedBody", encodedBody)
                    startActivity(intent)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    finish()
                }
            }

            // Called when no HTTP response arrives at all. It also clears the standalone
            // preferences and then opens the scan-failed screen.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                val Pref: SharedPreferences =
                    getSharedPreferences(AppPreferences.StandaloneDevicepreferenceName, MODE_PRIVATE)
                val prefsEditor = Pref.edit()
                prefsEditor.clear()
                prefsEditor.apply()
                // The "timeout" text appears only when the throwable's message is exactly
                // "timeout"; any other failure shows the unauthorised message.
                if ("timeout" == t.message) {
                    Toast.makeText(
                        applicationContext,
                        "timeout",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    Toast.makeText(
                        applicationContext,
                        R.string.api_error_401_unauthorised,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                val intent = Intent(applicationContext, ScanDeviceFailedActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })
    }
    fun setCurrentProperty(accountAddressJson: JsonObject) {
        // Gson maps the create response's JSON fields onto InstallationSite, so the field names in
        // the response must match that model.
        val accountInstallationSite: InstallationSite = Gson().fromJson(accountAddressJson, InstallationSite::class.java)
        AccountData.setSelectedInstallationSite(accountInstallationSite)
    }

    fun navigateToSelectGateWay() {
        val connectGatewayActivity = Intent(this, ConnectGatewayActivity::class.java)
        // Passes false for "isAddNewDevice" and finishes this screen, so going back skips the
        // form.
        connectGatewayActivity.putExtra("isAddNewDevice",false)
        startActivity(connectGatewayActivity)
        finish()
    }

    //region Validate UI fields

    // Validator: true when the text is not empty.
    fun isEmpty(text: String): Boolean {
        return text.isNotEmpty()
    }

    private fun validateFields(): Boolean {
        // Both validators run even if the first one fails, so each empty field shows its own error
        // at the same time. Only the postcode and property name are required.
        edtPostalCode.validate { isEmpty(it) }
        edtTxtPropertyName.validate { isEmpty(it) }
        return isAllValid
    }

    /**
     * Declared inside the activity so it can clear isAllValid. A passing check removes any error
     * shown earlier on that field.
     */
    fun EditText.validate(validator: (String) -> Boolean) {
        if (validator(this.text.toString())) {
            this.error = null
        } else {
            this.error = context.getString(R.string.can_not_empty)
            isAllValid = false
        }
    }

    private fun getRequestJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("addressLine1", edtTxtPropertyName.text.toString())
        jsonObject.addProperty("addressLine2", edtTxtAddressLine2.text.toString())
        jsonObject.addProperty("city", edtTxtCity.text.toString())
        // Country and time zone come from the spinner-driven fields, not from the views, so they
        // reflect the last selection or setUpViews.
        jsonObject.addProperty("country", countryCode)
        jsonObject.addProperty("county", county)
        jsonObject.addProperty("timeZoneId", TimeZone)
        jsonObject.addProperty("postCode", edtPostalCode.text.toString())
        // The risk value is always sent as 3.
        jsonObject.addProperty("risk", 3)
        return jsonObject
    }

    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new View stands in so there is still a view to pass to
        // hideSoftInputFromWindow.
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The lookup is narrowed by the current countryCode. The postcode is used on the first call,
     * and the container id on the calls that go deeper.
     */
    fun fetchPostCodes(postcode: String, container: String) {
        hideKeyboard(this)
        progressLayout.visibility = View.VISIBLE
        val accountAddressServiceRepository: AccountServiceRepository =
            AccountServiceRepository
        accountAddressServiceRepository.getPostalCodes(
            postcode,
            container,
            countryCode
        )
            .observe(this, Observer { response ->
                if (response != null) {
                    if (response.response != null) {
                        try {
                            val itemsArray = response.response.getAsJsonArray("Items")
                            // A lookup error is reported in the first entry of "Items" as an
                            // "Error" key, not by the response status.
                            if (itemsArray[0].asJsonObject.has("Error")) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.error_fetching_address),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // A single result is followed without asking the user. An
                                // "Address" result goes to fetchAddress by its Id. Any other type
                                // is a container, so the lookup repeats with an empty postcode and
                                // that Id as the container. Several results go to the bottom
                                // sheet.
                                if (itemsArray.size() == 1) {
                                    val accountAddressListItem = itemsArray[0].asJsonObject
                                    if ("Address" == accountAddressListItem["Type"].asString) {
                                        fetchAddress(accountAddressListItem["Id"].asString)
                                    } else {
                                        fetchPostCodes(
                                            "",
                                            accountAddressListItem["Id"].asString
                                        )
                                    }
                                } else {
                                    showBottomSheet(itemsArray, false)
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                // Runs for every emitted response, including null or failed parsing, so the
                // progress overlay never stays up after a lookup.
                progressLayout.visibility = View.GONE
            })
    }

    /**
     * isAddressList picks what a tap does: for address results the fields are filled in, and for
     * postcode results the same Type check as in fetchPostCodes drills further down.
     */
    fun showBottomSheet(codesList: JsonArray, isAddressList: Boolean) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_postcode_search, null)
        val postCodesAdapter = PostCodesAdapter(
            codesList,
            isAddressList
        )
        val linearLayoutManager =
            LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.listViewBtmSheet)
            .setLayoutManager(linearLayoutManager)
        view.findViewById<RecyclerView>(R.id.listViewBtmSheet)
            .setAdapter(postCodesAdapter)
        // The sheet is dismissed before the next lookup starts, so each level of the search opens
        // a fresh sheet.
        postCodesAdapter.onPostCodeClicked = { accountAddressListItem: JsonObject ->
            bottomSheetDialog.dismiss()
            if (isAddressList) {
                processAddressData(accountAddressListItem)
            } else {
                if ("Address" == accountAddressListItem["Type"].asString) {
                    fetchAddress(accountAddressListItem["Id"].asString)
                } else {
                    fetchPostCodes("", accountAddressListItem["Id"].asString)
                }
            }
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    fun fetchAddress(code: String) {
        progressLayout.visibility = View.VISIBLE
        val accountAddressServiceRepository: AccountServiceRepository =
            AccountServiceRepository
        accountAddressServiceRepository.getAddressList(code)
            .observe(this, Observer { response ->
                if (response != null) {
                    if (response.response != null) {
                        try {
                            val itemsArray = response.response.getAsJsonArray("Items")
                            // An empty "Items" array does nothing except hide the progress
                            // overlay.
                            if (itemsArray.size() > 0) {
                                if (itemsArray[0].asJsonObject.has("Error")) {
                                    Toast.makeText(
                                        this,
                                        getString(R.string.error_fetching_address),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // A single address fills the form at once. Several addresses
                                    // open the bottom sheet in address mode, where a tap calls
                                    // processAddressData.
                                    if (itemsArray.size() == 1) {
                                        val accountAddressListItem = itemsArray[0].asJsonObject
                                        processAddressData(accountAddressListItem)
                                    } else {
                                        showBottomSheet(itemsArray, true)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                progressLayout.visibility = View.GONE
            })
    }

    fun processAddressData(accountAddressListItem: JsonObject) {
        try {
            county = accountAddressListItem["ProvinceName"].asString
            edtPostalCode.setText(accountAddressListItem["PostalCode"].asString)
            edtTxtPropertyName.setText(accountAddressListItem["Line1"].asString)
            edtTxtAddressLine2.setText(accountAddressListItem["Line2"].asString)
            edtTxtCity.setText(accountAddressListItem["City"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //endregion
}
