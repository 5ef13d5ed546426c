/*
 * Lets an installer ask for account deletion by email. On creation it requests the installer's
 * account record and shows the stored email with the returned address lines. A confirmed tap on
 * the delete button opens an email chooser with a prefilled deletion request. The address fields
 * are set by the account response handler and then read by the message builder, so a request sent
 * before that response has arrived carries empty address lines. The close icon only finishes the
 * activity.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.repository.AccountServiceRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants

class Delete_account : AppCompatActivity() {
    /**
     * Read from the preference under Constants.key_email; it heads the on-screen address text and
     * appears as "User Name" in the message body.
     */
    var email =""
    /**
     * address through address4 start empty and take the response fields address1, address2,
     * address3 and postcode; each stays empty when its field is missing or JSON null.
     */
    var address =""
    var address2 =""
    var address3 =""
    var address4 =""
    var userName =""




    var account: Account? = null
    /**
     * Nullable because it is bound only in onCreate; getInstallerAccount writes it through a safe
     * call.
     */
    var txtaddress: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)

       val btnDelete : Button = findViewById(R.id.btndelete)
        val btncancel : ImageView = findViewById(R.id.btnClose)
        txtaddress = findViewById(R.id.address)
        // The request starts before email is assigned on the next line, yet its response handler
        // puts email at the head of the displayed text.
        getInstallerAccount()
        email = AppPreferences.getValueFromSharedPreference(this@Delete_account, Constants.key_email).toString()


        userName = AppPreferences.getValueFromSharedPreference(this@Delete_account,Constants.key_username).toString()

        // Nothing is sent on the first tap; only the positive button builds the email, and each
        // button dismisses the dialog.
        btnDelete.setOnClickListener {
            val builder = AlertDialog.Builder(this@Delete_account)
            builder.setTitle("Are you sure you want to delete the account")
            builder.setPositiveButton(R.string.yes) { dialog, which ->
                // Perform action on yes click
                attachImageToEmail()
                dialog.dismiss()


            }
            builder.setNegativeButton(R.string.no) { dialog, which ->
                // Perform action for no click
                dialog.dismiss()
            }

            // Create the AlertDialog
            val dialog: AlertDialog = builder.create()


            // Set other dialog properties
            dialog.setCancelable(true)

            // Display the AlertDialog on the screen
            dialog.show()
        }

        btncancel.setOnClickListener{
            finish()
        }


    }



    /**
     * Shows the progress overlay, asks the repository for the account of the stored username, and
     * observes the result with this activity as lifecycle owner. A null response leaves the
     * overlay showing; a non-OK code hides it and leaves the address text unchanged.
     */
    fun getInstallerAccount() {
        val rlProgress = findViewById<RelativeLayout>(R.id.progressLayout)
        rlProgress.visibility = View.VISIBLE
        val user = AppPreferences.getValueFromSharedPreference(this, Constants.key_username)
        val data = AccountServiceRepository.getInstallerAccount(
            this@Delete_account,
            user.toString()
        )
        data.observe(this) { response: JsonResponse? ->
            if (response != null) {
                rlProgress.visibility = View.GONE
                if (response.code == Constants.RESPONSE_OK) {
                    val responseObject = response.response
                    AppLog.log("Installer Account: $responseObject")
                    // Missing or JSON-null fields become empty strings
                    address = responseObject?.get("address1")?.takeIf { !it.isJsonNull }?.asString ?: ""
                    address2 =
                        responseObject?.get("address2")?.takeIf { !it.isJsonNull }?.asString ?: ""
                    address3 = responseObject?.get("address3")?.takeIf { !it.isJsonNull }?.asString ?: ""
                    address4 = responseObject?.get("postcode")?.takeIf { !it.isJsonNull }?.asString ?: ""


                    // Joins email and the address lines with ",\n". address3 brings its own
                    // separator and is added only when non-empty, so an empty third line leaves no
                    // blank line. Example: email "E", address1 "1 High St", address2 "Town",
                    // address3 "", postcode "AB1" gives "E,", "1 High St,", "Town,", "AB1" on four
                    // lines.
                    var a =email
                    a += ",\n"
                    a += if (address.isNullOrEmpty()) null else address
                    a += ",\n"
                    a += if (address2.isNullOrEmpty()) null else address2
                    a += ",\n"
                    if (!address3.isNullOrEmpty()) a += "$address3,\n"
                    a += if (address4.isNullOrEmpty()) null else address4
                    txtaddress?.text = a
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND text intent from the current field values, setting only recipient,
     * subject and body extras. The intent goes through a chooser when some activity can handle it;
     * otherwise a toast is shown.
     */
    private fun attachImageToEmail() {

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain" // Set the type to text/plain for email content
        // Set recipient email address
        val recipient = "support@vendor.example"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        // Set email subject
        val subject = "Delete My VelreTec Account"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // trimIndent strips the common leading indentation. Unlike the on-screen text, all four
        // address parts go in even when empty, each followed by a comma or a period.
        val messageBody = """
            Dear VelreTec Support Team,

            I want to delete my account with the following details:
            
            User Name : $email
            
            Address   : $address,
                        ${address2},
                        ${address3},
                        ${address4}.
            
            Please permanently delete my account and remove all associated personal information from your databases.
            
            Kindly confirm the account deletion once it's done. I understand that this action is final, and I will no longer have access to my account or any services provided by VelreTec.
            
            Thank you for your assistance.
            
            Sincerely,
           
            $userName
            
            Sent from my Android
        """.trimIndent()

        // Set email content
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody)

        // resolveActivity gives null when no installed app can handle the intent; starting it then
        // would throw ActivityNotFoundException.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } else {
            Toast.makeText(this, "No email client installed.", Toast.LENGTH_SHORT).show()
        }
    }

}
