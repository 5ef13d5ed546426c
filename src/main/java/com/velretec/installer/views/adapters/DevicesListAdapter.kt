/*
 * Shows a RecyclerView list of devices from the shared AccountData state. When the gateway row is
 * included it sits at position 0, followed by one row per entry of AccountData.currentSensors.
 * onBindViewHolder first makes the status icons visible. It then hands the row to
 * setViewForGateway or setViewForSensor, which set the name, picture, location prompt, Wi-Fi,
 * camera and fault icons. With the gateway row included, tapping a row stores the chosen sensor in
 * AccountData.selectedSensor, opens DeviceDetailsActivity and finishes the hosting Activity.
 */
package com.velretec.installer.views.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Gateway
import com.velretec.installer.repositories.model.Sensor
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.DeviceDetailsActivity

/**
 * The context is used for string lookups and Glide loads. In the click handler it is also cast to
 * Activity, so it must be an Activity whenever the gateway row is included.
 */
class DevicesListAdapter(private val context: Context, private var isGatewayInclude: Boolean) : RecyclerView.Adapter<DevicesListAdapter.ViewHolder>() {

    /**
     * Holds the views of item_devices_list; the same layout is inflated for both gateway and
     * sensor rows.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgDevice: ImageView             = view.findViewById(R.id.imgDevice)
        var txtGatewayName: TextView         = view.findViewById(R.id.txtGatewayName)
        var txtGatewayLocation: TextView     = view.findViewById(R.id.txtGatewayLocation)
        var txtGatewayZone: TextView         = view.findViewById(R.id.txtGatewayZone)
        var imgDevice_wifi: ImageView        = view.findViewById(R.id.imgDevice_wifi)
        var imgDevice_camera: ImageView      = view.findViewById(R.id.imgDevice_camera)
        var imgDevice_issues: ImageView      = view.findViewById(R.id.imgDevice_issues)
        var layoutContainer: LinearLayout      = view.findViewById(R.id.layoutContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_devices_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Adds one slot for the gateway row, so three sensors with the gateway included give four
        // rows. The size is read from the shared list on every call.
        return if (isGatewayInclude) AccountData.currentSensors.size+ 1 else AccountData.currentSensors.size
    }

    /**
     * Only changes the flag. Rows already bound keep their old index shift until the adapter binds
     * them again.
     */
    fun setGatewayInclude(gatewayInclude: Boolean) {
        isGatewayInclude = gatewayInclude
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var isGateway = false

        // Holders are recycled, so all three icons are reset here first; the setters below hide
        // the ones a device lacks.
        holder.imgDevice_wifi.visibility = View.VISIBLE
        holder.imgDevice_camera.visibility = View.VISIBLE
        holder.imgDevice_issues.visibility = View.VISIBLE

        // When the gateway is included it occupies position 0, shifting the sensors by one
        if (isGatewayInclude && position == 0) {
            setViewForGateway(holder,AccountData.selectedGateway)
            isGateway = true
        } else {
            // With the gateway included, position 2 reads currentSensors[1]; without it, position
            // 2 reads currentSensors[2].
            val sensorPosition = if(isGatewayInclude)  position - 1 else position
            setViewForSensor(holder,AccountData.currentSensors[sensorPosition])
            isGateway = false
        }
        if(isGatewayInclude) {
            // The listener keeps the position and isGateway from bind time. A tap on position 0
            // leaves selectedSensor null and sends isgateway as true, while later positions look
            // up the sensor one index lower.
            holder.layoutContainer.setOnClickListener {
                AccountData.selectedSensor = null
                if (position > 0) {
                    val sensor = AccountData.currentSensors[position - 1]
                    sensor?.let { AccountData.selectedSensor = it }
                }
                val intent = Intent(context, DeviceDetailsActivity::class.java)
                intent.putExtra("isgateway", isGateway)
                intent.putExtra("standalone", "")
                context.startActivity(intent)
                (context as Activity).finish()
            }
        }
    }

