package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.helper.widget.a_2
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity

class PoundDrumScoreBackClickListener(private val activity: PoundDrumScoreActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		// Waits 400 ms so the 300 ms shrink-and-restore press animation finishes before a_2 runs.
		activity.binding.ivBack.postDelayed(a_2(activity), 400)
    }
}
