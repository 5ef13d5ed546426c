/*
 * Lists faults in a RecyclerView, one row per entry showing only its fault description. The list
 * is fixed at construction, since the class has no setter for it.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R
import com.velretec.installer.repositories.model.Fault

class FaultListAdapter(
    private var context : Context,
    private var faultList: List<Fault>
    )
    :RecyclerView.Adapter<FaultListAdapter.ViewHolder>(){

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtFaullt: TextView
        init {
            txtFaullt = view.findViewById(R.id.txtFaullt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_faults, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return faultList.size
    }

    /**
     * The position comes from RecyclerView and stays below getItemCount, which is faultList.size,
     * so the index is in range.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fault = faultList[position]
        holder.txtFaullt.text = fault.faultDescription
    }
}
