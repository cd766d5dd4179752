/*
 * Bounces the magnet dialog's get button when it is pressed, then hands control to
 * GetMagnetDelayedAction with code 1 once the bounce has played.
 */
package app.dialogs.listeners

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.GetMagnetDialog

class GetMagnetGetListener(@JvmField val dialog: GetMagnetDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        // The button scales from 1.0 to 0.8 and back on both axes, at its smallest halfway through
        // the 300 ms.
        val objectAnimatorX = ObjectAnimator.ofFloat(dialog.binding.ivGet, "scaleX",1.0f, 0.8f, 1.0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(dialog.binding.ivGet, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
        animatorSet.duration = 300
        animatorSet.start()
        // Code 1 marks the get button, which is how the shared delayed action tells it apart from
        // the close path's 0.
        dialog.binding.ivGet.postDelayed(GetMagnetDelayedAction(dialog, 1), 400)
    }
}
