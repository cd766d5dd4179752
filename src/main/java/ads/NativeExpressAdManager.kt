/*
 * Loads one native express ad from the GDT (qq.e) or TT (openadsdk) SDK and hands the rendered
 * view to the caller's NativeAdListener. loadAd resets both failure flags and starts with the SDK
 * named by currentSdk; each SDK's failure callback then starts the other unless that one already
 * failed this round. A loaded ad is rendered first and passed on through onGdtRender or onTtRender
 * only after rendering succeeds. currentSdk flips on each success, so the next loadAd starts with
 * the other SDK.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import app.provider.DeviceInfo
import adsdk.AdSdkProvider
import adsdk.DownloadConfirmProvider
import adsdk.NativeAdListener

object NativeExpressAdManager {
    // Ad SDK to try first, "tx" or "tt"; swapped after each successful load
    private var currentSdk: String = ""
    private var ttFailed: Boolean = false
    private var gdtFailed: Boolean = false


    private var ttAd: TTNativeExpressAd? = null

    private var nativeAdView: NativeExpressADView? = null

    private fun loadTtNativeAd(
        context: Activity,
        adWidth: Float,
        onAdInteractionListener: NativeAdListener,
    ) {
        val loadListener = TtNativeExpressLoadListener(context, adWidth, onAdInteractionListener)
        // Without a successful TT SDK init nothing is requested and onError never fires, so the
        // GDT fallback does not run.
        if (TTAdSdk.isInitSuccess()) {
            // Height is 0.7 of the width, e.g. a 360 width asks for a 360 by 252 view.
            AdSdkProvider.adManager.createAdNative(context)
                .loadNativeExpressAd(
                    AdSlot.Builder().setCodeId("TT_NATIVE_EXPRESS_CODE_ID").setAdCount(1)
                        .setExpressViewAcceptedSize(adWidth, adWidth * 0.7f).build(),
                    loadListener
                )
        }
    }

    private class TtNativeExpressLoadListener(
        val context: Activity,
        val adWidth: Float,
        val onAdInteractionListener: NativeAdListener
    ) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            ttFailed = true
            // Tries GDT only if GDT has not failed since the last loadAd reset the flags.
            if (!gdtFailed) {
                if ("GDT_NATIVE_EXPRESS_POS_ID".isNotEmpty()) {
                    loadGdtNativeAd(
                        context, adWidth, onAdInteractionListener
                    )
                }
            }
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            // Only the first ad is taken, as the slot requests one; a null list leaves ttAd null
            // and nothing happens.
            ttAd = ads?.get(0)
            ttAd?.apply {
                render()
                setExpressInteractionListener(TtNativeExpressInteractionListener(onAdInteractionListener))
                // Registers the dislike callback on the Activity so a user's dislike choice
                // reaches onAdDismiss.
                setDislikeCallback(context, TtDislikeListener(onAdInteractionListener))
            }
        }

        class TtNativeExpressInteractionListener(
            val onAdInteractionListener: NativeAdListener,
        ) : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
            }

            /**
             * The TT preference flips only after rendering succeeds, while GDT flips on load; e.g.
             * "tt" becomes "tx" here.
             */
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                if (currentSdk == "tx") {
                    currentSdk = "tt"
                } else if (currentSdk == "tt") {
                    currentSdk = "tx"
                }
                // Calls the object's invoke, which forwards the view to onTtRender only when it is
                // non-null.
                ExpressRenderAction(view, onAdInteractionListener)
            }

            object ExpressRenderAction : (View?, NativeAdListener?) -> Unit {
                override fun invoke(adView: View?, listener: NativeAdListener?) {
                    if (adView != null) {
                        listener?.onTtRender(adView)
                    }
                }

            }
        }

        private class TtDislikeListener(
            val onAdInteractionListener: NativeAdListener,
        ) : TTAdDislike.DislikeInteractionCallback {
            /**
             * Any selected dislike reason counts as dismissal; position, reason and enforce are
             * not used.
             */
            override fun onSelected(position: Int, reason: String?, enforce: Boolean) {
                onAdInteractionListener.onAdDismiss()
            }

            override fun onCancel() {
            }

            override fun onShow() {
            }

        }
    }


    private fun loadGdtNativeAd(
        context: Activity,
        adWidth: Float,
        onAdInteractionListener: NativeAdListener,
    ) {
        // Width is truncated to whole pixels, e.g. 360.9f becomes 360, and the height is left to
        // the SDK via AUTO_HEIGHT.
        val nativeAdContainer = NativeExpressAD(
            context,
            ADSize(adWidth.toInt(), ADSize.AUTO_HEIGHT),
            "GDT_NATIVE_EXPRESS_POS_ID",
            GdtNativeExpressListener(context, adWidth, onAdInteractionListener)
        )
        nativeAdContainer.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true)
                .build()
        )
        nativeAdContainer.loadAD(1)
    }

    private class GdtNativeExpressListener(
        val context: Activity,
        val adWidth: Float,
        val onAdInteractionListener: NativeAdListener,
    ) : NativeExpressAD.NativeExpressADListener {
        override fun onNoAD(error: AdError?) {
            gdtFailed = true
            // Mirrors the TT path: falls back to TT only if TT has not failed this round.
            if (!ttFailed) {
                if ("TT_NATIVE_EXPRESS_CODE_ID".isNotEmpty()) {
                    loadTtNativeAd(
                        context, adWidth, onAdInteractionListener
                    )
                }
            }
        }


        override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
            if (currentSdk == "tx") {
                currentSdk = "tt"
            } else if (currentSdk == "tt") {
                currentSdk = "tx"
            }
            // The first view is stored in nativeAdView, replacing any earlier one, and rendered; a
            // null list renders nothing.
            nativeAdView = adViews?.get(0)
            nativeAdView?.render()
        }

        override fun onRenderFail(adView: NativeExpressADView?) {
        }

        override fun onRenderSuccess(adView: NativeExpressADView?) {
            // Passes the stored nativeAdView, not the adView argument, to onGdtRender through the
            // object's invoke, skipping a null view.
            GdtRenderAction(nativeAdView, onAdInteractionListener)

        }

        override fun onADExposure(adView: NativeExpressADView?) {
            if (adView != null) {
                adView.setDownloadConfirmListener(DownloadConfirmProvider.downloadConfirmListener)
            }
        }

        override fun onADClicked(adView: NativeExpressADView?) {
            onAdInteractionListener.onADClick()
        }

        override fun onADClosed(adView: NativeExpressADView?) {

        }

        override fun onADLeftApplication(adView: NativeExpressADView?) {

        }


        object GdtRenderAction : (NativeExpressADView?, NativeAdListener?) -> Unit {
            override fun invoke(adView: NativeExpressADView?, listener: NativeAdListener?) {
                if (adView != null) {
                    listener?.onGdtRender(adView)
                }
            }

        }

    }

    fun loadAd(
        activity: Activity, screenWidth: Float, onAdInteractionListener: NativeAdListener
    ) {
        // Returns early with no callback when ads are disabled or the channel is "oppo".
        if (!AdExpiryGate.isAdEnabled()) return

        if (DeviceInfo.channel == "oppo") {
            return
        }

        // Both flags reset on each call so the fallback chain can run again; without this, one
        // failed round would block every later fallback.
        ttFailed = false
        gdtFailed = false

        // An empty preference, as on the first call, defaults to GDT.
        if (TextUtils.isEmpty(currentSdk)) {
            currentSdk = "tx"
        }
        if (currentSdk == "tx") {
            loadGdtNativeAd(activity, screenWidth, onAdInteractionListener)
        } else if (currentSdk == "tt") {
            loadTtNativeAd(activity, screenWidth, onAdInteractionListener)
        }
    }
    

}
