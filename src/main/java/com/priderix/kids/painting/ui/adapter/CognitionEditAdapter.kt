/*
 * Binds each String item as a Glide image source into the row's coverImageView, in a plain list
 * with no selection or animation state.
 */
package com.priderix.kids.painting.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R

class CognitionEditAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_shape_pieces_layout, null
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val coverImageView = holder.getView<ImageView>(R.id.coverImageView)
        Glide.with(coverImageView).load(item).into(coverImageView)
    }
}
