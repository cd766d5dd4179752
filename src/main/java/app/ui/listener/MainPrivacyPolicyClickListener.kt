/*
 * Shows the privacy policy dialog from the main screen, adding it to the activity's fragment
 * manager under the tag PrivacyPolicyDialog.
 */
package app.ui.listener

import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.ui.dialog.PrivacyPolicyDialog

class MainPrivacyPolicyClickListener(private val activity: MainActivity) : ClickListenerBase() {
    override fun onClick(v: View) {
        PrivacyPolicyDialog().show(activity.supportFragmentManager, "PrivacyPolicyDialog")
    }
}
