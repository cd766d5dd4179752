/*
 * Each tap scales ivBack down and back, then hands the real work to PoundDrumFinishTask. The task
 * is posted on ivBack, so it runs on the main thread.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity

/**
 * Plays the press animation on back, then runs PoundDrumFinishTask with 0.
 */
class PoundDrumFinishBackClickListener(private val activity: PoundDrumFinishActivity) : ClickListenerBase() {
    override fun onClick(view: View) {
        // 按钮点击动画
        val scaleX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
        // playTogether keeps both axes in step. With the default easing, the button is at 0.8 near
        // 150 ms and back to 1.0 at 300 ms.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()
        // The 400 ms delay outlasts the 300 ms animation, so the press finishes before the task
        // runs.
        activity.binding.ivBack.postDelayed(PoundDrumFinishTask(activity, 0), 400)
    }

}
