package app.ui.listener

import android.view.View
import adsdk.NativeAdListener
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity
import com.qq.e.ads.nativ.NativeExpressADView

/** Shows native express ads in the shape selection screen. */
class ShapeNativeAdListener(private val activity: SelectCognitionShapeActivity) :
    NativeAdListener {

    /**
     * A null view reaches addView and throws; the catch below drops that exception.
     */
    override fun onGdtRender(nativeExpressADView: NativeExpressADView?) {
        try {
            activity.binding.apply {
                // Clearing first keeps at most one ad in the container.
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
                nativeAdContainer.addView(nativeExpressADView)
            }
        } catch (e: Exception) {
            // Debug message only; it is not written anywhere.
            "onNativeExpressADShow: 展示NativeExpressADView出错 $e"
        }
    }

    /**
     * Same rule as above: the old ad is cleared before the new view is added.
     */
    override fun onTtRender(nativeAdView: View) {
        try {
            activity.binding.apply {
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
                nativeAdContainer.addView(nativeAdView)
            }
        } catch (e: Exception) {
            // Debug message only; it is not written anywhere.
            "onNativeExpressADShow: 展示NativeExpressADView出错 $e"
        }
    }

    /**
     * Ad clicks need no handling here.
     */
    override fun onADClick() {
    }

    /**
     * This callback only empties the container; nothing is added.
     */
    override fun onAdDismiss() {
        try {
            activity.binding.apply {
                if (nativeAdContainer.childCount > 0) {
                    nativeAdContainer.removeAllViews()
                }
            }
        } catch (e: Exception) {
            // Debug message only; it is not written anywhere.
            "onNativeExpressADShow: 展示NativeExpressADView出错 $e"
        }
    }
}
