/*
 * Runs the installer sign-up screen: it collects company, name, country and address input, checks
 * the five required fields, and sends a JSON request through
 * AccountServiceRepository.createInstallerAccount. After a created response it opens PIN setup
 * when no app pin is stored, or the home screen otherwise. Address lookup runs in a loop:
 * fetchPostCodes and the bottom sheet drill down through container ids until fetchAddress yields
 * one address, which processAddressData copies into the form. The spinner writes countryCode and
 * cultureName, which both the request body and postcode searches read. isAllValid is shared
 * between processData and validate, so it must be reset before each validation pass.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.adapters.PostCodesAdapter
import com.velretec.installer.views.fragments.HelpAccountFragment
import com.velretec.installer.views.fragments.HelpGetInTouchSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Looks up every view with findViewById at the moment it is used, so no view references are
 * cached. Lookups live in onCreate, the validators, the observers and the address fill.
 */
class CreateInstallerAccountActivity : AppCompatActivity() {

    /**
     * Only validate ever clears this flag, so it stays false until processData sets it back to
     * true before validating.
     */
    var isAllValid: Boolean = true

    /**
     * The default matches index 0 of countryCodeValue, so the request and postcode search use GBR
     * until the user picks another country.
     */
    var countryCode = "GBR"

    /**
     * countrySelection, countryCodeValue and cultureNameValue are parallel lists indexed by
     * spinner position. They must keep the same length and order, or a selection reads the wrong
     * code or goes out of range.
     */
    val countrySelection: List<String> = listOf("United Kingdom", "Hungary", "Netherlands","Belgium","France","Germany")

    val countryCodeValue: List<String> = listOf("GBR", "HU", "NLD", "BEL", "FRA" , "DEU")

    val cultureNameValue: List<String> = listOf("en-GB", "hu-HU", "nl-NL", "nl-BE", "fr-FR" , "de-DE")

