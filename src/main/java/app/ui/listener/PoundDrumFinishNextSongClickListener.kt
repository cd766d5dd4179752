/*
 * Handles the next-song button on the drum finish screen. It animates the icon for 300 ms, then
 * after 400 ms posts a PoundDrumScoreTask carrying the songId given at construction and the
 * argument 1.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity

class PoundDrumFinishNextSongClickListener(
    private val activity: PoundDrumFinishActivity, private val songId: Long
) : ClickListenerBase() {
    override fun onClick(v: View) {
        val view = activity.binding.ivIconNextSong
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
            )
            duration = 300
            start()
        }

        activity.binding.ivIconNextSong.postDelayed(PoundDrumScoreTask(activity, songId, 1), 400)

    }
}
