package app.ui.listener

import android.view.View
import adsdk.NativeAdListener
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * Keeps at most one native ad view in the activity's ad container.
 */
class PaintingNativeAdListener(private val activity: PaintingCategoryDetailActivity) :
    NativeAdListener {
    override fun onADClick() {
    }

    override fun onGdtRender(adView: NativeExpressADView?) {
        try {
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
            // A null view, or one that already has a parent, makes addView throw. The catch
            // swallows it, leaving the container empty.
            activity.binding.adContainer.addView(adView)
        } catch (e: Exception) {
            // Failures while showing the ad are ignored
        }
    }

    override fun onTtRender(adView: View?) {
        try {
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
            activity.binding.adContainer.addView(adView)
        } catch (e: java.lang.Exception) {
            // Failures while showing the ad are ignored
        }
    }

    /**
     * Empties the container whenever this callback fires.
     */
    override fun onAdDismiss() {
        try {
            if (activity.binding.adContainer.childCount > 0) {
                activity.binding.adContainer.removeAllViews()
            }
        } catch (e: Exception) {
            // Failures while clearing the ad are ignored
        }
    }
}
