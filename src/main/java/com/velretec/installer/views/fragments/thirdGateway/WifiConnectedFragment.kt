/*
 * Shows a Wi-Fi signal icon for the strength that the hosting ConnectGatewayActivity reports in
 * its jsonData, then lets the user move to the confirmation step. The strength text is cleaned of
 * commas and quotes, parsed as an integer, and mapped to one of five icons by descending bands,
 * with signal0 when parsing fails. The work happens in onActivityCreated, after the view and host
 * activity exist.
 */
package com.velretec.installer.views.fragments.thirdGateway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity

class WifiConnectedFragment : Fragment() {

    companion object {
        /**
         * A static value for the TAG for this Fragment
         */
        const val TAG = "WifiConnectedFragment"

        /**
         * Factory method for the WifiConnectedFragment
         *
         * @return the WifiConnectedFragment
         */
        fun newInstance(): WifiConnectedFragment {
            return WifiConnectedFragment()
        }
    }

    // region Init and Setup
    // -----------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wifi_connected, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // wifi strength
        val wifistrength = (activity as ConnectGatewayActivity).jsonData["wifistrength"].asString
        val wifisignalssid = (activity as ConnectGatewayActivity).jsonData["wifisignalssid"].asString

        // Stripping commas and double quotes lets a raw value such as "-72", with its quotes and
        // trailing comma, parse as -72.
        var tmpWifistrength = wifistrength.replace(",",  "")
        tmpWifistrength = tmpWifistrength.replace("\"", "")
        // Bands: -49 and above (positive values included) and -50 to -79 both give signal4, -80 to
        // -89 gives signal3, -90 to -99 signal2, and -100 to -109 signal1. Everything below -109
        // gives signal0. For example -85 shows signal3.
        tmpWifistrength.toIntOrNull()?.also {
                if (it >= -49) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal4)
                } else if (it <= -50 && it >= -79) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal4)
                } else if (it <= -80 && it >= -89) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal3)
                } else if (it <= -90 && it >= -99) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal2)
                } else if (it <= -100 && it >= -109) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal1)
                } else if (it <= -110 && it >= -120) {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal0)
                } else {
                    view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal0)
                }
            } ?: run {
            // Reached only when the cleaned text is not an integer, such as "n/a". also returns
            // its non-null receiver, so a parsed value never falls through to here.
            view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal0)
        }


        // btnNextStep
        view!!.findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToConfirmConfiguration()
        }

    }


}
