/*
 * Shows a full-screen dialog that previews a painting from raw image bytes with a bubble
 * animation. The constructor fixes the image and its scale mode; onCreateView loads the bytes
 * through Glide, sets up the bubble view and wires the back button, and onActivityCreated then
 * stretches the transparent window over the screen.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.dialogs.listeners.PaintingSaveBackListener
import app.provider.BubbleTypeProvider
import com.bumptech.glide.Glide
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogPaintingSaveBinding

class PaintingSaveDialog(private val imageBytes: ByteArray? = null, private val fitInside: Boolean = false) : BaseDialog() {
    lateinit var binding: DialogPaintingSaveBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
        // MATCH_PARENT in both directions makes the window fill the screen instead of wrapping its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPaintingSaveBinding.inflate(inflater, container, false)
        // 根据fitInside设置缩放方式
        if (!fitInside) {
            // CENTER_CROP fills the view and crops the overflow; CENTER_INSIDE shows the whole
            // image, shrinking it only when it is larger than the view.
            binding.ivSaveImage.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            binding.ivSaveImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        // With null bytes nothing is loaded and the view keeps what the layout gives it.
        imageBytes?.let {
            Glide.with(binding.ivSaveImage).load(it).into(binding.ivSaveImage)
        }
        // 配置泡泡View
        val bubbleType = BubbleTypeProvider.nextBubbleType()
        binding.bubbleView.apply {
            spawnRate = 30
            reversed = true
            // Inside apply the local bubbleType shadows the view's property, so this. is needed to
            // assign the property.
            this.bubbleType = bubbleType
            post {
                // Posting defers the start until the view has been attached and laid out; reversed
                // here is the view's property, just set to true.
                startAnimation(bubbleType, reversed)
            }
        }
        binding.backButton.setOnClickListener(PaintingSaveBackListener(this))
        return binding.rootLayout
    }
}