    /**
     * The default matches index 0 of cultureNameValue. For example, selecting position 3 (Belgium)
     * sets this to "nl-BE" and countryCode to "BEL".
     */
    var cultureName = "en-GB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installer_create_account)

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpAccountFragment().show(supportFragmentManager, "HelpAccountFragment")
        }

        // The Next button is shown only while the toggle is checked, so processData cannot be
        // reached until it is on. INVISIBLE keeps the button's layout space, so the screen does
        // not shift.
        findViewById<ToggleButton>(R.id.toggleButton).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                findViewById<ImageView>(R.id.btnNext).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.btnNext).visibility = View.INVISIBLE
            }
        }

        findViewById<ImageView>(R.id.btnNext).setOnClickListener {
            processData()
        }

        findViewById<ImageView>(R.id.btnPostCodeSearch).setOnClickListener {
             // The emptiness check trims the input, but the untrimmed text is passed on. An empty
             // container starts a fresh search rather than drilling into a result.
             if(findViewById<EditText>(R.id.edtPostCode).text.toString().trim().isEmpty()){
                    Toast.makeText(this, getString(R.string.prompt_enter_postal_code), Toast.LENGTH_SHORT).show()
                } else {
                    fetchPostCodes(findViewById<EditText>(R.id.edtPostCode).text.toString(), "")
                }
        }

        Utility.setUnderLineText(findViewById<TextView>(R.id.txtTerms),"Permissions")
        Utility.setUnderLineText(findViewById<TextView>(R.id.txtTerms),"Terms & Conditions")
        findViewById<TextView>(R.id.txtTerms).setOnClickListener {
            startActivity(Intent(this,PrivacyPolicyActivity::class.java))
        }

        findViewById<EditText>(R.id.edtCompanyName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // All five watchers share this pattern. An edit first resets the label and box to the
            // normal look. The error banner hides only when all five required fields hold text,
            // because isEmpty returns true for non-empty strings.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.company_name).setTextColor(resources.getColor(R.color.grey))
                findViewById<EditText>(R.id.edtCompanyName).setBackgroundResource(R.drawable.rounded_edittext)
                if(isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())
                    && isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())){
                    findViewById<LinearLayout>(R.id.error_msg).visibility = View.GONE
                }
                // count is the number of characters just inserted, so any edit that only deletes
                // text turns the field red. For example, deleting one letter of "Acme" marks it
                // red even though "Acm" remains.
                if(count == 0) {
                    findViewById<TextView>(R.id.company_name).setTextColor(resources.getColor(R.color.red))
                    findViewById<EditText>(R.id.edtCompanyName).setBackgroundResource(R.drawable.rounded_edittext_red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<EditText>(R.id.edtFirstName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.first_name).setTextColor(resources.getColor(R.color.grey))
                findViewById<EditText>(R.id.edtFirstName).setBackgroundResource(R.drawable.rounded_edittext)
                if(isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())
                    && isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())){
                    findViewById<LinearLayout>(R.id.error_msg).visibility = View.GONE
                }
                if(count == 0) {
                    findViewById<TextView>(R.id.first_name).setTextColor(resources.getColor(R.color.red))
                    findViewById<EditText>(R.id.edtFirstName).setBackgroundResource(R.drawable.rounded_edittext_red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<EditText>(R.id.edtLastName).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.last_name).setTextColor(resources.getColor(R.color.grey))
                findViewById<EditText>(R.id.edtLastName).setBackgroundResource(R.drawable.rounded_edittext)
                if(isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())
                    && isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())){
                    findViewById<LinearLayout>(R.id.error_msg).visibility = View.GONE
                }
                if(count == 0) {
                    findViewById<TextView>(R.id.last_name).setTextColor(resources.getColor(R.color.red))
                    findViewById<EditText>(R.id.edtLastName).setBackgroundResource(R.drawable.rounded_edittext_red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<EditText>(R.id.edtPostCode).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.postcode).setTextColor(resources.getColor(R.color.grey))
                findViewById<EditText>(R.id.edtPostCode).setBackgroundResource(R.drawable.rounded_edittext)
                if(isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())
                    && isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())){
                    findViewById<LinearLayout>(R.id.error_msg).visibility = View.GONE
                }
                if(count == 0) {
                    findViewById<TextView>(R.id.postcode).setTextColor(resources.getColor(R.color.red))
                    findViewById<EditText>(R.id.edtPostCode).setBackgroundResource(R.drawable.rounded_edittext_red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        findViewById<EditText>(R.id.edtAddressLine1).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.address_line_1).setTextColor(resources.getColor(R.color.grey))
                findViewById<EditText>(R.id.edtAddressLine1).setBackgroundResource(R.drawable.rounded_edittext)
                if(isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())
                    && isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString()) && isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())){
                    findViewById<LinearLayout>(R.id.error_msg).visibility = View.GONE
                }
                if(count == 0) {
                    findViewById<TextView>(R.id.address_line_1).setTextColor(resources.getColor(R.color.red))
                    findViewById<EditText>(R.id.edtAddressLine1).setBackgroundResource(R.drawable.rounded_edittext_red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        setCountrySelection()
    }

    /**
     * Binds the country names to the spinner. The listener copies the matching code and culture
     * into the fields read by getRequestJson and fetchPostCodes.
     */
    fun setCountrySelection() {

        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, countrySelection)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.spinnerCountry).adapter = spinnerArrayAdapter
        findViewById<Spinner>(R.id.spinnerCountry).setSelection(0)
        findViewById<Spinner>(R.id.spinnerCountry).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes both parallel lists, so an adapter entry without a matching
                // code or culture would throw here.
                cultureName = cultureNameValue[position]
                countryCode = countryCodeValue[position]
                findViewById<Spinner>(R.id.spinnerCountry).setSelection(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    // Returns true when the text is NOT empty (i.e. the field is filled in)
    fun isEmpty(s: String): Boolean {
        return s.isNotEmpty()
    }

    private fun processData() {
        // Must come before validateFields: validate only ever sets the flag to false, so without
        // this reset one failed attempt would block every later submit.
        isAllValid = true
        if (validateFields()) {

            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
            // The progress layout stays visible until the repository's LiveData emits. A null
            // emission shows no message but still hides the overlay.
            AccountServiceRepository.createInstallerAccount(this, getRequestJson()).observe(this, Observer {
                if(it != null) {
                    if (it.code == Constants.RESPONSE_CREATED) {
                        Toast.makeText(
                            this,
                            getString(R.string.create_installer_success),
                            Toast.LENGTH_SHORT
                        ).show()
                        val pin = AppPreferences.getValueFromSharedPreference(
                            this@CreateInstallerAccountActivity,
                            Constants.key_apppin
                        )
                        // The stored pin decides the next screen. An empty value sends the user to
                        // PIN setup, and anything else goes straight to home. Both routes finish
                        // this activity.
                        if (pin.isEmpty()) {
                            navigateToPinSetUp()
                        } else {
                            navigateToHome()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.create_installer_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
            })

        } else {
            // Runs only on failure. It shows the banner and paints each empty required field red,
            // using the inverted isEmpty, so !isEmpty means the field has no text.
            findViewById<LinearLayout>(R.id.error_msg).visibility = View.VISIBLE
            if(!isEmpty(findViewById<EditText>(R.id.edtCompanyName).text.toString())){
                findViewById<TextView>(R.id.company_name).setTextColor(resources.getColor(R.color.red))
                findViewById<EditText>(R.id.edtCompanyName).setBackgroundResource(R.drawable.rounded_edittext_red)
            }
            if(!isEmpty(findViewById<EditText>(R.id.edtFirstName).text.toString())){
                findViewById<TextView>(R.id.first_name).setTextColor(resources.getColor(R.color.red))
                findViewById<EditText>(R.id.edtFirstName).setBackgroundResource(R.drawable.rounded_edittext_red)
            }
            if(!isEmpty(findViewById<EditText>(R.id.edtLastName).text.toString())) {
                findViewById<TextView>(R.id.last_name).setTextColor(resources.getColor(R.color.red))
                findViewById<EditText>(R.id.edtLastName).setBackgroundResource(R.drawable.rounded_edittext_red)
            }
            if(!isEmpty(findViewById<EditText>(R.id.edtPostCode).text.toString())) {
                findViewById<TextView>(R.id.postcode).setTextColor(resources.getColor(R.color.red))
                findViewById<EditText>(R.id.edtPostCode).setBackgroundResource(R.drawable.rounded_edittext_red)
            }
            if(!isEmpty(findViewById<EditText>(R.id.edtAddressLine1).text.toString())) {
                findViewById<TextView>(R.id.address_line_1).setTextColor(resources.getColor(R.color.red))
                findViewById<EditText>(R.id.edtAddressLine1).setBackgroundResource(R.drawable.rounded_edittext_red)
            }
        }
    }

    /**
     * Each of the five calls runs unconditionally, not short-circuited, so every empty field gets
     * its inline error in one pass. Whitespace-only text counts as filled here because nothing is
     * trimmed.
     */
    private fun validateFields(): Boolean {
        validate(findViewById<EditText>(R.id.edtCompanyName)) { s -> s.isNotEmpty() }
        validate(findViewById<EditText>(R.id.edtFirstName)) { s -> s.isNotEmpty() }
        validate(findViewById<EditText>(R.id.edtLastName)) { s -> s.isNotEmpty() }
        validate(findViewById<EditText>(R.id.edtPostCode)) { s -> s.isNotEmpty() }
        validate(findViewById<EditText>(R.id.edtAddressLine1)) { s -> s.isNotEmpty() }
        return isAllValid
    }

    /**
     * Success clears the inline error. Failure sets it and drops the shared isAllValid flag, which
     * is how validateFields learns the overall result.
     */
    fun validate(target: EditText, validator: (String) -> Boolean) {
        if (validator(target.text.toString())) {
            target.error = null
        } else {
            target.error = target.context.getString(R.string.can_not_empty)
            isAllValid = false
        }
    }

    private fun getRequestJson(): JsonObject {
        val jsonObject = JsonObject()
        val userName = AppPreferences.getValueFromSharedPreference(this, Constants.key_username)
        jsonObject.addProperty("userName", userName)
        jsonObject.addProperty("email", userName)
        jsonObject.addProperty("firstName", findViewById<EditText>(R.id.edtFirstName).text.toString())
        jsonObject.addProperty("lastName", findViewById<EditText>(R.id.edtLastName).text.toString())
        jsonObject.addProperty("companyName", findViewById<EditText>(R.id.edtCompanyName).text.toString())
        jsonObject.addProperty("cultureName", cultureName)
        jsonObject.addProperty("address1", findViewById<EditText>(R.id.edtAddressLine1).text.toString())
        jsonObject.addProperty("address2", findViewById<EditText>(R.id.edtAddressLine2).text.toString())
        jsonObject.addProperty("address3", findViewById<EditText>(R.id.edtAddressLine3).text.toString())
        jsonObject.addProperty("address4", findViewById<EditText>(R.id.edtAddressLine4).text.toString())
        jsonObject.addProperty("postcode", findViewById<EditText>(R.id.edtPostCode).text.toString())
        jsonObject.addProperty("countryCode", countryCode)
        return jsonObject
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // A flag of 0 passes no extra hide conditions. The temporary View's token is what lets
        // this call run when nothing has focus.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Starts HelpDetailsActivity with the title as the "title" extra rather than showing a dialog.
     */
    fun showDetailsBottomSheet(title: String) {
        val intent = Intent(this@CreateInstallerAccountActivity, HelpDetailsActivity::class.java)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    fun showGetInTouchBottomSheet() {
        val materialDialog = HelpGetInTouchSheet()
        materialDialog.show(supportFragmentManager, "HelpGetInTouchSheet")
    }

    /**
     * Passes an empty "loginPin" extra. finish() removes this screen, so Back from PIN setup does
     * not return to the sign-up form.
     */
    fun navigateToPinSetUp() {
        val intent = Intent(this@CreateInstallerAccountActivity, PinSetUpActivity::class.java)
        intent.putExtra("loginPin", "")
        startActivity(intent)
        finish()
    }

    /**
     * finish() keeps the sign-up form out of the back stack once the account exists.
     */
    fun navigateToHome() {
        startActivity(Intent(this@CreateInstallerAccountActivity, HomeActivity::class.java))
        finish()
    }

    /**
     * Each call either searches by postcode, with an empty container, or by container id, with an
     * empty postcode. The first item decides the branch: an Error key shows a toast, and a single
     * item is followed automatically.
     */
    fun fetchPostCodes(postcode: String, container: String) {
        hideKeyboard(this)
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        // countryCode follows the spinner, so changing the country after a search only affects the
        // next search.
        AccountServiceRepository.getPostalCodes(postcode, container, countryCode).observe(this, Observer {
            if(it != null && it.response != null) {
                // If Items is missing or empty, items[0] throws. The catch swallows it, so the
                // user sees no message and only the overlay is hidden.
                try {
                    val items: JsonArray = it.response.getAsJsonArray("Items")
                    if(items[0].asJsonObject.has("Error")){
                        Toast.makeText(
                            this,
                            getString(R.string.error_fetching_address),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if(items.size() == 1) {
                        val item =  items[0].asJsonObject
                        // A lone Address item goes to fetchAddress. Any other type is treated as a
                        // container and searched again with its Id. This can repeat until an
                        // address or several choices are returned.
                        if("Address" == item.get("Type").asString) {
                            fetchAddress(item.get("Id").asString)
                        } else {
                            fetchPostCodes("", item.get("Id").asString)
                        }
                    } else {
                        // Several results open a picker in container mode (isAddressList false),
                        // whose click handler repeats the same Address or container branching.
                        showBottomSheet(items, false)
                    }
                }catch (e:Exception){
                    //Nothing to do
                }
            }
            // Sits outside the try block, so the overlay hides even when parsing fails. Nested
            // fetches show it again themselves.
            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
        })
    }


    /**
     * One sheet serves both stages. isAddressList picks whether a tapped item fills the form or
     * continues the drill-down. The sheet is dismissed before acting, so a follow-up fetch can
     * open a fresh one.
     */
    fun showBottomSheet(codesList: JsonArray, isAddressList: Boolean) {
        val bottomSheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_postcode_search, null)
        val postCodesAdapter = PostCodesAdapter(codesList, isAddressList)
        val layoutManager = LinearLayoutManager(this)
        view.findViewById<RecyclerView>(R.id.listViewBtmSheet).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.listViewBtmSheet).adapter = postCodesAdapter

        postCodesAdapter.onPostCodeClicked = {
            bottomSheet.dismiss()
            if(isAddressList) {
                processAddressData(it)
            } else {
                // Mirrors the single-result branching in fetchPostCodes. A tapped non-Address
                // entry starts a new container search using its Id.
                if("Address" == it.get("Type").asString){
                    fetchAddress(it.get("Id").asString)
                }else {
                    fetchPostCodes("",it.get("Id").asString)
                }
            }
        }
        bottomSheet.setContentView(view)
        bottomSheet.show()
    }

    /**
     * Looks up full address details for an id. A single result fills the form directly, and
     * several open the picker in address mode.
     */
    fun fetchAddress(code: String) {
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        AccountServiceRepository.getAddressList(code).observe(this, Observer {
            if(it != null && it.response != null) {
                try {
                    val items: JsonArray = it.response.getAsJsonArray("Items")
                    // Unlike fetchPostCodes, this checks for an empty Items array first, so an
                    // empty result silently does nothing apart from hiding the overlay.
                    if(items.size()>0){
                        if(items[0].asJsonObject.has("Error")){
                            Toast.makeText(
                                this,
                                getString(R.string.error_fetching_address),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if(items.size() == 1) {
                            val item =  items[0].asJsonObject
                            processAddressData(item)
                        } else {
                            showBottomSheet(items, true)
                        }
                    }
                }catch (e:Exception){
                    //Nothing to do
                }
            }
            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
        })
    }

    /**
     * Each setText fires that field's TextWatcher, resetting its colour. If a returned value is
     * empty, the watcher sees count 0 and paints the field red.
     */
    fun processAddressData(jsonObject : JsonObject){
        try{
            // Keys are read in order, so a missing key makes get return null and asString throw.
            // The catch then stops the fill, and earlier fields keep their new text while later
            // ones stay unchanged.
            findViewById<EditText>(R.id.edtPostCode).setText(jsonObject.get("PostalCode").asString)
            findViewById<EditText>(R.id.edtAddressLine1).setText(jsonObject.get("Line1").asString)
            findViewById<EditText>(R.id.edtAddressLine1).error = null
            findViewById<EditText>(R.id.edtAddressLine2).setText(jsonObject.get("Line2").asString)
            findViewById<EditText>(R.id.edtAddressLine3).setText(jsonObject.get("Line3").asString)
            // The fourth address line receives the City value, not a Line4 key.
            findViewById<EditText>(R.id.edtAddressLine4).setText(jsonObject.get("City").asString)
        }catch (e :Exception){
            //Nothing to do
        }
    }
}
