/*
 * Makes a stretch of the warm prompt dialog's text a link that opens the privacy policy dialog as
 * a child of the warm prompt.
 */
package app.dialogs.listeners

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priderix.kids.painting.ui.dialog.PrivacyPolicyDialog
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog

/**
 * 隐私政策
 */
class WarmPromptPrivacyPolicySpan(@JvmField val dialog: WarmPromptDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val dialog = PrivacyPolicyDialog()
        // childFragmentManager needs the warm prompt dialog to be attached. Repeated taps stack
        // more instances under one tag.
        dialog.show(this.dialog.childFragmentManager, "PrivacyPolicyDialog")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after the superclass's default link styling, so this fixed color and the
        // removed underline replace the default look.
        ds.color = Color.parseColor("#FF5200")
        ds.isUnderlineText = false
    }
}
