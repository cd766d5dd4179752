/*
 * Shows the magnet notice in a dialog with a transparent window background. The confirm icon's
 * listener is given the dialog.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.ShowMagnetConfirmListener
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogShowMagnetBinding

/** Tells the child that magnets were granted; confirming closes it. */
class ShowMagnetDialog : BaseDialog() {
    lateinit var binding: DialogShowMagnetBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the background is cleared here. Unlike the agreement dialogs, the dim is left at
        // its default, so the screen behind is darkened.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShowMagnetBinding.inflate(inflater, container, false)
        binding.ivConfirm.setOnClickListener(ShowMagnetConfirmListener(this))
        return binding.root
    }
}
