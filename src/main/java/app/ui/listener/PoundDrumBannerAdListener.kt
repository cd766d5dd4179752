/*
 * Shows banner ads in the drum screen's ad container. Both attach callbacks make the container
 * visible, clear it, take the banner out of any previous parent and then add it. onBannerRemoved
 * only clears the container and leaves its visibility as it was. Every callback swallows its
 * exceptions.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.PoundDrumActivity
import com.qq.e.ads.banner2.UnifiedBannerView

class PoundDrumBannerAdListener(private val activity: PoundDrumActivity) : BannerAdListener {
    override fun onBannerLoaded(bannerView: UnifiedBannerView) {
        try {
            activity.binding.adContainer.visibility = View.VISIBLE
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
            // A view may have only one parent, and addView throws IllegalStateException otherwise.
            // Calling removeAllViews on the old parent detaches the banner, but it also drops
            // every other child of that parent.
            val parent = bannerView.getParent()
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            activity.binding.adContainer.addView(bannerView)
        } catch (e: Exception) {
            // Failures while showing the banner are ignored
        }
    }

    override fun onBannerViewAttached(adView: View?) {
        try {
            activity.binding.adContainer.visibility = View.VISIBLE
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
            // With a null adView this throws NullPointerException, which the catch absorbs. The
            // container has by then been made visible and cleared.
            val parent = adView!!.getParent()
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            activity.binding.adContainer.addView(adView)
        } catch (e: java.lang.Exception) {
            // Failures while showing the banner are ignored
        }
    }

    override fun onBannerRemoved() {
        try {
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
        } catch (e: Exception) {
            // Failures while clearing the banner are ignored
        }
    }
}
