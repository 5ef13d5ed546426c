/*
 * Shows the installation certificate as a PDF and lets the installer sign it. onCreate immediately
 * calls getCertificate, which sends the shared AccountData.certificateJson through
 * GatewayRepository.getCertificate. On an OK code it displays certificate.pdf from the app's
 * external files directory. Signing first posts an audit entry, then resends the same JSON with
 * signing, account_id and property_id added; on OK it hides the sign button and announces the
 * download. AccountData.certificateJson, currentAccount and currentInstallationSite must already
 * be set, since they are read directly or with !!.
 */
package com.velretec.installer.views.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Utility
import com.google.gson.JsonObject

import es.voghdev.pdfviewpager.library.PDFViewPager

import java.io.File

class CertificateViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate_view)
        getCertificate()
        findViewById<Button>(R.id.btnSignCertificate).setOnClickListener {
            signCertificateAndDownload()
        }

        findViewById<Button>(R.id.btnHome).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }

    fun signCertificateAndDownload() {
        // Below Android 13, without write permission the request is made with code 100 and this tap
        // ends there. The user has to tap again after granting it. From 13 on the permission is
        // never granted and not needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        } else {
            // The progress overlay covers both requests and is hidden only in the inner callback,
            // so it stays up until the certificate response arrives.
            findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
            // The audit result is not inspected; the signing request is sent whatever the audit
            // call returns.
            GatewayRepository.postCertificateAuditLog(this@CertificateViewActivity, getAuditRequest()).observe(this){
                val certificateJson = AccountData.certificateJson!!
                // These properties are added to the shared AccountData object itself, so later
                // uses of certificateJson also carry signing, account_id and property_id.
                certificateJson.addProperty("signing", true)
                certificateJson.addProperty("account_id", AccountData.currentAccount.accountId)
                certificateJson.addProperty("property_id", AccountData.currentInstallationSite.propertyId!!)
                GatewayRepository.getCertificate(this@CertificateViewActivity, certificateJson).observe(this){
                    // Only OK hides the sign button; any other code just removes the overlay with
                    // no message, which leaves the button available for a retry.
                    if(it.code == Constants.RESPONSE_OK){
                        findViewById<Button>(R.id.btnSignCertificate).visibility = View.GONE
                        notifyDownload()
                    }
                    findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
                }
            }
        }
    }


    fun getCertificate() {
        GatewayRepository.getCertificate(
            this@CertificateViewActivity,
            AccountData.certificateJson!!
        ).observe(this) { jsonResponse ->
            if (jsonResponse.code == Constants.RESPONSE_OK) {
                // This method does not write the file; after an OK response it opens
                // certificate.pdf from the app-specific external files directory.
                val pdfFile = File(
                    this.getExternalFilesDir(
                        null
                    ).toString() + File.separator + "certificate.pdf"
                )
                val pdfViewPager =
                    PDFViewPager(this@CertificateViewActivity, pdfFile.absolutePath)
                findViewById<LinearLayout>(R.id.pdfLayout).addView(pdfViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            } else {
                Toast.makeText(
                    this@CertificateViewActivity,
                    getString(R.string.error_in_generating_certificate),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the audit entry for the current account and installation site; propertyId!! throws if
     * the site has none.
     */
    fun getAuditRequest(): JsonObject {
        val auditRequest = JsonObject()
        auditRequest.addProperty("account_id", AccountData.currentAccount.accountId)
        auditRequest.addProperty("property_id", AccountData.currentInstallationSite.propertyId!!)
        auditRequest.addProperty("audit_type", "1028")
        auditRequest.addProperty("notes", getString(R.string.installation_certificate_generated))
        return auditRequest
    }

    /**
     * Shows a toast and also posts a system notification through Utility.
     */
    fun notifyDownload() {
        Toast.makeText(
            this@CertificateViewActivity,
            getString(R.string.installation_certificate_has_been_downloaded_successfully),
            Toast.LENGTH_SHORT
        ).show()
        Utility.showDownloadNotification(this@CertificateViewActivity)
    }
}
