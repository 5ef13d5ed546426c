/*
 * Lets the user edit the current installation site's address, country and time zone, then sends
 * the result to the account service. On start, the two spinners get their lists and setUpViews
 * fills the form from AccountData.currentInstallationSite. A postcode search can run several
 * steps: fetchPostCodes either opens a container, fetches a full address or offers a bottom-sheet
 * list, and a chosen address reaches processAddressData. Saving runs processData, which resets the
 * shared isAllValid flag, validates through the validate extension and posts getRequestJson. That
 * JSON reads the fields together with countryCode, TimeZone, county and standaloneListCount, which
 * the spinners, lookups and intent extra set.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.views.adapters.PostCodesAdapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class EditLocationActivity :AppCompatActivity() {

    /**
     * Set in onCreate from AccountData.currentAccount; processData reads its accountId.
     */
    lateinit var account: Account

    /**
     * Shared between processData, which resets it to true, and validate, which can only clear it.
     */
    var isAllValid = true
    /**
     * Stays empty until processAddressData copies a looked-up ProvinceName into it; sent as
     * "county".
     */
    var county=""
    /**
     * The default matches position 0 of countryCodeValue. It is also passed to getPostalCodes, so
     * lookups search the selected country.
     */
    var countryCode="GBR"
    /**
     * Index-aligned with countryCodeValue, TimeZonezSelection and TimeZoneValue: position i in
     * either spinner picks element i of every list, so all four must keep the same length and
     * order.
     */
    val countrySelection: List<String> = listOf("United Kingdom","Hungary","Netherlands",
        "Belgium","France","Germany")
    val countryCodeValue: List<String> = listOf("GBR","HU","NLD","BEL","FRA",
        "DEU")

    val TimeZonezSelection: List<String> = listOf("GMT", "GMT+1", "CET","CET","CET","CET")

    /**
     * Sent as "timeZoneId"; each entry belongs to the country at the same position.
     */
    val TimeZoneValue: List<String> = listOf("56","28","55","55","55","55")

    /**
     * The default is TimeZoneValue[0], matching the default country.
     */
    var TimeZone: String = "56"
    /**
     * Kept as the text "true" or "false" because getRequestJson sends it as a string property.
     */
    var standaloneListCount=  "false"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_new_location_gateway)
        account = AccountData.currentAccount

        // If the extra is missing, this reads false and the field keeps "false".
        val extra: Boolean = intent.getBooleanExtra("standaloneListCount",false)
       if (extra){
           standaloneListCount = "true"
       }
        findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            processData()
        }
        findViewById<ImageView>(R.id.btnPostalCodeSearch).setOnClickListener {
            // A blank or whitespace-only postcode only shows a prompt; the search itself sends the
            // untrimmed text.
            if(findViewById<EditText>(R.id.edtPostalCode).text.toString().trim().length==0){
                Toast.makeText(this,getString(R.string.prompt_enter_postal_code),Toast.LENGTH_SHORT).show()
            }else {
                // An empty container starts a top-level search on the typed postcode.
                fetchPostCodes(findViewById<EditText>(R.id.edtPostalCode).text.toString(), "")
            }
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("edit_location").show(supportFragmentManager,"HelpMainFragment")
        }
        // The spinners get their adapters here, before setUpViews selects a position in them.
        setCountrySelection()
        setspinnerTimeZone()
        setUpViews()

    }

    fun setCountrySelection(){
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, countrySelection)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinnerCountry).setAdapter(adapter)

        findViewById<Spinner>(R.id.spinnerCountry).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            // Mirrors the position into the time zone spinner, so country and zone always move
            // together. For example, picking "Hungary" (position 1) sets countryCode "HU" and
            // TimeZone "28" and moves the zone spinner to "GMT+1". Setting a spinner to the
            // position it already shows does not fire this again, so the two listeners do not
            // loop.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                countryCode = countryCodeValue[position]
                TimeZone = TimeZoneValue[position]
                findViewById<Spinner>(R.id.spinnerCountry).setSelection(position)
                findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

    }

    fun setspinnerTimeZone(){
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, TimeZonezSelection)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinnerTimeZone).setAdapter(adapter)

        findViewById<Spinner>(R.id.spinnerTimeZone).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            // Same mirroring in the other direction. Because "CET" appears four times, picking the
            // third "CET" (position 4) selects France and "FRA".
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                TimeZone = TimeZoneValue[position]
                countryCode = countryCodeValue[position]
                findViewById<Spinner>( R.id.spinnerTimeZone).setSelection(position)
                findViewById<Spinner>(R.id.spinnerCountry).setSelection(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

    }

    /**
     * Fills the form from the stored site. The country accepts a two- or three-letter code: "DE"
     * or "DEU" both select position 5 and set "DEU", while "HU" and "HUN" both set "HU". Any other
     * country leaves the defaults (United Kingdom, "GBR", "56").
     */
    fun setUpViews() {
        findViewById<EditText>(R.id.edtPostalCode).setText(AccountData.currentInstallationSite.postCode)
        findViewById<EditText>(R.id.edtTxtPropertyName).setText(AccountData.currentInstallationSite.addressLine1)
        findViewById<EditText>(R.id.edtTxtAddressLine2).setText(AccountData.currentInstallationSite.addressLine2)

        findViewById<EditText>(R.id.edtTxtCity).setText(AccountData.currentInstallationSite.city)
        if (AccountData.currentInstallationSite.country.equals("HU") || AccountData.currentInstallationSite.country.equals("HUN")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(1)
            countryCode = "HU"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(1)
            TimeZone = TimeZoneValue[1]
        } else if (AccountData.currentInstallationSite.country.equals("GB") || AccountData.currentInstallationSite.country.equals("GBR")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(0)
            countryCode = "GBR"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(0)
            TimeZone = TimeZoneValue[0]
        } else if (AccountData.currentInstallationSite.country.equals("NL") || AccountData.currentInstallationSite.country.equals("NLD")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(2)
            countryCode = "NLD"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(2)
            TimeZone = TimeZoneValue[2]
        }else if (AccountData.currentInstallationSite.country.equals("BE") || AccountData.currentInstallationSite.country.equals("BEL")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(3)
            countryCode = "BEL"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(3)
            TimeZone = TimeZoneValue[3]
        }else if (AccountData.currentInstallationSite.country.equals("FR") || AccountData.currentInstallationSite.country.equals("FRA")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(4)
            countryCode = "FRA"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(4)
            TimeZone = TimeZoneValue[4]
        }else if (AccountData.currentInstallationSite.country.equals("DE") || AccountData.currentInstallationSite.country.equals("DEU")) {
            findViewById<Spinner>(R.id.spinnerCountry).setSelection(5)
            countryCode = "DEU"
            findViewById<Spinner>(R.id.spinnerTimeZone).setSelection(5)
            TimeZone = TimeZoneValue[5]
        }

        // A null gateway list is treated as empty. An empty list leaves
        // the MAC address text as it is.
        if ((AccountData.currentInstallationSite.gatewayList?.size ?: 0) > 0) {
            findViewById<TextView>(R.id.txtMacAddress).text =
                AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress
        }
    }

    /**
     * The flag is reset first, because validate never sets it back to true and a failed earlier
     * attempt would block every later save.
     */
    fun processData() {
        isAllValid = true
        if (validateFields()) {

            // The progress overlay is hidden again only inside the observer below.
            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE

            val accountId = account.accountId!!
            // The update is sent only when the site has a propertyId.
            AccountData.currentInstallationSite.propertyId?.let { propertyId ->
                AccountServiceRepository.updateInstallAddress(
                    this, accountId, propertyId, getRequestJson()
                )
                    .observe(this) { integer ->
                        if (integer != null && integer == 200) {
                            Toast.makeText(
                                this,
                                getString(R.string.gateway_address_update_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.gateway_address_update_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Set after success and failure alike, so HomeActivity reloads whichever
                        // way the update ends.
                        HomeActivity.needReload = true
                        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
                    }
            }

        }
    }

    /**
     * Returns true for any string with at least one character, so it serves as the pass test:
     * whitespace alone passes.
     */
    fun isEmpty(data:String):Boolean = data.length>0

    private fun validateFields(): Boolean {
        findViewById<EditText>(R.id.edtPostalCode).let {
            it.validate { s -> isEmpty(s) }
        }
        findViewById<EditText>(R.id.edtTxtPropertyName).let {
            it.validate { s -> isEmpty(s) }
        }

        return isAllValid
    }


    /**
     * On failure it shows the shared "can not be empty" error on the field and clears isAllValid;
     * on success it only clears the error.
     */
    fun EditText.validate(validator: (String) -> Boolean) {

        if (validator(text.toString())) {
            error = null
        } else {
            error = context.getString(R.string.can_not_empty)
            isAllValid = false
        }
    }

    /**
     * The text fields are read when this is called, so it sends what is on screen, including edits
     * made after an address lookup. "risk" is always 3.
     */
    private fun getRequestJson(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("addressLine1", findViewById<EditText>(R.id.edtTxtPropertyName).text.toString())
        jsonObject.addProperty("addressLine2", findViewById<EditText>(R.id.edtTxtAddressLine2).text.toString())
        jsonObject.addProperty("city", findViewById<EditText>(R.id.edtTxtCity).text.toString())
        jsonObject.addProperty("country", countryCode)
        jsonObject.addProperty("postCode", findViewById<EditText>(R.id.edtPostalCode).text.toString())
        jsonObject.addProperty("county", county)
        jsonObject.addProperty("timeZoneId", TimeZone)
        jsonObject.addProperty("risk", 3)
        jsonObject.addProperty("StandaloneDevicesPresent", standaloneListCount)

        return jsonObject
    }

    /*
  Hide/close virtual keyboard
   */
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, a new View that is not attached to any window supplies the token.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        imm.hideSoftInputFromWindow((view ?: View(activity)).windowToken, 0)
    }

    /**
     * Hides the keyboard and shows progress, then handles the reply. If the first item has
     * "Error", it shows a toast. A single item of Type "Address" is fetched in full by its Id. Any
     * other single item is treated as a container and searched again with an empty postcode and
     * that Id. Several items go to a bottom sheet in postcode mode.
     */
    fun fetchPostCodes(postcode: String,container: String){
        hideKeyboard(this)
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        AccountServiceRepository.getPostalCodes(postcode,container,countryCode)
            .observe(this) {
                if( it?.response != null){
                    // A missing "Items" array, an empty one (get(0) throws) or a missing field is
                    // caught and ignored, so the user sees no message.
                    try {
                        val items = it.response.getAsJsonArray("Items")
                        if(items.get(0).asJsonObject.has("Error")){
                            Toast.makeText(this,getString(R.string.error_fetching_address),Toast.LENGTH_SHORT).show()
                        }else{
                            if(items.size() == 1){
                                val jsonObject = items.get(0).asJsonObject
                                if( "Address".equals(jsonObject.get("Type").asString)){
                                    val postCode = jsonObject.get("Id").asString
                                    fetchAddress(postCode)
                                }else{
                                    val postCode = jsonObject.get("Id").asString
                                    fetchPostCodes("",postCode)
                                }
                            }else {
                                showBottomSheet(items, false)
                            }

                        }

                    }catch ( e : Exception){

                    }
                }
                // Runs for every reply, including a null response or a caught exception, so the
                // overlay never stays up after a search.
                findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
            }
    }

    /**
     * isAddressList sets what a tap does: full addresses are applied to the form, while postcode
     * results are resolved further just as fetchPostCodes resolves a single item.
     */
    fun showBottomSheet(codesList:JsonArray,isAddressList: Boolean) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_postcode_search, null)
        val adapter = PostCodesAdapter(codesList,isAddressList)

        val manager = LinearLayoutManager(this)
        (view.findViewById<RecyclerView>(R.id.listViewBtmSheet)).layoutManager = manager
        (view.findViewById<RecyclerView>(R.id.listViewBtmSheet)).adapter = adapter

        // The sheet is dismissed before the follow-up request, so a nested search can open a fresh
        // sheet.
        adapter.onPostCodeClicked = {jsonObject->
            dialog.dismiss()
            if(isAddressList){
                // item is a full address
                processAddressData(jsonObject)
            }else {
                if ("Address".equals(jsonObject.get("Type").asString)) {
                    val postCode = jsonObject.get("Id").asString
                    fetchAddress(postCode)
                } else {
                    val postCode = jsonObject.get("Id").asString
                    fetchPostCodes("", postCode)
                }
            }

        }

        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Same reply handling as fetchPostCodes, but it checks for an empty list first, and results
     * are always addresses. One address is applied directly; several open the sheet in address
     * mode.
     */
    fun fetchAddress(code:String){
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        AccountServiceRepository.getAddressList(code).observe(this) {
            if (it?.response != null) {
                try {
                    val items = it.response.getAsJsonArray("Items")

                    if(items.size() > 0) {
                        if (items.get(0).asJsonObject.has("Error")) {
                            Toast.makeText(
                                this,
                                getString(R.string.error_fetching_address),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            if (items.size() == 1) {
                                val jsonObject = items.get(0).asJsonObject
                                processAddressData(jsonObject)

                            } else {
                                showBottomSheet(items, true)

                            }
                        }
                    }

                } catch (e: Exception) {

                }
            }
            // Hides the overlay whether or not an address was found.
            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
        }
    }

    fun processAddressData(jsonObject:JsonObject){
        try {
            county = jsonObject.get("ProvinceName").asString
            findViewById<EditText>(R.id.edtPostalCode)
                .setText(jsonObject.get("PostalCode").asString)
            findViewById<EditText>(R.id.edtTxtPropertyName)
                .setText(jsonObject.get("Line1").asString)
            findViewById<EditText>(R.id.edtTxtAddressLine2)
                .setText(jsonObject.get("Line2").asString)
            findViewById<EditText>(R.id.edtTxtCity)
                .setText(jsonObject.get("City").asString)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
