/*
 * Feeds PaintingCategory entries into a banner carousel through the youth banner BannerAdapter.
 * onCreateHolder inflates a row and caches its cover, name and lock views in ColourCategoryHolder.
 * onBindView fills those views from one category, loading the cover by URL with a placeholder and
 * toggling the lock badge.
 */
package com.priderix.kids.painting.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priderix.kids.painting.R
import com.youth.banner.adapter.BannerAdapter
import app.model.PaintingCategory

class PaintingCategoryAdapter(mDatas: List<PaintingCategory?>?) :
    BannerAdapter<PaintingCategory?, PaintingCategoryAdapter.ColourCategoryHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ColourCategoryHolder {
        val view =
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_colour_category_layout, parent, false)
        return ColourCategoryHolder(view)
    }

    override fun onBindView(holder: ColourCategoryHolder?, data: PaintingCategory?, position: Int, size: Int) {
        // Both parameters are nullable in the signature. A null holder or entry leaves the views
        // untouched, still showing whatever they held before.
        if (holder == null || data == null) return
        Glide.with(holder.colourImage).load(data.coverUrl)
            .placeholder(R.drawable.place_holder).into(holder.colourImage)
        holder.colourName.text = data.categoryName
        // The lock icon appears only for isAdLock categories. Otherwise GONE removes it from the
        // layout entirely.
        if (data.isAdLock)
            holder.lockedImage.visibility = View.VISIBLE
        else
            holder.lockedImage.visibility = View.GONE
    }

    class ColourCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions make a layout that lacks any of these ids fail when the holder
         * is created, not later at bind time.
         */
        var colourImage: ImageView = view.findViewById(R.id.iv_colour_category)!!
        var colourName: TextView = view.findViewById(R.id.tv_colour_category)!!
        var lockedImage: ImageView = view.findViewById(R.id.iv_category_locked)!!
    }
}
