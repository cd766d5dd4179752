/*
 * On a tap this listener animates ivBack, then finishes PoundDrumScoreActivity through
 * DeferredAction kind 1.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.helper.widget.DeferredAction
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity

class PoundDrumScoreBackClickListener(private val activity: PoundDrumScoreActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		// Both axes share one set, so they shrink to 0.8 and return together within 300 ms.
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		// Waits 400 ms so the 300 ms shrink-and-restore press animation finishes before DeferredAction runs.
		activity.binding.ivBack.postDelayed(DeferredAction(activity), 400)
    }
}
