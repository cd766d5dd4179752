/*
 * Handles the back button on the category detail screen: the back icon pulses to 80% and back over
 * 300 ms, then a PaintingCategoryDetailRunnable built with the activity and 1 is posted to the
 * activity's handler.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity

class PaintingCategoryDetailBackClickListener(private val activity: PaintingCategoryDetailActivity) :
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

        // Posting 400 ms later lets the 300 ms pulse finish before the runnable runs.
        val handler = activity.handler
        handler.postDelayed(
            PaintingCategoryDetailRunnable(activity, 1),
            400
        )
    }
}
