/*
 * Displays the SIM settings and LTE signal level that the hosting ConnectGatewayActivity holds in
 * its jsonData, and lets the user move on to Wi-Fi setup. onCreateView only inflates the layout.
 * onActivityCreated then fills it, since by that point both the view and the host activity exist.
 * The signal icon comes from the numeric ltestrength string, using one set of bands when
 * ltestrengthtype is rssi and another otherwise. The button hands navigation back to the activity.
 */
package com.velretec.installer.views.fragments.thirdGateway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity

class SimConnectedFragment : Fragment() {

    companion object {
        /**
         * A static value for the TAG for this Fragment
         */
        const val TAG = "SimConnectedFragment"

        /**
         * Factory method for the SimConnectedFragment
         *
         * @return the SimConnectedFragment
         */
        fun newInstance(): SimConnectedFragment {
            return SimConnectedFragment()
        }
    }

    // region Init and Setup
    // -----------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sim_connected, container, false)
    }

    /**
     * Each activity cast here throws ClassCastException if the fragment is hosted by any other
     * activity, and view!! depends on onCreateView having returned a view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view!!.findViewById<View>(R.id.txtSimAPN) as TextView).text =
            (activity as ConnectGatewayActivity).jsonData["simapn"].asString

        (view!!.findViewById<View>(R.id.txtSimUserId) as TextView).text =
            (activity as ConnectGatewayActivity).jsonData["simuserid"].asString

        (view!!.findViewById<View>(R.id.txtSimPassword) as TextView).text =
            (activity as ConnectGatewayActivity).jsonData["simpassword"].asString

        val ltestrength = (activity as ConnectGatewayActivity).jsonData["ltestrength"].asString
        val ltestrengthtype = (activity as ConnectGatewayActivity).jsonData["ltestrengthtype"].asString

        // lteStrength
        var lteStrengthInt = ltestrength.toIntOrNull()
        // RSSI bands: 1–6 gives signal1, 7–11 signal2, 12–18 signal3, and 19 and up signal4. For
        // example "15" parses to 15 and shows signal3. Zero, negative or non-numeric text sets no
        // image, so the layout's default icon stays.
        if (ltestrengthtype == "rssi") {
            if (lteStrengthInt != null) {
                if (lteStrengthInt != 0) {
                    if (lteStrengthInt in 1..6) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal1)
                    } else if (lteStrengthInt in 7..11) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal2)
                    } else if (lteStrengthInt in 12..18) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal3)
                    } else if (lteStrengthInt >= 19) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal4)
                    }
                }
            }
        } else {
            // Any other type, including a differently cased "RSSI", uses these bands: 1–9 signal1,
            // 10–18 signal3, and 19 and up signal4, so this branch never shows signal2. For
            // example "8" gives signal1 here but signal2 under rssi.
            if (lteStrengthInt != null) {
                if (lteStrengthInt != 0) {
                    if (lteStrengthInt in 1..9) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal1)
                    } else if (lteStrengthInt in 10..18) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal3)
                    } else if (lteStrengthInt >= 19) {
                        view!!.findViewById<ImageView>(R.id.imgSignal).setImageResource(R.drawable.signal4)
                    }
                }
            }
        }

        // btnNextStep
        view!!.findViewById<Button>(R.id.btnNextStep).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToConfigureWifiFragment()
        }
    }

}
