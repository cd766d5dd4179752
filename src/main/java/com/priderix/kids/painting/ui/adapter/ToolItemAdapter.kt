/*
 * Shows ToolItem icons loaded through Glide from resourceIcon, with one item marked as selected.
 * selectedPosition defaults to 0, so the first item starts selected. Each time the selected row
 * binds, its toolMark is shown and its icon pulses. Other rows hide the mark.
 */
package com.priderix.kids.painting.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R
import app.paint.ToolItem

class ToolItemAdapter : BaseQuickAdapter<ToolItem, BaseViewHolder>(
    R.layout.item_tool, null
) {
    /**
     * This is never cleared here, so every rebind of the selected row replays the pulse.
     */
    @JvmField var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: ToolItem) {
        val coverImage = holder.getView<ImageView>(R.id.toolCoverImage)
        val mark = holder.getView<ImageView>(R.id.toolMark)
        Glide.with(coverImage).load(item.resourceIcon)
            .into(coverImage)
        if (holder.adapterPosition == selectedPosition) {
            mark.visibility = View.VISIBLE
            val animatorX = ObjectAnimator.ofFloat(coverImage, "scaleX", 1.0f, 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(coverImage, "scaleY", 1.0f, 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                animatorX,
                animatorY
            )
            animatorSet.duration = 300
            animatorSet.start()
        } else {
            // GONE removes the mark from layout rather than reserving its space, so the mark's
            // space is not kept in unselected rows.
            mark.visibility = View.GONE
        }
    }
}
