/*
 * Moves an image view over 500 ms from its current translation to an anchor point while fading it
 * out. It then stores the running animator in the activity's hintAnimator.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView
import com.priderix.kids.painting.ui.activity.CognitionEditActivity

/** Anchors an image view by animating it to the specified anchor. */
internal class CognitionAnchorAnimator(private val activity: CognitionEditActivity) : (ImageView, Point, PointF) -> Unit {
    override operator fun invoke(
        target: ImageView,
        offset: Point,
        anchor: PointF,
    ) {
        val initX = target.translationX
        val initY = target.translationY
        val dx = anchor.x - offset.x
        // The destination is anchor minus offset, with offsetY added to y only: anchor y 300,
        // offset y 40 and offsetY 20 give 280.
        val dy = anchor.y - offset.y + activity.offsetY
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener(TranslateFadeUpdateListener(target, initX, dx - initX, initY, dy - initY, 0))

        }
        animator.start()
        activity.hintAnimator = animator
    }
}
