/*
 * The callback runs only for kind 1, only if it is set, and always before dismiss, so it runs
 * while the dialog is still showing.
 */
package app.dialogs.listeners

import com.priderix.kids.painting.ui.dialog.GetMagnetDialog

/** Kind 0 closes the get-magnet dialog; kind 1 runs its callback (the reward video) first. */
class GetMagnetDelayedAction(private val dialog: GetMagnetDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) dialog.callback?.onAction()
        dialog.dismiss()
    }
}
