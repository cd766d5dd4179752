/*
 * Plays the shrink-and-return bounce on the back button of a PaintingCategoryActivity, then
 * schedules a PaintingCategoryRunnable built with the activity and the value 2.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity

class PaintingCategoryBackClickListener(private val activity: PaintingCategoryActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		// The 400 ms delay is longer than the 300 ms animation, so the bounce completes before the
		// runnable runs on the button's view queue.
		activity.binding.ivBack.postDelayed(PaintingCategoryRunnable(activity, 2), 400)
    }
}
