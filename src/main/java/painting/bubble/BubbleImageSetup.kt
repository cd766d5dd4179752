/*
 * Creates the image for the bubble at index pendingCount, places it at the bubble's initPoint and
 * adds it to the BubbleView. It then runs a 3-second linear animator whose updates
 * BubbleAnimationListener turns into upward movement.
 */
package painting.bubble

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.dialogs.listeners.MagnetBackgroundClick
import app.media.BitmapUtils
import com.priderix.kids.painting.ui.view.bubble.BubbleView

class BubbleImageSetup(private val bubbleView: BubbleView): (List<Bubble>, List<String>) -> Unit {
    override fun invoke(bubbles: List<Bubble>, totalBubbleImages: List<String>) {
        // pendingCount is read but not advanced here, so both lists must be longer than it.
        val bubble = bubbles[bubbleView.pendingCount]
        val bubbleImage = totalBubbleImages[bubbleView.pendingCount]
        val img = ImageView(bubbleView.context)
        img.x = bubble.initPoint.x
        img.y = bubble.initPoint.y
        val imageParams = FrameLayout.LayoutParams(bubble.width, bubble.height)
        // A missing bitmap leaves the view empty, yet it is still added and animated.
        val bitmap = BitmapUtils.loadAssetImage(bubbleView.context.assets, bubbleImage)
        bitmap?.let {
            img.setImageBitmap(it)
        }
        if (!bubbleView.reversed) {
            img.setOnClickListener(MagnetBackgroundClick(bubbleView))
        }
        bubbleView.addView(img, imageParams)

        bubble.imageView = img
        val imageView = bubble.imageView
        if (imageView != null) {
            val startPoint = imageView.translationY
            // Ends at translationY -height; e.g. start 0 and height 120 give delta -120.
            val translationDelta = -bubble.height - startPoint
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.duration = 3000
            valueAnimator.addUpdateListener(BubbleAnimationListener(imageView, startPoint, translationDelta, bubbleView, bubble))
            valueAnimator.start()
        }
    }

}
