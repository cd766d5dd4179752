/*
 * Offers a locked category's reward video. The close and watch-video icons each get a listener
 * holding this dialog. That listener can reach the host's view model through viewModel.
 */
package com.priderix.kids.painting.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dialogs.listeners.UnlockCategoryCloseListener
import app.dialogs.listeners.UnlockCategoryWatchVideoListener
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogUnlockCategoryBinding
import com.priderix.kids.painting.viewmodel.PaintingCategoryViewModel

/** Offers a reward video for a locked category; the host screen's view model carries the request. */
class UnlockCategoryDialog : BaseDialog() {
    lateinit var binding: DialogUnlockCategoryBinding
    /**
     * Scoped to requireActivity(), so this is the same PaintingCategoryViewModel instance the host
     * activity gets. Being lazy, the first access must happen while attached, or requireActivity
     * throws IllegalStateException.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(PaintingCategoryViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogUnlockCategoryBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener(UnlockCategoryCloseListener(this))
        binding.ivWatchVideo.setOnClickListener(UnlockCategoryWatchVideoListener(this))
        return binding.root
    }
}
