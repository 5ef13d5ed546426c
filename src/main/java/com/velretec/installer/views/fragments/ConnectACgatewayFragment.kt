/*
 * Runs a step-by-step screen that gets the installer's phone onto the gateway's own Wi-Fi network
 * before SIM setup. When the host activity is ready, it builds the SSID from the activity's
 * formatted address and stores it in the activity's jsonData. On API 30 and later it also opens
 * the system panel for adding networks, with a WPA2 suggestion. A single counter, clickCount,
 * holds the current step: Next raises it and changes which texts and layouts are visible, and the
 * Back button and system back lower it with the same per-step logic. Steps 3 and 4 check the Wi-Fi
 * connection and the fine-location permission before asking the activity to show the SIM
 * configuration fragment.
 */
package com.velretec.installer.views.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.DeviceDetailsActivity

/**
 * Every lifecycle and click path casts activity to ConnectGatewayActivity with a hard cast, so the
 * fragment must be hosted by that activity or a ClassCastException is thrown.
 */
class ConnectACgatewayFragment : Fragment() {
    companion object {
        const val TAG = "ConnectACgatewayFragment"

        fun newInstance(): ConnectACgatewayFragment {
            return ConnectACgatewayFragment()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Current step, starting at 0; Next moves it up and Back moves it down, never below 0. A value
     * above 4 matches no branch in either handler, so presses at that point change nothing on
     * screen.
     */
    private var clickCount = 0

    /**
     * Empty until onActivityCreated fills it; that runs before onResume in the fragment lifecycle,
     * so onResume already sees the final SSID.
     */
    var networkSSID = ""
    /**
     * Passed to WifiNetworkSuggestion as the WPA2 key for the gateway network.
     */
    val networkPass = "YOUR_WIFI_PASSPHRASE"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_connect_ac_gateway, container, false)
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after the system Wi-Fi
     * panel or a Settings screen closes, so the toast confirms a connection made there.
     */
    override fun onResume() {
        super.onResume()
        if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
            Toast.makeText(requireContext(), "Successfully connected to the '$networkSSID' network", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The SSID is a fixed prefix plus the activity's formatted address; saving it under
        // "networkSSID" in jsonData lets check() read the same value back later.
        networkSSID =
            "VelreTec_" + (activity as ConnectGatewayActivity).getFormattedAddress()
        (activity as ConnectGatewayActivity).jsonData.addProperty("networkSSID", networkSSID)
        // Settings.ACTION_WIFI_ADD_NETWORKS exists only from API 30; below that no panel is opened
        // and connecting relies on the activity's connectToDevice from the dialogs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val specifier = WifiNetworkSuggestion.Builder()
                .setSsid(networkSSID)
                .setWpa2Passphrase(networkPass)
                .build()


            //Put the suggestion in a list
            val suggestionsList: ArrayList<WifiNetworkSuggestion> =
                ArrayList()
            suggestionsList.add(specifier)


            //Pass the list
            val wifiManager =
                context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Removes any matching suggestion this app added earlier, so the network is offered
            // only through the add-networks panel below.
            wifiManager.removeNetworkSuggestions(suggestionsList)
            val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
                .putParcelableArrayListExtra(
                    Settings.EXTRA_WIFI_NETWORK_LIST, suggestionsList
                )
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)


        }

        // Enabled from the start, so every system back press runs the step logic below instead of
        // popping the fragment.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                performActionsOnBackPressed()
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and cannot call requireView() on a dead view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)

        requireView().findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            // This check comes before every step; while mobile data is connected, the counter
            // never moves and only the dialog appears.
            if (isMobileDataEnabled(requireContext())) {
                showDisableMobileDataDialog(requireContext())
            } else {
                clickCount++

                when(clickCount){
                    // Step 1 swaps text1 for text2 and locks Next for 10000 ms, which is 10
                    // seconds.
                    1->{
                        requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.text2).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = false
                        Handler().postDelayed({
                            // Uses view?. so that if the view is gone before the 10 seconds end,
                            // the delayed task does nothing.
                            view?.findViewById<Button>(R.id.btnNextStep)?.isEnabled = true
                        }, 10000)
                    }
                    // Step 2 hides both texts and shows layout1.
                    2->{
                        requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.text2).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
                   }
                    // Step 4 is reached only from step 3, when permission was missing or the first
                    // join dialog was shown. It checks the connection again before navigating.
                    4->{

                        requireView().findViewById<RelativeLayout>(R.id.pg2).visibility = View.VISIBLE
                        if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
                                try {
                                    // ACCESS_FINE_LOCATION has to be granted before moving on to
                                    // the SIM configuration step. Without it, the permission is
                                    // requested and the counter goes back to 3, so the next press
                                    // runs this check again.
                                    if ( ContextCompat.checkSelfPermission(
                                            requireContext(),  Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED) {
                                        (activity as ConnectGatewayActivity).navigateToConfigureSimFragment()

                                    }else {
                                        clickCount = clickCount - 1
                                        // Permission not yet granted. Use requestPermissions().
                                        requestPermissions(
                                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION ),
                                            PERMISSION_REQUEST_CODE
                                        );
                                    }
                                }catch (e:Exception){}
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.pg2).visibility = View.GONE

