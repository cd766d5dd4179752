/*
 * Moves an ImageView in a straight line on each animation frame, treating the animated value as a
 * fraction of the path, and raises the activity's hint container to the front on the frame where
 * that value is 1.0.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.widget.ImageView
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity

class ImageFlyInAnimatorListener(private val imageView: ImageView, private val startX: Float, private val deltaX: Float, private val startY: Float, private val deltaY: Float, private val activity: PuzzleEditActivity) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		val fraction = valueAnimator.getAnimatedValue() as Float
		// Linear interpolation, for example startX 100, deltaX 50 and fraction 0.4 give translateX
		// 120.
		val translateX = startX + (deltaX * fraction)
		val translateY = startY + (deltaY * fraction)
	    imageView.setTranslationX(translateX)
		imageView.setTranslationY(translateY)
	    // Exact float equality, so the hint is raised only on a frame whose value is exactly 1.0.
	    if (fraction == 1.0f) {
			activity.binding.hintContainer.bringToFront()
		}
    }
}
