/*
 * Shows a RecyclerView list from a sensor list passed in at construction, one row per sensor, with
 * no gateway row and no click handling. Each bind resets the status icons to visible.
 * setViewForSensor then fills the name, picture, location, Wi-Fi and camera icons, plus a fault
 * counter for sensors that have faults. The list is held by reference, so the row count follows
 * its size at each getItemCount call.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velretec.installer.R
import com.velretec.installer.repositories.model.Sensor
import com.velretec.installer.utils.Utility

import java.util.ArrayList

/**
 * The sensors list is kept as given. RecyclerView redraws rows after a change to it only when the
 * adapter is notified.
 */
class DevicesListAdapter2(private val context: Context, private val isGatewayInclude: Boolean, private val sensors: ArrayList<Sensor>) : RecyclerView.Adapter<DevicesListAdapter2.ViewHolder>() {

    /**
     * Uses the same item_devices_list layout as DevicesListAdapter, adding the fault counter's
     * text and container.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgDevice: ImageView             = view.findViewById(R.id.imgDevice)
        var txtGatewayName: TextView         = view.findViewById(R.id.txtGatewayName)
        var txtGatewayLocation: TextView     = view.findViewById(R.id.txtGatewayLocation)
        var txtFaultsCount: TextView         = view.findViewById(R.id.txtFaultsCount)
        var imgDevice_wifi: ImageView        = view.findViewById(R.id.imgDevice_wifi)
        var imgDevice_camera: ImageView      = view.findViewById(R.id.imgDevice_camera)
        var imgDevice_issues: ImageView      = view.findViewById(R.id.imgDevice_issues)
        var layoutFaultsCount: LinearLayout  = view.findViewById(R.id.layoutFaultsCount)
        var layoutContainer: LinearLayout    = view.findViewById(R.id.layoutContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_devices_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One row per sensor, so an empty list shows no rows.
        return sensors.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Holders are recycled, so the icons are reset first; setViewForSensor then hides the ones
        // a sensor lacks.
        holder.imgDevice_wifi.visibility = View.VISIBLE
        holder.imgDevice_camera.visibility = View.VISIBLE
        holder.imgDevice_issues.visibility = View.VISIBLE

        // No gateway row is drawn, so each row maps straight to a sensor index.
        setViewForSensor(holder,sensors.get(position))

    }

    fun setViewForSensor(holder: ViewHolder, sensor: Sensor?) {
        // A null entry updates nothing, leaving the recycled row's old text with the icons reset
        // above.
        sensor?.let {
            // Without a location the text is cleared, so a recycled row does not keep the previous
            // sensor's location text.
            if (sensor.location != null && sensor.location!!.isNotEmpty()) {
                holder.txtGatewayLocation.text = sensor.location
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#505050"))
            } else {
                holder.txtGatewayLocation.text = ""
            }
            // Falls back to the literal "Sensor" when the string form of the description is empty.
            holder.txtGatewayName.text = if(sensor.description.toString().isEmpty()) "Sensor" else sensor.description.toString()
            holder.imgDevice.setImageResource(Utility.getSensorImage(sensor.sensorType))
            if (sensor.isOnline) {
                Glide.with(context).load(R.drawable.wifi_online).into(holder.imgDevice_wifi)
            } else {
                Glide.with(context).load(R.drawable.wifi_offline).into(holder.imgDevice_wifi)
            }
            holder.imgDevice_camera.setVisibility(getValue(sensor.imageUploaded))
            val faultList = sensor.faultList
            // The counter shows the list size as text, so three faults show "3". A null or empty
            // list hides the counter and the issue icon, but the old count text is not cleared.
            if (faultList != null && faultList.size > 0) {
                holder.imgDevice_issues.visibility = View.VISIBLE
                holder.layoutFaultsCount.visibility = View.VISIBLE
                holder.txtFaultsCount.text = ""+faultList.size
            } else {
                holder.imgDevice_issues.visibility = View.INVISIBLE
                holder.layoutFaultsCount.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * true gives VISIBLE and false gives INVISIBLE, which hides the view but keeps its space in
     * the layout.
     */
    fun getValue(value: Boolean): Int {
        return if (value) View.VISIBLE else View.INVISIBLE
    }
}
