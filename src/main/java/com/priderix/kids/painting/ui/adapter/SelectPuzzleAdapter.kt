/*
 * Lays out KidsPuzzle cards using the same staggered item layout as the shape picker. Each card
 * gets a URL cover and an icon cycled from ShapeIconProvider. Positions start at 1 for the first
 * card. Odd and even positions alternate between two vertical offsets. lastPosition decides which
 * of three Groups are visible, and animatedPosition plays one shrink-and-restore pulse before
 * being cleared.
 */
package com.priderix.kids.painting.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.provider.ShapeIconProvider
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R
import app.model.KidsPuzzle

class SelectPuzzleAdapter : BaseQuickAdapter<KidsPuzzle, BaseViewHolder>(
    R.layout.item_select_cognition_shape_layout, null
) {
    // 如果是分组网格，最后一个分组网格的position
    @JvmField var lastPosition: Int = 0

    // 需要弹动动画的位置
    @JvmField var animatedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: KidsPuzzle) {
        val container = holder.getView<ConstraintLayout>(R.id.itemContainer)
        val attachedImageView = holder.getView<ImageView>(R.id.attachedImageView)
        val coverImage = holder.getView<ImageView>(R.id.shapeCoverImage)
        val group11 = holder.getView<Group>(R.id.group11)
        val group9 = holder.getView<Group>(R.id.group9)
        val group10 = holder.getView<Group>(R.id.group10)
        // Position 1 yields index 0, so positions below 1 would give a negative index. With 4
        // icons, position 6 gives index 5, which wraps to icon 1.
        val index = holder.adapterPosition - 1

        Glide.with(attachedImageView)
            .load(ShapeIconProvider.getShapeIconIds()[index % ShapeIconProvider.getShapeIconIds().size]).into(attachedImageView)
        Glide.with(coverImage).load(item.coverUrl).placeholder(R.drawable.place_holder)
            .into(coverImage)
        // Odd positions stay at 0 and even positions shift down by 74 dp, which produces the
        // alternating high and low pattern.
        if (holder.adapterPosition % 2 == 1)
            holder.itemView.translationY = 0f
        else
            holder.itemView.translationY =
                ConvertUtils.dp2px(74f).toFloat()
        // For example, with lastPosition 2, positions 1 and 2 show group11 plus group10, position
        // 3 shows group11 alone, and positions from 4 onward show group9 alone. A lastPosition of
        // 0 makes the first range empty.
        when (holder.adapterPosition) {
            in 1..lastPosition -> {
                group9.visibility = View.GONE
                group11.visibility = View.VISIBLE
                group10.visibility = View.VISIBLE
            }
            lastPosition + 1 -> {
                group9.visibility = View.GONE
                group11.visibility = View.VISIBLE
                group10.visibility = View.GONE
            }
            else -> {
                group9.visibility = View.VISIBLE
                group11.visibility = View.GONE
                group10.visibility = View.GONE
            }
        }
        // -1 matches no card, so a pulse only happens after a caller sets this field and refreshes
        // the row.
        if (holder.adapterPosition == animatedPosition) {
            val animatorX = ObjectAnimator.ofFloat(container, "scaleX", 1.0f, 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(container, "scaleY", 1.0f, 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                animatorX,
                animatorY
            )
            animatorSet.duration = 300
            animatorSet.start()
            // Reset so that later binds of the same card do not animate again.
            animatedPosition = -1
        }
    }
}
