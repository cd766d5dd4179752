/*
 * Handles back on the puzzle success screen. It pulses ivBack and, 400 ms later, posts the shared
 * MusicStopToMainTask.INSTANCE.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity

class PuzzleSuccessBackClickListener(private val activity: PuzzleShapeSuccessActivity) : ClickListenerBase() {
    override fun onClick(view: View) {
        // 按钮点击动画
        val scaleX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.setDuration(300)
        animatorSet.start()
        // The same INSTANCE is posted on each tap, so no new Runnable is created. The 400 ms delay
        // lets the 300 ms pulse end first.
        activity.binding.ivBack.postDelayed(MusicStopToMainTask.INSTANCE, 400)
    }

}
