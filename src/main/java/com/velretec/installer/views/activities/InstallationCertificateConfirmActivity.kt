/*
 * Shows the grade and protection level worked out from the room count and the selected gateway.
 * Once the terms toggle is checked, it posts them as an installation certificate. onCreate reads
 * the "noOfRooms" and "variations" extras before setGradeAndProtectionLevel runs, because the
 * level depends on noOfRooms. confirmDetails chains two requests: a successful post triggers a
 * fetch of the certificate fields, which are stored in AccountData.certificateJson before
 * CertificateViewActivity opens.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.views.fragments.HelpAccountFragment
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_installation_certificate_unchecked.*

class InstallationCertificateConfirmActivity : AppCompatActivity() {
    // Used as is when the "noOfRooms" extra is absent, since getIntExtra also defaults to 1.
    var noOfRooms: Int = 1
    var strVariations: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_installation_certificate_unchecked)
        noOfRooms = intent.getIntExtra("noOfRooms", 1)
        strVariations = intent.getStringExtra("variations").toString()

        btnClose.setOnClickListener { finish() }
        btnGoBack.setOnClickListener { finish() }
        btnHelp.setOnClickListener { HelpAccountFragment().show(supportFragmentManager, "HelpAccountFragment") }
        btnConfirmDetails.setOnClickListener {
            confirmDetails()
        }
        setGradeAndProtectionLevel()
    }

    fun setGradeAndProtectionLevel() {
        // The grade is F1 only when the gateway's certificateGrade equals "battery"; any other
        // value gives D1.
        if (AccountData.selectedGateway?.certificateGrade?.equals("battery")!!) {
            txtGrade.text = "F1"
        } else {
            txtGrade.text = "D1"
        }
        // Worked example: with a certificateSensorCount of 4, 3 or 4 rooms give LD1 and 5 rooms
        // give LD3.
        if (noOfRooms <= AccountData.selectedGateway?.certificateSensorCount!!) {
            txtProtectionLevel.text = "LD1"
        } else {
            txtProtectionLevel.text = "LD3"
        }
    }

    fun confirmDetails() {
        if (!toggleButtonCertificate.isChecked) {
            Toast.makeText(this, getString(R.string.please_accept_the_terms_and_conditions_for_proceeding), Toast.LENGTH_SHORT).show()
            return
        }

        // The progress overlay is hidden in the observer as soon as the post returns, whatever the
        // outcome, even while the fields request is still running.
        progressLayout.visibility = View.VISIBLE
        GatewayRepository.postInstallationCertificate(this, AccountData.currentInstallationSite.propertyId!!, getRequest()).observe(this,
                Observer {
                    // A null or non-OK post result shows no message; it only hides the progress
                    // overlay.
                    if (it != null && it == Constants.RESPONSE_OK) {
                        GatewayRepository.getCertificateFields(this, AccountData.selectedGateway?.macAddress, AccountData.currentInstallationSite.propertyId!!).observe(this, Observer {
                            // The certificate view opens only when the code is OK and the body is
                            // neither null nor JsonNull.
                            if (it.code == Constants.RESPONSE_OK && it.response != null && !it.response.isJsonNull) {
                                AccountData.certificateJson = it.response
                                startActivity(Intent(this, CertificateViewActivity::class.java))
                                finish()
                            } else {
                                Toast.makeText(this, getString(R.string.error_in_retrieving_certificate_fields), Toast.LENGTH_SHORT).show()
                            }
                        })
                    }
                    progressLayout.visibility = View.GONE
                }
        )
    }

    // Builds the post body from the stored extras and the text of the grade and level views, so it
    // sends exactly what the screen displays and relies on setGradeAndProtectionLevel having run.
    fun getRequest(): JsonObject {
        val json = JsonObject()
        json.addProperty("property_id", AccountData.currentInstallationSite.propertyId!!)
        json.addProperty("number_of_rooms", noOfRooms)
        json.addProperty("variations", strVariations)
        json.addProperty("protection_level", txtProtectionLevel.text.toString())
        json.addProperty("grade", txtGrade.text.toString())
        return json
    }
}
