/*
 * On click, scales the teaching button down to 80% and back over 300 ms, then switches the
 * activity to mode 2. In that mode PianoTouchListener calls playTeachingStep. The listener then
 * refreshes through updateMode and posts PianoScoreSelectTask(activity, 2) after 400 ms.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoActivity

class PianoTeachingClickListener(private val activity: PianoActivity) : ClickListenerBase() {
    override fun onClick(v: View?) {
        val targetView = activity.binding.ivPianoTeaching
        val scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.8f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.8f, 1f)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleDownX, scaleDownY)
        scaleDown.duration = 300
        scaleDown.start()
        activity.mode =2
        PianoActivity.updateMode(activity)
        activity.binding.ivPianoTeaching.postDelayed(PianoScoreSelectTask(activity,2), 400)
    }
}
