/*
 * Shows PianoScoreItem entries with a title and a cover loaded by URL. Unlike the position-field
 * adapters, the pulse here is driven by payloads. A full bind goes through convert. A partial
 * refresh such as notifyItemChanged(pos, payload) only animates the score container and leaves the
 * title and cover as they were.
 */
package com.priderix.kids.painting.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.view.HuaKangBuDingTextView
import app.model.PianoScoreItem

class PianoScoreAdapter : BaseQuickAdapter<PianoScoreItem, BaseViewHolder>(
    R.layout.item_piano_score,
    null
) {

    override fun convert(holder: BaseViewHolder, item: PianoScoreItem) {
        val titleTextView = holder.getView<HuaKangBuDingTextView>(R.id.titleTextView)
        val coverImageView = holder.getView<ImageView>(R.id.scoreCoverImageView)
        titleTextView.text = item.name.toString()
        Glide.with(coverImageView).load(item.coverUrl)
            .placeholder(R.drawable.place_holder).into(coverImageView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, so the two-argument overload binds the item as usual.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Any non-empty payload triggers the same 300 ms pulse, because the payload contents
            // are never inspected.
            val container = holder.getView<FrameLayout>(R.id.scoreContainer)
            val animatorX = ObjectAnimator.ofFloat(container, "scaleX", 1.0f, 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(container, "scaleY", 1.0f, 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                animatorX,
                animatorY
            )
            animatorSet.duration = 300
            animatorSet.start()
        }
    }
}
