/*
 * Handles acceptance of the privacy prompt. It closes the warm prompt dialog if it is currently
 * added, dismisses the prompt, stores the agreement flag in SPUtils, and then passes
 * LaunchDelayedStartAction to the activity's afterPrivacy.
 */
package app.ui.listener

import com.blankj.utilcode.util.SPUtils
import com.priderix.kids.painting.ui.activity.LaunchActivity
import com.priderix.kids.painting.ui.dialog.WarmPromptDialog

class LaunchPrivacyAction(private val activity: LaunchActivity) : Function0<Unit> {
    override fun invoke() {
        val warmPromptDialog: WarmPromptDialog? = activity.warmPromptDialog
        if (warmPromptDialog != null && warmPromptDialog.isAdded()) {
            warmPromptDialog.dismiss()
        }

        activity.dismissPrompt()
        SPUtils.getInstance().put("agree_privacy_policy", true)
        activity.afterPrivacy(LaunchDelayedStartAction(activity))
    }
}
