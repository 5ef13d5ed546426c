/*
 * Shows a list of Standalone records in a RecyclerView, one row per entry of the list passed to
 * the constructor. onCreateViewHolder inflates a row and caches its views in the inner ViewHolder.
 * onBindViewHolder passes the record at that position to setViewForStandalone, which fills in the
 * location, the name and the camera icon, and attaches a tap handler. A tap clears the stored
 * standalone values, writes this record's identifiers to shared preferences through
 * AppPreferences, opens DeviceDetailsActivity and finishes the constructor's context, which the
 * code casts to Activity.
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

import com.velretec.installer.R
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Standalone
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.standAloneConstants
import com.velretec.installer.views.activities.DeviceDetailsActivity

class StandAloneListadapter(
    private val applicationContext: Context?,
    private val response: List<Standalone>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return  ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_standalone_list,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's inner
        // ViewHolder. The position indexes the response list directly.
        setViewForStandalone(holder as ViewHolder, response.get(position))
    }

    override fun getItemCount(): Int  =response.size

    /**
     * A null record changes no view, so a recycled row keeps the previous record's text, icon
     * state and click listener.
     */
    fun setViewForStandalone(holder: ViewHolder, standalone: Standalone?) {
        if(standalone != null) {
            // Location text and colour change only when a location is present; a recycled row with
            // no location has its location text cleared.
            if (standalone.location!=null && standalone.location!!.length > 0) {
                holder.txtGatewayLocation.text = standalone.location
                holder.txtGatewayLocation.setTextColor(Color.parseColor("#505050"))
            } else {
                holder.txtGatewayLocation.text = ""
            }
            // true gives VISIBLE and false gives INVISIBLE, so a hidden camera icon still takes up
            // its space in the row.
            holder.imgDevice_camera.visibility = getValue(standalone.imageUploaded)

            // The fallback name "Sensor" is used when the string form of the description is empty.
            holder.txtGatewayName.text = if(standalone.description.toString().isEmpty()) "Sensor" else standalone.description.toString()
            // The listener is replaced on each bind, so it always captures the record most
            // recently bound to this row.
            holder.layoutContainer.setOnClickListener {
                // The stored values are cleared before the new ones are written, so nothing from a
                // previously tapped record is left behind.
                AppPreferences.deletStandaloneValueFromSharedPreference(applicationContext!!)
                AppPreferences.deletSpecificStandaloneValueFromSharedPreference(applicationContext!!, standAloneConstants.scanned_unit_id)
                // Each of the remaining non-null assertions throws on tap if the field is null, after
                // the earlier values were already cleared; a null location is stored as empty.
                AppPreferences.setStandaloneInSharedPreference(applicationContext!!, standAloneConstants.scanned_unit_id, standalone.unitId!!)
                AppPreferences.setStandaloneInSharedPreference(applicationContext!!, standAloneConstants.key_property_id, standalone.propertyId!!)
                AppPreferences.setStandaloneInSharedPreference(applicationContext!!, standAloneConstants.key_location, standalone.location ?: "")
                // The account id comes from the global current account, not from the tapped
                // record.
                AppPreferences.setStandaloneInSharedPreference(applicationContext!!, standAloneConstants.key_account_id, AccountData.currentAccount.accountId!!)
                val intent = Intent(applicationContext, DeviceDetailsActivity::class.java)
                // Both the key and the value of this extra are the literal string standalone.
                intent.putExtra("standalone","standalone")
                // The details screen is started before the current Activity is finished, so
                // pressing back does not return to this list.
                applicationContext!!.startActivity(intent)
                (applicationContext as Activity).finish()
            }
        }
    }

    /**
     * Maps the imageUploaded flag to a visibility constant for the camera icon.
     */
    fun getValue(value: Boolean): Int {
        return if (value) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Looks up each child view once per inflated row, so binding does no repeated findViewById
     * calls. Each cast throws if the layout lacks that id or uses a different widget type.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imgDevice = view.findViewById(R.id.imgDevice) as ImageView
        var txtGatewayName = view.findViewById(R.id.txtGatewayName) as TextView
        var txtGatewayLocation = view.findViewById(R.id.txtGatewayLocation) as TextView
        var txtGatewayZone = view.findViewById(R.id.txtGatewayZone) as TextView
        var imgDevice_wifi = view.findViewById(R.id.imgDevice_wifi) as ImageView
        var imgDevice_camera = view.findViewById(R.id.imgDevice_camera) as ImageView
        var imgDevice_issues = view.findViewById(R.id.imgDevice_issues) as ImageView
        var layoutContainer = view.findViewById(R.id.layoutContainer) as LinearLayout

    }


}
