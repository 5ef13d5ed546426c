/*
 * Shows the scan-failed screen with three actions: a help dialog keyed "scandevice", a return to
 * LandingPageActivity, and a rescan that reopens ScanHoldDeviceActivity. Neither navigation calls
 * finish, so this screen stays on the back stack beneath the screen it opens.
 */
package com.velretec.installer.views.activities.scanview

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.fragments.HelpMainFragment

class ScanDeviceFailedActivity : AppCompatActivity() {
    lateinit var macAddress: String
    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    lateinit var account: Account


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_failed)


        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            (HelpMainFragment.newInstance("scandevice")).show(
                supportFragmentManager,
                "HelpMainFragment"
            )
        }

        findViewById<ImageView>(R.id.backbutton)
            .setOnClickListener {
                // Does not finish, so back from the landing page comes here again.
                startActivity(Intent(this, LandingPageActivity::class.java))
            }

        findViewById<Button>(R.id.btn_rescan)
            .setOnClickListener {

                // No extras are passed, unlike the launch from ScanDeviceActivity, which sends
                // "AccountSelected".
                startActivity(
                    Intent(
                        this,
                        ScanHoldDeviceActivity::class.java
                    )
                )
            }
    }
}
