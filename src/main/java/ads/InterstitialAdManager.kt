/*
 * Loads one interstitial ad from the TT (openadsdk) SDK or the GDT (qq.e) SDK, falling back to the
 * other when a load fails. Each load listener holds the Activity and the caller's
 * InterstitialAdListener, so a failure callback can start the other SDK's load directly. The
 * shared ttFailed and gdtFailed flags stop the two from calling each other endlessly. Once an ad
 * is received or rendered, currentSdk is swapped, and both SDKs report closing through onAdClosed.
 */
package ads

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import adsdk.AdSdkProvider
import adsdk.DownloadConfirmProvider
import adsdk.InterstitialAdListener

object InterstitialAdManager {
    // Ad SDK to try first, "tx" or "tt"; swapped after each ad that is shown
    private var currentSdk: String = ""
    /**
     * Set when the TT load reports an error; the GDT failure path reads it to decide whether TT is
     * still worth trying.
     */
    private var ttFailed: Boolean = false
    private var gdtFailed: Boolean = false

    var isShowing: Boolean = false

    /**
     * The GDT ad being loaded, kept here so the listener's onADReceive and onADExposure can reach
     * it; each new GDT load replaces it.
     */
    private var interstitialAd: UnifiedInterstitialAD? = null


    private fun loadTtInterstitial(
        context: Activity,
        onAdInteractionListener: InterstitialAdListener,
    ) {
        val loadListener = TtInterstitialLoadListener(context, onAdInteractionListener)
        // If the TT SDK has not initialised, nothing is requested and no onError arrives, so no
        // GDT fallback happens on this path.
        if (TTAdSdk.isInitSuccess()) {
            AdSdkProvider.adManager.createAdNative(context)
                .loadInteractionExpressAd(
                    AdSlot.Builder().setCodeId("TT_INTERSTITIAL_CODE_ID").setAdCount(1)
                        .setExpressViewAcceptedSize(360f, 240f).build(),
                    loadListener
                )
        }
    }

    private class TtInterstitialLoadListener(
        val context: Activity,
        val onAdInteractionListener: InterstitialAdListener
    ) : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            ttFailed = true
            // Falls back to GDT only if GDT has not already failed, so once both have failed the
            // chain stops.
            if (!gdtFailed) {
                if ("GDT_INTERSTITIAL_POS_ID".isNotEmpty()) {
                    loadGdtInterstitial(
                        context, onAdInteractionListener
                    )
                }
            }
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            // Only the first ad is used, as the slot asks for one; a null list does nothing.
            ads?.get(0)?.apply {
                render()
                setExpressInteractionListener(
                    TtInterstitialInteractionListener(
                        onAdInteractionListener,
                        this,
                        context
                    )
                )
            }
        }

        private class TtInterstitialInteractionListener(
            val onAdInteractionListener: InterstitialAdListener,
            val ttAd: TTNativeExpressAd,
            val context: Activity
        ) :
            TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                onAdInteractionListener.onAdClosed()
            }

            override fun onAdClicked(
                view: View?, type: Int
            ) {
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, message: String?, code: Int) {
            }

            /**
             * The ad is shown only after rendering succeeds; before that the preference flips,
             * e.g. "tx" becomes "tt", while an empty value stays empty.
             */
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                if (currentSdk == "tx") {
                    currentSdk = "tt"
                } else if (currentSdk == "tt") {
                    currentSdk = "tx"
                }
                ttAd.showInteractionExpressAd(context)
            }
        }
    }

    private fun loadGdtInterstitial(context: Activity,
                                    onAdInteractionListener: InterstitialAdListener,) {
        val iad = UnifiedInterstitialAD(
            context,
            "GDT_INTERSTITIAL_POS_ID",
            GdtInterstitialListener(context, onAdInteractionListener)
        )
        iad.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true)
                .build()
        )
        iad.loadAD()
        interstitialAd = iad
    }

    private class GdtInterstitialListener(
        val context: Activity,
        val onAdInteractionListener: InterstitialAdListener,
    ) : UnifiedInterstitialADListener {
        /**
         * The preference flips as soon as the ad arrives, then the ad stored by
         * loadGdtInterstitial is shown right away.
         */
        override fun onADReceive() {
            if (currentSdk == "tx") {
                currentSdk = "tt"
            } else if (currentSdk == "tt") {
                currentSdk = "tx"
            }
            if (interstitialAd != null) {
                interstitialAd?.show()
            }
        }

        override fun onNoAD(error: AdError?) {
            gdtFailed = true
            // Mirrors the TT path: retries TT only if TT has not failed yet.
            if (!ttFailed) {
                if ("TT_INTERSTITIAL_CODE_ID".isNotEmpty()) {
                    loadTtInterstitial(
                        context, onAdInteractionListener
                    )
                }
            }
        }

        override fun onADOpened() {
        }

        /**
         * Attaches the shared download-confirm listener once the ad is exposed.
         */
        override fun onADExposure() {
            interstitialAd?.setDownloadConfirmListener(DownloadConfirmProvider.downloadConfirmListener)
        }

        override fun onADClicked() {

        }

        override fun onADLeftApplication() {

        }

        /**
         * Closing is reported the same way as a TT dismiss.
         */
        override fun onADClosed() {
            onAdInteractionListener.onAdClosed()
        }

        override fun onVideoCached() {

        }

        override fun onRenderSuccess() {

        }

        override fun onRenderFail() {

        }

    }
}
