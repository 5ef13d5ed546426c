/*
 * Runs the Wi-Fi step of gateway setup. It checks that the phone is on the network named by
 * networkSSID in the host ConnectGatewayActivity's jsonData, then asks GatewayRepository for the
 * gateway's scan results and lets the installer pick a scanned network from a dialog. The chosen
 * SSID, password and signal details go back into that shared jsonData before the activity moves
 * on. Skipping instead stores empty Wi-Fi values and picks the next screen from the usinglte
 * entry. listNetworks and listDisplayNetworks are filled together, so one index selects both a raw
 * scan entry and its label.
 */
package com.velretec.installer.views.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.repositories.repository.GatewayRepository
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.fragment_configure_wifi.view.*

class ConfigureWifiFragment : Fragment() {
    var networkSSID = ""
    // Scan entries as parsed by Utility.getJsonScanData; position i matches
    // listDisplayNetworks[i], and the selection dialog relies on that.
    var listNetworks: MutableList<JsonObject> = mutableListOf()
    var listDisplayNetworks: MutableList<String> = mutableListOf()

    companion object {
        const val TAG = "ConfigureWifiFragment"
        fun newInstance(): ConfigureWifiFragment = ConfigureWifiFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_configure_wifi, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().progressLayout.visibility = View.VISIBLE
        // The host must be ConnectGatewayActivity and its jsonData must hold networkSSID, since
        // both the cast and asString are unguarded.
        networkSSID = (activity as ConnectGatewayActivity).jsonData["networkSSID"].asString


        // When the phone is not yet connected, the overlay stays up and the scan is left to a
        // later scanWifi, such as the one in onResume.
        if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
            // Connected to the desired WiFi network
            scanWifi() // Continue with scanning WiFi networks
        } else {
            (activity as ConnectGatewayActivity).connectToDevice(networkSSID) // Connect to the device
        }
        requireView().btnNextStep.setOnClickListener {
            requireView().progressLayout.visibility = View.VISIBLE
            // Only the SSID is required; an empty password is accepted and stored as it is.
            if (requireView().edtTxtSSID.text.isEmpty()) {
                Toast.makeText(context, getString(R.string.all_fields_are_required_fill_all_fields_for_continuing), Toast.LENGTH_SHORT).show()
                requireView().progressLayout.visibility = View.GONE
            } else {
                (activity as ConnectGatewayActivity).jsonData.addProperty(
                    "wifissid",
                    requireView().edtTxtSSID.text.toString()
                )
                (activity as ConnectGatewayActivity).jsonData.addProperty(
                    "wifipassword",
                    requireView().edtTxtPassword.text.toString()
                )
                (activity as ConnectGatewayActivity).jsonData.addProperty(
                    "usingwifi",
                    1
                )
                (activity as ConnectGatewayActivity).navigateToCheckingWiFiSignalStrength()
            }
        }

        // Skipping blanks both Wi-Fi fields and sets usingwifi to 0, so later steps see Wi-Fi as
        // unused.
        requireView().txtSkip.setOnClickListener {
            (activity as ConnectGatewayActivity).jsonData.addProperty(
                "wifissid",
                ""
            )
            (activity as ConnectGatewayActivity).jsonData.addProperty(
                "wifipassword",
                ""
            )
            (activity as ConnectGatewayActivity).jsonData.addProperty(
                "usingwifi",
                0
            )
            // usinglte is stored as text. For example, "1" parses to 1 and leads to the
            // confirmation screen, while "0" or non-numeric text gives 0 or null and leads to the
            // not-connected screen.
            val usingLte = (activity as ConnectGatewayActivity).jsonData["usinglte"].asString.toIntOrNull()
            if (usingLte != null && usingLte== 1) {
                (activity as ConnectGatewayActivity).navigateToConfirmConfiguration()
            } else {
                (activity as ConnectGatewayActivity).navigateToNotConnected()
            }
        }

        requireView().edtTxtWifyNetworks.setOnClickListener {
            if(listDisplayNetworks.size == 0){
                showRescanDialog()
            }else{
                showWifiNetworksDialog()
            }
        }
    }

    // Re-checks the connection, then observes the repository's scan data for the view's lifetime.
    // Any reply with a response hides the overlay, and the lists are rebuilt only when scan_data
    // has entries. If the phone has left the network, it asks the activity to reconnect instead.
    fun scanWifi() {
        if (activity is ConnectGatewayActivity) {
            if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {

                GatewayRepository.getScanWifiData().observe(viewLifecycleOwner) {
                    if (it.response != null) {

                        // An empty JSON element such as [] renders as two characters, so only
                        // longer text counts as a scan with networks. Otherwise the rescan dialog
                        // opens and the previous lists are kept.
                        if (it.response?.get("scan_data").toString().length > 2) {
                            // Cleared just before listNetworks is replaced, so both lists are
                            // rebuilt from the same reply and stay aligned by index.
                            listDisplayNetworks.clear()
                            listNetworks = Utility.getJsonScanData(it.response)

                            for (i in listNetworks.indices) {
                                listDisplayNetworks.add(listNetworks[i].get("ssid").asString)
                            }
                        } else {
                            showRescanDialog()
                        }
                        requireView().progressLayout.visibility = View.GONE
                    } else {
                        requireView().progressLayout.visibility = View.GONE
                    }

                }
            } else {
                // Not connected to the desired WiFi network
                requireView().progressLayout.visibility = View.GONE
                (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
        } else {
            requireView().progressLayout.visibility = View.GONE
        }
    }


    // On first display this runs after onActivityCreated, so the check and scan happen again here.
    // They also repeat each time the fragment returns to the foreground, for example after the
    // phone has joined the network.
    override fun onResume() {
        super.onResume()

        if (activity is ConnectGatewayActivity) {
            if ((activity as ConnectGatewayActivity).isConnectedToDesiredWifi(networkSSID)) {
                // Connected to the desired WiFi network, proceed with scanning
                scanWifi()
            } else {
                (activity as ConnectGatewayActivity).connectToDevice(networkSSID)
            }
        }
    }

    private fun showRescanDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(getString(R.string.Rescan_Wifi))
        dialogBuilder.setMessage(getString(R.string.no_wifi_networks_found_rescan_again))

        dialogBuilder.setPositiveButton(R.string.ok) { _, _ ->
            scanWifi()
        }

        // The dialog cannot be cancelled, so OK is the only way out, and OK always starts another
        // scan.
        dialogBuilder.setCancelable(false)
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    fun showWifiNetworksDialog() {
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.setTitle(getString(R.string.available_wifi_networks))
        // This is a snapshot of the labels. The click handler's which indexes this array and
        // listNetworks alike, which holds while both lists come from the same scan.
        val itemsToDisplay = listDisplayNetworks.toTypedArray()
        alertDialog.setItems(itemsToDisplay
        ) { dialog, which -> // The 'which' argument contains the index position
            // of the selected item
            requireView().edtTxtWifyNetworks.setText(itemsToDisplay[which])
            requireView().edtTxtSSID.setText(itemsToDisplay[which])
            // The signal shown once the gateway has joined is the one scanned for this network.
            (activity as ConnectGatewayActivity).jsonData.addProperty("wifistrength", listNetworks[which].get("signalStrength").asString)
            (activity as ConnectGatewayActivity).jsonData.addProperty("wifisignalssid", itemsToDisplay[which])
            requireView().btnNextStep.visibility = View.VISIBLE
        }

        val dialog = alertDialog.create()

        dialog.show()
    }
}
