package com.velretec.installer.views.activities

import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.velretec.installer.R
import com.velretec.installer.databinding.ItemDeviceImageBinding
import com.velretec.installer.repositories.model.ImageItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Receives the checkImage reply of DeviceDetailsActivity: an array of
 * {device_id, filename, upload_successful}. Each image gets a tile in the image strip; its close
 * icon marks the image for deletion on save. A null or non-array reply counts as no images.
 */
class ImageListObserver(private val activity: DeviceDetailsActivity) : Observer<JsonElement?> {

    override fun onChanged(value: JsonElement?) {
        // An empty list stands for a null or non-array reply, so no tiles are added and
        // setImagesLayout receives false.
        var imageList: List<ImageItem> = ArrayList()
        if (value != null && value.isJsonArray) {
            imageList = Gson().fromJson(value, Array<ImageItem>::class.java).toList()
        }

        val layoutScrollImages = activity.findViewById<LinearLayout>(R.id.layoutScrollImages)
        for (imageItem in imageList) {
            // attachToRoot is false: the tile joins the strip through addView below, after its
            // close listener is set.
            val itemBinding = ItemDeviceImageBinding.inflate(activity.layoutInflater, layoutScrollImages, false)
            // The reply carries no picture URL, so the tile shows the same placeholder as
            // ImagePagerAdapter and ImageListAdapter.
            itemBinding.imgDevice.setImageResource(R.drawable.fa_man)
            itemBinding.imgClose.setOnClickListener {
                // Deleted on save by DeviceDetailsActivity.removeImages, which reads these two
                // keys.
                val json = JsonObject()
                // One entry per closed tile; the tile leaves the strip on the same click, so it
                // cannot be added twice.
                json.addProperty("device_id", imageItem.device_id)
                json.addProperty("filename", imageItem.filename)
                activity.imageRemoveList.add(json)
                layoutScrollImages.removeView(itemBinding.root)
            }
            layoutScrollImages.addView(itemBinding.root)
        }

        // True only when the reply held at least one image; closing tiles later does not change
        // it.
        activity.setImagesLayout(imageList.isNotEmpty())
    }
}
