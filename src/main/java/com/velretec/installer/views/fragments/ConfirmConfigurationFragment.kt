/*
 * Shows the SIM and Wi-Fi values gathered in the host ConnectGatewayActivity's jsonData for a
 * final check. The installer can then submit and go on to the primary comms step, or return to the
 * SIM step. The summary is filled once, when the activity is created, so it shows jsonData as it
 * was at that moment.
 */
package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import kotlinx.android.synthetic.main.fragment_confirm_configuration.view.*

class ConfirmConfigurationFragment : Fragment() {

    companion object {
        const val TAG = "ConfirmConfigurationFragment"
        fun newInstance(): ConfirmConfigurationFragment = ConfirmConfigurationFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_confirm_configuration, container, false)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // submitDetails runs to its end before navigation starts, so it reads jsonData while this
        // fragment is still attached.
        requireView().btnSubmit.setOnClickListener {
            submitDetails()
            (activity as ConnectGatewayActivity).navigateToPrimaryCommsFragment()
        }
        // The phone is still on the gateway's Wi-Fi: the SIM and Wi-Fi steps are repeated.
        requireView().btnReConfigure.setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToConfigureSimFragment()
        }
        // A missing key yields null through ?., and a TextView shows null as empty text, so unset
        // fields appear blank.
        requireView().txtSimAPN.text = (activity as ConnectGatewayActivity).jsonData["simapn"]?.asString
        requireView().txtSimUserId.text = (activity as ConnectGatewayActivity).jsonData["simuserid"]?.asString
        requireView().txtSimPassword.text = (activity as ConnectGatewayActivity).jsonData["simpassword"]?.asString
        requireView().txtWifiSsid.text = (activity as ConnectGatewayActivity).jsonData["wifissid"]?.asString
        requireView().txtWifiPassword.text = (activity as ConnectGatewayActivity).jsonData["wifipassword"]?.asString
    }

    // Copies each SIM and Wi-Fi value out of jsonData into its own local. A local stays null when
    // its key is missing or its text is empty; for example, simapn set to "" leaves simAPN null,
    // while "internet" is copied as is.
    fun submitDetails() {
        // The overlay is shown before the values are read, and the submit handler navigates away
        // right after this returns.
        requireView().progressLayout.visibility = View.VISIBLE
        var simAPN: String? = null
        var simPassword: String? = null
        var simUserId: String? = null
        var wlanSSID: String? = null
        var wlanPassword: String? = null

        ((activity as ConnectGatewayActivity).jsonData["simapn"])?.let {
            if(!it.asString.isNullOrEmpty() ){
                simAPN = (activity as ConnectGatewayActivity).jsonData["simapn"].asString
            }
        }

        ((activity as ConnectGatewayActivity).jsonData["simpassword"])?.let {
            if(!it.asString.isNullOrEmpty()){
                simPassword = (activity as ConnectGatewayActivity).jsonData["simpassword"].asString
            }
        }



        ((activity as ConnectGatewayActivity).jsonData["simuserid"])?.let {
            if(!it.asString.isNullOrEmpty()){
                simUserId = (activity as ConnectGatewayActivity).jsonData["simuserid"].asString
            }
        }

        ((activity as ConnectGatewayActivity).jsonData["wifissid"])?.let {
            if(!it.asString.isNullOrEmpty()){
                wlanSSID = (activity as ConnectGatewayActivity).jsonData["wifissid"].asString
            }
        }

        ((activity as ConnectGatewayActivity).jsonData["wifipassword"])?.let {
            if(!it.asString.isNullOrEmpty()){
                wlanPassword = (activity as ConnectGatewayActivity).jsonData["wifipassword"].asString
            }
        }

    }
}
