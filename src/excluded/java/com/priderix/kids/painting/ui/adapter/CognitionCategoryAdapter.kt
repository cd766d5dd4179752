/*
 * Shows Shape previews, loaded from the app's asset folder, in a list that seems to never end. The
 * item count is reported as Int.MAX_VALUE and getItem maps each position back into the real data
 * with a modulo, so the shapes repeat in a cycle. Taps on the cover image are reported as child
 * clicks. To pulse a row, a caller sets selectedPosition and rebinds that row. convert then plays
 * one shrink-and-restore animation and clears the selection.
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
import app.shape.Shape

class CognitionCategoryAdapter : BaseQuickAdapter<Shape, BaseViewHolder>(
    R.layout.item_select_cognition_category_layout, null
) {
    init {
        addChildClickViewIds(R.id.coverImage)
    }
    override fun getItemViewType(position: Int): Int = 0
    override fun getItemCount(): Int = Int.MAX_VALUE
    /**
     * The data must not be empty before the list binds, because position % data.size needs a
     * non-zero size. For example, with 5 shapes, position 12 maps to data[2].
     */
    override fun getItem(position: Int): Shape = data[position % data.size]

    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: Shape) {
        val coverImage = holder.getView<ImageView>(R.id.coverImage)
        val container = holder.getView<ConstraintLayout>(R.id.container)
        Glide.with(coverImage).load("file:///android_asset/${item.preview}").into(coverImage)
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
            // Resetting to -1 means the pulse plays once, so scrolling the row out and back does
            // not replay it.
            selectedPosition = -1
        }
    }
}
