/*
 * Shows the gateway-not-connected screen inside ConnectGatewayActivity and picks its content from
 * the host's jsonData flags. Once the activity exists, onActivityCreated reads usinglte and
 * usingwifi, loads deviceGeneration and a saved mac value from preferences, and wires two buttons
 * that hand navigation back to the host activity.
 */
package com.velretec.installer.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.views.activities.ConnectGatewayActivity

class NotConnectedFragment : Fragment() {

    companion object {

        const val TAG = "NotConnectedFragment"

        fun newInstance(): NotConnectedFragment {
            return NotConnectedFragment()
        }
    }

    /**
     * Stays 0 until onActivityCreated fills it from the stored deviceGeneration preference.
     */
    var deviceGeneration = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_not_connected, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val lte = (activity as ConnectGatewayActivity).jsonData["usinglte"].asString
        val wifi = (activity as? ConnectGatewayActivity)?.jsonData?.get("usingwifi")?.asString

        // Both flags are parsed as integers, and a non-numeric value or a missing usingwifi key
        // gives null, which fails the both-zero test below. For example, usinglte "0" with
        // usingwifi "0" switches to the both-not-connected panel, while "1" with "0" leaves the
        // layout as inflated.
        val usingLTE = lte.toIntOrNull()
        val usingWifi = wifi?.toIntOrNull()

        if (usingLTE == 0 && usingWifi == 0) {
            requireView().findViewById<LinearLayout>(R.id.layoutcellinfo).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.simdetails).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.bothnotconnected).visibility = View.VISIBLE
        }


        // The stored value must parse as an integer, because the !! turns a null parse into an
        // exception.
        deviceGeneration = AppPreferences.getStandaloneValueFromSharedPreference(requireContext(), "deviceGeneration").toIntOrNull()!!
        requireView().findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            // The progress layout is made visible before control passes to the host's navigation.
            requireView().findViewById<RelativeLayout>(R.id.bothProgressLayout).visibility = View.VISIBLE
            (activity as ConnectGatewayActivity).navigateToCheckingSignalStrength()
        }

        // Read once here through the extension below, so the click handler uses this snapshot. An
        // absent key yields the empty string.
        val mac = context?.getString("macAddress", "")
        requireView().findViewById<Button>(R.id.btnReconfigure).setOnClickListener {
            if(mac!=null)
                (activity as ConnectGatewayActivity).navigateToThirdGenGatewayFragment(mac)
        }
    }

    /**
     * Reads the private MyPrefs preferences file and falls back to defaultValue when the key is
     * absent.
     */
    fun Context.getString(key: String, defaultValue: String): String {
        val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }
}
