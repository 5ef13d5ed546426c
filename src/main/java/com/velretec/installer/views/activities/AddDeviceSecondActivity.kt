/*
 * Asks a gateway, identified by the "macAddress" extra, to enter learn mode for the device named
 * in the "device" extra. onCreate copies both extras into fields, fills the header through
 * Utility, shows the Zigbee instruction block for the three HEIMAN names and wires the buttons.
 * The next-step button calls putGatewayToLearnMode, which uses the same three names to choose
 * between the zigbeeLearnMode and learnMode bodies. It sends that body through
 * GatewayRepository.addGateway and observes the returned status code. Success closes the screen
 * after a toast, and failure keeps it open with an error toast.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

class AddDeviceSecondActivity : AppCompatActivity() {
    /**
     * Set from the "macAddress" extra in onCreate; while it is empty, putGatewayToLearnMode sends
     * nothing and only shows the error toast.
     */
    var macAddress = ""
    /**
     * Replaced by the "device" extra in onCreate; it drives the header text and image, which
     * instruction block is visible and which learn-mode flag is sent.
     */
    var deviceName = "WST-630"

    fun putGatewayToLearnMode() {
        if (macAddress.isNotEmpty()) {
            // Must stay in step with the name check in onCreate: these three names get the
            // zigbeeLearnMode body, and every other name gets the learnMode body.
            if (deviceName == "HEIMAN-HM" || deviceName == "HEIMAN-FL" || deviceName == "HEIMAN-AQ") {
                // The observer is tied to this activity's lifecycle; OK or Created counts as
                // success, while a null or any other code shows the error toast and leaves the
                // screen open for another try.
                GatewayRepository.addGateway(this, macAddress, zigbeegetUpateRequest()).observe(this) { integer ->
                    if (integer != null && (integer == Constants.RESPONSE_OK || integer == Constants.RESPONSE_CREATED)) {
                        Toast.makeText(this,
                            getString(R.string.devices_list_will_refresh_automatically_please_stay_on_this_page),
                            Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        Toast.makeText(this,
                            getString(R.string.unable_to_change_gateway_learn_mode_please_try_again),
                            Toast.LENGTH_LONG).show()
                    }
                }
           } else {
                GatewayRepository.addGateway(this, macAddress, getUpateRequest()).observe(this) { integer ->
                    if (integer != null && (integer == Constants.RESPONSE_OK || integer == Constants.RESPONSE_CREATED)) {
                        Toast.makeText(this,
                            getString(R.string.devices_list_will_refresh_automatically_please_stay_on_this_page),
                            Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        Toast.makeText(this,
                            getString(R.string.unable_to_change_gateway_learn_mode_please_try_again),
                            Toast.LENGTH_LONG).show()
                    }
                }
           }
        } else {
            Toast.makeText(this,
                getString(R.string.unable_to_change_gateway_learn_mode_please_try_again),
                Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_device_second)
        try {
            if (intent != null) {
                deviceName = intent.getStringExtra("device").toString()
                macAddress = intent.getStringExtra("macAddress").toString()
            }
            findViewById<TextView>(R.id.txtGatewayName).text = deviceName
            findViewById<TextView>(R.id.txtGatewayDescription).text = Utility.getSensorName(deviceName)
            findViewById<ImageView>(R.id.imgDevice).setImageResource(Utility.getSensorImage(deviceName))
            findViewById<ImageView>(R.id.btnClose).setOnClickListener {
                finish()
            }
            findViewById<Button>(R.id.btnNextStep).setOnClickListener {
                putGatewayToLearnMode()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (deviceName == "HEIMAN-HM" || deviceName == "HEIMAN-FL" || deviceName == "HEIMAN-AQ"){
            findViewById<LinearLayout>(R.id.normaldevices).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zigbeedevices).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("learning_device").show(supportFragmentManager, "HelpMainFragment")
        }
        // The four links alternate between two videos, and each one opens through openYoutubeLink.
        findViewById<TextView>(R.id.link1).setOnClickListener {
            openYoutubeLink("https://www.youtube.com/watch?v=e6TqC3V1wm0")
        }
        findViewById<TextView>(R.id.link2).setOnClickListener {
            openYoutubeLink("https://youtu.be/GEgDALQxKwo")
        }
        findViewById<TextView>(R.id.link3).setOnClickListener {
            openYoutubeLink("https://www.youtube.com/watch?v=e6TqC3V1wm0")
        }
        findViewById<TextView>(R.id.link4).setOnClickListener {
            openYoutubeLink("https://youtu.be/GEgDALQxKwo")
        }
    }

    fun getUpateRequest(): JsonObject {
        val updateGatewayRequest = JsonObject()
        updateGatewayRequest.addProperty("learnMode", true)
        return updateGatewayRequest
    }
    fun zigbeegetUpateRequest(): JsonObject {
        val updateGatewayRequest = JsonObject()
        updateGatewayRequest.addProperty("zigbeeLearnMode", true)
        return updateGatewayRequest
    }
    /**
     * Targets only the YouTube app package; if that app is not installed, startActivity throws,
     * the catch swallows it and the tap does nothing.
     */
    fun openYoutubeLink(youtubeLink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(youtubeLink)
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * Public wrapper around finish for code that holds a reference to this activity.
     */
    fun finishMe(){
        finish()
    }
}
