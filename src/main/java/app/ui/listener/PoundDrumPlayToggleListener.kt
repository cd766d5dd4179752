/*
 * Toggles a PoundDrumScoreActivity between playing and paused: it swaps the toggle icon, flips
 * isPlaying, and pauses or resumes the activity's value animation together with the player from
 * MediaPlayerHolder.
 */
package app.ui.listener

import android.view.View
import app.media.MediaPlayerHolder
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity

class PoundDrumPlayToggleListener(private val activity: PoundDrumScoreActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		when(activity.isPlaying) {
			true -> {
	activity.binding.ivPlayToggle.setImageResource(R.drawable.play_state);
	activity.isPlaying = false;
	// The player is paused only when the animation has started, so the icon and flag can change
	// without touching playback.
	if (activity.valueAnimation.isStarted) {
		activity.valueAnimation.pause();
		if (MediaPlayerHolder.getPlayer().isPlaying()) {
			MediaPlayerHolder.getPlayer().pause();
		}
	}
}
else -> {
    activity.binding.ivPlayToggle.setImageResource(R.drawable.pause_state);
	activity.isPlaying = true;
	// Resuming happens only from a paused animation; an animation that never started is not
	// started here.
	if (activity.valueAnimation.isPaused) {
		activity.valueAnimation.resume();
		if (!MediaPlayerHolder.getPlayer().isPlaying()) {
			MediaPlayerHolder.getPlayer().start();
		}
	}
}
            }
    }
}
