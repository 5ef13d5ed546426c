package com.velretec.installer.views.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.databinding.ActivityPrivacyPolicyBinding

/**
 * Shows the privacy policy and terms page in a WebView. Started without extras from the installer
 * account form and the PIN setup links.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Close finishes only this screen, returning to whichever screen opened it.
        binding.btnClose.setOnClickListener {
            finish()
        }

        // The spinner is shown before the load and hidden in onPageFinished.
        binding.progressLayout.visibility = View.VISIBLE
        // Enabled for the loaded page; nothing is injected into it here.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Nothing else hides the spinner, so it stays until the page finishes loading.
                binding.progressLayout.visibility = View.GONE
            }
        }
        binding.webView.loadUrl("https://www.vendor.example/privacy-policy/")
    }
}
