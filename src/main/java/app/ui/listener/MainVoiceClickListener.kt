/*
 * Toggles background music from the main screen's voice button, after a 300 ms press animation
 * that scales the icon to 0.8 and back.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.util.BackgroundMusicUtil

class MainVoiceClickListener(private val activity: MainActivity): ClickListenerBase() {

    override fun onClick(v: View) {
        val view = activity.binding.ivVoice
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f)
            )
            duration = 300
            start()
        }

        // When useActivityFilter is off, the click only animates; the icon, the flag and the
        // player stay as they are.
        if (!BackgroundMusicUtil.useActivityFilter) return
        // The player's current state decides the toggle. A playing player is paused, with the
        // muted icon and musicEnabled false; otherwise it starts, with the voice icon and
        // musicEnabled true.
        if (BackgroundMusicUtil.backgroundPlayer.isPlaying) {
            with(activity.binding) {
                ivVoice.setImageResource(R.mipmap.ic_main_no_voice)
                BackgroundMusicUtil.musicEnabled = false
                BackgroundMusicUtil.backgroundPlayer.pause()
            }
        } else {
            with(activity.binding) {
                ivVoice.setImageResource(R.mipmap.ic_main_voice)
                BackgroundMusicUtil.musicEnabled = true
                BackgroundMusicUtil.backgroundPlayer.start()
            }
        }

    }

}
