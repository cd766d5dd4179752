/*
 * Click handler for the Next button on the shape puzzle success screen. It plays a 300 ms bounce
 * that scales the button to 0.8 and back, then after 400 ms posts a ShapeSuccessNavigator carrying
 * the configured delay time.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity

// 拼图形状成功页下一步点击监听器
class PuzzleShapeSuccessNextClickListener(
    private val activity: PuzzleShapeSuccessActivity,
    private val delayTime: Long
) : ClickListenerBase() {
    override fun onClick(view: View?) {
        val animatorX = ObjectAnimator.ofFloat(
            activity.binding.ivNext,
            "scaleX",
            1f,
            0.8f,
            1f
        )
        val animatorY = ObjectAnimator.ofFloat(
            activity.binding.ivNext,
            "scaleY",
            1f,
            0.8f,
            1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 300

        animatorSet.start()

        // delayTime goes to the navigator unchanged, while the fixed 400 ms post delay is separate
        // and only outlasts the 300 ms bounce.
        activity.binding.ivNext.postDelayed(
            ShapeSuccessNavigator(delayTime, activity),
            400
        )
    }
}
