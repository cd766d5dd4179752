/*
 * Moves one bubble image up according to a 0-to-1 animator value. At the end it hides the image
 * and counts it on the BubbleView. In reversed mode it explodes the bubble once its y reaches
 * autoBombPoint.
 */
package painting.bubble

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.priderix.kids.painting.ui.view.bubble.BubbleView

class BubbleAnimationListener(
    private val bubbleImage: ImageView,
    private val startTranslationY: Float,
    private val translationDelta: Float,
    private val bubbleView: BubbleView,
    private val bubble: Bubble
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        bubbleImage.translationY = startTranslationY + (translationDelta * fraction)
        if (fraction == 1f) {
            // When the count of finished bubbles reaches spawnRate, the view is marked busy and
            // its listener is told.
            bubbleView.pendingDelay++
            bubbleImage.visibility = View.GONE
            if (bubbleView.pendingDelay >= bubbleView.spawnRate) {
                bubbleView.isBusy = true
                bubbleView.finishedListener?.onBubbleFinished()
            }
        } else if (bubbleView.reversed){
            //启动自动爆炸
            if (bubbleImage.y <= bubble.autoBombPoint.y && bubbleImage.visibility == View.VISIBLE){
                bubbleView.explodeView(bubbleImage)
            }
        }

    }
}
