/*
 * Drives the NFC step of scanning a device: the screen waits for a tag, reads its memory and
 * passes the result on to ScanDeviceScanningActivity. In onResume it registers itself as the
 * listener of the shared NFCTagController. When a tag is found, onTagDiscovered starts the memory
 * read. When the read finishes, onTagMemoryReadComplete forwards the buffer together with the
 * incoming AccountSelected flag. The progress bar goes to 25 on create and to 45 and then up to 75
 * on discovery, and it is filled on completion, on a read error or when the tag leaves the field.
 */
package com.velretec.installer.views.activities.scanview

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.views.activities.LandingPageActivity
import com.velretec.installer.views.fragments.HelpMainFragment

import java.util.Arrays

class ScanHoldDeviceActivity : AppCompatActivity(), NFCTagController.NFCTagControllerListener {
    private val SPLASH_TIME_OUT = 3000L
    private var i = 0
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted updates run on the UI thread.
     */
    private val handler: Handler = Handler()
    lateinit var progressBar: ProgressBar
    lateinit var edtUserName: TextView
    lateinit var edtUserId: TextView
    lateinit var account: Account
    var intentValue = false

    lateinit var macAddress: String



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scandevice_holdyourdevice)

        // Read once here and forwarded unchanged to the scanning screen, so the next step knows
        // whether an account was picked.
        intentValue = intent.getBooleanExtra("AccountSelected", false)
        if (intentValue ) {
            // account, edtUserName and edtUserId are only initialised in this branch, so reading
            // them when the flag is false would throw for an uninitialised lateinit.
            account = AccountData.currentAccount
            edtUserName = findViewById(R.id.edtUserName)
            edtUserId = findViewById(R.id.edtUserId)
            edtUserName.text = account.firstName + " " + account.lastName
            edtUserId.text = account.accountId
        }




        progressBar = findViewById<ProgressBar>(R.id.progress_gateway)
        i = progressBar.progress
        // Each posted lambda reads the field i when it runs, not when it is posted, so the bar
        // shows whatever i holds after the loop.
        while (i < 25) {
            i++
            handler.post { progressBar.progress = i }
        }

        findViewById<ImageView>(R.id.backbutton).setOnClickListener{
            val mainScreen = Intent(this, LandingPageActivity::class.java)
            mainScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainScreen)
            finish()
        }

        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val helpFragment = HelpMainFragment.newInstance("scanholddevice")
            helpFragment.show(supportFragmentManager, "HelpMainFragment");
        }

    }

    override fun onResume() {
        super.onResume()
        // Registering again on every resume routes tag callbacks to this instance whenever it
        // returns to the foreground.
        NFCTagController.getInstance().processIntent(this).setListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        val mainScreen = Intent(this, LandingPageActivity::class.java)
        mainScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainScreen)
        finish()
    }

    override fun onTagDiscovered() {

        // Reading starts as soon as a tag is seen, and the result arrives later through
        // onTagMemoryReadComplete or one of the failure callbacks.
        NFCTagController.getInstance()
            .startMemoryRead(0, 512 )

        progressBar.progress = 45
        i = 45
        while (i < 75) {
            i++
            handler.post { progressBar.progress = i }
        }



    }

    override fun onTagReadError() {
        // An error only fills the bar and does not navigate, so the screen stays open for another
        // attempt.
        progressBar.progress = 100
    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {
        progressBar.progress = 100
        val mbuffre = Arrays.toString(mBuffer)
        Log.i("Tag mBuffer intArray : ", mbuffre)

        val mainScreen = Intent(this,ScanDeviceScanningActivity::class.java)
        mainScreen.putExtra("AccountSelected", intentValue)
        // The !! throws for a null buffer, so navigation happens only when data was actually read.
        mainScreen.putExtra("mBuffer", mBuffer!!)
        mainScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainScreen)
        finish()
    }

    override fun onTagNotInField() {
        progressBar.progress = 100
    }
}
