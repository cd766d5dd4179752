/*
 * Click handler on the main screen that opens the painting category screen and records the home
 * category choice under the colour label.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import ads.InterstitialAdManager
import app.provider.UserBehaviorReporter
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.R
import com.priderix.kids.painting.ui.activity.MainActivity
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity

// 主界面到彩色分类点击监听器
class MainToColourCategoryClickListener(private val activity: MainActivity) : ClickListenerBase() {
    override fun onClick(view: View?) {
        // Resets the shared interstitial-showing flag before the new screen is started.
        InterstitialAdManager.isShowing = false

        val intent = Intent(activity, PaintingCategoryActivity::class.java)
        activity.startActivity(intent)

        // The reported name comes from a string resource, so it follows the device locale.
        UserBehaviorReporter.reportHomeCategory(activity.getString(R.string.colour))
    }
}
