/*
 * Opens a fixed chat URI from the feedback dialog with an ACTION_VIEW intent, and shows an error
 * toast if launching fails.
 */
package app.dialogs.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.callback.ClickListenerBase
import com.blankj.utilcode.util.ToastUtils
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.dialog.FeedbackDialog

class FeedbackQqListener(@JvmField val dialog: FeedbackDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        try {
            val uri = Uri.parse("mqq://im/chat?chat_type=wpa&uin=10000000&version=1")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // This throws ActivityNotFoundException when no installed app handles the scheme, and
            // the catch turns that, or any other exception, into the toast.
            dialog.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort(dialog.getString(R.string.feedback_complain_qq_error))
        }
    }
}
