package app.ui.listener

import app.ui.callback.MainAction
import com.priderix.kids.painting.ui.activity.MainActivity

class MainActivityCallback(private val activity: MainActivity) : MainAction {
    /**
     * Forwards the MainAction contract to the activity's loadBanner.
     */
    override fun runMainAction() {
        activity.loadBanner()
    }
}
