/*
 * Fragment that only inflates the fragment_heg_configuration_error layout; its companion holds a
 * TAG string and a newInstance factory that creates a new ConfigurationErrorFragment on each call.
 */
package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velretec.installer.R

class HegConfigurationErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_heg_configuration_error, container, false)
    }

    companion object {

        const val TAG = "HegConfigurationErrorFragment"

        fun newInstance(): ConfigurationErrorFragment {
            return ConfigurationErrorFragment()
        }
    }

}
