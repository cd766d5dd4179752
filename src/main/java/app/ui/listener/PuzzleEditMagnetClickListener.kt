/*
 * Click handler for the puzzle editor's magnet button. It plays a 300 ms press bounce that scales
 * the icon to 0.8 and back on both axes. After 400 ms it posts a PuzzleEditRunnable with argument
 * 2 to the icon's queue.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity

// 拼图编辑磁吸按钮点击监听器
class PuzzleEditMagnetClickListener(private val activity: PuzzleEditActivity) : ClickListenerBase() {
    override fun onClick(view: View?) {
        val animatorX = ObjectAnimator.ofFloat(
            activity.binding.ivMagnet,
            "scaleX",
            1f,
            0.8f,
            1f
        )
        val animatorY = ObjectAnimator.ofFloat(
            activity.binding.ivMagnet,
            "scaleY",
            1f,
            0.8f,
            1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 300

        animatorSet.start()

        // The 400 ms delay exceeds the 300 ms bounce, so the follow-up is scheduled after the
        // animation's duration has passed.
        activity.binding.ivMagnet.postDelayed(
            PuzzleEditRunnable(activity, 2),
            400
        )
    }
}
