/*
 * Opens SelectPuzzleActivity from MainActivity's home screen and reports the jigsaw category.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import app.provider.UserBehaviorReporter
import app.ui.callback.ClickListenerBase
import ads.InterstitialAdManager
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity

class JigsawEntryClickListener(private val activity: MainActivity) : ClickListenerBase() {
    override fun onClick(view: View) {
        // The interstitial showing flag is cleared before leaving. The reported label is the
        // localized jigsaw_text string, so it depends on the device language.
        InterstitialAdManager.isShowing = false
        activity.startActivity(Intent(activity, SelectPuzzleActivity::class.java))
        UserBehaviorReporter.reportHomeCategory(activity.getString(R.string.jigsaw_text))
    }
}