    fun setViewForGateway(holder: ViewHolder, gateway: Gateway?) {
        holder.txtGatewayName.setText(R.string.gateway)
        // The equals extension on String? returns false for a null gateway or a null type. Any
        // type other than these three leaves the recycled holder's previous picture in place.
        if (gateway?.deviceType.equals("WG1")) {
            holder.imgDevice.setImageResource(R.drawable.device_first_gen)
        } else if (gateway?.deviceType.equals("WG2")) {
            holder.imgDevice.setImageResource(R.drawable.device_second_gen)
        } else if (gateway?.deviceType.equals("WG3")) {
            holder.imgDevice.setImageResource(R.drawable.device_third_gen)
        }
        // A null gateway clears the location text and hides all three status icons, though the
        // gateway name set above stays.
        if (gateway != null) {
            if (gateway.location != null && gateway.location!!.isNotEmpty()) {
                holder.txtGatewayLocation.text = gateway.location
                holder.txtGatewayZone.text = ""
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#505050"))
                holder.txtGatewayZone.setTextColor(Color.parseColor("#505050"))
            } else {
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#E96A36"))
                holder.txtGatewayZone.setTextColor(Color.parseColor("#E96A36"))
                holder.txtGatewayLocation.text = context.getString(R.string.new_device_detected)
                holder.txtGatewayZone.text = context.getString(R.string.add_location)
            }
            if (gateway.isOnline) {
                Glide.with(context).load(R.drawable.wifi_online).into(holder.imgDevice_wifi)
            } else {
                Glide.with(context).load(R.drawable.wifi_offline).into(holder.imgDevice_wifi)
            }
            // getValue gives INVISIBLE rather than GONE, so a hidden camera icon still takes its
            // space in the row.
            holder.imgDevice_camera.setVisibility(getValue(gateway.imageUploaded))
            val faultList = gateway.faultList
            // The issues icon is shown only for a non-empty fault list; a null or an empty list
            // both hide it.
            if (faultList != null && faultList.size > 0) {
                holder.imgDevice_issues.visibility = View.VISIBLE
            } else {
                holder.imgDevice_issues.visibility = View.INVISIBLE
            }
        } else {
            holder.txtGatewayLocation.text = ""
            holder.imgDevice_wifi.visibility = View.INVISIBLE
            holder.imgDevice_camera.visibility = View.INVISIBLE
            holder.imgDevice_issues.visibility = View.INVISIBLE
        }
    }

    fun setViewForSensor(holder: ViewHolder, sensor: Sensor?) {
        // A null sensor updates nothing. The row then shows the icons made visible in
        // onBindViewHolder along with whatever text the recycled holder held.
        sensor?.let {
            if (sensor.location != null && sensor.location!!.isNotEmpty()) {
                holder.txtGatewayLocation.text = sensor.location
                holder.txtGatewayZone.text = ""
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#505050"))

            } else {
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#E96A36"))
                holder.txtGatewayZone.setTextColor(Color.parseColor("#E96A36"))
                holder.txtGatewayLocation.text = context.getString(R.string.new_device_detected)
                holder.txtGatewayZone.text = context.getString(R.string.add_location)
            }
            // Falls back to the literal "Sensor" when the string form of the description is empty.
            holder.txtGatewayName.text = if(sensor.description.toString().isEmpty()) "Sensor" else sensor.description.toString()
            // The picture comes from Utility.getSensorImage, keyed by the sensor type.
            holder.imgDevice.setImageResource(Utility.getSensorImage(sensor.sensorType))
            if (sensor.isOnline) {
                Glide.with(context).load(R.drawable.wifi_online).into(holder.imgDevice_wifi)
            } else {
                Glide.with(context).load(R.drawable.wifi_offline).into(holder.imgDevice_wifi)
            }
            holder.imgDevice_camera.setVisibility(getValue(sensor.imageUploaded))
            val faultList = sensor.faultList
            if (faultList != null && faultList.size > 0) {
                holder.imgDevice_issues.visibility = View.VISIBLE
            } else {
                holder.imgDevice_issues.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Maps a flag to a visibility: true gives VISIBLE, and false gives INVISIBLE, which hides the
     * view but keeps its space in the layout.
     */
    fun getValue(value: Boolean): Int {
        return if (value) View.VISIBLE else View.INVISIBLE
    }
}
