/*
 * Shows the device-selection list for adding a first device, inside ConnectGatewayActivity.
 * onActivityCreated sets up the RecyclerView and builds a SelectDeviceAdapter. It passes the
 * host's macAddress, this fragment as the click listener and false where AddDeviceFragment passes
 * isFromMenu. A click makes the host finish through finishMe.
 */
package com.velretec.installer.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.adapters.SelectDeviceAdapter
import com.velretec.installer.views.interfaces.ClickListener

class AddFirstDeviceFragment : Fragment(), ClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_first_device, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutmanager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).layoutManager = layoutmanager
        requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).itemAnimator =
            DefaultItemAnimator()
        // The host must be a ConnectGatewayActivity. Its macAddress is passed as is, with no null
        // or empty check.
        requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).adapter = SelectDeviceAdapter(activity?.baseContext,(activity as ConnectGatewayActivity).macAddress,this,false)
    }

    override fun onClicked() {
        (activity as ConnectGatewayActivity).finishMe()
    }

    companion object {
        const val TAG = "AddFirstDeviceFragment"

        fun newInstance() = AddFirstDeviceFragment()
    }

}
