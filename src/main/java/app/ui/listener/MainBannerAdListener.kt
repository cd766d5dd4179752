/*
 * Places a loaded banner ad view into the main activity's bannerContainer and empties the
 * container when the banner is removed. Both show callbacks take the same steps: make the
 * container visible, remove its children, detach the ad view from any previous parent, then add
 * it. Each callback catches exceptions and only builds a string, so a failure leaves the container
 * as it was at that step.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.MainActivity
import com.qq.e.ads.banner2.UnifiedBannerView

/** Shows banner ads in the main activity's banner container. */
class MainBannerAdListener(private val activity: MainActivity) : BannerAdListener {

    /** The contract callback for banner loading */
    override fun onBannerLoaded(bannerAdView: UnifiedBannerView) {
        try {
            activity.binding.apply {
                bannerContainer.visibility = View.VISIBLE
                if (bannerContainer.childCount > 0) {
                    bannerContainer.removeAllViews()
                }
                // A view with a parent cannot be added again, because addView throws, so the old
                // parent is emptied first. This removes all of that parent's children, not only
                // the banner.
                val viewParent = bannerAdView.parent
                if (viewParent is ViewGroup) {
                    viewParent.removeAllViews()
                }
                bannerContainer.addView(bannerAdView)
            }
        } catch (e: Exception) {
            // Debug message only; it is not written anywhere.
            "onTXADLoaded: 展示BannerView出错 $e"
        }
    }

    override fun onBannerViewAttached(bannerView: View) {
        try {
            activity.binding.apply {
                bannerContainer.visibility = View.VISIBLE
                if (bannerContainer.childCount > 0) {
                    bannerContainer.removeAllViews()
                }
                val viewParent = bannerView.parent
                if (viewParent is ViewGroup) {
                    viewParent.removeAllViews()
                }
                bannerContainer.addView(bannerView)
            }
        } catch (e : Exception){
            // Debug message only; it is not written anywhere.
            "onTtBannerShow: 展示BannerView出错 $e"
        }
    }

    /**
     * Only removes the children; the container keeps the visibility that the show callbacks set.
     */
    override fun onBannerRemoved() {
        try {
            activity.binding.apply {
                if (bannerContainer.childCount > 0) {
                    bannerContainer.removeAllViews()
                }
            }
        } catch (e : Exception){
            // Debug message only; it is not written anywhere.
            "removeTtBannerShow: 展示BannerView出错 $e"
        }
    }
}
