/*
 * Shows a photo preview dialog that plays a short sound as soon as its view is built and loads an
 * optional image URL with Glide. Unlike the other dialogs here it extends DialogFragment directly,
 * and its window is only made transparent and undimmed.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialogs.listeners.PhotoPreviewDismissListener
import com.bumptech.glide.Glide
import com.priderix.kids.painting.R
import com.priderix.kids.painting.databinding.DialogPhotoPreviewBinding
import com.priderix.kids.painting.util.ShortAudioPlayUtil

class PhotoPreviewDialog(private val imageUrl: String? = null): DialogFragment() {
    private lateinit var binding: DialogPhotoPreviewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPhotoPreviewBinding.inflate(inflater, container, false)
        // The sound plays on every onCreateView, so recreating the view plays it again.
        ShortAudioPlayUtil.playSound("audio/完成前一关卡才能解锁哦.wav")
        binding.contentLayout.setOnClickListener(PhotoPreviewDismissListener(this))
        imageUrl?.let {
            // The placeholder shows until the load finishes; with a null URL no request is made
            // and the layout's own image stays.
            Glide.with(binding.photoImage).load(it).placeholder(R.drawable.painting_icon_holder_002).into(binding.photoImage)
        }
        return binding.rootLayout
    }
}
