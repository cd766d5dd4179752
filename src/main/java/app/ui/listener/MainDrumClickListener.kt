/*
 * Opens the drum screen from the main menu. It clears the interstitial ad's isShowing flag, starts
 * PoundDrumActivity, then reports the drum label from resources as the chosen home category.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import ads.InterstitialAdManager
import app.provider.UserBehaviorReporter
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.ui.activity.PoundDrumActivity

class MainDrumClickListener(private val activity: MainActivity) : ClickListenerBase() {
    override fun onClick(v: View) {
        InterstitialAdManager.isShowing = false

        activity.startActivity(Intent(activity, PoundDrumActivity::class.java))

        val categoryLabel = activity.getString(R.string.drum_text)
        UserBehaviorReporter.reportHomeCategory(categoryLabel)
    }
}
