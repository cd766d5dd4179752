/*
 * On the first pre-draw pass, sets the track content width in the activity's item binding to 45.7%
 * of the song list's measured width and refreshes the adapter.
 */
package app.ui.listener

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity

class PianoTrackWidthListener(private val activity: PianoScoreSelectActivity) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		if (!activity.isWidthSet) {
			val currentWidth = activity.binding.recyclerSongList.getMeasuredWidth();
			"当前RecyclerView的宽度：  $currentWidth";
			// The flag is set before the layout change, so later passes skip this block.
			activity.isWidthSet = true;
			val trackContent = activity.recyclerviewItemBinding.trackContent;
			val layoutParams = trackContent.getLayoutParams() as FrameLayout.LayoutParams;
			// For a 1000 px list, 1000 * 0.457 = 457 px after truncation to Int.
			layoutParams.width = (activity.binding.recyclerSongList.getMeasuredWidth() * 0.457).toInt();
			activity.adapter.notifyDataSetChanged();
		}
		// Returning true lets the current draw proceed.
		return true;
    }
}
