/*
 * Handles splash ad events from the com.qq.e SDK and falls back to a TTAdSdk splash when com.qq.e
 * reports no ad. Failure flags in SplashState record which side has failed. TtSplashLoadListener
 * does the mirror-image fallback back to this class, so the flags stop the two from retrying each
 * other endlessly. Once both sides have failed, or TTAdSdk is not initialised, callback.onFinished
 * ends the splash.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import adsdk.AdSdkProvider
import adsdk.DownloadConfirmProvider
import adsdk.SplashCallback

class QqSplashListener(
    private val callback: SplashCallback,
    private val activity: Activity,
    private val container: ViewGroup
) : SplashADListener {
    override fun onADDismissed() {
        callback.onFinished()
    }

    override fun onNoAD(error: AdError?) {
        // error details are built but not written anywhere
        "腾讯开屏广告 onNoAD:广告加载失败 ${GsonUtils.toJson(error)}"
        // Set before the check so that, if the TTAdSdk fallback also errors,
        // TtSplashLoadListener.onError sees this side as failed and finishes instead of starting
        // com.qq.e again.
        SplashState.qqFailed = true
        if (SplashState.ttFailed || TextUtils.isEmpty("887419887")) {
            callback.onFinished()
            return
        }

        val listener = TtSplashLoadListener(callback, activity, container)
        // Without an initialised SDK nothing can load, so the splash finishes here.
        if (TTAdSdk.isInitSuccess()) {
            val mTTAdNative = AdSdkProvider.adManager.createAdNative(activity)
            val adSlot = AdSlot.Builder().setCodeId("887419887").setImageAcceptedSize(1080, 1920)
                .build()
            // The result goes to TtSplashLoadListener, which places the splash view in the same
            // container.
            mTTAdNative.loadSplashAd(adSlot, listener, 3000) //设置超时时间
        } else {
            callback.onFinished()
        }
    }

    override fun onADLoaded(expireTimestamp: Long) {
        // "tx" becomes "tt" and "tt" becomes "tx"; an empty or any other value is left unchanged.
        if (SplashState.channel == "tx") {
            SplashState.channel = "tt"
        } else if (SplashState.channel == "tt") {
            SplashState.channel = "tx"
        }
        // splashAd is assigned in TtSplashLoadListener.onError; while it is null, no
        // download-confirm listener is attached.
        SplashState.splashAd?.let {
            it.setDownloadConfirmListener(DownloadConfirmProvider.downloadConfirmListener)
        }
    }

    override fun onADTick(millisUntilExpire: Long) {
        callback.onADTick(millisUntilExpire)
    }

    override fun onADClicked() {
    }

    override fun onADPresent() {
    }

    override fun onADExposure() {
    }
}
