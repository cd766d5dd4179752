/*
 * Handles back in the painting editor. It pulses ivBack, makes ivSave unclickable, and after 400
 * ms runs PaintingEditDelayedAction with 0.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingEditActivity

class PaintingBackAnimationListener(private val activity: PaintingEditActivity) :
    ClickListenerBase() {
    override fun onClick(view: View) {
        // 按钮点击动画
        val scaleX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()

        // 禁用保存按钮
        activity.binding.ivSave.isClickable = false

        // Posting at 400 ms lets the 300 ms pulse finish before the action runs.
        activity.binding.ivBack.postDelayed(PaintingEditDelayedAction(activity, 0), 400)
    }
}
