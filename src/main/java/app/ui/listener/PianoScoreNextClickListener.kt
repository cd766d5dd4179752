/*
 * Pages the song list forward when the next button is tapped, unless the activity's current
 * position is already the last index of the stored piano scores.
 */
package app.ui.listener

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.provider.PianoScoreStore
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity

class PianoScoreNextClickListener(
    private val activity: PianoScoreSelectActivity,
    private val layoutManager: GridLayoutManager
) :
    ClickListenerBase() {

    override fun onClick(v: View) {
        val currentPosition = activity.currentPosition
        val store = PianoScoreStore
        val pianoScores = store.loadPianoScores()
        // With 10 scores, position 9 skips the call and any other position pages forward. The
        // scores are loaded again for the call's last argument.
        if (currentPosition != pianoScores.size - 1) {
            activity.adjustRecyclerViewPage(
                layoutManager,
                activity.binding.recyclerSongList,
                false,
                activity.pageSize,
                1,
                store.loadPianoScores()
            )
        }
    }
}
