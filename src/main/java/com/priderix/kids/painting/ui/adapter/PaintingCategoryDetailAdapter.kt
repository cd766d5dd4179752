/*
 * Lists PaintingDetailItem covers, loaded by URL, with a placeholder shown while each image loads.
 * selectedPosition is a one-shot pulse trigger. The caller sets it and refreshes that row, and
 * convert then scales the container down to 0.8 and back over 300 ms. It resets the field to -1 so
 * the animation does not repeat.
 */
package com.priderix.kids.painting.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R
import app.model.PaintingDetailItem

class PaintingCategoryDetailAdapter : BaseQuickAdapter<PaintingDetailItem, BaseViewHolder>(
    R.layout.item_colour_detail_layout, null
) {
    @JvmField
    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: PaintingDetailItem) {

        val colourImage = holder.getView<ImageView>(R.id.colourImage)
        val container = holder.getView<ConstraintLayout>(R.id.container)
        Glide.with(colourImage).load(item.coverUrl).placeholder(R.drawable.place_holder)
            .into(colourImage)
        // -1 matches no row, so nothing pulses until a caller sets a position.
        if (holder.adapterPosition == selectedPosition) {
            val animatorX = ObjectAnimator.ofFloat(container, "scaleX", 1.0f, 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(container, "scaleY", 1.0f, 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                animatorX,
                animatorY
            )
            animatorSet.duration = 300
            animatorSet.start()
            selectedPosition = -1
        }
    }
}
