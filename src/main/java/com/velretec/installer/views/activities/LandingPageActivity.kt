/*
 * Landing screen shown after login, with cards that open account creation, the NFC scan flow, the
 * profile screen and an external help page. Each onResume resets the shown account count to "0",
 * raises the shared needReload flag and calls checkTermsAccepted. That method asks the account
 * repository for the installer's account. If the account reports accepted terms and a reload is
 * pending, it loads the account list, registers this activity with the NFC tag controller and
 * shows the list size. If the terms are not accepted it shows a permission bottom sheet, and an
 * unauthorized response leads to a forced logout dialog.
 */
package com.velretec.installer.views.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity
import com.velretec.installer.views.fragments.BottomSheetPermissionInstaller
import com.google.gson.JsonObject

class LandingPageActivity : AppCompatActivity(), NFCTagController.NFCTagControllerListener {
    companion object {
        /**
         * Shared by every instance through the companion object. It is raised by init and by each
         * onResume, and lowered only after an account list loads successfully.
         */
        var needReload: Boolean = true
    }
    /**
     * Assigned only after a successful list response, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAccounts: ArrayList<Account>
    /**
     * Bound in onCreate, which runs before the onResume that writes to it.
     */
    lateinit var count: TextView
    /**
     * Becomes true once the server reports accepted terms, and nothing shown here sets it back to
     * false. getAccountsList does nothing while it is false.
     */
    var isTermsAccepted = false

    init {
        needReload = true
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landingpage)
        window.statusBarColor = ContextCompat.getColor(this, R.color.litewhite)
        /* Set count textview*/
        count = findViewById<View>(R.id.textView3) as TextView

