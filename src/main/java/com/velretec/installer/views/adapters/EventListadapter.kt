/*
 * Shows diagnostic events in a RecyclerView, one row per event, with its text, its Created value,
 * a single location string shared by every row, and an icon picked from keywords in the text. The
 * backing list is sorted in place by Created, descending, at the start of every bind, so a
 * position always indexes the sorted order. With isRecentEvents set, at most three rows are shown.
 * setEvents and setCellHeight only replace fields and do not notify the adapter, so rows change
 * only on the next refresh the caller triggers.
 */
package com.velretec.installer.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velretec.installer.R
import com.velretec.installer.repositories.model.PostDiagnosticsEvents
import com.velretec.installer.views.fragments.EventFragment

class EventListadapter(private var context: EventFragment,
                       private var Events: ArrayList<PostDiagnosticsEvents>, private var Location:String, private var cellHeight: Int, private var isRecentEvents: Boolean = false) :RecyclerView.Adapter<EventListadapter.ViewHolder>() {

    inner class ViewHolder(view: View) :RecyclerView.ViewHolder(view) {
        var txteventtype: TextView
        var txtdatetime: TextView
        var txtdeviceloc: TextView
        var imgDevice: ImageView
        var sepratorView: View

        init {
            txteventtype = view.findViewById(R.id.eventtype)
            txtdatetime = view.findViewById(R.id.datetime)
            txtdeviceloc = view.findViewById(R.id.deviceloc)
            imgDevice = view.findViewById(R.id.deviceimage)
            sepratorView = view.findViewById(R.id.view1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_event_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Newest events first
        if (Events.count() > 1) { Events.sortByDescending {  it.Created } }

        val events =  Events.get(position)
        holder.imgDevice.visibility = View.VISIBLE
        // A positive cellHeight forces every row to that height; zero or a negative value keeps
        // the inflated height and hides the separator view instead.
        if (cellHeight > 0) { holder.itemView.layoutParams.height = cellHeight } else holder.sepratorView.visibility = View.GONE

        if (events != null) {
            holder.txteventtype.text = events.Text
            holder.txtdeviceloc.text = Location
            holder.txtdatetime.text = events.Created

            // Keywords are tested in order, so text containing both "Alarm" and "Event" gets the
            // alarm icon. "Event" and "Self Test" share the restored icon, and anything else falls
            // back to the fault icon. Text is asserted non-null here.
            if (events.Text!!.contains("Alarm")) { Glide.with(context).load(R.drawable.alarm).into(holder.imgDevice) }
            else if (events.Text!!.contains("Event")) { Glide.with(context).load(R.drawable.restored).into(holder.imgDevice)
            } else if(events.Text!!.contains("Self Test")) { Glide.with(context).load(R.drawable.restored).into(holder.imgDevice)
            } else { Glide.with(context).load(R.drawable.fault).into(holder.imgDevice) }
        }
    }

    /**
     * Example: with five events and isRecentEvents true this returns 3; with two events it returns
     * 2 either way.
     */
    override fun getItemCount(): Int {
        val count = Events?.count()
        count?.apply {
            // Recent events show at most three entries
            return if (isRecentEvents && count > 2) 3 else count
        }
        return 0
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged.
     */
    fun setEvents(events: ArrayList<PostDiagnosticsEvents>) {
        Events = events
    }

    fun setCellHeight(cellHeight: Int) {
        this.cellHeight = cellHeight
    }
}
