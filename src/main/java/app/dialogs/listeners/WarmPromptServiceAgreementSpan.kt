/*
 * Makes a stretch of the warm prompt dialog's text a link that opens the service agreement dialog
 * as a child of the warm prompt.
 */
package app.dialogs.listeners

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.priderix.kids.painting.ui.dialog.ServiceAgreementDialog
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog

/**
 * 服务协议
 */
class WarmPromptServiceAgreementSpan(@JvmField val dialog: WarmPromptDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val dialog = ServiceAgreementDialog()
        // childFragmentManager needs the warm prompt dialog to be attached. Repeated taps stack
        // more instances under one tag.
        dialog.show(this.dialog.childFragmentManager, "ServiceAgreementDialog")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after the superclass's default link styling, so this fixed color and the
        // removed underline replace the default look.
        ds.color = Color.parseColor("#FF5200")
        ds.isUnderlineText = false
    }
}
