/*
 * Offers the gateway types to choose from and routes each choice. Each of the three generation
 * tiles passes its generation number, 1 to 3, to the host ConnectGatewayActivity to open MAC
 * address entry. The P0203 tile leaves this flow for the scanning activity and closes the host.
 */
package com.velretec.installer.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity

class SelectGatewayFragment : Fragment() {

    companion object {

        const val TAG = "SelectGatewayFragment"

        fun newInstance(): SelectGatewayFragment {
            return SelectGatewayFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_gateway, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each handler casts the host to ConnectGatewayActivity, so this fragment only works when
        // attached to that activity.
        requireView().findViewById<LinearLayout>(R.id.layoutFirstGen).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(1)
        }

        requireView().findViewById<LinearLayout>(R.id.layoutSecondGen).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(2)
        }

        // Only the third generation sets helpHandle, and it does so after navigation has been
        // requested.
        requireView().findViewById<LinearLayout>(R.id.layoutThirdGen).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToEnterMacAddressFragment(3)
            (activity as ConnectGatewayActivity).helpHandle = "thirdgen_macaddress"
        }

        // Starts ScanHoldDeviceActivity with AccountSelected set to true, using NEW_TASK with
        // CLEAR_TOP, then finishes the host activity so this selection flow ends.
        requireView().findViewById<LinearLayout>(R.id.layoutP0203).setOnClickListener {
            val intent = Intent(context, ScanHoldDeviceActivity::class.java)
            intent.putExtra("AccountSelected", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            requireActivity().finish()
        }

    }
}
