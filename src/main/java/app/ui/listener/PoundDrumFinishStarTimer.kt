/*
 * Animates the left score star on the drum finish screen when a java.util.Timer fires it. run
 * executes on the timer thread, so it posts PoundDrumFinishStarAnimTask onto the star view's queue
 * with no delay. The task then builds and starts the animation on the UI thread and calls
 * showStarImage with the coins drawable.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity
import java.util.TimerTask

class PoundDrumFinishStarTimer(private val activity: PoundDrumFinishActivity) : TimerTask() {
    override fun run() {
        // Hand the work from the timer thread over to the view's UI thread
        activity.binding.ivScoreStarLeft.postDelayed(
            PoundDrumFinishStarAnimTask(activity),
            0
        )
    }

    class PoundDrumFinishStarAnimTask(private val activity: PoundDrumFinishActivity) : Runnable {
        override fun run() {
            // The star first fades from invisible to opaque for 500 ms. Then it scales 1.3 → 0.5 →
            // 1.0 on both axes for another 500 ms, about 1 s in total.
            val star1AnimAlphaAnim =
                ObjectAnimator.ofFloat(activity.binding.ivScoreStarLeft, "alpha", 0.0f, 1.0f)
            star1AnimAlphaAnim.duration = 500

            val star1AnimScaleXAnim = ObjectAnimator.ofFloat(
                activity.binding.ivScoreStarLeft,
                "scaleX",
                1.3f,
                0.5f,
                1.0f
            )
            val star1AnimScaleYAnim = ObjectAnimator.ofFloat(
                activity.binding.ivScoreStarLeft,
                "scaleY",
                1.3f,
                0.5f,
                1.0f
            )
            val star1AnimScaleOutAnimatorSet = AnimatorSet()
            star1AnimScaleOutAnimatorSet.playTogether(
                star1AnimScaleXAnim,
                star1AnimScaleYAnim
            )
            star1AnimScaleOutAnimatorSet.duration = 500

            val star1AnimatorSet = AnimatorSet()
            star1AnimatorSet.playSequentially(
                star1AnimAlphaAnim,
                star1AnimScaleOutAnimatorSet
            )
            star1AnimatorSet.start()
            // This runs right after start(), so the image is set while the fade has just begun,
            // not after the sequence ends.
            PoundDrumFinishActivity.showStarImage(
                activity,
                R.drawable.coins_proceed_to_game,
                activity.binding.ivScoreStarLeft
            )
        }
    }


}
