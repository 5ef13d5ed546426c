/*
 * Shows the current account's installation sites in a RecyclerView and opens the device list for a
 * tapped site. The adapter keeps no copy of its own: both the row count and each bound row read
 * AccountData.currentAccount.installationSiteList at the moment they are asked, so rows follow
 * that shared list once the adapter is notified.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.InstallationSite
import com.velretec.installer.views.activities.DevicesListActivity

public class InstallationListAdapter(private var context: Context) :
    RecyclerView.Adapter<InstallationListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_installation_location, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the lookup yields null, none of the views are set, and a recycled holder keeps the
        // text from its previous row.
        val item = AccountData.currentAccount.installationSiteList?.get(position)
        item?.let {
            holder.txtLocation.text = it.addressLine1
            holder.txtPropertyCity.text = it.city
            holder.txtProperyId.text = it.propertyId
            holder.layoutContainer.setOnClickListener {
                val intent = Intent(context, DevicesListActivity::class.java)
                // DevicesListActivity reads this under "propertyIndex", but the value is the
                // site's propertyId string, not a list position.
                intent.putExtra("propertyIndex", item?.propertyId)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        // The site list must be non-null whenever RecyclerView asks for the count, because the !!
        // throws a NullPointerException otherwise.
        return AccountData.currentAccount.installationSiteList?.size!!
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtLocation: TextView = itemView.findViewById(R.id.txtLocation)
        var txtPropertyCity: TextView = itemView.findViewById(R.id.txtPropertyCity)
        var txtProperyId: TextView = itemView.findViewById(R.id.txtProperyId)
        var layoutContainer: LinearLayout = itemView.findViewById(R.id.layoutContainer)

    }
}
