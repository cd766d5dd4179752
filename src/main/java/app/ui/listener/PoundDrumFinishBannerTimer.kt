package app.ui.listener

import android.view.View
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity
import java.util.TimerTask

/**
 * Timer task that makes the finish screen's banner view visible.
 */
class PoundDrumFinishBannerTimer(private val activity: PoundDrumFinishActivity) : TimerTask() {
    override fun run() {
        // Hand the work from the timer thread over to the view's UI thread
        activity.binding.bannerView.postDelayed(
            PoundDrumFinishBannerShowTask(activity),
            0
        )
    }

    class PoundDrumFinishBannerShowTask(private val activity: PoundDrumFinishActivity) :
        Runnable {
        /**
         * Visibility changes must happen on the UI thread, hence posting from run().
         */
        override fun run() {
            activity.binding.bannerView.visibility = View.VISIBLE
        }
    }
}
