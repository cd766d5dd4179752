/*
 * Shows Puzzle previews from the asset folder in a looping list. getItemCount claims Int.MAX_VALUE
 * rows and getItem folds every position onto the real list by modulo, so the puzzles repeat as the
 * user scrolls. Taps on puzzleCoverImage are routed as child clicks. selectedPosition acts as a
 * one-shot trigger. The caller sets it and refreshes the row, and convert scales the container
 * down to 0.8 and back over 300 ms, then clears it.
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
import puzzle.Puzzle

class PuzzleCategoryAdapter : BaseQuickAdapter<Puzzle, BaseViewHolder>(
    R.layout.item_select_puzzle_category_layout, null
) {
    init {
        addChildClickViewIds(R.id.puzzleCoverImage)
    }
    override fun getItemViewType(position: Int): Int = 0
    override fun getItemCount(): Int = Int.MAX_VALUE
    /**
     * At least one puzzle is required, since a size of zero leaves the modulo without a divisor.
     * For example, with 3 puzzles, position 7 returns data[1].
     */
    override fun getItem(position: Int): Puzzle = data[position % data.size]

    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: Puzzle) {
        val coverImage = holder.getView<ImageView>(R.id.puzzleCoverImage)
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
            // Cleared after starting so that only the first rebind of the chosen row animates.
            selectedPosition = -1
        }
    }
}
