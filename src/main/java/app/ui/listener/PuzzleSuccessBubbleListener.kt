/*
 * Reacts to BubbleView events on the puzzle success screen. When a bubble finishes, it animates a
 * value from 1 to 10 over 1 s. SuccessImageAnimatorListener receives the offset from targetView's
 * center to the container's center. Resets are counted, and a report goes out on the fourth reset.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import app.provider.UserBehaviorReporter
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity
import com.priderix.kids.painting.ui.view.bubble.BubbleView
import kotlinx.coroutines.launch

class PuzzleSuccessBubbleListener(private val activity: PuzzleShapeSuccessActivity) :
    BubbleView.OnFinishedListener {
    /**
     * The count is never cleared, so only the fourth reset ever reports; later resets such as the
     * eighth send nothing.
     */
    private var completedCount = 0

    override fun onBubbleFinished() {
        val targetRect = Rect()
        // The rect is in global window coordinates, while centerPoint comes from the container's
        // own width and height.
        activity.binding.targetView.getGlobalVisibleRect(targetRect)
        val startPoint = Point(targetRect.centerX(), targetRect.centerY())
        val centerPoint = Point(
            activity.binding.container.width / 2,
            activity.binding.container.height / 2
        )
        // Example: a target centered at (100, 200) in a 600×800 container gives center (300, 400)
        // and offset (200, 200).
        val offsetX = centerPoint.x - startPoint.x
        val offsetY = centerPoint.y - startPoint.y
        val valueAnimator = ValueAnimator.ofFloat(1f, 10f)
        valueAnimator.setDuration(1000)
        valueAnimator.addUpdateListener(
            SuccessImageAnimatorListener(
                offsetX,
                offsetY, activity
            )
        )
        valueAnimator.start()
    }

    override fun onBubbleReset() {
        completedCount++
        if (completedCount == 4) {
            UserBehaviorReporter.scope.launch {
                UserBehaviorReporter.reportPuzzleClickBubble()
            }
        }
    }
}
