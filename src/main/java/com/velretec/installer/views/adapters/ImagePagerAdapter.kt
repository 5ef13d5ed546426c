/*
 * Supplies ViewPager pages, one per image item, each an inflated item_device_image showing the
 * fa_man drawable stretched with FIT_XY. instantiateItem adds the view to the pager itself and
 * returns that same view as the page key, which isViewFromObject matches by identity and
 * destroyItem removes. A counter, pos, advances on each instantiation and wraps to 0 past the last
 * index, but no image is chosen by it.
 */
package com.velretec.installer.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.velretec.installer.R
import com.velretec.installer.repositories.model.ImageItem

class ImagePagerAdapter(private var context: Context,
    private var imageList: List<ImageItem>) : PagerAdapter() {

    class ViewHolder {

        lateinit var itemImage: ImageView
    }

    internal var mLayoutInflater: LayoutInflater

    init {
        mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Counts instantiations and stays within 0 to imageList.size.
     */
    private var pos = 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as View
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast throws ClassCastException if the page root is not a RelativeLayout.
        container.removeView(`object` as RelativeLayout)
    }

    /**
     * This is the older View-based overload, and it casts the container to ViewPager.
     */
    override fun destroyItem(view: View, position: Int, `object`: Any) {
        (view as ViewPager).removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val viewHolder = ViewHolder()
        val item_view = mLayoutInflater.inflate(R.layout.item_device_image, container, false)

        viewHolder.itemImage = item_view.findViewById(app.velretec.installer.R.id.imgDevice) as ImageView

        // Wrap the running page counter back to the start
        if (pos > imageList.size-1) { pos = 0 }
        viewHolder.itemImage.setImageDrawable(context.getDrawable(R.drawable.fa_man))

        (container as ViewPager).addView(item_view)
        viewHolder.itemImage.scaleType = ImageView.ScaleType.FIT_XY
        // Example with three items: pos goes 0, 1, 2, 3. On the fourth call it is 3, so it resets
        // to 0 before this increment and ends at 1.
        pos++

        return item_view
    }

}
