/*
 * Handles the piano back button. It plays a 300 ms shrink-and-restore animation on the icon, then
 * 400 ms after the click, once the animation has ended, it runs PianoScoreSelectTask with argument
 * 0.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoActivity

class PianoBackClickListener(private val activity: PianoActivity) : ClickListenerBase() {
    override fun onClick(v: View) {
        val view = activity.binding.ivBack
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
            )
            duration = 300
            start()
        }
        activity.binding.ivBack.postDelayed(PianoScoreSelectTask(activity, 0), 400)
    }
}
