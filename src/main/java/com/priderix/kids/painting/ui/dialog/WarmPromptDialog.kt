/*
 * Shows the first-run prompt with three buttons routed to listener classes. Two titles inside the
 * body text become tappable spans. Back and outside touches cannot dismiss it, so the user must
 * use a button. The window is transparent and undimmed like the agreement dialog.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.WarmPromptCancelListener
import app.dialogs.listeners.WarmPromptCloseListener
import app.dialogs.listeners.WarmPromptConfirmListener
import app.dialogs.listeners.WarmPromptPrivacyPolicySpan
import app.dialogs.listeners.WarmPromptServiceAgreementSpan
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogWarmPromptBinding

/** First-run privacy prompt; the launch screen sets [listener]. */
class WarmPromptDialog : BaseDialog() {
    lateinit var binding: DialogWarmPromptBinding
    /**
     * Null until the launching screen sets it. It is not set here.
     */
    var listener: Listener? = null

    interface Listener {
        fun onAgree()
        fun onClose()
        fun onDisagree()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the view exists, so back presses and outside taps never close the prompt.
        isCancelable = false
        binding = DialogWarmPromptBinding.inflate(inflater, container, false)
        // tvGo gets the cancel listener and tvTitleFoot the confirm listener.
        binding.tvGo.setOnClickListener(WarmPromptCancelListener(this))
        binding.tvTitleFoot.setOnClickListener(WarmPromptConfirmListener(this))
        binding.ivClose.setOnClickListener(WarmPromptCloseListener(this))

        val text = binding.tvTitleContent.text.toString()
        val spannable = SpannableString(text)
        // The layout text must contain both bracketed titles. A missing one gives -1, and setSpan
        // then throws. The end is start plus 6 because each title is six characters, brackets
        // included.
        val agreement = text.indexOf("《服务协议》")
        spannable.setSpan(WarmPromptServiceAgreementSpan(this), agreement, agreement + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val policy = text.indexOf("《隐私政策》")
        spannable.setSpan(WarmPromptPrivacyPolicySpan(this), policy, policy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The spannable replaces the plain text, so any later text change drops the spans.
        binding.tvTitleContent.text = spannable
        // Without a movement method, the text view does not route taps to the spans.
        binding.tvTitleContent.movementMethod = LinkMovementMethod.getInstance()
        return binding.rootView
    }
}
