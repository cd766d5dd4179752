/*
 * Switches the piano to keyboard mode. After starting a 300 ms press animation on the icon, it
 * sets mode to 1 before calling updateKeyboard, so that call runs with the new mode, and then sets
 * the title text.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PianoActivity

// 钢琴模式切换
class PianoKeyboardClickListener(private val activity: PianoActivity) : ClickListenerBase() {
    override fun onClick(v: View) {
        val view = activity.binding.ivPianoKeyboard
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
            )
            duration = 300
            start()
        }
        activity.mode = 1
        PianoActivity.updateKeyboard(activity)
        activity.binding.titleView.text = activity.getString(R.string.piano_hundred)
    }
}
