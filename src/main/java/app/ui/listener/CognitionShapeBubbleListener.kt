/*
 * Reacts to the bubble view on the shape success screen. When the bubble finishes, it measures how
 * far the shape view's on-screen center lies from the root view's center and runs a one-second
 * animator from 1 to 10 whose updates go to SuccessImageAnimatorListener with that span. The
 * fourth bubble reset launches a report.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import app.provider.reportShapeClickBubbleCoroutine
import app.provider.UserBehaviorReporter
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity
import com.priderix.kids.painting.ui.view.bubble.BubbleView
import kotlinx.coroutines.launch

class CognitionShapeBubbleListener(private val activity: CognitionShapeSuccessActivity) :
    BubbleView.OnFinishedListener {

    /**
     * Never reset, so the report fires only once per listener.
     */
    private var tapCount = 0

    override fun onBubbleFinished() {
        val srcRect = Rect().also { activity.binding.shapeView.getGlobalVisibleRect(it) }
        val srcPoint = Point(srcRect.centerX(), srcRect.centerY())

        val dstX = activity.binding.root.width / 2
        val dstY = activity.binding.root.height / 2
        val dstPoint = Point(dstX, dstY)

        // Example: shape center (200, 300) on an 800x1200 root gives span (200, 300).
        val spanX = dstPoint.x - srcPoint.x
        val spanY = dstPoint.y - srcPoint.y

        val animator = ValueAnimator.ofFloat(1f, 10f)
        animator.duration = 1000L
        animator.addUpdateListener(SuccessImageAnimatorListener(spanX, spanY, activity))
        animator.start()
    }

    override fun onBubbleReset() {
        if (++tapCount == 4) {
            UserBehaviorReporter.scope.launch { reportShapeClickBubbleCoroutine() }
        }
    }
}
