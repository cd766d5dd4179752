/*
 * Fills the category screen's banner container with banner ad views and clears it when the banner
 * goes away. Each show callback makes the container visible, removes its old children, pulls the
 * banner out of any previous parent and adds it, so the container ends up holding the new banner
 * alone. Exceptions are caught and dropped in every callback.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity
import com.qq.e.ads.banner2.UnifiedBannerView

class PaintingCategoryBannerListener(private val activity: PaintingCategoryActivity) :
    BannerAdListener {

    override fun onBannerLoaded(bannerView: UnifiedBannerView) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
            // addView throws IllegalStateException for a view that already has a parent, so that
            // parent is emptied first, along with any other children it holds.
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
     * Mirrors onBannerLoaded for a banner delivered as a plain View.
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
     * The container is emptied but stays visible.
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
