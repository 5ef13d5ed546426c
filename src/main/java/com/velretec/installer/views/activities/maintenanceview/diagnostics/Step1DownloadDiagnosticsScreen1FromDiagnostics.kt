package com.velretec.installer.views.activities.maintenanceview.diagnostics

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.databinding.ActivityMaintenanceStep1Scr1Binding
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.NFCTagController
import com.velretec.installer.utils.ST25DVTransferTask
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.DeviceDetailsActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity2
import com.velretec.installer.views.activities.maintenanceview.Step1DownloadDiagnosticsFail
import com.velretec.installer.views.fragments.HelpMainFragment

/**
 * Diagnostics download started from a device details screen: waits for the alarm's tag, reads its
 * 768-byte EEPROM and passes the Base64 dump on to Screen2FromDiagnostics. "withUnitID" picks the
 * details screen to return to.
 */
class Step1DownloadDiagnosticsScreen1FromDiagnostics : AppCompatActivity(),
    NFCTagController.NFCTagControllerListener, ST25DVTransferTask.OnEEPROMTransferListener {

    private lateinit var binding: ActivityMaintenanceStep1Scr1Binding
    private var withUnitID: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceStep1Scr1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Outside the maintenance visit the step label is hidden, keeping its space.
        if (intent.getBooleanExtra("fromdevicedetailpage", false)) {
            binding.textView5.visibility = View.INVISIBLE
        }
        binding.txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        withUnitID = intent.getBooleanExtra("withUnitID", false)

        binding.progressLayoutStep1Screen1.visibility = View.GONE
        binding.imageToBeat.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scanning_animation))

        binding.btnClose.setOnClickListener {
            if (withUnitID) {
                val detailsaActivity = Intent(this, DeviceDetailsActivity::class.java)
                detailsaActivity.putExtra("standalone", "standalone")
                detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(detailsaActivity)
                finish()
            } else {
                val detailsaActivity = Intent(this, DeviceDetailsActivity2::class.java)
                detailsaActivity.putExtra("devicewithoutid", "devicewithoutid")
                detailsaActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(detailsaActivity)
                finish()
            }
        }
        binding.backbtn.setOnClickListener {
            onBackPressed()
        }
        binding.btnHelp.setOnClickListener {
            HelpMainFragment.newInstance("download_diagnostics")
                .show(supportFragmentManager, "HelpMainFragment")
        }
        binding.btnsendcommand.setOnClickListener {
            readEEPROM()
        }

        NFCTagController.getInstance().resetNFCTag()
    }

    /**
     * Processing is switched off on leaving so the controller stops delivering tag events to a
     * finishing screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        NFCTagController.getInstance().setControllerProcessing(false)

        finish()
    }

    override fun onResume() {
        super.onResume()

        NFCTagController.getInstance().setControllerProcessing(true)

        NFCTagController.getInstance().processIntent(this).setListener(this)

        NFCTagController.getInstance().stopTransfer()
    }

    /**
     * Starts the six-section EEPROM read from section 0; the controller does nothing without a tag.
     */
    private fun readEEPROM() {
        binding.progressLayoutStep1Screen1.visibility = View.VISIBLE
        NFCTagController.getInstance().setEepromTransferListener(this)
        NFCTagController.getInstance().readEEPROM(true, 0)
    }

    override fun onTagDiscovered() {
        readEEPROM()
    }

    /**
     * Called on the transfer thread with all 768 bytes, so the UI work is posted to the main
     * thread.
     */
    override fun eepromData(data: ByteArray) {
        runOnUiThread {
            binding.progressLayoutStep1Screen1.visibility = View.GONE
            val encoded = Base64.encodeToString(data, Base64.DEFAULT)
            val intent = Intent(this, Step1DownloadDiagnosticsScreen2FromDiagnostics::class.java)
            intent.putExtra("mBufferEncoded", encoded)
            intent.putExtra("mBuffer", data)
            intent.putExtra("withUnitID", withUnitID)
            intent.putExtra("fromdevicedetailpage", true)
            startActivity(intent)
        }
    }

    override fun onTagReadError() {
        openFailScreen()
    }

    override fun onTagNotInField() {
        openFailScreen()
    }

    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {

    }

    /**
     * A short read can report the error on a background thread, so this runs on the UI thread.
     */
    private fun openFailScreen() {
        runOnUiThread {
            binding.progressLayoutStep1Screen1.visibility = View.GONE
            val intent = Intent(this, Step1DownloadDiagnosticsFail::class.java)
            intent.putExtra("call", "diagnostics")
            intent.putExtra("withUnitID", withUnitID)
            startActivity(intent)
        }
    }
}
