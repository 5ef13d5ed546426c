package com.velretec.installer.views.activities.maintenanceview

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
import com.velretec.installer.views.activities.LandingMaintenanceActivity
import com.velretec.installer.views.fragments.HelpMainFragment

/**
 * Step 1 of the maintenance visit: waits for the alarm's tag, reads its 768-byte EEPROM through
 * the mailbox and passes the dump to Screen2; a read error opens the failure screen.
 * Step1DownloadDiagnosticsScreen1FromDiagnostics is the same screen started from a device details
 * screen.
 */
open class Step1DownloadDiagnosticsScreen1 : AppCompatActivity(), NFCTagController.NFCTagControllerListener,
    ST25DVTransferTask.OnEEPROMTransferListener {

    protected lateinit var binding: ActivityMaintenanceStep1Scr1Binding

    /** Where the dump goes, and whether it is read outside the maintenance visit. */
    protected open val nextScreen: Class<*> = Step1DownloadDiagnosticsScreen2::class.java
    /**
     * Both are overridden by the screen started from device details; they are sent to the next
     * screen and the fail screen.
     */
    protected open val fromDeviceDetailPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceStep1Scr1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.txtSensorLocation.text = AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext,
            standAloneConstants.key_location
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.progressLayoutStep1Screen1.visibility = View.GONE
        binding.imageToBeat.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scanning_animation))

        binding.btnClose.setOnClickListener {
            close()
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

        // Clears the tag state in onCreate, before onResume registers this screen as listener.
        NFCTagController.getInstance().resetNFCTag()
    }

    protected open fun close() {
        val intent = Intent(this, LandingMaintenanceActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        setResult(RESULT_CANCELED)
        finishAffinity()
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

        // Order matters: processing is switched on before processIntent, which takes the tag
        // intent MainActivity stored, and before this screen becomes the listener.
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
        // Six sections from section 0 give the full 768-byte dump, i.e. 128 bytes per section.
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
            // 768 bytes become 1024 Base64 characters, plus the line breaks that DEFAULT inserts.
            val encoded = Base64.encodeToString(data, Base64.DEFAULT)
            val intent = Intent(this, nextScreen)
            intent.putExtra("mBufferEncoded", encoded)
            // The dump is sent twice, as Base64 text and as raw bytes.
            intent.putExtra("mBuffer", data)
            intent.putExtra("withUnitID", withUnitID())
            intent.putExtra("fromdevicedetailpage", fromDeviceDetailPage)
            // This screen is not finished, so Back from the next screen returns here.
            startActivity(intent)
        }
    }

    override fun onTagReadError() {
        openFailScreen()
    }

    override fun onTagNotInField() {
        openFailScreen()
    }

    /**
     * Left empty: the dump arrives through eepromData instead.
     */
    override fun onTagMemoryReadComplete(mBuffer: IntArray?) {

    }

    /**
     * The device details screen this alarm came from: DeviceDetailsActivity2 (no unit id) sets
     * key_step_finish to "true".
     */
    protected open fun withUnitID(): Boolean {
        return AppPreferences.getStandaloneValueFromSharedPreference(
            applicationContext, standAloneConstants.key_step_finish
        ) != "true"
    }

    /**
     * A short read can report the error on a background thread, so this runs on the UI thread.
     */
    private fun openFailScreen() {
        runOnUiThread {
            binding.progressLayoutStep1Screen1.visibility = View.GONE
            val intent = Intent(this, Step1DownloadDiagnosticsFail::class.java)
            // Tells the fail screen which flow started the read.
            intent.putExtra("call", if (fromDeviceDetailPage) "diagnostics" else "maintenance")
            intent.putExtra("withUnitID", withUnitID())
            startActivity(intent)
        }
    }
}
