package app.ui.listener

import android.view.View
import android.view.ViewGroup
import app.ads.BannerAdListener
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * Moves a loaded banner into the activity's bannerContainer. Every failure is swallowed, so a
 * broken ad never takes the screen down.
 */
class SelectPuzzleBannerListener(private val activity: SelectPuzzleActivity) : BannerAdListener {

    override fun onBannerLoaded(bannerView: UnifiedBannerView) {
        try {
            activity.binding.bannerContainer.visibility = View.VISIBLE
            // The container holds one banner at most, so any earlier one is cleared before the new
            // one is added.
            if (activity.binding.bannerContainer.childCount > 0) {
                activity.binding.bannerContainer.removeAllViews()
            }
            val parent = bannerView.parent
            // A view can have only one parent, and addView throws otherwise. Every child of the
            // old parent is removed, not just the banner.
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            activity.binding.bannerContainer.addView(bannerView)
        } catch (e: Exception) {
            // a banner that cannot be shown is skipped
        }
    }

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
     * Only the views are cleared, and the container keeps the visibility set when it was shown.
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
