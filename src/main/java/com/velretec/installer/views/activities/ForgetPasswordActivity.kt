/*
 * Runs the password-reset flow as a web page inside a WebView, with a progress overlay and a
 * limited retry button. setupView enables JavaScript, keeps every navigation inside the WebView
 * and loads the URL from Environment.getForgetPasswordUrl. onPageFinished hides the overlay and
 * closes the screen once the confirmation page is reached. HTTP errors reveal btnTryAgain, whose
 * taps call reloadWebView and increase retryCount. Both the error handler and the button compare
 * retryCount with maximumRetry.
 */
package com.velretec.installer.views.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velretec.installer.R
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.fragments.HelpMainFragment

class ForgetPasswordActivity : AppCompatActivity() {
    /**
     * Counts reloads started from btnTryAgain; the first load is not counted.
     */
    var retryCount = 0
    var maximumRetry = 3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        setupView()

        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btnHelp).setOnClickListener {
            val helpFragment = HelpMainFragment.newInstance("password")
            helpFragment.show(supportFragmentManager, "HelpMainFragment")
        }
        findViewById<Button>(R.id.btnTryAgain).setOnClickListener {
            // The check is strictly greater than. With maximumRetry 3, the button reloads while
            // retryCount is 0 through 3, so four retries follow the first load before a tap closes
            // the screen.
            if(retryCount > maximumRetry){
                finish()
            }
            else{
                reloadWebView()
            }
        }
    }

    fun setupView(){
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // Override to handle URL loading within the WebView
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Opens every link in this WebView rather than another app. Returning true stops
                // the default handling, so the explicit loadUrl is the only load.
                view?.loadUrl(url.toString())
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Matches only the end of the URL, so reaching that path on any host closes the
                // screen.
                if(url.endsWith("Forgot/ForgottenPasswordConfirmed")){
                    finish()
                }
                findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.GONE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // This callback fires for HTTP errors on any resource the page requests, not only
                // the main page. Once retryCount passes maximumRetry (4 after four reloads), the
                // page is swapped for the error text and the button is relabelled. Its next tap
                // then takes the finish branch.
                if (retryCount > maximumRetry){
                    findViewById<TextView>(R.id.txtErrorText).visibility = View.VISIBLE
                    findViewById<WebView>(R.id.webView).visibility = View.GONE
                    findViewById<Button>(R.id.btnTryAgain).setText(getString(R.string.ok))
                }
                findViewById<Button>(R.id.btnTryAgain).visibility = View.VISIBLE
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
        findViewById<WebView>(R.id.webView).loadUrl(Environment.getForgetPasswordUrl(this))
    }

    fun reloadWebView(){
        findViewById<Button>(R.id.btnTryAgain).visibility = View.GONE
        findViewById<WebView>(R.id.webView).loadUrl(
            Environment.getForgetPasswordUrl(
                this
            )
        )
        // The overlay stays up until onPageFinished hides it.
        findViewById<RelativeLayout>(R.id.progressLayout).visibility = View.VISIBLE
        retryCount++
    }
}
