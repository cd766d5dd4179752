/*
 * Shows the service agreement in a dialog whose window background is transparent and undimmed. The
 * close icon's listener receives the dialog itself to act on it.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.ServiceAgreementDismissListener
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogServiceAgreementBinding

class ServiceAgreementDialog : BaseDialog() {
    lateinit var binding: DialogServiceAgreementBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment has no dialog window, the window setup is skipped entirely.
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A dim amount of 0 leaves the screen behind at full brightness.
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogServiceAgreementBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener(ServiceAgreementDismissListener(this))
        // Returns the layout's view bound as rootView, not binding.root.
        return binding.rootView
    }
}
