/*
 * Gives the back button of a PianoScoreSelectActivity a 300 ms shrink-and-return bounce, then
 * schedules a DeferredAction built with the activity.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.helper.widget.DeferredAction
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity

class PianoScoreBackClickListener(private val activity: PianoScoreSelectActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		// Both animators target the same view and run in parallel through playTogether, so the
		// button shrinks evenly to 80% of its size on both axes and returns to full size.
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		// The 400 ms delay outlasts the 300 ms press animation, so the button bounce is visible
		// before DeferredAction runs.
		activity.binding.ivBack.postDelayed(DeferredAction(activity), 400)
    }
}
