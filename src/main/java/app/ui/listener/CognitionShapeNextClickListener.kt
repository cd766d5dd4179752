/*
 * Animates a press on the next button of a CognitionShapeSuccessActivity, then after 400 ms posts
 * a ShapeSuccessNavigator built with successTiming and the activity, so the runnable runs once the
 * 300 ms bounce has ended.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity

class CognitionShapeNextClickListener(private val activity: CognitionShapeSuccessActivity, private val successTiming: Long) : ClickListenerBase() {
	override fun onClick(v: View) {
		// The scale goes from 1.0 to 0.8 and back to 1.0, a shrink-and-return bounce.
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivNext, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivNext, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		activity.binding.ivNext.postDelayed(ShapeSuccessNavigator(successTiming, activity), 400)
    }
}
