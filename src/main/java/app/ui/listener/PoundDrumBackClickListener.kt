/*
 * Handles back on the pound-drum screen. It plays the same press pulse as the other back buttons,
 * then runs PoundDrumRunnable with 1.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumActivity

class PoundDrumBackClickListener(private val activity: PoundDrumActivity) :
    ClickListenerBase() {
    override fun onClick(v: View?) {
        // Both animators run through 1 → 0.8 → 1, so ivBack shrinks to 80% and returns within one
        // 300 ms set.
        val easeInOut1 =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1f, 0.8f, 1.0f)
        val easeInOut2 =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1f, 0.8f, 1.0f)


        val easeIn = AnimatorSet()
        easeIn.playTogether(easeInOut1, easeInOut2)
        easeIn.duration = 300
        easeIn.start()

        // The 400 ms delay starts the runnable only after the 300 ms pulse has ended.
        activity.binding.ivBack.postDelayed(
            PoundDrumRunnable(activity, 1),
            400
        )
    }
}
