/*
 * Passes a tap on to the dialog listener's onAgree. It does nothing if no listener is set, and it
 * leaves the dialog shown.
 */
package app.dialogs.listeners

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog

class WarmPromptCancelListener(@JvmField val dialog: WarmPromptDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        dialog.listener?.onAgree()
    }
}
