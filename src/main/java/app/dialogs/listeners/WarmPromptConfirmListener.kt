/*
 * Calls the dialog listener's onDisagree if one is set, then always dismisses the dialog.
 */
package app.dialogs.listeners

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog

class WarmPromptConfirmListener(@JvmField val dialog: WarmPromptDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        dialog.listener?.onDisagree()
        dialog.dismiss()
    }
}
