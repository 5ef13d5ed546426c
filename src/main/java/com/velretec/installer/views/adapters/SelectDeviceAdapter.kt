/*
 * Offers a list of device models to add and starts the matching setup screen when one is tapped.
 * Both the row count and the row content depend on AccountData.selectedGateway. An online "WG3"
 * gateway gets devices plus zigbeedevices, any other online gateway gets devices only, and a
 * missing or offline gateway gets a single "Battery CO Alarm" row. getItemCount and
 * onBindViewHolder repeat the same test, so positions stay inside whichever array is used. After
 * each tap that starts a screen, clickListener.onClicked is called.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.utils.Utility
import com.velretec.installer.views.activities.AddDeviceSecondActivity
import com.velretec.installer.views.activities.LearningGatewayActivity
import com.velretec.installer.views.activities.scanview.ScanHoldDeviceActivity
import com.velretec.installer.views.interfaces.ClickListener

class SelectDeviceAdapter(
    private var context: Context?,
    private var macAddress: String?,
    private var clickListener: ClickListener,
    private var isFromMenu: Boolean,
) :
    RecyclerView.Adapter<SelectDeviceAdapter.ViewHolder>() {

    /**
     * Array order is row order; "Battery CO Alarm" is also matched by name when a row is tapped.
     */
    var devices: Array<String> = arrayOf(
        "WST-630",
        "WHT-630",
        "WHM-SN-1",
        "WTSL-F-1EU",
        "W2-LFS-630",
        "W2-CO-10X",
        "WETA-10X",
        "WSM-F-1EU",
        "FP1820W2-R-1",
        "W2-SVP-630",
        "WHM-F-1EU",
        "WTSL-SN-1",
        "FP1820W2-R",
        "Battery CO Alarm"
    )

    var zigbeedevices: Array<String> = arrayOf(
        "HEIMAN-HM",
        "HEIMAN-FL",
        "HEIMAN-AQ"
    )

    /**
     * The arrays are joined once at construction into 14 + 3 = 17 entries, with the zigbee models
     * at positions 14 to 16. Later reassigning devices or zigbeedevices does not change this
     * array.
     */
    val fulldevices = devices + zigbeedevices

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_first_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        // Worked counts: an online "WG3" gateway gives 17 rows and any other online gateway gives
        // 14. A null deviceType makes the equals test false, so it gives 14. No gateway or an
        // offline one gives 1.
        if (AccountData.selectedGateway != null && AccountData.selectedGateway?.isOnline!!)
            if (AccountData.selectedGateway!!.deviceType.equals("WG3") == true  )
                return fulldevices.size
            else
                return devices.size
        else
            return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // The click lambda captures this local, so each row's listener acts on the name bound at
        // that position.
        var deviceName: String = ""

        if (AccountData.selectedGateway != null && AccountData.selectedGateway?.isOnline!!) {
            deviceName = if (AccountData.selectedGateway!!.deviceType.equals("WG3") == true  )
                fulldevices[position]
            else
                devices[position]
            holder.txtGatewayName.setText(deviceName)
            holder.txtGatewayDescription.setText(Utility.getSensorName(deviceName))
            holder.imgDevice.setImageResource(Utility.getSensorImage(deviceName))
        } else {
            // Offline fallback: the single row is fixed and does not depend on position.
            deviceName = "Battery CO Alarm"
            holder.txtGatewayName.setText(deviceName)
            holder.txtGatewayDescription.setText(Utility.getSensorName(deviceName))
            holder.imgDevice.setImageResource(Utility.getSensorImage(deviceName))
        }

        holder.layoutContainer.setOnClickListener {
            // Because matching is by name, the scan screen opens for this model both from the
            // device arrays and from the offline fallback row. This path sends "Data" and
            // "AccountSelected" but no macAddress.
            if (deviceName.equals("Battery CO Alarm")) {
                Intent(context, ScanHoldDeviceActivity::class.java).apply {
                    putExtra("device", deviceName)
                    putExtra("Data", "Data")
                    putExtra("AccountSelected",true)
                }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { context?.startActivity(it) }
                clickListener.onClicked()
            } else {
                // isFromMenu picks the next screen; both options receive the model name and the
                // adapter's macAddress.
                if (isFromMenu) {
                    Intent(context, AddDeviceSecondActivity::class.java).apply {
                        putExtra("device", deviceName)
                        putExtra("macAddress", macAddress)
                    }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { context?.startActivity(it) }
                    clickListener.onClicked()
                } else {
                    Intent(context, LearningGatewayActivity::class.java).apply {
                        putExtra("device", deviceName)
                        putExtra("macAddress", macAddress)
                    }.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { context?.startActivity(it) }
                    clickListener.onClicked()
                }

            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txtGatewayName: TextView = itemView.findViewById(app.velretec.installer.R.id.txtGatewayName)
        var txtGatewayDescription: TextView = itemView.findViewById(app.velretec.installer.R.id.txtGatewayDescription)
        var imgDevice: ImageView = itemView.findViewById(app.velretec.installer.R.id.imgDevice)
        var layoutContainer: LinearLayout = itemView.findViewById(R.id.layoutContainer)


    }

}
