/*
 * Handles the save tap in the painting editor. It pulses ivSave, locks ivBack, and schedules
 * PaintingEditDelayedAction with 1 after 400 ms. It then asks for storage permission and reports
 * an auto-save event.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.provider.UserBehaviorReporter
import app.ui.callback.ClickListenerBase
import com.blankj.utilcode.util.PermissionUtils
import com.priderix.kids.painting.ui.activity.PaintingEditActivity
import kotlinx.coroutines.launch

class PaintingSaveClickListener(private val activity: PaintingEditActivity) : ClickListenerBase() {
    override fun onClick(view: View) {
        // 按钮点击动画
        val scaleX = ObjectAnimator.ofFloat(activity.binding.ivSave, "scaleX", 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(activity.binding.ivSave, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()

        // Mirrors the back listener, which locks ivSave in the same way.
        activity.binding.ivBack.isClickable = false
        activity.binding.ivSave.postDelayed(PaintingEditDelayedAction(activity, 1), 400)

        // StoragePermissionCallback sets eventLiveData to true when permission is granted. On
        // denial it only shows a toast.
        PermissionUtils.permission("STORAGE")
            .callback(StoragePermissionCallback(activity)).request()

        // The report is launched in the reporter's scope, so onClick does not wait for it. It is
        // sent on every tap, whatever the permission result.
        UserBehaviorReporter.scope.launch {
            UserBehaviorReporter.reportPaintingAutoSave()
        }
    }
}
