/*
 * Pages through a list of layout resource IDs, inflating each one into the layoutContent container
 * of an item_feature page. setItem swaps the list and notifies the adapter, after which
 * getItemCount and onBindViewHolder read the new list.
 */
package com.velretec.installer.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.velretec.installer.R

class FeaturePagerAdapter : RecyclerView.Adapter<FeaturePagerAdapter.ViewHolder>() {
    /**
     * Starts empty, so the pager shows no pages until setItem is called.
     */
    private var list = listOf<Int>()

    class ViewHolder : RecyclerView.ViewHolder {

        constructor(itemView: View) : super(itemView)

        constructor(parent: ViewGroup) :
                this(LayoutInflater.from(parent.context).inflate(R.layout.item_feature, parent, false))

        // Replaces the page content with the given layout
        fun bind(viewId: Int) {
            val container = itemView as ViewGroup
            val layout = LayoutInflater.from(itemView.context).inflate(viewId, container, false)
            // Recycled holders still contain the previously bound layout, so clearing first keeps
            // pages from stacking on top of each other.
            itemView.findViewById<LinearLayout>(app.velretec.installer.R.id.layoutContent).removeAllViews()
            itemView.findViewById<LinearLayout>(app.velretec.installer.R.id.layoutContent).addView(layout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setItem(list: List<Int>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