                            // Here the count is 4, so it drops to 3 and the next press runs this
                            // case again. For example, 4 becomes 3, then Next makes it 4 again.
                            if (clickCount > 0) {
                                clickCount = clickCount - 1
                            }
                            val alertDialog = AlertDialog.Builder(requireContext())
                            alertDialog.setTitle(R.string.connection_failed)
                            alertDialog.setMessage(
                                "Enable wifi on the gateway by pressing the 'Wifi' button and then Retry. Or Cancel this step and connect the phone manually to '" + networkSSID + "'"
                            )
                            // Asks the activity to connect. The count is already back at 3, so the
                            // next Next press rechecks the connection in this case.
                            alertDialog.setPositiveButton(R.string.Retry) { dialog, which ->
                                (activity as ConnectGatewayActivity).connectToDevice(networkSSID)

                            }
                            alertDialog.setNegativeButton(R.string.cancel) { dialog, which ->
                                dialog.dismiss()
                            }
                            alertDialog.setCancelable(false)
                            alertDialog.create().show()
                        }
                    }
                    // Step 3 is the first connection check after the instruction screens.
                    3->{
                        if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
                            // Reset on success, so if the connection is lost later the join dialog
                            // appears again instead of the failure dialog.
                            isFirstTime = true
                            requireView().findViewById<RelativeLayout>(R.id.pg2).visibility = View.VISIBLE
                                try {
                                    if ( ContextCompat.checkSelfPermission(
                                            requireContext(),  Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED) {
                                        // Next is disabled so repeated presses cannot queue more
                                        // delayed navigations during the 5000 ms wait.
                                        requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = false
                                        // Uses as? so the cast gives null and nothing runs if the
                                        // fragment has been detached within the 5 seconds.
                                        Handler().postDelayed({
                                            (activity as? ConnectGatewayActivity)?.navigateToConfigureSimFragment() },
                                            5000)

                                    }else {
                                        // Permission not yet granted. Use requestPermissions().
                                        requestPermissions(
                                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION ),
                                            PERMISSION_REQUEST_CODE
                                        );
                                    }
                                }catch (e:Exception){
                                    // Runs only when the permission check or request throws; it
                                    // hides pg2 again and leaves the count at 3.
                                    requireView().findViewById<RelativeLayout>(R.id.pg2).visibility = View.GONE
                                }
                        } else {
                            // On the first failed check, the join dialog is shown and
                            // connectToDevice is also called at once, before the user answers. The
                            // count stays at 3, so the next press goes to case 4.
                            if(isFirstTime) {
                                isFirstTime = false
                                val alertDialog = AlertDialog.Builder(requireContext())
                                alertDialog.setTitle("")
                                alertDialog.setMessage(
                                    "Do You Wants to Join Wi-Fi Network '" + networkSSID + "'"
                                )
                                alertDialog.setPositiveButton(R.string.join) { dialog, which ->
                                    (activity as ConnectGatewayActivity).connectToDevice(
                                        networkSSID
                                    )
                                }
                                alertDialog.setNegativeButton(R.string.cancel) { dialog, which ->
                                    dialog.dismiss()
                                }
                                alertDialog.setCancelable(false)
                                alertDialog.create().show()
                                (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
                            }else{
                                // On later failures, the count is set back to 2, so the next press
                                // runs case 3 again instead of case 4.
                                clickCount =2
                                val alertDialog = AlertDialog.Builder(requireContext())
                                alertDialog.setTitle(getString(R.string.connection_failed))
                                alertDialog.setMessage(
                                    "Enable wifi on the gateway by pressing the 'Wifi' button and then Retry. Or Cancel this step and connect the phone manually to '" + networkSSID + "'"
                                )
                                alertDialog.setPositiveButton(R.string.Retry) { dialog, which ->
                                    (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
                                }
                                alertDialog.setNegativeButton(R.string.cancel) { dialog, which ->
                                    dialog.dismiss()
                                }
                                alertDialog.setCancelable(false)
                                alertDialog.create().show()
                            }
                        }
                    }
                }
            }
        }

        // Mirrors performActionsOnBackPressed case by case, so a change to one should be made in
        // the other.
        requireView().findViewById<Button>(R.id.btnGoBack).setOnClickListener {
when(clickCount){
    0->{
        // At step 0, when the standalone preference reads "true", it is cleared to "false", the
        // activity finishes and DeviceDetailsActivity opens with isgateway set. Otherwise the
        // activity goes back to MAC address entry with argument 3.
        if(AppPreferences.getStandaloneValueFromSharedPreference(
                requireContext(),
                standAloneConstants.getFromNetworksettings()
            ).equals("true")
        ){
            AppPreferences.setStandaloneInSharedPreference(
                requireContext(),standAloneConstants.getFromNetworksettings(),"false")
            (activity as ConnectGatewayActivity).finishMe()
            val intent = Intent(requireContext(), DeviceDetailsActivity::class.java)
            intent.putExtra("isgateway", true)
            intent.putExtra( "standalone", "")
            startActivity(intent)

        }else{
            (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(3)
        }

    }
    // Undoes step 1: text1 is shown again and Next is enabled, so the count goes from 1 to 0.
    1->{
        requireView().findViewById<TextView>(R.id.text1).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text2).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = true
        if (clickCount > 0) {
            clickCount = clickCount - 1
        }
    }
    // Undoes step 2 by showing text2 again and applying the same 10-second Next lock as step 1.
    2->{
        requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text2).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layout1).visibility = View.GONE

        requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = false
        Handler().postDelayed({
            // Unlike the Next handler, this delayed task calls requireView(), which throws if the
            // view is gone when it runs.
            requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = true
        }, 10000)
        if (clickCount > 0) {
            clickCount = clickCount - 1
        }
    }
    // Undoes step 3 by showing layout1 again, so the count goes from 3 to 2. A count of 4 has no
    // case and stays as it is.
    3->{
        requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text2).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
        if (clickCount > 0) {
            clickCount = clickCount - 1
        }
    }
}
        }
        // Adds the SSID in bold after the text that the layout already holds. It is built from the
        // same prefix and address as networkSSID.
        val textView = requireView().findViewById<TextView>(R.id.txtWifiDetails)
        val text = requireView().findViewById<TextView>(R.id.txtWifiDetails).text.toString()
        textView.text = Html.fromHtml("$text<b> VelreTec_" + (activity as ConnectGatewayActivity).getFormattedAddress() + "</b>")

    }


    /**
     * Counts only DATA_CONNECTED as enabled; states such as connecting or suspended return false
     * and let the step go ahead.
     */
    fun isMobileDataEnabled(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return (telephonyManager.dataState == TelephonyManager.DATA_CONNECTED)
    }

    /**
     * The dialog cannot be cancelled and has only the Settings button, so it closes only by
     * opening the data usage settings.
     */
    fun showDisableMobileDataDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Disable Mobile Data")
        builder.setMessage("To keep your HEG Gateway connection stable, please turn off your mobile data temporarily. This will prevent interruptions and ensure a smooth experience. You can turn it back on once the connection is established. please go to Settings and turn off mobile data.")
        builder.setCancelable(false)
        builder.setPositiveButton("Settings") { dialog, _ ->
            context.startActivity(Intent(Settings.ACTION_DATA_USAGE_SETTINGS))
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * Reads the SSID from jsonData instead of the field, so it depends on onActivityCreated having
     * stored the "networkSSID" key first. It reconnects only when the phone is already on that
     * network.
     */
    private fun check() {
        networkSSID =  (activity as ConnectGatewayActivity).jsonData.get("networkSSID").asString
        if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
                    (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
                }
    }

    /**
     * Same per-step handling as the btnGoBack listener, used by the system back callback.
     */
    fun performActionsOnBackPressed() {
        when(clickCount){
            0->{
                if(AppPreferences.getStandaloneValueFromSharedPreference(
                        requireContext(),
                        standAloneConstants.getFromNetworksettings()
                    ).equals("true")
                ){
                    AppPreferences.setStandaloneInSharedPreference(
                        requireContext(),standAloneConstants.getFromNetworksettings(),"false")
                    (activity as ConnectGatewayActivity).finishMe()
                    val intent = Intent(requireContext(), DeviceDetailsActivity::class.java)
                    intent.putExtra("isgateway", true)
                    intent.putExtra( "standalone", "")
                    startActivity(intent)

                }else{
                    (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(3)
                }
            }
            1->{
                requireView().findViewById<TextView>(R.id.text1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text2).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = true
                if (clickCount > 0) {
                    clickCount = clickCount - 1
                }
            }
            2->{
                requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout1).visibility = View.GONE

                requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = false
                Handler().postDelayed({
                    requireView().findViewById<Button>(R.id.btnNextStep).isEnabled = true
                }, 10000)
                if (clickCount > 0) {
                    clickCount = clickCount - 1
                }
            }
            3->{
                requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.text2).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout1).visibility = View.VISIBLE
                if (clickCount > 0) {
                    clickCount = clickCount - 1
                }
            }
        }

    }
    /**
     * Controls whether a failed step-3 check shows the join dialog (true) or the failure dialog
     * that resets the count to 2 (false).
     */
    var isFirstTime= true
    /**
     * Must match the code used in both requestPermissions calls, or onRequestPermissionsResult
     * ignores the result.
     */
    private val PERMISSION_REQUEST_CODE = 123
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // On grant it enables Wi-Fi but leaves clickCount alone, so the user must press Next
            // again to go on. An empty result array is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableWiFi()
            } else {
                // Permission denied
                Toast.makeText(context, getString(R.string.permission_denied_unable_to_enable_wifi), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun enableWiFi() {
        // Uses a hard cast on a nullable context, so it throws if the fragment is no longer
        // attached when the result arrives.
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled = true
        Toast.makeText(context, getString(R.string.wifi_enabled), Toast.LENGTH_SHORT).show()
    }


}
