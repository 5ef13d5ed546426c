/*
 * Drives an LTE setup step against a gateway reached over its Wi-Fi network, whose name is read
 * from the host activity's jsonData. Once the phone is on that network, mainPostL sends the stored
 * APN, user id and password to the gateway as a custom POSTL request. It then waits 30 s, starts a
 * 5-minute timer and polls the gateway's LTE scan every 20 s until a positive value arrives. The
 * stronger value is written back into jsonData before the activity moves on; a timeout sends it to
 * the not-connected screen instead. The postL flag and countdown_timer hold the shared state:
 * scanLte runs only while the timer exists, so mainPostL must start the timer before scanning.
 */
package com.velretec.installer.views.fragments

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Environment
import com.velretec.installer.views.activities.ConnectGatewayActivity
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckingLTESignalStrengthFragment : Fragment() {

    companion object {
        const val TAG = "CheckingSignalFragment"
        fun newInstance() = CheckingLTESignalStrengthFragment()
    }

    /**
     * Filled from jsonData in onActivityCreated and used for every Wi-Fi check, reconnect request
     * and disconnect dialog.
     */
    var networkSSID = ""
    var countdown_timer : CountDownTimer? = null
    /**
     * The fragment is not attached when fields initialise, so this is reassigned in
     * onActivityCreated before any method dereferences it with !!.
     */
    var connectGatewayActivity: ConnectGatewayActivity? = activity as? ConnectGatewayActivity

    /**
     * Stays true until a POSTL run has been launched; onResume uses it to choose between sending
     * the APN settings and rescanning.
     */
    var postL = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        return inflater.inflate(R.layout.fragment_checking_signal, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        connectGatewayActivity = activity as? ConnectGatewayActivity
        // The hard cast and asString throw if the host is not ConnectGatewayActivity or jsonData
        // lacks the key.
        networkSSID = ((getActivity()) as ConnectGatewayActivity).jsonData["networkSSID"].asString

        // When already on the gateway Wi-Fi, the settings are posted right away and postL is
        // cleared, so onResume only rescans; otherwise the activity is asked to join the network.
        if (((getActivity()) as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
           CoroutineScope(Dispatchers.Main).launch {
               mainPostL()
           }
           postL = false
        } else {
            ((getActivity()) as ConnectGatewayActivity).connectToDevice(networkSSID)
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Progress moves to 30 here, to 50 when scanning starts and to 100 on success; the
            // animated setProgress overload needs API 24 (N), so older devices skip these updates.
            this.requireView().findViewById<ProgressBar>(R.id.determinateBar).setProgress(30, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // postL still true means the settings were never posted, so they are posted now if the
        // Wi-Fi is right.
        if (postL) {
            if (((getActivity()) as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
               runBlocking {
                   mainPostL()
               }
            } else {
                ((getActivity()) as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
        } else {
            // scanLte returns at once unless the timer is running, so this rescan only matters
            // during an active scan window.
            if (((getActivity()) as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
                runBlocking {
                    scanLte()
                }
            }
            else {
                ((getActivity()) as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
        }
    }

    fun startTimer() {
        // Cancelling any existing timer first keeps a single five-minute window.
        if(countdown_timer != null) {
            stopTimer()
        }
        // 300000 ms total with 1000 ms ticks; ticks only log, and only onFinish changes the flow.
        countdown_timer = object: CountDownTimer(300000, 1000) {
            // 5 min

            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "onTick")
            }

            override fun onFinish() {
                Log.d(TAG, "onFinish")
                stopTimer()
                // Reached only if no positive scan result stopped the timer within five minutes.
                connectGatewayActivity!!.navigateToNotConnected()

            }

        }.start()
    }

    fun stopTimer() {
        // A late scan reply or the view being destroyed can stop the timer again after it was
        // already stopped.
        countdown_timer?.cancel()
        countdown_timer = null
    }

    fun scanLte() {
        // Pending 20 s retries become no-ops once a result or timeout has cleared the timer.
        if (countdown_timer == null) {
            return
        }
        postL = false
        if (connectGatewayActivity!!.isConnectedToDesiredWifi(networkSSID)) {
            // Each call observes a fresh LiveData bound to the view lifecycle, so the observer
            // goes away with the view.
            GatewayRepository.getScanLteData().observe(viewLifecycleOwner, androidx.lifecycle.Observer { it ->
                if (it.response != null) {
                    println("API response: not null ")
                    AppLog.log("*** getScanLteData response : " + it.response)
                    // The JSON element's string form keeps its quotes. For "a,12,7" the split
                    // gives "a, 12 and 7", so stripping quotes yields rssi 12 and rsrq 7.
                    val scan_lte = it.response["scan_lte"].toString()
                    val scan_lte_array = scan_lte.split(",")
                    val rssiValue = scan_lte_array[1].replace("\"", "").toInt()
                    val rsrqValue = scan_lte_array[2].replace("\"", "").toInt()
                    var rssiType = "rssi"
                    AppLog.log("*** rssiValue : " + rssiValue)
                    AppLog.log("*** rsrqValue : " + rsrqValue)
                    // Both values zero or negative counts as no signal yet, so the scan is retried
                    // after 20 s while the timer keeps running.
                    if (rssiValue <= 0 && rsrqValue <= 0) {
                        Handler().postDelayed({
                            scanLte()
                        }, 20000)
                    } else {
                        stopTimer()
                        var strength: String = ""
                        // The larger value is stored and named. 12 vs 7 gives "12"/"rssi", -3 vs 5
                        // gives "5"/"rsrq", and a tie keeps rssi.
                        if (rssiValue > rsrqValue) {
                            strength = rssiValue.toString()
                        } else if (rssiValue < rsrqValue) {
                            strength = rsrqValue.toString()
                            rssiType = "rsrq"
                        } else {
                            strength = rssiValue.toString()
                        }
                        ((activity) as ConnectGatewayActivity).jsonData.addProperty("ltestrengthtype", rssiType)
                        ((activity) as ConnectGatewayActivity).jsonData.addProperty("ltestrength", strength)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            this.requireView().findViewById<ProgressBar>(R.id.determinateBar).setProgress(100, true)
                        }
                        ((activity) as ConnectGatewayActivity).navigateToSimConnected()
                    }
                }
                // Any non-OK code schedules another attempt in 20 s, whatever the response body
                // held.
                if (it.code != Constants.RESPONSE_OK) {
                    println("API response: not 200 ")
                    AppLog.log("*** getScanLteData call failed : " + it.response)
                    Handler().postDelayed({
                        scanLte()
                    }, 20000)
                }
            })
        } else {
            // Off the gateway Wi-Fi, no retry is scheduled; the dialog lets the user rejoin
            // through the activity, and cancel only closes it.
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("")
            builder.setMessage("You are Disconnected From Wi-Fi Network '${networkSSID}'")
            builder.setPositiveButton(getString(R.string.join)) { _, _ ->
                ((activity) as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    suspend fun mainPostL() {
        // Same disconnect dialog as scanLte; nothing is posted until the user rejoins and onResume
        // runs again.
        if (!connectGatewayActivity!!.isConnectedToDesiredWifi(networkSSID)) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("")
            builder.setMessage("You are Disconnected From Wi-Fi Network '${networkSSID}'")
            builder.setPositiveButton(R.string.join) { _, _ ->
                ((activity) as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
        } else {

            // All three values must exist in jsonData as strings, or asString throws before any
            // request is made.
            val simapn = ((activity) as ConnectGatewayActivity).jsonData["simapn"].asString
            val simpassword = ((activity) as ConnectGatewayActivity).jsonData["simpassword"].asString
            val simuserid = ((activity) as ConnectGatewayActivity).jsonData["simuserid"].asString

            // Encoding keeps characters such as & or = in the credentials from breaking the query
            // string.
            val encodedApn = simapn.encodeURLParameter()
            val encodedPassword = simpassword.encodeURLParameter()
            val encodedUserId = simuserid.encodeURLParameter()

            val apiUrl = "${Environment.getGatewayUrl(context)}/?LTE_APN=${encodedApn}&LTE_PASS=${encodedPassword}&LTE_USERID=${encodedUserId}&MARKER=MARKER"
            // Same URL with the password masked, so only this form reaches the log.
            val logUrl = "${Environment.getGatewayUrl(context)}/?LTE_APN=${encodedApn}&LTE_PASS=***&LTE_USERID=${encodedUserId}&MARKER=MARKER"

            val httpMethod = HttpMethod("POST" + "L")
            AppLog.log("*** PostL : " + logUrl)
            // A failed request is logged but does not stop the flow; the delayed scan below still
            // runs.
            try {
                val response = GatewayRepository.callGatwayApi(apiUrl, httpMethod)
                AppLog.log("*** PostL response : " + response)
                println("API response: $response")
            } catch (e: Exception) {
                AppLog.log("*** PostL call failed : " + e.message)
                println("API call failed: ${e.message}")
            }
            // Give the gateway time to bring up LTE before checking the signal
            Handler().postDelayed({
                // Skips the whole scan if the view was destroyed during the 30 s wait.
                if (view == null) return@postDelayed
                // Starting the timer before scanLte is required, since scanLte returns immediately
                // when no timer exists.
                startTimer()
                this.requireView().findViewById<TextView>(R.id.loading_text).text = "LTE connected, please wait. Now checking signal strength.\n"
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    this.requireView().findViewById<ProgressBar>(R.id.determinateBar).setProgress(50, true)
                }
                scanLte()
            }, 30000)
        }
    }
}
