/*
 * Signs an installer in by checking the typed email and password, requesting an access token, then
 * loading the installer's account and routing to PIN setup, the home screen or account creation.
 * The token request and the account request are nested observers, so the account lookup starts
 * only after a successful token response has been stored. Before the token request,
 * saveUserDetails stores the typed username, which the account lookup later reads back from
 * preferences, and clears the stored app PIN when the username changes. Every exit path starts the
 * next screen, sets result 0 and calls finishAffinity.
 */
package com.velretec.installer.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.repositories.repository.LoginServiceRepository
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AppCompatActivity()
{
    // Read from the launching intent, default false; when true, closeActivity turns the stored
    // biometric flag off.
    var isFromResetPin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The if has no braces, so only the assignment on the next line depends on it.
        if (intent != null)
        isFromResetPin = intent.getBooleanExtra("isFromResetPin", false)
        btnSignIn.setOnClickListener {
           doSignIn()
        }
        btnHelp.setOnClickListener {
            setHelpView()
        }
        btnForgottenPassword.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordEmailActivity::class.java))
        }

        btnClose.setOnClickListener {
           closeActivity()
        }
        btnForgottenPassword.text = getString(R.string.forgotten_password) +"?"
        //For listener on email edit text
        setEmailView()
        //Pre-Populating the user name
        edtEmail.setText(AppPreferences.getValueFromSharedPreference(this, Constants.key_username))
        // Pressing Done on the keyboard submits exactly like the sign-in button; returning true
        // consumes that action, and any other action returns false and keeps its default handling.
        edtPassword.setOnEditorActionListener{_, actionId,_ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doSignIn()
                true
            }
            else false
        }
    }

    // When offline, shows a dialog that cannot be cancelled and whose Retry runs this method
    // again, so a new dialog appears until a connection is found. When online and both fields are
    // filled, it shows the progress layout and chains the token request into the account request.
    private fun doSignIn() {
        val context = this
        if (!Utility.isOnline(context)) {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.wifi_offline)
            builder.setTitle(getString(R.string.no_internet_connection))
            builder.setMessage(getString(R.string.you_are_not_connected_to_internet_please_check_your_connection))
            builder.setPositiveButton(getString(R.string.Retry)) { dialog, which ->
                doSignIn()
            }
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        } else {
            if (validateEntries()) {
                edtPassword.hideKeyboard()
                progressLayout.visibility = View.VISIBLE
                // Must run before the requests, because the account lookup reads the username from
                // preferences rather than from the field.
                saveUserDetails()
                LoginServiceRepository.getAuthToken(getRequestJson())
                    .observe(this, Observer { response ->
                        if (response != null) {
                            if (response.code == Constants.RESPONSE_OK) {
                                // A successful token response is expected to contain accessToken;
                                // the !! on the next line throws if it is absent.
                                val authToken = response.response?.get("accessToken")?.asString
                                AppPreferences.setValueInSharedPreference(
                                    context, Constants.key_accesstoken, authToken!!)

                                val username = AppPreferences.getValueFromSharedPreference(context,
                                Constants.key_username)
                                // Uses the username saved by saveUserDetails, which equals the
                                // typed email at this point.
                                AccountServiceRepository.getInstallerAccount(context, username)
                                    .observe(this, Observer { response ->
                                        if (response != null) {
                                            progressLayout.visibility = View.GONE
                                            if (response.code == Constants.RESPONSE_OK) {
                                                AppPreferences.setValueInSharedPreference(
                                                    context,
                                                    Constants.key_display_name,
                                                    getDisplayName(
                                                        response.response!!
                                                    )
                                                )
                                                AppPreferences.setValueInSharedPreference(context, Constants.key_email,
                                                    response.response!!["email"].asString)
                                                // A stored PIN that is empty leads to PIN setup,
                                                // which always happens right after a username
                                                // change, because saveUserDetails clears the PIN; a
                                                // null value makes the !! throw.
                                                if (AppPreferences.getValueFromSharedPreference(context,
                                                        Constants.key_apppin)?.isEmpty()!!) {
                                                    navigateToPinSetUp()
                                                } else {
                                                    navigateToHome()
                                                }
                                            } else {
                                                // Any non-OK account code is treated as an installer
                                                // without an account.
                                                navigateToCreateAccount()
                                            }
                                        }
                                    })
                            }
                            else {
                                // Any non-OK token code is reported as a wrong username or
                                // password.
                                progressLayout.visibility = View.GONE
                                Toast.makeText(
                                    this,
                                    getString(R.string.invalid_username_pwd),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        else {
                            progressLayout.visibility = View.GONE
                        }
                    })
            }
        }
    }


    // The super call finishes this screen, and closeActivity then restarts MainActivity as the
    // root of a cleared task.
    override fun onBackPressed() {
        super.onBackPressed()
        closeActivity()
    }

    // Result 0 equals RESULT_CANCELED; finishAffinity also closes the activities below this one
    // that share its affinity.
    fun closeActivity()
    {
        if (isFromResetPin)
            AppPreferences.setBooleanValueInSharedPreference(this, Constants.key_biometric_enabled, false)
        var intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        setResult(0)
        finishAffinity()
    }

    // Starts with no drawables, then shows a clear icon on the right only while the field holds
    // text; tapping that icon empties the field, which in turn removes the icon.
    fun setEmailView() {
        edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing "a" shows the icon; deleting back to an empty field passes 0, which
                // removes it.
                val iconDrawable = if (s != null && s.isNotEmpty()) R.drawable.ic_search_close else 0
                edtEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconDrawable, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        edtEmail.onRightDrawableClicked {
            edtEmail.setText("")
        }
    }
    fun setHelpView(){
        // The "login" argument is passed to the help screen.
        val helpMainFragment = HelpMainFragment.newInstance("login")
        helpMainFragment.show(supportFragmentManager, "HelpMainFragment")
    }

    // Hides the soft keyboard using the window token of the view it is called on.
    fun View.hideKeyboard() {
        val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    // Checks only for emptiness, so a field holding just spaces still passes.
    private fun validateEntries(): Boolean {
        val userName = edtEmail.text.toString()
        val password = edtPassword.text.toString()
        if(userName.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.email_or_password_can_not_be_empty), Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    // Builds {"userName": email, "password": password} from the current field text.
    private fun getRequestJson(): JsonObject {
        val jsonObject =JsonObject()
        jsonObject.addProperty("userName", edtEmail.text.toString())
        jsonObject.addProperty("password", edtPassword.text.toString())
        return jsonObject
    }

    // Joins the names with one space, e.g. firstName "Ann" and lastName "Lee" give "Ann Lee"; both
    // keys must be present, or asString is called on null and throws.
    private fun getDisplayName(jsonObject: JsonObject): String {
       return jsonObject["firstName"].asString + " " + jsonObject["lastName"].asString
    }

    private fun navigateToPinSetUp(){
        var intent = Intent(this, PinSetUpActivity::class.java)
        // Passes an empty loginPin extra to the setup screen.
        intent.putExtra("loginPin","")
        startActivity(intent)
        setResult(0)
        finishAffinity()
    }
    private fun navigateToHome(){
        startActivity(Intent(this, LandingPageActivity::class.java))
        setResult(0)
        finishAffinity()
    }
    private fun navigateToCreateAccount(){
        startActivity(Intent(this, CreateInstallerAccountActivity::class.java))
        setResult(0)
        finishAffinity()
    }

    private fun saveUserDetails(){
        if(AppPreferences.getValueFromSharedPreference(this, Constants.key_username) != edtEmail.text.toString()) {
            AppPreferences.setValueInSharedPreference(this, Constants.key_apppin, "")
            AppPreferences.setValueInSharedPreference(this, Constants.key_username, edtEmail.text.toString())
        }
    }


    // A touch counts as hitting the right drawable when its x is inside the right padding, e.g.
    // width 300 and totalPaddingRight 60 gives x >= 240. Touches in that zone are consumed for
    // every action so they do not move the cursor, but the callback fires only on ACTION_UP;
    // touches elsewhere return false and reach normal editing.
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

}
