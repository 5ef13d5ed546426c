/*
 * Shows progress while the phone joins the gateway network named by networkSSID, then sends the
 * Wi-Fi settings to the gateway and moves on to the connected screen. onActivityCreated and
 * onResume both check the current network. If it matches, they send once (guarded by postwSent)
 * and call navigateToWifiConnected 3000 ms later. If not, they call connectToDevice and wait for a
 * later resume. All data comes from the host's jsonData, so the host must be
 * ConnectGatewayActivity.
 */
package com.velretec.installer.views.fragments

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.activities.ConnectGatewayActivity

import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckingWifiSignalFragment : Fragment() {

    /**
     * Filled in onActivityCreated, which runs before the first onResume, so onResume compares
     * against the value read from jsonData.
     */
    var networkSSID: String  = ""
    /**
     * Set before the first send in either path, so a later onResume on the same network returns
     * early instead of posting the settings twice.
     */
    private var postwSent = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_checking_wifi_signal, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        networkSSID =(activity as ConnectGatewayActivity).jsonData["networkSSID"].asString
        if((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)){
            postwSent = true
            // Set the determinate bar to 50% when the fragment is created
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(50,true)
            }
            // Dispatchers.Main queues this block, so it runs after onActivityCreated returns, and
            // the 3-second timer starts only once POSTWCall has finished.
            CoroutineScope(Dispatchers.Main).launch {
                POSTWCall()
                Handler().postDelayed({
                    // Set the determinate bar to 100% after 3 seconds
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(100,true)
                    }
                    // Navigate to the next screen
                    (activity as ConnectGatewayActivity).navigateToWifiConnected()
                }, 3000)
            }
        }else{
            (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
        }
        // Runs in both branches. When already connected, the bar shows 50, then 30 here, then 70
        // when the queued coroutine reaches POSTWCall, then 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(30,true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is ConnectGatewayActivity) {
            val activity = activity as ConnectGatewayActivity
            if(activity.isConnectedToDesiredWifi(networkSSID)){
                if (postwSent) return
                postwSent = true
                // Set the determinate bar to 50%
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(50,true)
                }
                // runBlocking holds the main thread until the request ends. The bar goes 50, then
                // 70 inside POSTWCall, then 75, and the navigation delay counts from after the
                // send.
                runBlocking {
                    POSTWCall()
                }
                Handler().postDelayed({
                    activity.navigateToWifiConnected()
                }, 3000)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(75,true)
                }
            }else{
                activity.connectToDevice(networkSSID)
            }
        }

    }

    // Sends the Wi-Fi credentials to the gateway
    suspend fun POSTWCall(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view!!.findViewById<ProgressBar>(R.id.determinateBar).setProgress(70,true)
        }
        val wifissid = (activity as ConnectGatewayActivity).jsonData["wifissid"].asString
        val wifipassword = (activity as ConnectGatewayActivity).jsonData["wifipassword"].asString
        // SSID and password are URL-encoded so characters such as & or spaces stay inside their
        // own parameter; WIFI_STYPE and MARKER are fixed values.
        val urlString = "${Environment.getGatewayUrl(context)}/?WIFI_SSID=${wifissid.encodeURLParameter()}&WIFI_PASS=${wifipassword.encodeURLParameter()}&WIFI_STYPE=2&MARKER=MARKER"
        // Create an instance of HttpMethod with the custom "POSTW" method
        val method = HttpMethod("POSTW")
        // Logs the raw SSID but replaces the password with asterisks.
        AppLog.log( "*** PostW : "+"${Environment.getGatewayUrl(context)}/?WIFI_SSID=${wifissid}&WIFI_PASS=****&WIFI_STYPE=2&MARKER=MARKER");
        // Errors are only printed, not rethrown, so the callers still navigate after their delay
        // whether or not the gateway accepted the settings.
        try {
            val response = GatewayRepository.callGatwayApi(urlString, method)
            println("API response: $response")
        } catch (e: Exception) {
            println("API call failed: ${e.message}")
        }
    }

    companion object {
        const val TAG = "CheckingWifiSignalFragment"
        fun newInstance(): CheckingWifiSignalFragment {
            return CheckingWifiSignalFragment()
        }
    }
}
