/*
 * Starts a sound test on the gateway selected in AccountData when Proceed is tapped. It refuses
 * with a toast unless that gateway is known to be online. It then sends a JSON body with soundTest
 * set to true through GatewayRepository.addGateway and observes the returned result code with this
 * activity as lifecycle owner. A success code shows a toast and closes the screen; any other code
 * keeps it open for another try.
 */
package com.velretec.installer.views.activities

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.fragments.HelpMainFragment
import com.google.gson.JsonObject

class StartSoundTest : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_sound)
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance("test_sound").show(supportFragmentManager, "HelpMainFragment")
        }
        findViewById<Button>(R.id.btnProceed).setOnClickListener {
            startTest()
        }
    }
    fun startTest(){
        // Comparing with true also rejects a null gateway or a null online state, not just false.
        if(AccountData.selectedGateway?.isOnline!=true) {
            Toast.makeText(this, getString(R.string.a_sound_test_cannot_be_initiated_as_the_gateway_is_currently_offline), Toast.LENGTH_SHORT).show()
            return
        }
        // The request goes to the gateway whose online state was checked; with no MAC address
        // nothing happens and no message is shown.
        val macAddress = AccountData.selectedGateway?.macAddress
        if(macAddress!=null) {
            GatewayRepository.addGateway(this, macAddress,getUpateRequest())
                .observe(this) {
                    // OK and CREATED both count as success; every other code is treated as
                    // failure.
                    if (it == Constants.RESPONSE_OK || it == Constants.RESPONSE_CREATED) {
                        Toast.makeText(this, getString(R.string.sound_test_is_initiated_successfully), Toast.LENGTH_LONG).show()
                        finish()
                    } else {
                        Toast.makeText(this, getString(R.string.sound_test_could_not_be_initiated_please_try_again), Toast.LENGTH_LONG).show()
                    }
                }
        }
    }
    fun getUpateRequest(): JsonObject {
        // The body is {"soundTest":true} and carries no other fields.
        val json = JsonObject()
        json.addProperty("soundTest", true)
        return json
    }
}
