/*
 * Shows banner ad views in the shape success screen's banner container as ad callbacks arrive, and
 * empties the container when the banner is removed. Both show paths make the container visible,
 * clear it, detach the banner from any earlier parent and then add it, so afterwards the container
 * holds only the new banner. Any exception in a callback is caught and ignored, leaving the
 * container as far as it got.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity
import com.qq.e.ads.banner2.UnifiedBannerView

class CognitionShapeBannerListener(private val activity: CognitionShapeSuccessActivity) :
    BannerAdListener {

    override fun onBannerLoaded(bannerView: UnifiedBannerView) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
            // A view that still has a parent cannot be added elsewhere; addView would throw
            // IllegalStateException. The whole old parent is emptied, not just this banner.
            val parent = bannerView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            activity.binding.bannerContainer.addView(bannerView)
        } catch (e: Exception) {
            // a banner that cannot be shown is skipped
        }
    }

    /**
     * Same steps as onBannerLoaded, for a banner given as a plain View.
     */
    override fun onBannerViewAttached(bannerView: View) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
            val parent = bannerView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            activity.binding.bannerContainer.addView(bannerView)
        } catch (e: Exception) {
            // a banner that cannot be shown is skipped
        }
    }

    /**
     * Only clears the container; its visibility stays as it was.
     */
    override fun onBannerRemoved() {
        try {
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
        } catch (e: Exception) {
            // a banner that cannot be removed is skipped
        }
    }
}
