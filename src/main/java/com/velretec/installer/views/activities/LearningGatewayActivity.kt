/*
 * Gateway learning screen: it shows a gateway name, model text and image chosen by the
 * "deviceGeneration" standalone preference, plus step instructions, a help sheet and video links.
 * onCreate reads the MAC address from the launching intent and wires the buttons. The next-step
 * button calls putGatewayToLearnMode, which sends the JSON from getUpateRequest through
 * GatewayRepository.addGateway and observes the returned code. On success it opens the device list
 * for the current installation site's property and closes this screen; otherwise it shows a retry
 * toast.
 */
package com.velretec.installer.views.activities

import android.annotation.SuppressLint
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
import androidx.lifecycle.Observer
import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

class LearningGatewayActivity : AppCompatActivity() {

    /**
     * Filled from the "macAddress" extra. The string template turns a missing extra into the
     * four-letter text "null", which passes the isNotEmpty check.
     */
    var macAddress = ""

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_learning_gateway)

        // An exception in this block is printed and the rest of the block is skipped, so the close
        // and next-step listeners may not be attached. The help and video listeners below sit
        // outside it and are still attached.
        try {
            if (intent != null) {
                "${intent.getStringExtra("device")}"
                macAddress = "${intent.getStringExtra("macAddress")}"
            }
            val deviceGeneration = AppPreferences.getStandaloneValueFromSharedPreference(applicationContext, "deviceGeneration")
            // The values "1", "2" and "3" select the name, model text and image. Any other value,
            // including a missing one, leaves the layout's defaults.
            when (deviceGeneration) {
                "1" -> {
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayName).setText(this.getString(R.string.First_generation_gateway))
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayDescription).setText("WG1")
                    this@LearningGatewayActivity.findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_first_gen)
                }

                ("2") -> {
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayName).setText(this.getString(R.string.second_generation_gateway))
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayDescription).setText("WG2|FP1000|FS1580")
                    this@LearningGatewayActivity.findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_second_gen)
                }
                ("3") -> {
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayName).setText(this.getString(R.string.home_environmental_gateway))
                    this@LearningGatewayActivity.findViewById<TextView>(R.id.txtGatewayDescription).setText("FS2550")
                    this@LearningGatewayActivity.findViewById<ImageView>(R.id.imgDevice).setImageResource(R.drawable.device_third_gen)
                }
                else -> {

                }
            }

            this.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
                finish()
            }

            this.findViewById<Button>(R.id.btnNextStep).setOnClickListener {
                putGatewayToLearnMode()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        this@LearningGatewayActivity.findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            var helpMainFragment = HelpMainFragment.newInstance("learning_device")
            helpMainFragment.show(supportFragmentManager, "HelpMainFragment")
        }

        // Switches sections: the steps and next-step layouts are shown, and the learning and
        // follow-steps layouts are hidden.
        this@LearningGatewayActivity.findViewById<Button>(R.id.btnfollowsteps).setOnClickListener() {
            findViewById<LinearLayout>(R.id.layoutsteps).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layoutlearning).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutfollowsteps).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layoutnextstep).visibility = View.VISIBLE
        }
        this@LearningGatewayActivity.findViewById<Button>(R.id.btnwatchvideo).setOnClickListener() {
            this.openYoutubeLink("https://www.youtube.com/watch?v=e6TqC3V1wm0")
        }
        this@LearningGatewayActivity.findViewById<TextView>(R.id.link1).setOnClickListener() {
            this.openYoutubeLink("https://www.youtube.com/watch?v=e6TqC3V1wm0")
        }
        this@LearningGatewayActivity.findViewById<TextView>(R.id.link2).setOnClickListener() {
            this.openYoutubeLink("https://www.youtube.com/watch?v=d-66y-x-Qw0")
        }

    }

    fun putGatewayToLearnMode() {
        // With an empty MAC address no request is sent and only the failure toast appears.
        if (macAddress.isNotEmpty()) {
            GatewayRepository.addGateway(this, macAddress, getUpateRequest())
                .observe(this,
                    Observer<Int?> { response ->
                        if (response == Constants.RESPONSE_OK || response == Constants.RESPONSE_CREATED) {
                            Toast.makeText(
                                this,
                                R.string.devices_list_will_refresh_automatically_please_stay_on_this_page,
                                Toast.LENGTH_LONG
                            ).show()

                            val intent =
                                Intent(this, DevicesListActivity::class.java)
                            // The !! throws a NullPointerException if the current installation
                            // site has no propertyId.
                            val propertyId = AccountData.currentInstallationSite.propertyId!!
                            intent.putExtra("propertyIndex", propertyId)
                            startActivity(intent)
                            // Finishing means that going back from the device list does not return
                            // to this screen.
                            finish()
                        } else {
                            Toast.makeText(
                                this,
                                R.string.unable_to_change_gateway_learn_mode_please_try_again,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
        } else {
            Toast.makeText(
                this,
                R.string.unable_to_change_gateway_learn_mode_please_try_again,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Builds the request body {"learnMode": true}.
     */
    fun getUpateRequest(): JsonObject {
        val requestJson = JsonObject()

        requestJson.addProperty("learnMode", true)

        return requestJson
    }

    fun openYoutubeLink(youtubeLink: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(youtubeLink)
            )
            // Restricts the intent to the YouTube app. If that app is absent, startActivity throws
            // ActivityNotFoundException, which the empty catch swallows, so the tap does nothing.
            intent.setPackage("com.google.android.youtube")
            startActivity(intent)
        } catch (ex: Exception) {
        }
    }

}
