/*
 * Shows the outcome of a finished scan and decides the next screen from the string extra
 * "continueTo". The extras "mBuffer", "encodedBody", "Message" and "continueTo" are read with !!,
 * so a launch without any of them throws at creation. "AccountSelected" defaults to false and
 * controls whether the account header is filled. For the codes "3" and "5" it reads the property,
 * account and unit ids from the standalone preferences at creation. When Continue is tapped, it
 * copies the matching device's location back into those preferences before opening
 * DeviceDetailsActivity in a cleared task.
 */
package com.velretec.installer.views.activities.scanview

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity2
import com.velretec.installer.views.activities.HomeActivity
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.activities.ProfileActivity
import com.velretec.installer.views.fragments.HelpMainFragment

class ScanDeviceCompleteActivity : AppCompatActivity() {
    /**
     * Route code; "0" to "5" are handled, and any other value makes Continue only close this
     * screen.
     */
    lateinit var continueTo: String
    var intentValue: Boolean = false
    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    lateinit var mBuffer: ByteArray
    lateinit var encodedBody: String
    /**
     * propertyId, accountId and unitId are set only for codes "3" and "5" and read only in that
     * branch, so other codes never touch them.
     */
    lateinit var propertyId: String
    lateinit var accountId: String
    lateinit var unitId: String

    lateinit var account: Account
    lateinit var message: String


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scandevice_complete)

        // False when the extra is missing, for example when the screen is started without it.
        intentValue = intent.getBooleanExtra("AccountSelected", false)
        mBuffer = intent.getByteArrayExtra("mBuffer")!!
        encodedBody = intent.getStringExtra("encodedBody")!!


        if (intentValue == true) {
            account = AccountData.currentAccount
            edtUserName = findViewById<View>(app.velretec.installer.R.id.edtUserName) as TextView
            edtUserId = findViewById<View>(app.velretec.installer.R.id.edtUserId) as TextView

            edtUserName.text = "${account.firstName} ${account.lastName}"
            edtUserId.text = account.accountId
        }

        val intent = intent
        val messagesent = intent.getStringExtra("Message")!!
        // The whole string goes through Html.fromHtml, so tags inside messagesent are rendered
        // too; "Device saved" shows as a bold "Please Note - " followed by "Device saved".
        message = "<b>Please Note - </b>" + messagesent;
        findViewById<TextView>(R.id.scanmessage).text =
            (Html.fromHtml(message))

        continueTo = intent.getStringExtra("continueTo")!!
        // The ids are read once here, so preference changes made after creation are not seen when
        // Continue is tapped.
        if (continueTo == "3" || continueTo == "5") {
            propertyId = AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.key_property_id
            )
            accountId = AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.key_account_id
            )
            unitId = AppPreferences.getStandaloneValueFromSharedPreference(
                applicationContext,
                standAloneConstants.scanned_unit_id
            )
        }
        findViewById<Button>(R.id.btn_continue)
            .setOnClickListener {
                when {
                    // Code "0" opens DeviceDetailsActivity2 with the "devicewithoutid" marker
                    // extra.
                    continueTo == "0" -> {
                        val intent =
                            Intent(this, DeviceDetailsActivity2::class.java)
                        intent.putExtra("devicewithoutid", "devicewithoutid")
                        startActivity(intent)
                    }
                    // Code "1" forwards the scanned encodedBody to HomeActivity, together with
                    // addToDevice set to true.
                    continueTo == "1" -> {
                        val intent = Intent(this, HomeActivity::class.java)
                        intent.putExtra("encodedBody", encodedBody)
                        intent.putExtra("addToDevice", true)
                        startActivity(intent)
                    }
                    continueTo == "2" || continueTo == "4" -> {
                        startActivity(Intent(this, LandingPageActivity::class.java))
                    }
                    continueTo == "3" || continueTo == "5" -> {
                        // The location is copied only when the stored account id matches the
                        // current account; on a mismatch, navigation still happens without it.
                        if (AccountData.currentAccount.accountId == accountId) {
                            val installationsitelist =
                                AccountData.currentAccount.installationSiteList!!
                            // Every property with a matching id and every unit with a matching id
                            // is visited, so if several match, the last location written wins; !!
                            // throws if a matching property has no device list or a matching unit
                            // has no location.
                            for (installationlist in installationsitelist) {
                                if (installationlist.propertyId == propertyId) {
                                    val standalonedevice =
                                        installationlist.standaloneDeviceList!!
                                    for (editstandOld in standalonedevice) {
                                        val unitid = editstandOld.unitId
                                        if (unitid == unitId) {
                                            AppPreferences.setStandaloneInSharedPreference(
                                                applicationContext,
                                                standAloneConstants.key_location,
                                                editstandOld.location!!
                                            )
                                        }
                                    }

                                }
                            }
                        }
                        val intent =
                            Intent(applicationContext, DeviceDetailsActivity::class.java)

                        intent.putExtra("standalone", "standalone")
                        // Combined with finishAffinity below, this leaves DeviceDetailsActivity
                        // without this scan screen or the activities below it that share its
                        // affinity, so back does not return into the scan flow.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // 0 is the value of Activity.RESULT_CANCELED.
                        setResult(0)
                        finishAffinity()

                    }
                }
                // Runs after every branch, including unmatched codes, so Continue always closes
                // this screen.
                finish()
            }

        findViewById<ImageView>(R.id.imgContact)
            .setOnClickListener {
                // Opens the profile without finishing, so back returns here.
                startActivity(Intent(this, ProfileActivity::class.java))
            }

        // The logo returns to LandingPageActivity and closes this screen.
        findViewById<ImageView>(R.id.imglogo).setOnClickListener {
            startActivity(Intent(this, LandingPageActivity::class.java))
            finish()
        }

        findViewById<ImageView>(R.id.btnhelp).setOnClickListener {
            (HelpMainFragment.newInstance("scancomplete")).show(
                supportFragmentManager,
                "HelpMainFragment"
            )
        }
    }
}
