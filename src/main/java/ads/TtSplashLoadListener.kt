/*
 * Receives TTAdSdk splash load results, puts the loaded splash view into the container, and falls
 * back to a com.qq.e splash on error. On error it sets SplashState.ttFailed and starts a SplashAD
 * backed by QqSplashListener in the same container. If the com.qq.e side has already failed, it
 * finishes the splash instead. Timeout, skip and time-over all end the splash through
 * callback.onFinished.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import adsdk.SplashCallback

class TtSplashLoadListener(
    private val callback: SplashCallback,
    private val activity: Activity,
    private val container: ViewGroup
) : TTAdNative.SplashAdListener {

    /**
     * 请求广告出错时触发
     */
    override fun onError(code: Int, message: String?) {
        SplashState.ttFailed = true
        // qqFailed is true when this load was itself the fallback from QqSplashListener.onNoAD, so
        // both sides have now failed.
        if (SplashState.qqFailed || TextUtils.isEmpty("5041159103563744")) {
            callback.onFinished()
            return
        }
        val splashListener =
            QqSplashListener(callback, activity, container)
        val splashAd = SplashAD(activity, "5041159103563744", splashListener, 3000)
        splashAd.fetchAndShowIn(container)
        // Stored so that QqSplashListener.onADLoaded can attach the download-confirm listener to
        // this ad.
        SplashState.splashAd = splashAd
    }

    /**
     * A timeout neither sets ttFailed nor falls back to com.qq.e; the splash simply ends.
     */
    override fun onTimeout() {
        callback.onFinished()
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (SplashState.channel == "tx") {
            SplashState.channel = "tt"
        } else if (SplashState.channel == "tt") {
            SplashState.channel = "tx"
        }

        // Clears any earlier content so that the TTAdSdk splash view is the only child of the
        // container.
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        container.addView(ad?.splashView)
        ad?.setSplashInteractionListener(TtSplashInteractionListener(callback))

    }

    class TtSplashInteractionListener(private val callback: SplashCallback) :
        TTSplashAd.AdInteractionListener {
        override fun onAdClicked(view: View?, type: Int) {
        }

        override fun onAdShow(view: View?, type: Int) {
        }

        override fun onAdSkip() {
            callback.onFinished()
        }

        override fun onAdTimeOver() {
            callback.onFinished()
        }
    }
}
