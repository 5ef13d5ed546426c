/*
 * Error screen whose single button sends the user back to the gateway setup step, passing the host
 * activity's macAddress to navigateToThirdGenGatewayFragment.
 */
package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity

class ConfigurationErrorFragment : Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_configuration_error, container, false)
    }

    /**
     * requireView succeeds here because onCreateView has already returned the inflated layout. The
     * casts need the host to be ConnectGatewayActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The gateway has left its hotspot mode: the phone joins it again and the settings are
        // repeated.
        requireView().findViewById<Button>(R.id.btnReConfigure).setOnClickListener {
            (activity as ConnectGatewayActivity).navigateToThirdGenGatewayFragment((activity as ConnectGatewayActivity).macAddress)
        }
    }

    companion object {
        const val TAG = "ConfigurationErrorFragment"
        fun newInstance(): ConfigurationErrorFragment {
            return ConfigurationErrorFragment()
        }
    }
}
