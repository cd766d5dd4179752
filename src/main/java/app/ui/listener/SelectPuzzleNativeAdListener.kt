/*
 * Keeps the activity's native ad container holding at most one ad view: both render callbacks
 * clear any existing children before adding the new ad, and dismissal empties the container.
 * Exceptions raised while changing the container are caught in each callback and go no further.
 */
package app.ui.listener

import android.view.View
import adsdk.NativeAdListener
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity
import com.qq.e.ads.nativ.NativeExpressADView

class SelectPuzzleNativeAdListener(private val activity: SelectPuzzleActivity) : NativeAdListener {
	override fun onAdDismiss() {
		try {
			// The child count check only skips an empty removeAllViews; the outcome is the same
			// either way.
			if (activity.binding.nativeAdContainer.getChildCount() > 0) {
				activity.binding.nativeAdContainer.removeAllViews();
			}
		} catch (e: Exception) {
			"onNativeExpressADShow: 展示NativeExpressADView出错 $e";
        }
    }

	/**
	 * Receives a rendered NativeExpressADView and replaces whatever ad the container held.
	 */
	override fun onGdtRender(adView: NativeExpressADView) {
		try {
			if (activity.binding.nativeAdContainer.getChildCount() > 0) {
				activity.binding.nativeAdContainer.removeAllViews();
			}
			activity.binding.nativeAdContainer.addView(adView);
		} catch (e: Exception) {
			"onNativeExpressADShow: 展示NativeExpressADView出错 $e";
        }
    }

	/**
	 * Same replace-then-add rule as onGdtRender, applied to a plain View ad.
	 */
	override fun onTtRender(nativeAdView: View) {
		try {
			if (activity.binding.nativeAdContainer.getChildCount() > 0) {
				activity.binding.nativeAdContainer.removeAllViews();
			}
			activity.binding.nativeAdContainer.addView(nativeAdView);
		} catch (e: Exception) {
			"onNativeExpressADShow: 展示NativeExpressADView出错 $e";
        }
    }

	/**
	 * Ad clicks cause no change to the container.
	 */
	override fun onADClick() {
    }
}
