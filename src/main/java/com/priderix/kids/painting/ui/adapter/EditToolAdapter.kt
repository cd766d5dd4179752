/*
 * Shows a strip of Tool icons set directly from drawable resource ids, with one tool marked as
 * selected. The selected row shows its mark and pulses its icon on every bind. The other rows hide
 * the mark as INVISIBLE, which keeps its layout space so the rows do not shift. Callers change
 * selectedPosition and refresh the affected rows.
 */
package com.priderix.kids.painting.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R
import app.paint.Tool

class EditToolAdapter : BaseQuickAdapter<Tool, BaseViewHolder>(
    R.layout.item_edit_tool_layout, null
) {
    /**
     * Starts at 0, so the first tool is selected by default. It is never reset here, so the pulse
     * replays whenever the selected row is bound again.
     */
    @JvmField var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: Tool) {
        val mark = holder.getView<ImageView>(R.id.mark)
        val coverImageView = holder.getView<ImageView>(R.id.editToolImage)
        coverImageView.setImageResource(item.iconId)
        if (holder.adapterPosition == selectedPosition) {
            mark.visibility = View.VISIBLE
            val animatorX = ObjectAnimator.ofFloat(coverImageView, "scaleX", 1.0f, 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(coverImageView, "scaleY", 1.0f, 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                animatorX,
                animatorY
            )
            animatorSet.duration = 300
            animatorSet.start()
        } else
            mark.visibility = View.INVISIBLE
    }
}
