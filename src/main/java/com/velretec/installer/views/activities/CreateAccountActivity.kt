/*
 * An Android screen that either creates an account or, when started with the "isEdit" extra, edits
 * AccountData.currentAccount. The country and phone-prefix spinners are kept at the same index,
 * and their listeners set countryCode and selectedTelephoneCode. Those two values feed both the
 * postcode lookup and the request body. A postcode search goes through fetchPostCodes, optionally
 * a bottom sheet and fetchAddress, and ends in processAddressData filling the address fields. On
 * submit, processData resets the shared isAllValid flag, runs validateFields, then sends
 * requestJson to update or create and finishes the screen on success.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.adapters.PostCodesAdapter
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_create_account.*
import kotlinx.android.synthetic.main.bottomsheet_postcode_search.view.*

class CreateAccountActivity : AppCompatActivity() {
    // Read from the intent in onCreate; it decides both whether account is loaded and whether
    // processData calls update or create.
    var isEdit = false
    // Assigned only in edit mode; processData reads it only in the isEdit branch, so the create
    // path never touches the uninitialised property.
    lateinit var account: Account
    // Shared result of validation: the validate extension and validateFields can only set it to
    // false. processData sets it back to true before each attempt, so an earlier failed submit
    // does not fail every later one.
    var isAllValid = true
    // There is no input for this value; only processAddressData sets it, from "ProvinceName". It
    // is otherwise sent as the empty string it starts with.
    var county: String = ""

    val MobilePattern = "[0-9]{10}"
    // Index-aligned with countrySelection and countryCodeValue: position 1 is "Hungary", "+36" and
    // "HU". The spinners copy positions between each other, so all three lists must keep the same
    // order and length.
    val telephoneCode = listOf("+44","+36", "+31", "+32", "+33", "+49")

    // The defaults match index 0 of the lists, which onCreate also selects for a new account.
    var selectedTelephoneCode : String  = "+44" // default UK
    var countryCode: String = "GBR" // Default for UK

    val countrySelection = listOf(
        "United Kingdom",
        "Hungary",
        "Netherlands",
        "Belgium",
        "France",
        "Germany"
    )

    // These codes are sent as "country", passed to getPostalCodes and compared against
    // account.country in populateData.
    val countryCodeValue = listOf(
        "GBR",
        "HU",
        "NLD",
        "BEL",
        "FRA",
        "DEU"
    )


    // Both spinner adapters are set up before populateData, so its setSelection calls have items
    // to select.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)

        isEdit = intent.getBooleanExtra("isEdit", false)
        setCountrySelection()
        setMultiplePhonecode()
        if (isEdit) {
            account = AccountData.currentAccount
            populateData()
        }
        else{
            // For a new account, both spinners start at index 0, matching the "+44"/"GBR"
            // defaults.
            spinnerCountry.setSelection(0)
            spinnerPhonecodeProperty.setSelection(0)
        }


        btnCreateAccount.setOnClickListener {
            processData()
        }

        btnPostalCodeSearch.setOnClickListener {
            // The blank check uses trimmed text, but the search sends the text untrimmed, with an
            // empty container to start a fresh lookup.
            if(edtPostalCode.text.toString().trim().length == 0){
                Toast.makeText(this,getString(R.string.please_input_postal_code_for_searching),Toast.LENGTH_SHORT).show()
            }else{
                fetchPostCodes(edtPostalCode.text.toString(),"")
            }
        }

        btnClose.setOnClickListener {
            finish()
        }

        btnHelp.setOnClickListener {
            HelpMainFragment.newInstance("create_account")
                .show(supportFragmentManager, "HelpMainFragment")
        }
    }

    fun setCountrySelection() {
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, countrySelection)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCountry.adapter = adapter
        spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // For example, choosing "France" (position 4) sets countryCode to "FRA" and moves
                // the phone spinner to index 4 ("+33"). That spinner's own listener is what
                // updates selectedTelephoneCode.
                countryCode = countryCodeValue.get(position)
                // Set the selected position for the second spinner to keep both in sync
                spinnerCountry.setSelection(position)
                spinnerPhonecodeProperty.setSelection(position)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    fun setMultiplePhonecode() {
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, telephoneCode)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerPhonecodeProperty.adapter = adapter
        spinnerPhonecodeProperty.setSelection(0)
        spinnerPhonecodeProperty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                countryCode = countryCodeValue.get(position)
                // Besides populateData, this is the only place selectedTelephoneCode changes. A
                // country change therefore reaches the prefix only through this listener.
                selectedTelephoneCode = spinnerPhonecodeProperty.selectedItem.toString()
                spinnerPhonecodeProperty.setSelection(position)
                spinnerCountry.setSelection(position)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    // Fills the form from account for editing. A stored country outside the six codes matches no
    // branch, leaving countryCode "GBR", prefix "+44" and whatever the spinners already show.
    fun populateData() {
        txtTitle.text = getString(R.string.account_edit)
        btnCreateAccount.text = getString(R.string.account_update)
        edtTxtFirstName.setText(account.firstName)
        edtTxtLastName.setText(account.lastName)
        edtTxtEmail.setText(account.email)
        edtPostalCode.setText(account.postCode)
        edtPropertyName.setText(account.addressLine1)
        edtAddressLine2.setText(account.addressLine2)
        edtCity.setText(account.city)

        if (account.country == "HU") {
            spinnerCountry.setSelection(1)
            countryCode = "HU"
            selectedTelephoneCode = "+36"
            spinnerPhonecodeProperty.setSelection(1)
        }
        else if (account.country == "GBR") {
            spinnerCountry.setSelection(0)
            countryCode = "GBR"
            selectedTelephoneCode = "+44"
            spinnerPhonecodeProperty.setSelection(0)
        }
        else if (account.country == "NLD") {
            spinnerCountry.setSelection(2)
            countryCode = "NLD"
            selectedTelephoneCode = "+31"
            spinnerPhonecodeProperty.setSelection(2)
        }
        else if (account.country == "BEL") {
            spinnerCountry.setSelection(3)
            countryCode = "BEL"
            selectedTelephoneCode = "+32"
            spinnerPhonecodeProperty.setSelection(3)
        }
        else if (account.country == "FRA") {
            spinnerCountry.setSelection(4)
            countryCode = "FRA"
            selectedTelephoneCode = "+33"
            spinnerPhonecodeProperty.setSelection(4)
        }
        else if (account.country == "DEU") {
            spinnerCountry.setSelection(5)
            countryCode = "DEU"
            selectedTelephoneCode = "+49"
            spinnerPhonecodeProperty.setSelection(5)
        }

        // If the number contains the current prefix anywhere, its first three characters are
        // dropped; every listed prefix is three characters long. For example, "+36301234567" is
        // shown as "301234567". Otherwise the stored value is shown as it is.
        val phoneOnboarding : String? = account.telephone
        if (phoneOnboarding != null && phoneOnboarding.contains(selectedTelephoneCode)) {
            edtTxtTelephone.setText(phoneOnboarding.drop(3))
        } else {
            edtTxtTelephone.setText(account.telephone)
        }
    }

    // Returns true for a non-empty value, which is what validate treats as passing.
    fun isEmpty(value: String) = value.isNotEmpty()

    // Runs only when every field passes. The progress overlay stays visible until the repository's
    // LiveData emits, and it is hidden after either outcome.
    private fun processData() {
        isAllValid = true

        if (validateFields()) {
            progressLayout.visibility = View.VISIBLE
            if (isEdit) {
                // The update stream emits a bare status code. On success, HomeActivity.needReload
                // is set before the screen closes, and a failure keeps the user on the form.
                AccountServiceRepository.updateAccount(this, account.accountId!!, requestJson)
                    .observe(this) {
                        if (it == Constants.RESPONSE_CREATED || it == Constants.RESPONSE_OK) {
                            Toast.makeText(
                                this,
                                getString(R.string.account_update_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            HomeActivity.needReload = true
                            finish()
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.account_update_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        progressLayout.visibility = View.GONE
                    }
            } else {
                // The create stream emits an object carrying a code. A null emission shows no
                // toast but still hides the progress overlay.
                AccountServiceRepository.createAccount(this, requestJson).observe(this) {
                    if (it != null) {
                        if (it.code == Constants.RESPONSE_CREATED || it.code == Constants.RESPONSE_OK) {
                            Toast.makeText(
                                this,
                                getString(R.string.account_create_success),
                                Toast.LENGTH_SHORT
                            ).show()
                            // The caller receives RESULT_OK with an empty Intent; the created
                            // account is not passed back.
                            setResult(RESULT_OK, Intent())
                            finish()
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.account_create_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    progressLayout.visibility = View.GONE
                }
            }
        }
    }

    // Every check runs without returning early, so all failing fields show their error at once.
    // With "+36", "+31", "+32" or "+33" the number must be exactly 9 characters. With any other
    // prefix ("+44", "+49") it must pass Utility.isValidTelephone and be exactly 10 characters;
    // for example, "+44" with "7911123456" passes the length rule.
    private fun validateFields(): Boolean {
        edtTxtFirstName.validate { isEmpty(it) }
        edtTxtLastName.validate { isEmpty(it) }
        edtPostalCode.validate { isEmpty(it) }
        edtPropertyName.validate { isEmpty(it) }
        edtTxtEmail.validate { isEmpty(it) }
        edtTxtTelephone.validate { isEmpty(it) }
        if( selectedTelephoneCode == "+36" || selectedTelephoneCode == "+31" || selectedTelephoneCode == "+32" || selectedTelephoneCode == "+33") {
            if(edtTxtTelephone.text.toString().length != 9){
                edtTxtTelephone.error = getString(R.string.invalid_phone_number)
                isAllValid = false
            }
        }else{
            if (! Utility.isValidTelephone(edtTxtTelephone.text.toString()))
            {
                edtTxtTelephone.error = getString(R.string.invalid_phone_number)
                isAllValid = false
            }else if(edtTxtTelephone.text.toString().length != 10){
                edtTxtTelephone.error = getString(R.string.invalid_phone_number)
                isAllValid = false
            }
        }
        if (!Utility.isValidEmail(edtTxtEmail.text.toString())) {
            edtTxtEmail.error = getString(R.string.invalid_email)
            isAllValid = false
        }
        return isAllValid
    }

    // Declared as a member extension so that it can clear the activity's isAllValid. A passing
    // field has its earlier error removed.
    fun EditText.validate(validator: (String) -> Boolean) {
        if (validator(this.text.toString())) {
            this.error = null
        } else {
            this.error = this.context.getString(R.string.can_not_empty)
            isAllValid = false
        }
    }

    // Rebuilt from the current field values on every access, so it reflects the form as it is at
    // submit time. The telephone is the prefix joined to the typed digits: "+31" and "612345678"
    // give "+31612345678".
    private val requestJson: JsonObject
        get() {
            return JsonObject().apply {
                addProperty("email", edtTxtEmail.text.toString())
                addProperty("firstName", edtTxtFirstName.text.toString())
                addProperty("lastName", edtTxtLastName.text.toString())
                addProperty("telephone", selectedTelephoneCode + edtTxtTelephone.text)
                addProperty("addressLine1", edtPropertyName.text.toString())
                addProperty("addressLine2", edtAddressLine2.text.toString())
                addProperty("city", edtCity.text.toString())
                addProperty("county", county)
                addProperty("postCode", edtPostalCode.text.toString())
                // The country code from countryCodeValue, e.g. "NLD".
                addProperty("country", countryCode)
            }
        }

    // When nothing has focus, a new View stands in for the focused one so that a window token can
    // still be requested.
    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    // Called first with the typed postcode and an empty container, then recursively with an empty
    // postcode and an item's Id to descend into a container. Each response's "Items" array is
    // read: an "Error" key on the first item shows a toast, and a single item is followed
    // automatically. A single "Address" item goes to fetchAddress, and any other single item leads
    // to another search inside it. Several items are offered in a bottom sheet. An empty array
    // makes get(0) throw, and the catch silently ignores it.
    fun fetchPostCodes(postcode: String, container: String){
        hideKeyboard(this)
        progressLayout.visibility = View.VISIBLE
        AccountServiceRepository.getPostalCodes(postcode, container, countryCode).observe(this) { response ->
            response?.let {
                if (it.response!= null) {
                    try {
                        val codesList = it.response!!.getAsJsonArray("Items")
                        val firstItem = codesList.get(0)
                        val obj = firstItem.asJsonObject
                        if (obj.has("Error")) {
                            Toast.makeText(this, getString(R.string.error_fetching_address),Toast.LENGTH_SHORT ).show()
                        } else if (codesList.size() == 1) {
                            val addressObj = codesList.get(0).asJsonObject
                            if ("Address".equals(addressObj.get("Type").asString)) {
                                val id = addressObj.get("Id").asString
                                fetchAddress(id)
                            } else {
                                val id = addressObj.get("Id").asString
                                fetchPostCodes("", id)
                            }
                        }else{
                            showBottomSheet(codesList, false)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            // Runs for every emission, including null ones and those whose parsing failed, so the
            // overlay never stays up after a response.
            progressLayout.visibility = View.GONE
        }
    }

    // isAddressList chooses what a tap does: fill the form from an address, or continue the search
    // the same way fetchPostCodes does for a single item. The dialog is dismissed before either
    // path runs.
    fun showBottomSheet(codesList: JsonArray, isAddressList:Boolean){
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_postcode_search, null)
        val pcodeSearchAdapter = PostCodesAdapter(codesList, isAddressList)
        val layoutManager = LinearLayoutManager(this)
        view.listViewBtmSheet.layoutManager = layoutManager
        view.listViewBtmSheet.adapter = pcodeSearchAdapter
        pcodeSearchAdapter.onPostCodeClicked = { obj ->
            dialog.dismiss()
            if(isAddressList){
                processAddressData(obj)
            }else{
                if ("Address".equals(obj.get("Type").asString)) {
                    val id = obj.get("Id").asString
                    fetchAddress(id)
                } else {
                    val id = obj.get("Id").asString
                    fetchPostCodes("", id)
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    // Unlike fetchPostCodes, this checks for an empty list before reading the first item. One
    // result fills the form directly; several open the bottom sheet in address mode.
    fun fetchAddress(code: String){
        progressLayout.visibility = View.VISIBLE
        AccountServiceRepository.getAddressList(code).observe(this) { response ->
            response?.let {
                if (it.response != null) {
                    try {
                        val addrssCodesList = it.response!!.getAsJsonArray("Items")
                        if (addrssCodesList.size() > 0) {
                            val addressItem = addrssCodesList.get(0)
                            val obj = addressItem.asJsonObject
                            if (obj.has("Error")) {
                                Toast.makeText(this, getString(R.string.error_in_fetching_address_data),Toast.LENGTH_SHORT ).show()
                            }else if(addrssCodesList.size() == 1){
                                processAddressData(addressItem.asJsonObject)
                            }else{
                                showBottomSheet(addrssCodesList, true)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            progressLayout.visibility = View.GONE
        }
    }

    // Fields are set in order, starting with county. Gson returns null for a missing key, so a
    // missing or null key makes asString throw; the catch then keeps the fields set so far and
    // leaves the rest unchanged.
    fun processAddressData(obj: JsonObject){
        try{
            county = obj.get("ProvinceName").asString
            edtPostalCode.setText(obj.get("PostalCode").asString)
            edtPropertyName.setText(obj.get("Line1").asString)
            edtAddressLine2.setText(obj.get("Line2").asString)
            edtCity.setText(obj.get("City").asString)
        }catch (e: Exception){

        }
    }
}
