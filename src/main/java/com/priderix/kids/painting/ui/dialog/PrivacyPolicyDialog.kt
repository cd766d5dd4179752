/*
 * Shows a privacy policy dialog whose text is read from a bundled asset, parsed as HTML and made
 * link-clickable. onCreateView loads and renders the text and wires the dismiss image;
 * onActivityCreated later clears the window background and dim.
 */
package com.priderix.kids.painting.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.listeners.PrivacyPolicyDismissListener
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.databinding.DialogPrivacyPolicyBinding

class PrivacyPolicyDialog: BaseDialog() {
    private lateinit var binding: DialogPrivacyPolicyBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.ivDismiss.setOnClickListener(PrivacyPolicyDismissListener(this))

        try {
            // With no attached context the block is skipped and the text view keeps its layout
            // text.
            context?.assets?.let { assets ->
                val inputStream = assets.open("painting_privacy_policy.txt")
                // The whole asset is read into one UTF-8 string, and fromHtml then turns its tags
                // into styled spans.
                val privacyPolicy = ConvertUtils.inputStream2String(inputStream, "UTF-8")
                binding.policyText.text = Html.fromHtml(privacyPolicy, Html.FROM_HTML_MODE_LEGACY)
                binding.policyText.isClickable = true;
                // LinkMovementMethod makes the URL spans from fromHtml respond to taps.
                binding.policyText.movementMethod = LinkMovementMethod();
            }
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is only printed; the layout text stays and the
            // dialog still opens.
            e.printStackTrace()
        }

        return binding.rootLayout
    }
}
