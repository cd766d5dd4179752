/*
 * Dismisses the photo preview dialog on click, with no animation, callback or other side effect.
 */
package app.dialogs.listeners

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.PhotoPreviewDialog

class PhotoPreviewDismissListener(@JvmField val dialog: PhotoPreviewDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
