/*
 * Hosts the identity server's sign-up page in a WebView with JavaScript on, with close, sign-in
 * and help buttons around it. A progress overlay shown at creation is hidden when a page finishes
 * loading. Every link loads in the same WebView, and once a URL ending in "account/UserCreated" is
 * reached, the sign-in button is revealed and the help topic switches, so later help taps open the
 * success content.
 */
package com.velretec.installer.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.velretec.installer.R
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.fragments.HelpMainFragment

class SignUpActivity : AppCompatActivity() {
    /**
     * Read when help is tapped, so it reflects the last page reached: "register" until account
     * creation is detected, then "register_success".
     */
    var helpHandle: String = "register"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        setupView()
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        // Sign-in replaces this screen with LoginActivity instead of stacking on top of it.
        findViewById<ImageView>(R.id.btnSignIn).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            HelpMainFragment.newInstance(helpHandle).show(supportFragmentManager, "HelpMainFragment")
        }
    }

    fun setupView(){
        // Set the WebViewClient to handle navigation within the WebView itself
        findViewById<WebView>(R.id.webViewSignUp).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true after loading the URL keeps every navigation inside this WebView
                // instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Load the URL within the WebView
                    if (url != null) {
                        // Only the end of the URL is matched, so ".../account/UserCreated"
                        // matches, while the same path followed by a query string does not.
                        if(url!!.endsWith("account/UserCreated")){
                            this@SignUpActivity.findViewById<ImageView>(R.id.btnSignIn).visibility = View.VISIBLE
                            helpHandle = "register_success"
                        }
                    }
                    view?.loadUrl(url.toString())

                    return true
                }

                // Method called when the page has finished loading
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Stop the progress spinner
                    this@SignUpActivity.findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
                }
            }

            // Load a web page
            loadUrl(Environment.getIdServerUrl(this@SignUpActivity))
        }
    }
}
