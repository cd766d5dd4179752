/*
 * Animates a puzzle piece from its current translation to the translation that places the given
 * point at the target position over 500 ms, then stores the running animator on the activity.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity

// 拼图编辑动画到位置操作
class PuzzleEditAnimateToPositionAction(private val activity: PuzzleEditActivity) : (ImageView, Point, PointF) -> Unit {
    override fun invoke(imageView: ImageView, point: Point, position: PointF) {
        val oldTranslationX = imageView.translationX
        val oldTranslationY = imageView.translationY
        // Example: position (400,300), point (100,50) and current translation (20,10) give new
        // translation (300,250) and deltas (280,240) for the listener.
        val newTranslationX = position.x - point.x
        val newTranslationY = position.y - point.y

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        animator.addUpdateListener(
            TranslateFadeUpdateListener(
                imageView,
                oldTranslationX,
                newTranslationX - oldTranslationX,
                oldTranslationY,
                newTranslationY - oldTranslationY,
                1
            )
        )

        animator.start()
        // Overwrites the activity's earlier animator reference with this one.
        activity.translateAnimator = animator
    }
}
