/*
 * Loads a banner from one of two ad SDKs, "tx" (GDT) or "tt" (TT), and reports the result through
 * BannerAdListener. loadAd starts the SDK named in currentSdk, and a successful load calls flip,
 * so the next call starts with the other SDK. A failure sets that SDK's flag and tries the other
 * SDK only if its flag is still clear, so one round tries each SDK at most once. All of this state
 * lives in the singleton and is shared by every caller.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.ads.BannerAdListener
import app.provider.DeviceInfo
import adsdk.AdSdkProvider
import adsdk.DownloadConfirmProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/** Banners of a given width (dp), alternating GDT ("tx") and TT ("tt"), each falling back once. */
object BannerAdManager {
    /**
     * Which SDK the next loadAd starts with: "tx", "tt", or empty before the first load.
     */
    private var currentSdk: String = ""
    private var ttFailed: Boolean = false
    private var gdtFailed: Boolean = false
    private var ttAd: TTNativeExpressAd? = null
    private var bannerView: UnifiedBannerView? = null

    /**
     * Swaps "tx" and "tt". Any other value, including empty, is left unchanged.
     */
    private fun flip() {
        if (currentSdk == "tx") {
            currentSdk = "tt"
        } else if (currentSdk == "tt") {
            currentSdk = "tx"
        }
    }

    private fun loadTtBanner(activity: Activity, adWidth: Float, listener: BannerAdListener) {
        // If the TT SDK reports that it is not initialised, nothing is requested and no callback
        // follows, so this round ends with no banner and no GDT fallback.
        if (TTAdSdk.isInitSuccess()) {
            // The accepted size keeps a 6.4 to 1 ratio. A width of 320 asks for 320 by 50.
            AdSdkProvider.adManager.createAdNative(activity).loadBannerExpressAd(
                AdSlot.Builder().setCodeId("TT_BANNER_CODE_ID").setAdCount(1)
                    .setExpressViewAcceptedSize(adWidth, adWidth / 6.4f).build(),
                TtBannerLoadListener(activity, adWidth, listener)
            )
        }
    }

    private class TtBannerLoadListener(
        val activity: Activity, val adWidth: Float, val listener: BannerAdListener
    ) : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener,
        TTAdDislike.DislikeInteractionCallback {
        /**
         * Marks TT as failed and falls back to GDT unless GDT already failed this round. If it
         * had, no banner comes.
         */
        override fun onError(code: Int, message: String?) {
            ttFailed = true
            if (!gdtFailed) loadGdtBanner(activity, adWidth, listener)
        }

        /**
         * Keeps the first ad and renders it. This object also takes the ad's interaction and
         * dislike callbacks, so onRenderSuccess and onSelected arrive here.
         */
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            ttAd = ads?.get(0)
            ttAd?.apply {
                render()
                setExpressInteractionListener(this@TtBannerLoadListener)
                setDislikeCallback(activity, this@TtBannerLoadListener)
            }
        }

        /**
         * Only a successful render flips the SDK. onRenderFail does nothing, so a render failure
         * neither alternates nor falls back.
         */
        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            flip()
            if (view != null) listener.onBannerViewAttached(view)
        }

        override fun onSelected(position: Int, reason: String?, enforce: Boolean) {
            listener.onBannerRemoved()
        }

        override fun onAdClicked(view: View?, type: Int) {}
        override fun onAdShow(view: View?, type: Int) {}
        override fun onRenderFail(view: View?, message: String?, code: Int) {}
        override fun onCancel() {}
        override fun onShow() {}
    }

    private fun loadGdtBanner(activity: Activity, adWidth: Float, listener: BannerAdListener) {
        val banner = UnifiedBannerView(activity, "GDT_BANNER_POS_ID", GdtBannerListener(activity, adWidth, listener))
        bannerView = banner
        banner.loadAD()
    }

    private class GdtBannerListener(
        val activity: Activity, val adWidth: Float, val listener: BannerAdListener
    ) : UnifiedBannerADListener {
        override fun onNoAD(error: AdError?) {
            gdtFailed = true
            if (!ttFailed) loadTtBanner(activity, adWidth, listener)
        }

        override fun onADReceive() {
            flip()
            bannerView?.let { listener.onBannerLoaded(it) }
        }

        /**
         * The confirm listener is set at exposure, so a download started from this banner first
         * asks through DownloadConfirmProvider's dialog.
         */
        override fun onADExposure() {
            bannerView?.setDownloadConfirmListener(DownloadConfirmProvider.downloadConfirmListener)
        }

        override fun onADClosed() {
            listener.onBannerRemoved()
        }

        override fun onADClicked() {}
        override fun onADLeftApplication() {}
    }

    fun loadAd(activity: Activity, adWidth: Float, listener: BannerAdListener) {
        // Nothing loads when AdExpiryGate disables ads or when DeviceInfo.channel is the excluded
        // channel.
        if (!AdExpiryGate.isAdEnabled()) return
        if (DeviceInfo.channel == "oppo") return
        // Clearing both flags lets this round try each SDK once.
        ttFailed = false
        gdtFailed = false
        if (TextUtils.isEmpty(currentSdk)) {
            currentSdk = "tx"
        }
        if (currentSdk == "tx") {
            loadGdtBanner(activity, adWidth, listener)
        } else if (currentSdk == "tt") {
            loadTtBanner(activity, adWidth, listener)
        }
    }
}
