/*
 * Feeds an image slider from the autoimageslider library. The number of slides equals the size of
 * imageList, but every slide binds the same fa_man drawable through Glide, so the ImageItem
 * contents are never read.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.velretec.installer.R
import com.velretec.installer.repositories.model.ImageItem
import com.smarteist.autoimageslider.SliderViewAdapter

class ImageListAdapter(
    private var context: Context,
    private var imageList: List<ImageItem>): SliderViewAdapter<ImageListAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
        var imgDevice: ImageView
        init {
            imgDevice = view.findViewById(app.velretec.installer.R.id.imgDevice) as ImageView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_device_image, parent, false))

    }

    /**
     * Only the size of imageList is used, and it sets how many slides exist.
     */
    override fun getCount(): Int {
        return imageList.size
    }

    /**
     * The holder is asserted non-null. Glide.with(context) ties the load to that context.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(R.drawable.fa_man)
        requestBuilder.into(viewHolder!!.imgDevice)
    }
}
