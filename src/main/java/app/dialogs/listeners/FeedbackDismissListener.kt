/*
 * Closes the feedback dialog on click, with no callback or result passed on.
 */
package app.dialogs.listeners

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.FeedbackDialog

class FeedbackDismissListener(@JvmField val dialog: FeedbackDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
