package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.velretec.installer.R

class ConfigurationErrorFragment : Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_configuration_error, container, false)
    }

    companion object {
        const val TAG = "ConfigurationErrorFragment"
        fun newInstance(): ConfigurationErrorFragment {
            return ConfigurationErrorFragment()
        }
    }
}
