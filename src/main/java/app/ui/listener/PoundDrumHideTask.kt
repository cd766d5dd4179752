/*
 * Runnable that sets the drum score screen's hint view to GONE, so it also stops taking layout
 * space.
 */
package app.ui.listener

import android.view.View
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity

class PoundDrumHideTask(private val activity: PoundDrumScoreActivity) : Runnable {
    override fun run() {
        activity.binding.apply {
            hintView.visibility = View.GONE
        }
    }
}
