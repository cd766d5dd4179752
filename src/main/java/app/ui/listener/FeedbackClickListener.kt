/*
 * On click, creates a new FeedbackDialog and shows it through the main activity's support fragment
 * manager under the tag "FeedbackDialog".
 */
package app.ui.listener

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.base.BaseDialog
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.ui.dialog.FeedbackDialog

class FeedbackClickListener(private val activity: MainActivity) : ClickListenerBase() {
    override fun onClick(v: View?) {
        val dialog: BaseDialog = FeedbackDialog()
        dialog.show(activity.supportFragmentManager,"FeedbackDialog")
    }
}
