/*
 * The activity shows the installer's accounts as rows of installation sites, filters them from a
 * search box, and starts account creation or gateway setup. On each resume it asks the server
 * whether the installer has accepted terms. Only after that does it enable account creation and
 * build the list, and a main-looper handler re-fetches accounts every 25 seconds until pause. Each
 * fetch flattens accounts into site rows and then re-applies the current search text so the filter
 * survives reloads. A companion flag, needReload, decides whether a terms check rebuilds the list,
 * and the search box and fetches keep resetting it.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.scanview.ScanDeviceFailedActivity
import com.velretec.installer.views.adapters.AccountListAdapter
import com.velretec.installer.views.fragments.BottomSheetPermissionHA
import com.velretec.installer.views.fragments.BottomSheetPermissionInstaller
import com.velretec.installer.views.fragments.BottomSheetPermissionRegular
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_home.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * When true, a successful terms check in checkTermsAccepted calls setAccountListView. It
         * is set while the search box is empty and after both terms flags are confirmed, and
         * cleared by a successful fetch.
         */
        var needReload: Boolean = true
    }

    lateinit var recyclerView: RecyclerView
    lateinit var accountListAdapter: AccountListAdapter
    lateinit var listAccounts: ArrayList<Account>
    lateinit var listSearchInstallations: ArrayList<InstallationSite>
    lateinit var listInstallations: ArrayList<InstallationSite>
    /**
     * Gates getAccountsList. It is set to true only in checkTermsAccepted and never set back to
     * false here.
     */
    var isTermsAccepted: Boolean = false
    /**
     * Taken from the launching intent, passed to the list adapter and stored as a preference
     * before account creation.
     */
    var addToDevice = false
    /**
     * Stays uninitialized when the launching intent carries no body, so readers must check
     * isInitialized first.
     */
    lateinit var encodedBody: String
    lateinit var reloadHandler : Handler

    init {
        needReload = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        try {
            // addToDevice is read before the body so it keeps its value even when the body read
            // throws.
            addToDevice = intent.getBooleanExtra("addToDevice", false)
            // getStringExtra returns null for a missing extra, and the !! then throws a
            // NullPointerException. The catch swallows it, leaving encodedBody uninitialized.
            encodedBody = intent.getStringExtra("encodedBody")!!
        } catch (e: NullPointerException) {
        }
        reloadHandler = Handler(Looper.getMainLooper())
        // Stays disabled until checkTermsAccepted sees the terms accepted.
        btnCreateAccount.isEnabled = false
        btnCreateAccount.setOnClickListener {
            // The old stored body is removed before the current flag and body, if any, are written.
            // CreateAccountActivity then only sees values from this launch.
            AppPreferences.deletSpecificStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.key_encodedBody
            )
            AppPreferences.setStandaloneInSharedPreference(
                this@HomeActivity,
                standAloneConstants.key_addToDevice,
                addToDevice.toString()
            )
            if (this::encodedBody.isInitialized) {
                AppPreferences.setStandaloneInSharedPreference(
                    this@HomeActivity,
                    standAloneConstants.key_encodedBody,
                    encodedBody
                )
            }
            val intent = Intent(this, CreateAccountActivity::class.java)
            // Request code 100 is the one onActivityResult acts on.
            startActivityForResult(intent, 100)
        }
        imgContact.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            // Clears activities above the profile screen, and finish removes this one from the
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        imglogo.setOnClickListener {
            val intent = Intent(this, LandingPageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        btnHelp.setOnClickListener {
            setHelpView()
        }
        swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reuses the same fetch as the timer, which does nothing until the
            // terms have been accepted.
            getAccountsList()
        }

        swipeRefresh.setColorSchemeColors(resources!!.getColor(R.color.colorAccent))
        setSearchView()
    }

    /**
     * Each run fetches and then reposts itself after 25000 ms, so one post from onResume starts a
     * chain that repeats every 25 s. On the first resume the immediate run usually finds
     * isTermsAccepted still false and returns early.
     */
    private val reloadSensorTask = object : Runnable {
        override fun run() {
            getAccountsList()
            reloadHandler.postDelayed(this, 25000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the terms state and the create button are re-checked whenever
        // the user returns.
        checkTermsAccepted()
        // Pairs with removeCallbacks in onPause, so no fetch runs while the screen is not in the
        // foreground.
        reloadHandler.post(reloadSensorTask)
    }

    override fun onPause() {
        super.onPause()
        reloadHandler.removeCallbacks(reloadSensorTask)
    }

    /**
     * Back goes to the landing screen with a cancelled result, and finishAffinity closes this
     * task's activities.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, LandingPageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        setResult(Activity.RESULT_CANCELED)
        finishAffinity()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Acts only on a successful return from CreateAccountActivity. It re-reads the current account
     * by id, replaces AccountData.currentAccount, and then opens one of two permission sheets.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            AccountServiceRepository.getAccount(
                this,
                AccountData.currentAccount.accountId.toString()
            ).observe(this, Observer { response ->
                if (response.response != null) {
                    val responseJson = response.response as JsonElement
                    val account = Gson().fromJson(responseJson, Account::class.java)
                    AccountData.currentAccount = account

                    // installerApproveTerms decides the sheet: true opens the HA sheet and false
                    // the regular one. A null value throws at the !!.
                    val isHaUser = AccountData.currentAccount.installerApproveTerms!!
                    if (isHaUser) {
                        openHAPermissionCheckDialog()
                    } else {
                        openRegularPermissionCheckDialog()
                    }
                }
            })
        }
    }

    /**
     * The stored username is sent as the account id. While the request is pending the button stays
     * disabled, and the progress overlay is hidden whatever code comes back.
     */
    fun checkTermsAccepted() {
        btnCreateAccount.isEnabled = false
        val accountId =
            AppPreferences.getValueFromSharedPreference(this@HomeActivity, Constants.key_username)
        AccountServiceRepository.getInstallerAccount(this@HomeActivity, accountId).observe(this,
            Observer { response ->
                if (null != response) {
                    progressLayout.visibility = View.GONE
                    if (response.code == Constants.RESPONSE_OK) {
                        AppLog.log("Terms check Account: " + response.response)
                        // A missing termsAccepted field yields null, and the !! below then throws.
                        val isTermsAccepted: Boolean? = response.response?.get("termsAccepted")?.asBoolean
                        if (isTermsAccepted!!) {
                            this@HomeActivity.isTermsAccepted = true
                            btnCreateAccount.isEnabled = true
                            // Without needReload the existing list is kept, and only the timer
                            // refreshes it.
                            if (needReload) setAccountListView()
                        } else {
                            btnCreateAccount.isEnabled = false
                            // Shown each time a resume finds the terms not yet accepted.
                            BottomSheetPermissionInstaller().show(
                                supportFragmentManager,
                                "BottomSheetPermission"
                            )
                        }

                    } else if (response.code == Constants.RESPONSE_UNAUTHORIZED) {
                        // A 401 response opens the blocking re-login dialog. Other codes only hide
                        // the progress overlay.
                        unAuthorizedAlert()
                    }
                }
            })
    }

    fun openRegularPermissionCheckDialog() {
        val bottomsheetPermission = BottomSheetPermissionRegular()
        bottomsheetPermission.show(supportFragmentManager, "BottomSheetPermissionRegular")
    }

    fun openHAPermissionCheckDialog() {
        val bottomsheetPermission = BottomSheetPermissionHA()
        bottomsheetPermission.show(supportFragmentManager, "BottomSheetPermissionHA")
    }

    /**
     * Either 200 or 201 counts as success. The follow-up check is called with true, so the regular
     * permission sheet is not looked up or updated on this path.
     */
    fun acceptTermsAndContinue() {
        AccountServiceRepository.acceptTermsAndConditions(
            this,
            AccountData.currentAccount.accountId
        )
            .observe(this, { code ->
                if ((code != null
                            && code == Constants.RESPONSE_OK) || (code != null && code == Constants.RESPONSE_CREATED)
                ) {
                    checkPermissionAcceptedForAccount(true)
                }
            })
    }

    /**
     * Fetches accounts for the current account id and looks only at the first entry. When both its
     * app and user terms are accepted, it marks the list for rebuild and opens gateway setup. An
     * empty or null list, or a failed request, does nothing.
     */
    fun checkPermissionAcceptedForAccount(isHAUser: Boolean) {
        AccountServiceRepository.getInstallerAccountsList(
            this, AccountData.currentAccount.accountId!!
        ).observe(this, Observer { response ->
            if (response.code == Constants.RESPONSE_OK) {
                val accounts = response.response as Accounts
                if (accounts.accountList != null && accounts.accountList!!.size > 0) {
                    val account = accounts.accountList!![0]
                    if (account.termsAcceptedApp!! && account.termsAcceptedUser!!) {
                        needReload = true

                        if (!isHAUser) {
                            val fragment =
                                supportFragmentManager.findFragmentByTag("BottomSheetPermissionRegular")
                            // For the regular flow the sheet is looked up by the tag it was shown
                            // with in openRegularPermissionCheckDialog. The cast expects that
                            // sheet to still be attached.
                            val bottomSheet = fragment as BottomSheetPermissionRegular
                            if (bottomSheet.isVisible) {
                                bottomSheet.permissionAccepted()
                            }
                        }

                        val intent = Intent(this, AddNewGateway::class.java)
                        // Passes false, so gateway setup is not told to use this account's
                        // address.
                        intent.putExtra("use_this_account_address", false)
                        startActivity(intent)
                    } else {
                        if (!isHAUser) {
                            val fragment =
                                supportFragmentManager.findFragmentByTag("BottomSheetPermissionRegular")
                            val bottomSheet = fragment as BottomSheetPermissionRegular
                            if (bottomSheet.isVisible) {
                                bottomSheet.permissionNotAccepted()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * The close icon appears only while the box has text. Each change sets needReload from whether
     * the box is empty and re-filters the rows.
     */
    fun setSearchView() {
        edtSerchAccounts.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        edtSerchAccounts.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                needReload = edtSerchAccounts.text.length == 0
                val imgClose = if (s != null && s.length > 0) R.drawable.ic_search_close else 0
                edtSerchAccounts.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgClose, 0)
                doSearch(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        edtSerchAccounts.onRightDrawableClicked {
            // Clearing the text fires the watcher, which restores the full list and sets
            // needReload to true.
            edtSerchAccounts.setText("")
            hideKeyboard(this@HomeActivity)
        }
    }

    fun setHelpView() {
        val bottomSheet = HelpMainFragment.newInstance("dashboard")
        bottomSheet.show(supportFragmentManager, "HelpMainFragment")
    }

    /**
     * Builds fresh, empty lists and a new adapter over them, then fetches. getAccountsList fills
     * listInstallations in place, so the list given to the adapter here is the one that gets the
     * rows.
     */
    fun setAccountListView() {
        recyclerView = rvAccountList
        var layoutManager = LinearLayoutManager(applicationContext)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        listAccounts = ArrayList()
        listInstallations = ArrayList()
        accountListAdapter = AccountListAdapter(this, listInstallations, listAccounts, addToDevice)
        recyclerView.adapter = accountListAdapter
        recyclerView.adapter = accountListAdapter
        accountListAdapter.notifyDataSetChanged()
        getAccountsList()
    }

    /**
     * Returns at once until terms are accepted. Otherwise it shows the progress overlay and
     * requests the installer's accounts.
     */
    fun getAccountsList() {
        if (!isTermsAccepted) return
        progressLayout.visibility = View.VISIBLE
        AccountServiceRepository.getInstallerAccountsList(this, "").observe(this, Observer { response ->
                if (null != response) {
                    if (response.code == Constants.RESPONSE_OK && response.response != null) {
                        val accounts = response.response as Accounts
                        if (accounts.accountList != null) {
                            // The account list is replaced with the server's list, but
                            // listInstallations below is cleared and refilled in place rather than
                            // replaced.
                            listAccounts = accounts.accountList!!
                            accountListAdapter.setAccounts(listAccounts)

                            listInstallations.clear()
                            for (account in listAccounts) {
                                if (account.installationSiteList != null && account.installationSiteList!!.size > 0) {
                                    for (installation in account.installationSiteList!!) {
                                        // Owner fields are copied onto each site so that the
                                        // adapter rows and doSearch can read the name and id from
                                        // the row itself.
                                        installation.accountId = account.accountId
                                        installation.firstName = account.firstName
                                        installation.lastName = account.lastName
                                        installation.termsAcceptedApp = account.termsAcceptedApp
                                        installation.termsAcceptedUser = account.termsAcceptedUser
                                        installation.installerApproveTerms =
                                            account.installerApproveTerms
                                        installation.emptyInstallation = false
                                        listInstallations.add(installation)
                                    }
                                } else {
                                    // An account with a null or empty site list still gets one
                                    // row, flagged pending and empty. For example, account A with
                                    // two sites and account B with none produce three rows.
                                    val pendingInstallation = InstallationSite()
                                    pendingInstallation.accountId = account.accountId
                                    pendingInstallation.firstName = account.firstName
                                    pendingInstallation.lastName = account.lastName
                                    pendingInstallation.termsAcceptedApp = account.termsAcceptedApp
                                    pendingInstallation.termsAcceptedUser = account.termsAcceptedUser
                                    pendingInstallation.installerApproveTerms =
                                        account.installerApproveTerms
                                    pendingInstallation.pendingInstallation = true
                                    pendingInstallation.emptyInstallation = true
                                    listInstallations.add(pendingInstallation)
                                }
                            }
                            accountListAdapter.notifyDataSetChanged()
                            // Cleared after a good fetch, but the setText below fires the watcher,
                            // which sets it back to whether the search box is empty.
                            needReload = false
                        }
                    } else if (response.code == Constants.RESPONSE_UNAUTHORIZED) {
                        unAuthorizedAlert()
                    }
                }
                // Setting the same text again triggers afterTextChanged, so doSearch re-filters
                // the fresh rows with the current query. This runs after every response, including
                // failures. setSelection puts the cursor back at the end, because setText moves
                // it.
                edtSerchAccounts.setText(edtSerchAccounts.text.toString())
                edtSerchAccounts.setSelection(edtSerchAccounts.text.length)
                // Ends both the pull-to-refresh spinner and the overlay shown at the start of the
                // fetch.
                swipeRefresh.isRefreshing = false
                progressLayout.visibility = View.GONE
            })
    }

    /**
     * Does nothing while there are no rows. Otherwise it builds a new list of rows where first
     * name, last name, account id or first address line contains the query, ignoring case. For
     * example, "smi" matches "Smith". An empty query matches every row with at least one of those
     * fields non-null. Reading listInstallations before setAccountListView has run throws, and the
     * catch drops that.
     */
    fun doSearch(strSearch: String) {
        try {
            if (listInstallations.size > 0) {
                listSearchInstallations = ArrayList()
                for (i in 0 until listInstallations.size) {
                    val item = listInstallations[i]
                    if (
                        (item.firstName != null
                                && item.firstName!!.contains(strSearch, ignoreCase = true)
                                    )
                        || (item.lastName != null
                                && item.lastName!!.contains(strSearch, ignoreCase = true)
                                    )
                        || (item.accountId != null
                                && item.accountId!!.contains(strSearch, ignoreCase = true)
                                    )
                        || (item.addressLine1 != null
                                && item.addressLine1!!.contains(strSearch, ignoreCase = true)
                                    )
                    ) {
                        listSearchInstallations.add(item)
                    }
                }
                // The adapter is given the filtered list, while listInstallations keeps every row
                // for the next search.
                accountListAdapter.setInstallations(listSearchInstallations)
                accountListAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the display name stored in preferences, not a value fetched from the server.
     */
    fun getUserName(): String {
        return AppPreferences.getValueFromSharedPreference(
            this@HomeActivity, Constants.key_display_name
        )
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK. That clears the stored access
     * token and then logs out.
     */
    fun unAuthorizedAlert() {
        val alert: AlertDialog.Builder =
            AlertDialog.Builder(this@HomeActivity)
        alert.setTitle(this@HomeActivity.getString(R.string.authorization_error))
        alert.setMessage(this@HomeActivity.getString(R.string.the_user_is_not_authorized_please_login_again))
        alert.setPositiveButton(
            R.string.ok
        ) { _: DialogInterface?, _: Int ->
            Utility.clearAccessToken(baseContext)
            doLogOut()
        }
        val dialog: AlertDialog = alert.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Unlike the unauthorized alert this one can be cancelled, and No only dismisses it.
     */
    fun logoutAlert() {
        val alert: AlertDialog.Builder = AlertDialog.Builder(this@HomeActivity)
        alert.setTitle(R.string.logout)
        alert.setMessage(R.string.are_you_sure_you_want_to_logout)
        alert.setPositiveButton(
            R.string.yes
        ) { _: DialogInterface?, _: Int ->
            doLogOut()
        }
        alert.setNegativeButton(
            R.string.no
        ) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
        val dialog: AlertDialog = alert.create()
        dialog.setCancelable(true)
        dialog.show()
    }

    fun doLogOut() {
        val intent = Intent(this, LoginActivity::class.java)
        // Opens the login screen with isFromResetPin set to true. finishAffinity then closes this
        // task's activities, so back does not return here.
        intent.putExtra("isFromResetPin", true)
        startActivity(intent)
        setResult(Activity.RESULT_CANCELED)
        finishAffinity()
    }

    /**
     * The touch counts as a tap on the right drawable when its x is inside the right padding,
     * which includes the drawable. For example, with width 400 and totalPaddingRight 60, x must be
     * at least 340. Every event in that strip is consumed so the field does not react to it. The
     * callback fires only on ACTION_UP.
     */
    fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
        this.setOnTouchListener { v, event ->
            var hasConsumed = false
            if (v is EditText) {
                if (event.x >= v.width - v.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    hasConsumed = true
                }
            }
            hasConsumed
        }
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.getCurrentFocus()
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // A flags value of 0 hides the keyboard without any extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Sends the stored access token as a Bearer header, together with the account id, property id
     * and encodedBody. encodedBody must have been set from the launching intent, since reading an
     * uninitialized lateinit throws.
     */
    fun getStandalone(accountId: String, propertyId: String) {
        val apiInterface = ServiceBuilder.buildService(ServerServices::class.java)
        val call =
            apiInterface.getStandaloneDevice(
                "Bearer " + AppPreferences.getValueFromSharedPreference(
                    applicationContext,
                    Constants.key_accesstoken
                ), accountId, propertyId, encodedBody
            )
        AppLog.log("\n\n\n*** getStandaloneDevice " + call.request().url)
        AppLog.log("*** getStandaloneDevice accoundId: $accountId")
        AppLog.log("*** getStandaloneDevice propertyId: $propertyId")
        AppLog.log("*** getStandaloneDevice body: $encodedBody")
        //calling the api
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                AppLog.log("*** Res code: " + response.code())
                AppLog.log("*** Res Json: " + response.body()?.toString())
                // Only a 200 response shows the toast and moves to the landing screen. Any other
                // code is logged and nothing else happens.
                if (response.code() == Constants.RESPONSE_OK) {
                    val unitId = response.body()?.get("unitId")?.asString
                    val propertyIdJson =
                        response.body()?.get("propertyId")?.asString
                    val model = response.body()?.get("model")?.asString
                    val firmwareVersion =
                        response.body()?.get("firmware")?.asString
                    val created = response.body()?.get("created")?.asString
                    val location = response.body()?.get("location")?.asString
                    val imageUploaded =
                        response.body()?.get("imageUploaded")?.asString
                    val sensorId = response.body()?.get("sensorId")?.asString
                    val sensorType =
                        response.body()?.get("sensorType")?.asString
                    val sensorGroup =
                        response.body()?.get("sensorGroup")?.asString
                    val description =
                        response.body()?.get("description")?.asString

                    Toast.makeText(
                        applicationContext, "Account added to " + accountId,
                        Toast.LENGTH_SHORT
                    ).show()
                    startActivity(
                        Intent(
                            applicationContext,
                            LandingPageActivity::class.java
                        )
                    )
                    // Finishing removes this screen, so back from the landing screen does not
                    // return here.
                    finish()

                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                // The failure screen is opened first. The toast then shows the timeout text only
                // when the error message is exactly "timeout", and a different string for any
                // other error.
                startActivity(Intent(applicationContext, ScanDeviceFailedActivity::class.java))
                if ("timeout" == t.message) {
                    Toast.makeText(
                        applicationContext, R.string.timeout,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        applicationContext, R.string.api_error_401_unauthorised,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }
}
