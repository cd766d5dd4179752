/*
 * Provides two endlessly repeating animations: a pulse that shows a container and scales it
 * unevenly on both axes, and a shake that swings a view's rotation with shrinking amplitude.
 */
package app.media

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import app.ui.listener.AnimatorUtils

fun startPulse(target: FrameLayout) {
    target.visibility = View.VISIBLE // 将容器显示出来
    val scaleXAnimator = ObjectAnimator.ofFloat(
        target,
        "scaleX",
        1.0f, 1.1f, 0.9f, 1.05f, 1.0f, 1.1f, 1.0f
    ).apply {
        // Both axes repeat forever, so the set never finishes on its own and must be cancelled to
        // stop.
        repeatCount = ObjectAnimator.INFINITE
    }
    val scaleYAnimator = ObjectAnimator.ofFloat(
        target,
        "scaleY",
        1.0f, 0.9f, 1.1f, 0.95f, 1.0f, 0.9f, 1.0f
    ).apply {
        repeatCount = ObjectAnimator.INFINITE
    }

    AnimatorSet().apply {
        playTogether(scaleXAnimator, scaleYAnimator)
        // Set duration overrides each child's, so one pass through the seven scale keyframes takes
        // 2000 ms.
        duration = 2000 // 动画运行时间（毫秒）
        start()
    }
}

fun startRotationShake(view: View) {
    val rotateAnimator = ObjectAnimator.ofFloat(
        view,
        "rotation",
        0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f
    )

    val animatorSet = AnimatorUtils.createRepeatingSet(rotateAnimator, -1)
    animatorSet.playTogether(rotateAnimator)
    // One swing through the eight keyframes, from 10 down to 3 degrees each way, lasts 1500 ms.
    animatorSet.duration = 1500
    animatorSet.start()
}
