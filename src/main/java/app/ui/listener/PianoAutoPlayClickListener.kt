/*
 * On click, scales the auto-play button down to 80% and back over 300 ms, sets the activity to
 * mode 3 and refreshes it through updateMode. After 400 ms it posts PianoScoreSelectTask with
 * argument 1.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoActivity

class PianoAutoPlayClickListener(private val activity: PianoActivity) : ClickListenerBase() {
    override fun onClick(v: View?) {
        val targetView = activity.binding.ivPianoAutoPlay
        val scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.8f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.8f, 1f)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleDownX, scaleDownY)
        scaleDown.duration = 300
        scaleDown.start()
        activity.mode =3
        PianoActivity.updateMode(activity)
        // The 400 ms delay is longer than the 300 ms pulse, so the task runs after the pulse has
        // ended.
        activity.binding.ivPianoAutoPlay.postDelayed(PianoScoreSelectTask(activity,1), 400)
    }
}
