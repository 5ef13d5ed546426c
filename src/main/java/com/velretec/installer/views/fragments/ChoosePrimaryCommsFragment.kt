/*
 * Lets an installer choose the gateway's primary link, LTE or WiFi, and then sends that choice and
 * an exit command to the gateway over its own Wi-Fi before moving to the connecting screen. The
 * choices come from the host activity's jsonData flags. The chosen label sits in the
 * edtPrimaryComms field, and callCom reads it to run ComL or ComW. Each of those checks the
 * phone's SSID, sends a custom HTTP method, and after 3 seconds calls exitCall. exitCall waits 30
 * seconds, checks for validated internet, and then calls checkConnectedToServer. The callFunc
 * string records the step in progress, so onResume repeats it after the user returns from a system
 * settings screen.
 */
package com.velretec.installer.views.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Environment
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.ConnectGatewayActivity
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking

class ChoosePrimaryCommsFragment : Fragment() {
    private lateinit var linearLayoutwifi: LinearLayout
    private lateinit var linearLayoutlte: LinearLayout
    private lateinit var linearLayoutboth: LinearLayout
    /**
     * Options shown by showprimaryCommDialog, filled once from the usinglte and usingwifi flags.
     * When no flag combination matches, it stays empty and the picker lists nothing.
     */
    var listComms: MutableList<String> = mutableListOf()

    companion object {
        const val TAG = "ChoosePrimaryCommsFragment"
        // Takes no arguments, because all input is read from the host ConnectGatewayActivity's
        // jsonData.
        fun newInstance(): ChoosePrimaryCommsFragment {
            return ChoosePrimaryCommsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_choose_primary_comms, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are looked up here rather than in onCreateView, since requireView() only succeeds
        // once onCreateView has returned the inflated view.
        linearLayoutlte = requireView().findViewById(R.id.contact_ac_gateway_layout)
        linearLayoutwifi = requireView().findViewById(R.id.contact_gatewa_layout)
        linearLayoutboth = requireView().findViewById(R.id.linearlayoutboth)
        //_____________Wifi Connected_____________//
        val txt_wifi_name = requireView().findViewById<TextView>(R.id.txtWifiSsid)
        // The safe call lets a missing wifissid key through, and setText(null) then shows an empty
        // label.
        val ssid =( activity as ConnectGatewayActivity).jsonData.get("wifissid")
        txt_wifi_name.setText(ssid?.asString)
        //_____________Wifi Connected_____________//
        //_____________Native Commands__________//
        val com = (activity as ConnectGatewayActivity).jsonData.get("usinglte").asString
        val wif = (activity as ConnectGatewayActivity).jsonData.get("usingwifi").asString
        val usingwifi = wif.toIntOrNull()
        val usinglte = com.toIntOrNull()
        // Example: usinglte "1" and usingwifi "1" give the list [LTE, WiFi] with LTE preselected.
        // "0" and "0", or a non-number, leave the list empty and the field blank.
        if (usinglte == 1 && usingwifi == 0) {
            listComms.add("LTE")
            requireView().findViewById<EditText>(R.id.edtPrimaryComms).setText("LTE")
        } else if (usinglte == 0 && usingwifi == 1) {
            listComms.add("WiFi")
            requireView().findViewById<EditText>(R.id.edtPrimaryComms).setText("WiFi")
        } else if (usinglte == 1 && usingwifi == 1) {
            requireView().findViewById<EditText>(R.id.edtPrimaryComms).setText("LTE")
            listComms.add("LTE")
            listComms.add("WiFi")

        }
        // Tapping the field opens the picker instead of accepting typed input, and the picker
        // writes the chosen label back into the field.
        requireView().findViewById<EditText>(R.id.edtPrimaryComms).setOnClickListener {
            showprimaryCommDialog()
        }
        //____________Native Comlands_________//
        requireView().findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            // The progress overlay is shown before the gateway calls start, and
            // checkConnectedToServer hides it again.
            requireView().findViewById<RelativeLayout>(R.id.priority_progress_layout).visibility = View.VISIBLE
            callCom()
        }
    }

