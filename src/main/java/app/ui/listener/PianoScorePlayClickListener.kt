/*
 * When clicked, unless the activity is on page 0, asks the activity to re-page its song list with
 * the grid layout manager, the activity's pageSize as target and scores loaded from
 * PianoScoreStore.
 */
package app.ui.listener

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.provider.PianoScoreStore
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity

class PianoScorePlayClickListener(private val activity: PianoScoreSelectActivity, private val layoutManager: GridLayoutManager) : ClickListenerBase() {
	override fun onClick(v: View) {
		if (activity.pageIndex == 0) return
		val scrollPosition = activity.scrollPosition
		val target = activity.pageSize;
		// The false flag and the 0 argument are passed as they stand, and the scores are reloaded
		// on every click.
		activity.adjustRecyclerViewPage(layoutManager, activity.binding.recyclerSongList, false, target, 0, PianoScoreStore.loadPianoScores())
    }
}
