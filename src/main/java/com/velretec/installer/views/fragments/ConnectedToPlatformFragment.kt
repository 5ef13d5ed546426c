package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velretec.installer.databinding.FragmentConnectedToPlatformBinding
import com.velretec.installer.views.activities.ConnectGatewayActivity

/**
 * Tells the installer that the gateway has reached the platform; Next moves on to the
 * connecting-gateway check for the MAC address held by the host.
 */
class ConnectedToPlatformFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments: the MAC address is read from the host when Next is tapped, not
         * stored in the fragment.
         */
        fun newInstance(): Fragment {
            return ConnectedToPlatformFragment()
        }
    }

    private lateinit var binding: FragmentConnectedToPlatformBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentConnectedToPlatformBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be ConnectGatewayActivity, which holds the MAC address of the gateway
        // being set up.
        binding.btnNextStep.setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToConnectingGatewayFragment(
                (activity as ConnectGatewayActivity).macAddress)
        }
    }
}