        val createCard = findViewById<CardView>(R.id.cardView)
        createCard.setOnClickListener {
            // Opens HomeActivity with an empty encodedBody and addToDevice false.
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("encodedBody", "")
            intent.putExtra("addToDevice", false)
            startActivity(intent)
        }
        val scanBtn = findViewById<CardView>(R.id.scancardview)
        scanBtn.setOnClickListener { v: View? ->
            val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            // The standalone preference value is cleared before the NFC state is checked, so it is
            // gone even when scanning cannot start.
            AppPreferences.deletStandaloneValueFromSharedPreference(
                applicationContext
            )
            // Three cases: with no adapter, an information dialog is shown. With the adapter
            // turned off, the user is offered the system NFC settings. Otherwise the scan screen
            // opens with the "Data" extra set to "False".
            if (nfcAdapter == null) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(R.string.nfc_not_available_on_this_phone)
                builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.setCancelable(true)
                dialog.show()
            } else if (!nfcAdapter.isEnabled) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.enable_nfc)
                builder.setMessage(R.string.enable_nfc_to_continue)
                builder.setPositiveButton(R.string.yes) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // When the user returns from the settings screen, onResume runs the terms
                    // check again.
                    val intent_settings = Intent(Settings.ACTION_NFC_SETTINGS)
                    startActivity(intent_settings)
                }
                builder.setNegativeButton(R.string.no) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.setCancelable(true)
                dialog.show()
            } else {
                val intent = Intent(this, ScanHoldDeviceActivity::class.java)
                intent.putExtra("Data", "False")
                startActivity(intent)
            }
        }

        val contactUs = findViewById<ImageView>(R.id.imgContact)
        contactUs.setOnClickListener {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
        }

        val help_btn = findViewById<ImageView>(R.id.iv_home_help)
        help_btn.setOnClickListener {
            // The help page opens in whatever app handles ACTION_VIEW for that URI.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/howto/")
                )
            )
        }
    }

    /**
     * The tag callbacks have empty bodies, so tag events delivered to this activity after
     * checkTermsAccepted registers it as the listener have no effect here.
     */
    override fun onTagDiscovered() {

    }

    override fun onTagReadError() {

    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {

    }

    override fun onTagNotInField() {
    }

    override fun onResume() {
        super.onResume()
        // The count is reset before each check and is updated only when a list arrives, so a
        // previous total is not shown while requests run.
        count.text = "0"
        needReload = true
        checkTermsAccepted()
    }

    /**
     * Shows the progress overlay and requests the installer accounts with an empty string
     * argument, observing the LiveData with this activity as owner. On a RESPONSE_OK response
     * carrying a non-null list, it stores the list, shows its size and lowers needReload. The
     * overlay is hidden after every emission, including a null one.
     */
    fun getAccountsList() {
        if (isTermsAccepted) {
            val progressLayout = findViewById<RelativeLayout>(R.id.progressLayout)
            progressLayout.visibility = View.VISIBLE
            AccountServiceRepository.getInstallerAccountsList(this, "").observe(
                this
            ) { response ->
                if (response != null) {
                    if (response.code == Constants.RESPONSE_OK && response.response != null) {
                        if ((response.response as Accounts).accountList != null) {
                            listAccounts = (response.response as Accounts).accountList!!
                            count.text = listAccounts.size.toString()
                            needReload = false
                        }
                    } else if (response.code == Constants.RESPONSE_UNAUTHORIZED) {
                    }
                }
                val progressLayout1 = findViewById<RelativeLayout>(R.id.progressLayout)
                progressLayout1.visibility = View.GONE
            }
        }
    }

    fun checkTermsAccepted() {
        val context = this
        // The stored username selects the account whose terms flag is checked.
        val username: String = AppPreferences.getValueFromSharedPreference(
            context,
            Constants.key_username
        )
        AccountServiceRepository.getInstallerAccount(this, username).observe(
            this
        ) { response ->
            if (response != null) {
                val progressLayout1 = findViewById<RelativeLayout>(R.id.progressLayout)
                // The overlay is hidden for any non-null response, before its code is examined.
                progressLayout1.visibility = View.GONE
                if (response.code == Constants.RESPONSE_OK) {
                    AppLog.log("Terms check Account: " + response.response)
                    val termsAccepted: Boolean? =
                        if (response.response != null && (response.response as JsonObject).get(
                                "termsAccepted"
                            ) != null
                        ) (response.response as JsonObject).get("termsAccepted").asBoolean else null
                    // termsAccepted is null when the body or its "termsAccepted" field is missing,
                    // so it is treated as not accepted in that case.
                    if (termsAccepted == true) {
                        isTermsAccepted = true
                        // needReload is true after each onResume, so every resume with accepted
                        // terms refetches the list. It also resets the controller's processing
                        // state to false and makes this activity its listener.
                        if (needReload) {
                            getAccountsList()
                            NFCTagController.getInstance().setControllerProcessing((false))
                            NFCTagController.getInstance()
                                .setListener((this))
                        }
                    } else {
                        val bottomSheetPermission = BottomSheetPermissionInstaller()
                        bottomSheetPermission.show(
                            supportFragmentManager,
                            "BottomSheetPermission"
                        )
                    }
                } else if (response.code == Constants.RESPONSE_UNAUTHORIZED) {
                    unAuthorizedAlert()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which clears the access token and
     * logs out.
     */
    fun unAuthorizedAlert() {
        val unAuthorizedAlert = AlertDialog.Builder(this)
        unAuthorizedAlert.setTitle(R.string.authorization_error)
        unAuthorizedAlert.setMessage(R.string.the_user_is_not_authorized_please_login_again)
        unAuthorizedAlert.setPositiveButton(R.string.ok) { dialog, which ->
            Utility.clearAccessToken(baseContext)
            doLogOut()
        }
        val dialog1 = unAuthorizedAlert.create()
        dialog1.setCancelable(false)
        dialog1.show()
    }

    /**
     * Logs out only after the user confirms. "No" just dismisses the dialog.
     */
    fun logoutAlert() {
        val logoutAlert = AlertDialog.Builder(this)
        logoutAlert.setTitle(R.string.logout)
        logoutAlert.setMessage(R.string.are_you_sure_you_want_to_logout)
        logoutAlert.setPositiveButton(R.string.yes) { dialog, which ->
            doLogOut()
        }
        logoutAlert.setNegativeButton(R.string.no) { dialog, which -> dialog.dismiss() }
        val dialog1 = logoutAlert.create()
        dialog1.setCancelable(true)
        dialog1.show()
    }

    /**
     * Starts LoginActivity with isFromResetPin true, sets RESULT_CANCELED, then finishAffinity
     * closes this activity and the ones below it that share its affinity in the task.
     */
    fun doLogOut() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("isFromResetPin", true)
        startActivity(intent)
        setResult(Activity.RESULT_CANCELED)
        finishAffinity()
    }

    override fun onBackPressed() {
        // Back sends the user to the home screen instead of finishing this activity, so the
        // landing page stays in its task.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
}
