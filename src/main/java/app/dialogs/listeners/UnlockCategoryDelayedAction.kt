/*
 * run only dismisses the dialog, so the code that posts it chooses the delay and the thread.
 */
package app.dialogs.listeners

import com.priderix.kids.painting.ui.dialog.UnlockCategoryDialog

/** Posted after the press animation: kind 0 (close) and kind 1 (watch video, flag already set) both dismiss. */
class UnlockCategoryDelayedAction(private val dialog: UnlockCategoryDialog, kind: Int) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
