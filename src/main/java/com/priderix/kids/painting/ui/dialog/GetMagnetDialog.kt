/*
 * Shows a dialog whose root layout, close image and get image each get a listener built with this
 * dialog, over a transparent window with no dim. The binding is public so other code can reach the
 * views, and callback holds an optional ActionListener that other code can set and read.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.GetMagnetCloseListener
import app.dialogs.listeners.GetMagnetGetListener
import app.dialogs.listeners.MagnetBackgroundClick
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogGetMagnetBinding

class GetMagnetDialog: BaseDialog() {
    /**
     * Public and lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogGetMagnetBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface ActionListener {
        fun onAction()
    }

    @JvmField var callback: ActionListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGetMagnetBinding.inflate(inflater, container, false)
        binding.rootLayout.setOnClickListener(MagnetBackgroundClick(this))
        binding.ivClose.setOnClickListener(GetMagnetCloseListener(this))
        binding.ivGet.setOnClickListener(GetMagnetGetListener(this))
        return binding.rootLayout
    }
}
