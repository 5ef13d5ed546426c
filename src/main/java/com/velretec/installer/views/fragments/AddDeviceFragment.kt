/*
 * Shows a device-selection list in a fragment hosted by ConnectGatewayActivity. Once the activity
 * exists, onActivityCreated sets up the RecyclerView and builds a SelectDeviceAdapter. The adapter
 * gets the first gateway's MAC address from the current installation site, this fragment as its
 * click listener and the host's isFromMenu flag. A click calls onClicked, which tells the host to
 * finish.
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
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.views.activities.ConnectGatewayActivity
import com.velretec.installer.views.adapters.SelectDeviceAdapter
import com.velretec.installer.views.interfaces.ClickListener

class AddDeviceFragment : Fragment(), ClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_device, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a ConnectGatewayActivity, otherwise this cast throws.
        var isFromMenu = (activity as ConnectGatewayActivity).isFromMenu
        val layoutmanager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).layoutManager = layoutmanager
        requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).itemAnimator =
            DefaultItemAnimator()
        // With an empty gateway list, get(0) throws, the catch logs the error and macAddress stays
        // null. The empty-list branch below then supplies the adapter.
        try {
            macAddress =
                AccountData.currentInstallationSite.gatewayList?.get(0)?.macAddress
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A first gateway with a null MAC address also leaves the list without an adapter.
        if (macAddress != null)
            requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).adapter =
                SelectDeviceAdapter(activity?.baseContext, macAddress, this, isFromMenu)
        // A null gatewayList sets nothing here. An empty list sets an adapter with an empty MAC,
        // replacing any set above.
        if (AccountData.currentInstallationSite.gatewayList?.isEmpty() == true) {
            requireView().findViewById<RecyclerView>(R.id.recycleAddFirst).adapter =
                SelectDeviceAdapter(activity?.baseContext, "", this, isFromMenu)
        }
    }

    override fun onClicked() {
        (activity as ConnectGatewayActivity).finishMe()
    }

    /**
     * Stored on the fragment instance, so a later onActivityCreated on the same instance starts
     * from the previous value.
     */
    var macAddress: String? = null

    companion object {

        const val TAG = "AddDeviceFragment"

        fun newInstance() = AddDeviceFragment()
    }

}
