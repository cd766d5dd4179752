/*
 * Shows a non-cancelable confirmation dialog over a transparent, undimmed window, with three
 * buttons and a message in which two fixed character ranges are colored and made tappable.
 * onCreateView builds the view and gives each button a DialogButtonListener holding this dialog
 * and an index. onActivityCreated runs afterwards and adjusts the window the dialog now has.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listeners.DialogButtonListener
import app.dialogs.listeners.PrivacyPolicySpan
import app.dialogs.listeners.ServiceAgreementSpan
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogConfirmBinding

class ConfirmDialog(val onConfirm: () -> Unit = {}, val onCancel: () -> Unit = {}): BaseDialog() {
    private lateinit var binding: DialogConfirmBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the dialog has no window the method returns before setCancelable, so such a dialog
        // stays cancelable.
        val window = dialog?.window ?: return
        dialog?.setCancelable(false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogConfirmBinding.inflate(inflater, container, false)
        // The indices 0, 1 and 2 are all that tells the shared listener class which button was
        // tapped, so they must stay distinct.
        binding.cancelButton.setOnClickListener(DialogButtonListener(this, 0))
        binding.confirmButton.setOnClickListener(DialogButtonListener(this, 1))
        binding.closeButton.setOnClickListener(DialogButtonListener(this, 2))

        // The spans use fixed offsets into the layout's text, so that text must be at least 18
        // characters long or setSpan throws; the range 5 to 11, for example, covers characters 5
        // through 10.
        val spannableText = SpannableStringBuilder(binding.messageText.text.toString())
        spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#FF5200")), 5, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableText.setSpan(ServiceAgreementSpan(this), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(ForegroundColorSpan(Color.parseColor("#FF5200")), 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableText.setSpan(PrivacyPolicySpan(this), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A zero-alpha highlight keeps the tapped span from getting a visible background.
        binding.messageText.highlightColor = Color.parseColor("#00000000")

        binding.messageText.text = spannableText
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        return binding.rootLayout
    }
}
