/*
 * Plays a press bounce on the save dialog's back button, then posts a DeferredAction for the
 * dialog, so the follow-up starts only after the bounce.
 */
package app.dialogs.listeners

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.PaintingSaveDialog

class PaintingSaveBackListener(@JvmField val dialog: PaintingSaveDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        // Both animators run together in one AnimatorSet, scaling the button from 1.0 down to 0.8
        // and back over the 300 ms set below.
        val objectAnimatorX = ObjectAnimator.ofFloat(dialog.binding.ivBack, "scaleX",1.0f, 0.8f, 1.0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(dialog.binding.ivBack, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
        animatorSet.duration = 300
        animatorSet.start()
        // DeferredAction runs 100 ms after the 300 ms animation ends, so the bounce stays visible.
        dialog.binding.ivBack.postDelayed(androidx.constraintlayout.helper.widget.DeferredAction(dialog), 400)
    }
}
