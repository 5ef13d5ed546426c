/*
 * Requests a password-reset email for the address the user types. resetPassword checks the address
 * with Utility.isValidEmail, hides the keyboard and shows the progress overlay. It then sends the
 * address, with the JSON from getRequest, through LoginServiceRepository and observes the returned
 * LiveData. A result equal to Constants.RESPONSE_OK confirms and closes the screen. Any other
 * result shows an error and clears the overlay, so the user can try again.
 */
package com.velretec.installer.views.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.velretec.installer.R
import com.velretec.installer.repositories.repository.LoginServiceRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Environment
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

class ForgetPasswordEmailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password_email)

        findViewById<ImageView>(R.id.btnClose).setOnClickListener{
            finish()
        }
        findViewById<ImageView>(R.id.btnResetPassword).setOnClickListener{

            resetPassword()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener{
           setHelpView()
        }
    }

    private fun resetPassword(){
        // Invalid input returns before any network call or overlay change.
        if(!Utility.isValidEmail(findViewById<EditText>(R.id.edtEmail).text.toString())){
            Toast.makeText(this, getString(R.string.enter_valid_email_address), Toast.LENGTH_SHORT).show()
            return
        }
        findViewById<EditText>(R.id.edtEmail).hideKeyboard()
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        val resetPasswordResponse = LoginServiceRepository.resetPassword(findViewById<EditText>(R.id.edtEmail).text.toString(), getRequest())
        // This activity is the lifecycle owner, so results arrive only while it is started, and
        // the observer is removed when it is destroyed.
        resetPasswordResponse.observe(this, Observer {
            if(it == Constants.RESPONSE_OK){
                Toast.makeText(this, getString(R.string.an_email_has_been_sent_to_you_with_a_link_to_reset_your_password), Toast.LENGTH_SHORT).show()
                finish()
            }else{
                Toast.makeText(this, getString(R.string.error_in_sending_reset_password_link), Toast.LENGTH_SHORT).show()
                findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
            }
        })
    }

    /**
     * Builds the body sent with the reset request. The callback URL comes from Environment for
     * this context, while the culture code and client id are fixed strings.
     */
    private fun getRequest(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("callbackUrl",Environment.getPasswordCallbackrUrl(this))
        jsonObject.addProperty("cultureCode", "en-GB")
        jsonObject.addProperty("clientId", "YOUR_CLIENT_ID")
        return jsonObject
    }

    fun setHelpView(){
        val helpFragment = HelpMainFragment.newInstance("login")
        helpFragment.show(supportFragmentManager, "HelpMainFragment")
    }

    /**
     * Declared inside the activity, so this extension can only be called here. Flag 0 hides the
     * soft keyboard without extra conditions.
     */
    fun View.hideKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}
