/*
 * Routes a ConfirmDialog button by its index.
 */
package listeners

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.ConfirmDialog

/** ConfirmDialog's buttons: 0 cancel, 1 confirm, 2 close (closing counts as cancel). */
class DialogButtonListener(private val dialog: ConfirmDialog, private val which: Int) : ClickListenerBase() {
    override fun onClick(v: View?) {
        if (which == 1) {
            // Confirm does not dismiss here. Dismissal is left to onConfirm.
            dialog.onConfirm()
        } else {
            // Any index but 1 counts as cancel. The dialog is dismissed before onCancel runs.
            dialog.dismiss()
            dialog.onCancel()
        }
    }
}
