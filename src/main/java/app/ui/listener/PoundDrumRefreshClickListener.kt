/*
 * Handles the replay button on the pound-drum finish screen. It pulses ivIconRefreshPlay, then
 * after 400 ms runs PoundDrumScoreTask with elapsedTime and 0.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity

/**
 * elapsedTime is fixed when the listener is built. Every tap passes that same value to the task
 * unchanged.
 */
class PoundDrumRefreshClickListener(private val activity: PoundDrumFinishActivity, private val elapsedTime: Long) : ClickListenerBase() {
    override fun onClick(view: View) {
        // 按钮点击动画
        val scaleX = ObjectAnimator.ofFloat(activity.binding.ivIconRefreshPlay, "scaleX", 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(activity.binding.ivIconRefreshPlay, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()
        // The 400 ms delay outlasts the 300 ms pulse, so the task starts once the animation is
        // done.
        activity.binding.ivIconRefreshPlay.postDelayed(PoundDrumScoreTask(activity, elapsedTime, 0), 400)
    }

}