    override fun onResume() {
        super.onResume()
        // Opening settings with startActivity sends this fragment to the background, so onResume
        // re-runs whichever step callFunc names. The first resume, with "", falls to else.
        when(callFunc){
            "SERV" -> {
                checkConnectedToServer()
            }
            "EXIT" -> {
                runBlocking {
                    exitCall()
                }
            }
            "COM"->{
                callCom()
            }
            else -> {
                // An empty or unknown value means there is no step to resume.
                callFunc = ""
            }
        }

    }
    fun callCom(){
        // Set before branching, so returning from a settings screen re-enters callCom and re-reads
        // the field.
        callFunc = "COM"
        // Only the exact text "LTE" selects ComL. Any other value, including an empty field, goes
        // to ComW.
        if(requireView().findViewById<EditText>(R.id.edtPrimaryComms).text.toString() == "LTE"){
            // runBlocking lets this non-suspend path call the suspend function, and the calling
            // thread waits until it returns.
            runBlocking {
                ComL()
            }
        }else{
            runBlocking {
                ComW()
            }
        }
    }

    fun showprimaryCommDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.Communications))
        val list = listComms.toTypedArray()
        // which indexes the array snapshot taken when the dialog was built, so later changes to
        // listComms do not affect an open dialog.
        builder.setItems(list) { dialog, which ->
            val selectedDate = list[which]
            requireView().findViewById<EditText>(R.id.edtPrimaryComms).setText(selectedDate)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Sends the COMW command to the gateway's base URL. Exceptions are only printed, so the flow
     * still moves on to exitCall 3 seconds later.
     */
    suspend fun ComW() {
        val ssid = Utility.getWifiName(context)
        // Requires "VelreTec" followed directly by "_" in the SSID. For example, "VelreTec_1234"
        // passes, while "VelreTec" alone or "MyVelreTec" without an underscore after it do not.
        if(ssid.contains("VelreTec")){
            val extractedValue = ssid.substringAfter("VelreTec")
            if (extractedValue.startsWith("_")){
                // The command travels as the request's method name, while the URL stays the
                // gateway root.
                val apiMethod = HttpMethod("COMW")
                try {
                    val result = GatewayRepository.callGatwayApi("${Environment.getGatewayUrl(context)}/", apiMethod)
                    println("API response: $result")
                } catch (e: Exception) {
                    println("API call failed: ${e.message}")
                }
                // Handler() binds to the current thread's Looper. exitCall runs 3000 ms after the
                // request finishes.
                Handler().postDelayed({
                    runBlocking {
                        exitCall()
                    }
                }, 3000)
            }else{
                Toast.makeText(context, getString(R.string.you_are_not_connected_to_velretec_please_connect_and_try_again), Toast.LENGTH_SHORT).show()
                // Wi-Fi settings open and the retry dialog appears together. The dialog waits on
                // this fragment, and pressing OK re-runs ComW.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                showRescanDialogComW()
            }
        }else{
            Toast.makeText(context, getString(R.string.you_are_not_connected_to_velretec_please_connect_and_try_again), Toast.LENGTH_SHORT).show()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            showRescanDialogComW()
        }
    }

    /**
     * Unlike the two other retry dialogs, this one leaves cancelable at its default, so it can be
     * dismissed without retrying.
     */
    private fun showRescanDialogComW() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.Error))
        builder.setMessage(getString(R.string.gateway_disconnected_please_connect_to_gateway_and_retry))
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            runBlocking {
                ComW()
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Holds "COM", "EXIT", "SERV" or "", and is read only by onResume.
     */
    private var callFunc = ""

    /**
     * Uses the same SSID check as ComW and ComL but sends EXIT. On success it moves on only after
     * a 30 second wait.
     */
    suspend fun exitCall(){
        callFunc = "EXIT"
        val ssid = Utility.getWifiName(context)
        if (ssid.contains("VelreTec")){
            val extractedValue = ssid.substringAfter("VelreTec")
            if (extractedValue.startsWith("_")){
                val apiMethod = HttpMethod("EXIT")
                try {
                    val result = GatewayRepository.callGatwayApi("${Environment.getGatewayUrl(context)}/", apiMethod)
                    println("API response: $result")
                } catch (e: Exception) {
                    println("API call failed: ${e.message}")
                }
                Handler().postDelayed({
                    // The delayed block does nothing if the fragment has been detached during
                    // the 30 second wait.
                    val ctx = context ?: return@postDelayed
                    // After the wait, the phone needs a validated internet link. Without one, the
                    // user is prompted. With one, navigation proceeds straight away.
                    var isRuning = isInternetAvailable(ctx)
                    if (!isRuning) {
                        showEnableInternetDialog(ctx)
                    }else{
                        checkConnectedToServer()
                    }
                }, 30000)

            }else{
                Toast.makeText(context, R.string.you_are_not_connected_to_velretec_please_connect_and_try_again, Toast.LENGTH_SHORT).show()
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                showRescanDialogExit()
            }
        }else{
            Toast.makeText(context, R.string.you_are_not_connected_to_velretec_please_connect_and_try_again, Toast.LENGTH_SHORT).show()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            showRescanDialogExit()
        }
    }

/**
 * Sets SERV first, so a later resume navigates again. It passes the activity's macAddress to the
 * next screen and hides the progress overlay.
 */
fun checkConnectedToServer (){
    callFunc = "SERV"
    (activity as ConnectGatewayActivity).navigateToConnectingGatewayFragment( (activity as ConnectGatewayActivity).macAddress)
    requireView().findViewById<RelativeLayout>(R.id.priority_progress_layout).visibility = View.GONE
}



    fun showEnableInternetDialog(
        context: Context
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Enable Internet")
        builder.setMessage("To continue, please enable your internet connection.")
        // Blocks dismissal by the back key or an outside tap, so the user must choose one of the
        // two settings screens.
        builder.setCancelable(false)
        // Both buttons open a settings screen and set SERV. On return, onResume calls
        // checkConnectedToServer without checking internet again.
        builder.setPositiveButton("Mobile Data") { dialog, which ->
            context.startActivity(Intent(Settings.ACTION_DATA_USAGE_SETTINGS))
            dialog.dismiss()
            callFunc = "SERV"

        }
        builder.setNegativeButton("WIFI") { dialog, which ->
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            dialog.dismiss()
            callFunc = "SERV"

        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Returns true only if there is an active network, its capabilities can be read, and it
     * reports both INTERNET and VALIDATED. Example: Wi-Fi with no working upstream has INTERNET
     * but not VALIDATED, so the result is false.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    /**
     * Retries exitCall when OK is pressed. Because it is non-cancelable, the user must retry.
     */
    private fun showRescanDialogExit() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.Error)
        builder.setMessage(R.string.gateway_disconnected_please_connect_to_gateway_and_retry)
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            runBlocking {
                exitCall()
            }
        }
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Works like ComW but sends the COML command. It has the same 3 second hand-off to exitCall
     * and the same failure path.
     */
    suspend fun ComL() {
        val ssid = Utility.getWifiName(context)
        if(ssid.contains("VelreTec")){
            val extractedValue = ssid.substringAfter("VelreTec")
            if (extractedValue.startsWith("_")){
                val apiMethod = HttpMethod("COML")
                try {
                    val result = GatewayRepository.callGatwayApi("${Environment.getGatewayUrl(context)}/", apiMethod)
                    println("API response: $result")
                } catch (e: Exception) {
                    println("API call failed: ${e.message}")
                }
                Handler().postDelayed({
                    runBlocking {
                        exitCall()
                    }
                }, 3000)
            }else{
                Toast.makeText(context, R.string.you_are_not_connected_to_velretec_please_connect_and_try_again, Toast.LENGTH_SHORT).show()
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                showRescanDialogComL()
            }
        }else{
            Toast.makeText(context, R.string.you_are_not_connected_to_velretec_please_connect_and_try_again, Toast.LENGTH_SHORT).show()
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            showRescanDialogComL()
        }
    }


    /**
     * Retries ComL when OK is pressed, and it cannot be dismissed without pressing OK.
     */
    private fun showRescanDialogComL() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.Error)
        builder.setMessage(R.string.gateway_disconnected_please_connect_to_gateway_and_retry)
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            runBlocking {
                ComL()
            }
        }
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }


}
