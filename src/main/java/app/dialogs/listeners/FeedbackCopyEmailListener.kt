/*
 * Copies a fixed contact address to the system clipboard when tapped in the feedback dialog, then
 * shows a short toast to confirm.
 */
package app.dialogs.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.callback.ClickListenerBase
import com.blankj.utilcode.util.ToastUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.dialog.FeedbackDialog

class FeedbackCopyEmailListener(@JvmField val dialog: FeedbackDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        // requireActivity throws if the dialog is not attached, and a null clipboard service skips
        // both the copy and the toast.
        val cm = dialog.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cm?.let {
            val mClipData = ClipData.newPlainText("复制文案", "10000000@mail.example")
            it.setPrimaryClip(mClipData)
            ToastUtils.showShort(R.string.feedback_complain_qq_copied)
        }
    }
}
