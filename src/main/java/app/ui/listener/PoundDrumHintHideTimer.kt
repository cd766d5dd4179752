/*
 * Each time the timer fires, activity.hideTask is queued on hintView with no delay; hideTask
 * decides what is hidden.
 */
package app.ui.listener

import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity
import java.util.TimerTask

class PoundDrumHintHideTimer(private val activity: PoundDrumScoreActivity) : TimerTask() {
    override fun run() {
        activity.binding.apply {
            // TimerTask runs on a timer thread; posting hands the view work to the main thread.
            hintView.postDelayed(activity.hideTask, 0)
        }
    }
}
