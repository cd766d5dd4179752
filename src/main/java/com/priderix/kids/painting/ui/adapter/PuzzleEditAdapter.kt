/*
 * Binds each String item as a Glide image source into puzzlePiecesImageView, in a simple list with
 * no selection or animation state.
 */
package com.priderix.kids.painting.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.kids.painting.R

class PuzzleEditAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_puzzle_pieces_layout, null
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val coverImageView = holder.getView<ImageView>(R.id.puzzlePiecesImageView)
        Glide.with(coverImageView).load(item).into(coverImageView)
    }
}
