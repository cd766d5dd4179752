/*
 * Handles the back button on the shape success screen: the back icon shrinks to 80% and returns
 * over 300 ms, and FinishToMainRunnable.instance is posted to run 400 ms after the click.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity

class CognitionShapeBackClickListener(private val activity: CognitionShapeSuccessActivity) :
    ClickListenerBase() {

    override fun onClick(v: View) {
        val scaleXAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1f, 0.8f, 1f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1f, 0.8f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()

        // The 400 ms delay is longer than the 300 ms pulse, so the press animation finishes before
        // the shared runnable runs.
        activity.binding.ivBack.postDelayed(FinishToMainRunnable.instance, 400)
    }
}
