/*
 * Lists JSON results from a postcode or address lookup and hands the tapped entry to a callback
 * the caller sets. The array and the mode flag are fixed at construction. Each row shows "Label"
 * in address mode and "Text" otherwise. Taps do nothing until onPostCodeClicked is assigned.
 */
package com.velretec.installer.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velretec.installer.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PostCodesAdapter(listArray: JsonArray, isAddress: Boolean) :
    RecyclerView.Adapter<PostCodesAdapter.ViewHolder>() {

    private var list: JsonArray = JsonArray()
    var isAddressList: Boolean = false
    var onPostCodeClicked: ((JsonObject) -> Unit)? = null

    init {
        this.list = listArray
        this.isAddressList = isAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return list.size()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each element must be a JSON object whose chosen key holds a string, or asJsonObject or
        // asString throws during binding.
        val jsonObject = list[position].asJsonObject
        if (isAddressList) {
            holder.itemView.findViewById<TextView>(R.id.txtAddressCode).text =
                jsonObject["Label"].asString
        } else {
            holder.itemView.findViewById<TextView>(R.id.txtAddressCode).text =
                jsonObject["Text"].asString
        }
        holder.itemView.setOnClickListener {
            // The whole object is passed, so the caller can read fields other than the displayed
            // one.
            onPostCodeClicked?.invoke(jsonObject)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches the view
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_postcode, parent, false)
        )
    }
}
