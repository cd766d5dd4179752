/*
 * Bounces the back button of a SelectPuzzleActivity over 300 ms, then after 400 ms posts a
 * SelectPuzzleRunnable built with the activity and the value 3.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity

class SelectPuzzleBackClickListener(private val activity: SelectPuzzleActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		// The runnable is posted through the button's view, so it runs on that view's message
		// queue once the bounce has ended.
		activity.binding.ivBack.postDelayed(SelectPuzzleRunnable(activity, 3), 400)
    }
}
