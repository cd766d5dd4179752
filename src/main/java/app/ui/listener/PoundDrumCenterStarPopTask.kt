/*
 * Timer task that makes the centre score star pop in on the drum finish screen. Its run method
 * only queues a runnable on the star view. That runnable plays a 500 ms fade from transparent to
 * opaque, follows it with a 500 ms bounce on both axes, and has the activity put the gold star
 * drawable on the view.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity
import java.util.TimerTask

// 拍鼓中心星标弹出任务类
class PoundDrumCenterStarPopTask(private val activity: PoundDrumFinishActivity) : TimerTask() {
    override fun run() {
        // A zero delay still hands the work from the timer thread to the view's UI-thread queue,
        // where animators must start.
        activity.binding.ivScoreStarCenter.postDelayed(PoundDrumCenterStarPopRunnable(activity), 0)
    }

    class PoundDrumCenterStarPopRunnable(private val activity: PoundDrumFinishActivity) : Runnable {
        override fun run() {
            val imageView = activity.binding.ivScoreStarCenter
            val alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
            alphaAnimator.setDuration(500)

            // Scale goes 1.3 to 0.5 to 1, so the star overshoots, shrinks, then rests at full
            // size.
            val scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.3f, 0.5f, 1f)
            val scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.3f, 0.5f, 1f)

            val scaleAnimatorSet = AnimatorSet()
            scaleAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator)
            scaleAnimatorSet.setDuration(500)

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(alphaAnimator, scaleAnimatorSet)
            animatorSet.start()

            // The drawable is set as soon as the animation starts, not after it finishes.
            PoundDrumFinishActivity.showStarImage(activity, R.drawable.ic_star_movie_gold, imageView)
        }
    }
}
