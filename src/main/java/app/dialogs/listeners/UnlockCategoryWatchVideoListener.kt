/*
 * Bounces the watch-video button, sets the view model's singleEvent to true, then hands control to
 * UnlockCategoryDelayedAction with code 1 after the bounce.
 */
package app.dialogs.listeners

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.dialog.UnlockCategoryDialog

class UnlockCategoryWatchVideoListener(@JvmField val dialog: UnlockCategoryDialog) : ClickListenerBase() {
    override fun onClick(v: View?) {
        // The button scales from 1.0 to 0.8 and back on both axes over the 300 ms set below.
        val objectAnimatorX = ObjectAnimator.ofFloat(dialog.binding.ivWatchVideo, "scaleX",1.0f, 0.8f, 1.0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(dialog.binding.ivWatchVideo, "scaleY", 1.0f, 0.8f, 1.0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
        animatorSet.duration = 300
        animatorSet.start()
        val viewModel = dialog.viewModel
        val watchedAd = viewModel.singleEvent
        // This is set at click time, not inside the delayed action, so it changes before the 400
        // ms wait ends.
        watchedAd.value = true
        // Code 1 marks the watch-video button, and the close path passes 0.
        dialog.binding.ivWatchVideo.postDelayed(UnlockCategoryDelayedAction(dialog, 1), 400)
    }
}
