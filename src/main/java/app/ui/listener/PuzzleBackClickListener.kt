/*
 * Back button handler on the puzzle edit screen. It pulses the back icon to 80% and back over 300
 * ms, then posts PuzzleEditRunnable built with 1 on the icon's queue.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity

class PuzzleBackClickListener(private val activity: PuzzleEditActivity) :
    ClickListenerBase() {
    override fun onClick(v: View?) {
        val easeInOut1 =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1f, 0.8f, 1.0f)
        val easeInOut2 =
            ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1f, 0.8f, 1.0f)


        val easeIn = AnimatorSet()
        easeIn.playTogether(easeInOut1, easeInOut2)
        easeIn.duration = 300
        easeIn.start()

        // The 400 ms delay is longer than the 300 ms pulse, so the pulse has finished before the
        // runnable runs.
        activity.binding.ivBack.postDelayed(
            PuzzleEditRunnable(activity, 1),
            400
        )
    }
}
