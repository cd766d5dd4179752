/*
 * Handles the song-list button on the drum finish screen. A 300 ms press animation shrinks the
 * icon to 0.8 and back, and 400 ms after the click PoundDrumFinishTask runs with argument 1.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity

class PoundDrumFinishSongListClickListener(private val activity: PoundDrumFinishActivity) : ClickListenerBase() {
    override fun onClick(v: View) {
        val view = activity.binding.ivIconSongList
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
            )
            duration = 300
            start()
        }
        activity.binding.ivIconSongList.postDelayed(PoundDrumFinishTask(activity, 1), 400)
    }
}
