/*
 * Moves a success image along a curve driven by the animated value: x grows linearly and y
 * logarithmically with it, scaled by maxX and maxY. The constructor used picks the target, either
 * the next button of a CognitionShapeSuccessActivity or the image view of a
 * PuzzleShapeSuccessActivity. It records that choice in kind, which onAnimationUpdate uses to cast
 * the stored activity.
 */
package app.ui.listener

import android.animation.ValueAnimator
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity

/**
 * The private primary constructor only stores the bounds; each secondary constructor then sets
 * activity and kind.
 */
class SuccessImageAnimatorListener private constructor(private val maxX: Int, private val maxY: Int) : ValueAnimator.AnimatorUpdateListener {
   /**
    * Set to 0 or 1 by the constructor used.
    */
   private var kind = 0
    // CognitionShapeSuccessActivity when kind is 0, PuzzleShapeSuccessActivity otherwise
    private var activity: Any? = null

    constructor(maxX: Int, maxY: Int, activity: CognitionShapeSuccessActivity?) : this(maxX, maxY) {
        this.activity = activity
        kind = 0
    }
    constructor(maxX: Int, maxY: Int, activity: PuzzleShapeSuccessActivity?) : this(maxX, maxY) {
        this.activity = activity
        kind = 1
    }

	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(this.kind) {
            0 -> {
	val scale = valueAnimator.getAnimatedValue() as Float
	val ratio = (Math.log10(scale.toDouble())).toFloat()
	// If the value runs from 1 to 10, translateX goes from 0 to maxX and translateY from 0 to
	// maxY; at 5.5, x is half of maxX while y is about 0.74 of maxY. A value of 0 or less gives a
	// non-finite log10 result.
	val translateX = ((scale - 1) / 9.0f) * maxX
	val translateY = ratio * maxY
            (activity as CognitionShapeSuccessActivity).binding.ivNext.setTranslationX(translateX)
            (activity as CognitionShapeSuccessActivity).binding.ivNext.setTranslationY(translateY)
}
            else -> {
    // Same curve as the kind 0 branch, applied to the puzzle screen's imageView.
    val scale = valueAnimator.getAnimatedValue() as Float
	val ratio = (Math.log10(scale.toDouble())).toFloat()
	val translateX = ((scale - 1) / 9.0f) * maxX
	val translateY = ratio * maxY
            (activity as PuzzleShapeSuccessActivity).binding.imageView.setTranslationX(translateX)
            (activity as PuzzleShapeSuccessActivity).binding.imageView.setTranslationY(translateY)
}
            }
    }
}
