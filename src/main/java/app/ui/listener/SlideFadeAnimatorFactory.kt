/*
 * Supplies an entrance animation for adapter items. Each target fades in from transparent while
 * sliding from left of its place back to 0. The shared duration grows on every call, so later
 * items animate more slowly.
 */
package app.ui.listener

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation
import com.blankj.utilcode.util.ScreenUtils

class SlideFadeAnimatorFactory : BaseAnimation {
    var duration: Long = 500

    override fun animators(target: View): Array<Animator> {
        val width = ScreenUtils.getScreenWidth()
        // On a 1080-pixel-wide screen this is -1080 × 0.8 / 3 = -288 px.
        val startX = -width * 0.8f / 3
        // Every call lengthens the duration by 100 ms
        duration += 100

        // With the initial 500, the first call runs for 600 ms and the second for 700 ms.
        val alphaAnim = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(duration)
        val translationAnim =
            ObjectAnimator.ofFloat(target, "translationX", startX, 0f).setDuration(duration)

        return arrayOf(alphaAnim, translationAnim)
    }
}
