/*
 * Loads the signed-in installer's account from the account service into an edit form, lets the
 * user fill the address through a postcode lookup, and sends the edited form back. onCreate wires
 * the buttons, shows the stored email, builds the country spinner and then requests the account,
 * whose response fills the fields and selects a country. A postcode search runs through
 * fetchPostCodes, fetchAddress and showBottomSheet. Depending on the result, these either drill
 * into a container, open a pick list or fill the address with processAddressData. countryCode is
 * shared by the lookups and the save request, and newemail links the save request to the email
 * stored after a successful save.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.utils.AppLog.log
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.AppPreferences.setValueInSharedPreference
import com.velretec.installer.utils.Constants.RESPONSE_CREATED
import com.velretec.installer.utils.Constants.RESPONSE_OK
import com.velretec.installer.utils.Constants.key_email
import com.velretec.installer.utils.Constants.key_username
import com.velretec.installer.utils.Utility.isValidEmail
import com.velretec.installer.views.adapters.PostCodesAdapter
import com.velretec.installer.views.fragments.HelpAccountFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_update_installer_account.*
import kotlinx.android.synthetic.main.bottomsheet_postcode_search.view.*

class UpdateInstallerAccountActivity : AppCompatActivity() {

    var isAllValid = true
    // Read from preferences in onCreate only to prefill the email field; it is not sent or updated
    // anywhere.
    var email = ""
    // Set only while getRequestJson builds the request, so after a save it holds exactly the email
    // that was sent, which processData then stores.
    var newemail = ""

    // Starts as GBR, the code at index 0 of countryCodeValue, so it matches the spinner's first
    // entry before any selection or account data arrives.
    var countryCode = "GBR"

    // Parallel lists: the name at position i maps to the code at position i, e.g. "Netherlands" at
    // 2 maps to "NLD"; both must keep the same length and order.
    val countrySelection = listOf("United Kingdom", "Hungary", "Netherlands", "Belgium", "France", "Germany")
    val countryCodeValue = listOf("GBR", "HU", "NLD", "BEL", "FRA", "DEU")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_installer_account)

        findViewById<ImageView>(R.id.btnClose).setOnClickListener{
            finish()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpAccountFragment().show(supportFragmentManager,HelpAccountFragment::class.java.simpleName)
        }

        // Blank or whitespace-only input only shows a prompt; otherwise a top-level text search
        // starts with an empty container id, using the untrimmed text.
        findViewById<ImageView>(R.id.btnPostCodeSearch).setOnClickListener {
            if (edtPostCode.text.toString().trim().isEmpty())
                Toast.makeText(this, getString(R.string.prompt_enter_postal_code), Toast.LENGTH_SHORT).show()
            else fetchPostCodes(edtPostCode.text.toString(), "");
        }

        // getInstallerAccount never touches the email field, so this stored value is what the form
        // shows until the user edits it.
        email = AppPreferences.getValueFromSharedPreference(this, key_email)
        edtTxtEmail.setText(email)

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            processData()
        }
        // The spinner gets its adapter before the account request, so the setSelection calls in
        // the response handler act on a populated spinner.
        setCountrySelection()
        getInstallerAccount()
    }

    fun setCountrySelection(){
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, countrySelection)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCountry.adapter = adapter
        // Also fires for selections made in code, so the setSelection calls in getInstallerAccount
        // keep countryCode in step with the spinner.
        spinnerCountry.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                countryCode = countryCodeValue[position]
                spinnerCountry.setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    fun getInstallerAccount(){

        // Hidden only when a non-null result arrives; a null emission leaves the progress layout
        // showing.
        progressLayout.visibility = View.VISIBLE
        val username = AppPreferences.getValueFromSharedPreference(this, key_username)
        AccountServiceRepository.getInstallerAccount(this, username).observe(this){
            if (it != null) {
                progressLayout.visibility = View.GONE
                // Any other code hides the progress layout but leaves the form empty with no
                // message.
                if (it.code == RESPONSE_OK){
                    val response : JsonObject? = (it.response as JsonObject?)
                    log("Installer Account: $response")
                    // A key missing from the response makes get return null, so the chain passes
                    // null to setText and the field is cleared.
                    edtCompanyName.setText(response?.get("companyName")?.asString)
                    edtFirstName.setText(response?.get("firstName")?.asString)
                    edtLastName.setText(response?.get("lastName")?.asString)
                    edtPostCode.setText(response?.get("postcode")?.asString)
                    edtAddressLine1.setText(response?.get("address1")?.asString)
                    edtAddressLine2.setText(response?.get("address2")?.asString)
                    edtAddressLine3.setText(response?.get("address3")?.asString)
                    edtAddressLine4.setText(response?.get("address4")?.asString)
                    // The spinner indexes here must match the order of countrySelection. An
                    // unknown or missing code leaves both the spinner and countryCode as they were.
                    when (response?.get("countryCode")?.asString){
                        "HU" -> {
                            spinnerCountry.setSelection(1)
                            countryCode = "HU"
                        }
                        "GBR" -> {
                            spinnerCountry.setSelection(0)
                            countryCode = "GBR"
                        }
                        "NLD" -> {
                            spinnerCountry.setSelection(2)
                            countryCode = "NLD"
                        }
                        "BEL" -> {
                            spinnerCountry.setSelection(3)
                            countryCode = "BEL"
                        }
                        "FRA" -> {
                            spinnerCountry.setSelection(4)
                            countryCode = "FRA"
                        }
                        "DEU" -> {
                            spinnerCountry.setSelection(5)
                            countryCode = "DEU"
                        }
                    }
                }
            }
        }
    }

    private fun validateFields(): Boolean {
        if (edtCompanyName.text.isNotEmpty() && edtTxtEmail.text.isNotEmpty()
            && edtFirstName.text.isNotEmpty() && edtLastName.text.isNotEmpty()
            && edtPostCode.text.isNotEmpty() && edtAddressLine1.text.isNotEmpty()
        ){
            if(!isValidEmail(edtTxtEmail.text.toString())) {
                edtTxtEmail.setError(getString(R.string.invalid_email))
                return false
            }else{
                // Earlier errors stay visible until every required field is filled and the email
                // is valid.
                edtPostCode.error = null
                edtAddressLine1.error = null
                edtTxtEmail.error = null
            }
            return true
        }
        else {
            if (edtPostCode.text.isEmpty()) edtPostCode.error = getString(R.string.postal_code_not_be_empty)
            if (edtAddressLine1.text.isEmpty()) edtAddressLine1.error = getString(R.string.address_line1_can_not_be_empty)
            if (edtTxtEmail.text.isEmpty()) edtTxtEmail.error = getString(R.string.email_can_not_be_empty)
            return false
        }
    }

    // Only valid input is sent. The observed value is a status code, and both RESPONSE_OK and
    // RESPONSE_CREATED count as success; any other code keeps the activity open with an error
    // toast.
    fun processData(){
        if (validateFields()){
            AccountServiceRepository.updateInstallerAccount(this,AppPreferences.getValueFromSharedPreference(this, key_username),getRequestJson())
                .observe(this){
                    if (it == RESPONSE_OK || it == RESPONSE_CREATED) {
                        Toast.makeText(this, getString(R.string.installer_account_is_updated_successfully), Toast.LENGTH_SHORT).show()
                        // newemail was captured by getRequestJson for this same request, so the
                        // stored email matches what the server accepted.
                        setValueInSharedPreference(this, key_email, newemail)
                        finish()
                    }
                    else Toast.makeText(this, getString(R.string.error_in_updating_installer_account), Toast.LENGTH_SHORT).show()
                }
        }
    }

    private fun getRequestJson(): JsonObject {
        val username =  AppPreferences.getValueFromSharedPreference(this, key_username)
        newemail = edtTxtEmail.text.toString()

        val jsonObject = JsonObject()
        jsonObject.addProperty("userName",username)
        jsonObject.addProperty("email",newemail)
        jsonObject.addProperty("firstName",edtFirstName.text.toString())
        jsonObject.addProperty("lastName",edtLastName.text.toString())
        jsonObject.addProperty("companyName",edtCompanyName.text.toString())
        jsonObject.addProperty("address1",edtAddressLine1.text.toString())
        jsonObject.addProperty("address2",edtAddressLine2.text.toString() + " ")
        jsonObject.addProperty("address3",edtAddressLine3.text.toString() + " ")
        jsonObject.addProperty("address4",edtAddressLine4.text.toString())
        jsonObject.addProperty("postcode",edtPostCode.text.toString())
        jsonObject.addProperty("countryCode",countryCode)

        return jsonObject
    }

    // When nothing has focus, a new unattached View stands in, so the call always has a view to
    // pass.
    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        if (view == null) view = View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Runs in two modes: a text search with an empty container, or a drill into a container id
    // with empty text. countryCode is passed along with both.
    fun fetchPostCodes(postcode: String, container:String){
        hideKeyboard(this)
        progressLayout.visibility = View.VISIBLE
        AccountServiceRepository.getPostalCodes(postcode,container, countryCode).observe(this){
            if (it != null) {
                if (it.response != null){
                    try {
                        // Any parsing failure, such as a missing Items array or missing Type or
                        // Id, is swallowed; the user sees no message, and the progress layout is
                        // still hidden below.
                        val codesList = it.response.getAsJsonArray("Items")
                        if ( codesList.size() == 0)
                            Toast.makeText(this, getString(R.string.error_fetching_address), Toast.LENGTH_SHORT).show()
                        else{
                            // An error is only looked for in the first item; when present, the
                            // whole result is treated as failed.
                            if (codesList.get(0).asJsonObject.has("Error"))
                                Toast.makeText(this, getString(R.string.error_fetching_address), Toast.LENGTH_SHORT).show()
                            else if  (codesList.size() == 1){
                                val item = codesList.get(0).asJsonObject
                                if (item.get("Type").asString.equals("Address")){
                                    val addressId = item.get("Id").asString
                                    fetchAddress(addressId)
                                }
                                else {
                                    val containerId = item.get("Id").asString
                                    fetchPostCodes("",containerId)
                                }
                            }else{
                                // Two or more results open a pick list; each pick goes through the
                                // same Address or container decision in showBottomSheet.
                                showBottomSheet(codesList,false)
                            }
                        }
                    }catch (exp: Exception){}
                }
            }
            // Runs after every emission, including null results and swallowed exceptions, so the
            // spinner cannot stay up after a response.
            progressLayout.visibility = View.GONE
        }
    }

    // isAddressList decides what a tap does. Items from fetchAddress fill the form directly. Items
    // from fetchPostCodes either fetch an address or drill into a container, which may open
    // another sheet.
    fun showBottomSheet(codesList: JsonArray,isAddressList: Boolean){
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_postcode_search, null)

        val adapter = PostCodesAdapter(codesList, isAddressList)
        val layoutManager = LinearLayoutManager(this)

        view.listViewBtmSheet.layoutManager = layoutManager
        view.listViewBtmSheet.adapter = adapter
        // The sheet is dismissed before the next step starts, so a follow-up lookup never stacks
        // on an open sheet.
        adapter.onPostCodeClicked = {
            dialog.dismiss()
            if (isAddressList){
                processAddressData(it)
            }
            else
            if (it.get("Type").asString.equals("Address")){
                val addressId = it.get("Id").asString
                fetchAddress(addressId)
            }
            else {
                val containerId = it.get("Id").asString
                fetchPostCodes("",containerId)
            }
        }

        dialog.setContentView(view)
        dialog.show()

    }

    // code is an Id of type Address from the search results. An empty Items list does nothing
    // visible apart from hiding the progress layout.
    fun fetchAddress(code: String){
        progressLayout.visibility = View.VISIBLE
        AccountServiceRepository.getAddressList(code).observe(this){
            if (it != null && it.response != null){
                try {
                    val codesList = it.response.getAsJsonArray("Items")
                    if ( codesList.size() > 0){
                        if (codesList.get(0).asJsonObject.has("Error"))
                            Toast.makeText(this, getString(R.string.error_fetching_address), Toast.LENGTH_SHORT).show()
                        else if (codesList.size() == 1){
                            val item = codesList.get(0).asJsonObject
                            processAddressData(item)
                        }
                        else showBottomSheet(codesList,true)
                    }
                }catch (exp: Exception){}

            }
            progressLayout.visibility = View.GONE
        }

    }

    fun processAddressData(jsonObject: JsonObject){
        try {
            edtAddressLine1.setText("")
            edtAddressLine2.setText("")
            edtAddressLine3.setText("")
            edtPostCode.setText(jsonObject.get("PostalCode").asString)
            edtAddressLine1.setText(jsonObject.get("Line1").asString)
            edtAddressLine2.setText(jsonObject.get("Line2").asString)
            edtAddressLine3.setText(jsonObject.get("Line3").asString)
            edtAddressLine4.setText(jsonObject.get("City").asString)
        }catch (exp: Exception){}

    }
}
