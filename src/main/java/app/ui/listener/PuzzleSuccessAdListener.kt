/*
 * Puts banner ad views into the bannerContainer of the puzzle success screen. Both attach
 * callbacks make the container visible, empty it, detach the incoming view from its old parent and
 * add it, so the container holds at most one banner. onBannerRemoved only empties the container.
 * Each of the three callbacks catches any Exception and does not rethrow it.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity
import com.qq.e.ads.banner2.UnifiedBannerView

class PuzzleSuccessAdListener(private val activity: PuzzleShapeSuccessActivity) : BannerAdListener {
    override fun onBannerLoaded(view: UnifiedBannerView) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE

            // Old banners are cleared before adding, so repeated load callbacks replace the banner
            // instead of stacking several.
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }

            // A View may have only one parent, and addView throws if it is still attached
            // elsewhere. removeAllViews clears every child of that old parent, not only this view.
            val parent = view.parent
            if (parent is ViewGroup)
                parent.removeAllViews()
            activity.binding.bannerContainer.addView(view)
        } catch (e: Exception) {
            "onTXADLoaded: 展示BannerView出错 $e"
        }
    }

    /**
     * Same steps as onBannerLoaded, for a plain View.
     */
    override fun onBannerViewAttached(view: View) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE

            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }

            val parent = view.parent
            if (parent is ViewGroup)
                parent.removeAllViews()
            activity.binding.bannerContainer.addView(view)
        } catch (e: Exception) {
            "onTXADLoaded: 展示BannerView出错 $e"
        }
    }

    /**
     * Visibility is left as it is; only the children are removed.
     */
    override fun onBannerRemoved() {
        try {
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
        } catch (e: Exception) {
            "onTXADLoaded: 展示BannerView出错 $e"
        }
    }
}
