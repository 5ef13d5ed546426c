/*
 * Shows the start-scan screen and, when the intent extra "Data" equals "Data", fills the header
 * with the name and id of AccountData.currentAccount. The scan button checks NFC before anything
 * else. If the phone has no NFC adapter, or NFC is switched off, it shows a dialog. Only when NFC
 * is on does it open ScanHoldDeviceActivity, passing as boolean "AccountSelected" whether the
 * header was filled. Back returns to LandingPageActivity and closes this screen, and help opens a
 * dialog fragment keyed "create_account".
 */
package com.velretec.installer.views.activities.scanview

import android.content.DialogInterface
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.fragments.HelpMainFragment

class ScanDeviceActivity : AppCompatActivity() {
    lateinit var macAddress: String
    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    /**
     * Only set when the "Data" extra matches, so reading it on any other launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: Account
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_your_device)

        // Get the Intent that started this activity and extract the string
        val intent = intent
        // Null when the extra is absent; the comparison below is then false and the header is left
        // as the layout defines it.
        val message = intent.getStringExtra("Data")

        // The header views are bound only in this branch, so edtUserName and edtUserId stay
        // uninitialized otherwise.
        if (message == "Data") {

            account = AccountData.currentAccount

            edtUserName = findViewById<View>(app.velretec.installer.R.id.edtUserName) as TextView
            edtUserId = findViewById<View>(app.velretec.installer.R.id.edtUserId) as TextView

            // For example, first name "Ana" and last name "Ruiz" show as "Ana Ruiz".
            edtUserName.text = "${account.firstName} ${account.lastName}"
            edtUserId.text = account.accountId
        }

        findViewById<Button>(R.id.btnScan).setOnClickListener { view: View? ->

            val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            // Called on every tap before the NFC checks, so it runs even when the scan is not
            // started.
            AppPreferences.deletStandaloneValueFromSharedPreference(
                applicationContext
            )

            // NfcAdapter.getDefaultAdapter returns null when the phone has no NFC hardware, so
            // this dialog only informs and offers nothing to change.
            if (nfcAdapter == null) {

                val alertBuilder = AlertDialog.Builder(this)

                alertBuilder.setMessage(getString(R.string.nfc_not_available_on_this_phone))
                alertBuilder.setPositiveButton(
                    R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            dialog.dismiss()
                        }

                    })

                val alertDialog = alertBuilder.create()
                alertDialog.setCancelable(true)
                alertDialog.show()

            } else if (nfcAdapter.isEnabled == false) {

                // NFC exists but is off; the dialog can open the system NFC settings, and the user
                // must tap scan again after returning because nothing re-checks on resume.
                val enableNFCBuilder = AlertDialog.Builder(this)

                enableNFCBuilder.setTitle(getString(R.string.enable_nfc))

                enableNFCBuilder.setMessage(getString(R.string.enable_nfc_to_continue))

                enableNFCBuilder.setPositiveButton(
                    R.string.yes, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                        }

                    })

                enableNFCBuilder.setNegativeButton(
                    getString(R.string.no), object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                            dialog.dismiss()
                        }

                    })

                val enableNFCDialog = enableNFCBuilder.create()
                enableNFCDialog.setCancelable(true)
                enableNFCDialog.show()

            } else {

                // True only when this screen was opened with "Data"; ScanDeviceCompleteActivity
                // later reads it as "AccountSelected" to decide whether to fill its own header.
                var checkAccount = message == "Data"

                val intent = Intent(this, ScanHoldDeviceActivity::class.java)


                intent.putExtra("AccountSelected", checkAccount)
                startActivity(intent)

            }

        }

        // Starts LandingPageActivity explicitly and then finishes, so this screen does not remain
        // behind it on the back stack.
        findViewById<ImageView>(R.id.backbutton).setOnClickListener {
            startActivity(Intent(this, LandingPageActivity::class.java))
            finish()
        }

        findViewById<ImageView>(R.id.btnhelp).setOnClickListener {
            (HelpMainFragment.newInstance("create_account")).show(
                supportFragmentManager,
                "HelpMainFragment"
            )
        }
    }

}
