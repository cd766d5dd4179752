/*
 * Loads and shows a rewarded video from one of two SDKs, alternating between them across calls
 * through channel, and falls back to the other SDK when the chosen one errors. showRewardVideo
 * resets both failure flags, defaults channel to "tx" and dispatches the load. QqRewardListener
 * and TtRewardLoadListener each set their own failure flag on error and then start the other side,
 * unless that side has already failed. A successful load flips channel, so the next call starts
 * from the other SDK. All state lives in this object, so overlapping calls share the flags and
 * rewardVideoAd. callback.onFinished is reached only from an ad-close event.
 */
package ads

import android.app.Activity
import android.text.TextUtils
import app.provider.DeviceInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import adsdk.ActionCallback
import adsdk.AdSdkProvider
import adsdk.DownloadConfirmProvider

object RewardVideoLoader {
    /**
     * Set by QqRewardListener.onError, cleared by showRewardVideo, and read by
     * TtRewardLoadListener.onError to stop a second com.qq.e attempt.
     */
    var qqFailed = false
    var ttFailed = false
    /**
     * "tx" selects com.qq.e and "tt" selects TTAdSdk; an empty value becomes "tx" on the next
     * show, and any other value makes showRewardVideo load nothing.
     */
    var channel = ""
    /**
     * The latest com.qq.e ad; QqRewardListener reaches it through this field in onADLoad and
     * onVideoCached rather than holding its own reference.
     */
    var rewardVideoAd: RewardVideoAD? = null

    /**
     * If TTAdSdk is not initialised, this returns without loading anything or calling callback.
     */
    fun loadTtRewardVideo(activity: Activity, callback: ActionCallback) {
        val loadListener = TtRewardLoadListener(activity, callback)
        if (TTAdSdk.isInitSuccess()) {
            val mTTAdNative = AdSdkProvider.adManager.createAdNative(activity)
            mTTAdNative.loadRewardVideoAd(
                AdSlot.Builder().setCodeId("945891291").setExpressViewAcceptedSize(500f, 500f)
                    .setOrientation(2).setMediaExtra("media_extra")
                    .setAdLoadType(TTAdLoadType.LOAD).build(), loadListener
            )
        }
    }

    fun loadQqRewardVideo(activity: Activity, callback: ActionCallback) {
        val rewardVideoADListener: RewardVideoADListener = QqRewardListener(callback, activity)
        val rewardVideoAD = RewardVideoAD(activity, "9031865567405742", rewardVideoADListener)
        rewardVideoAD.loadAD()
        this.rewardVideoAd = rewardVideoAD
    }

    fun showRewardVideo(activity: Activity, callback: ActionCallback) {
        if (DeviceInfo.channel == "oppo") return // no reward videos on the oppo channel
        // Cleared on every show so that failures from an earlier round do not block the fallback
        // in this one.
        qqFailed = false
        ttFailed = false
        if (TextUtils.isEmpty(channel)) {
            channel = "tx"
        }
        if (channel == "tx") {
            loadQqRewardVideo(activity, callback)
        } else if (channel == "tt") {
            loadTtRewardVideo(activity, callback)
        }
    }

    class QqRewardListener(val callback: ActionCallback, val activity: Activity) :
        RewardVideoADListener {
        override fun onADLoad() {
            rewardVideoAd?.run {
                this.setDownloadConfirmListener(DownloadConfirmProvider.downloadConfirmListener)
            }
        }

        override fun onVideoCached() {
            // Shows the ad as soon as it is cached, then flips channel; for example, "tx" here
            // means com.qq.e was used, so the next showRewardVideo goes to "tt".
            rewardVideoAd?.showAD()

            if (channel == "tx") {
                channel = "tt"
            } else if (channel == "tt") {
                channel = "tx"
            }
        }

        override fun onADShow() {
        }

        override fun onADExpose() {
        }

        override fun onReward(map: MutableMap<String, Any>?) {
        }

        override fun onADClick() {
        }

        override fun onVideoComplete() {
        }

        override fun onADClose() {
            callback.onFinished()
        }

        override fun onError(error: AdError?) {
            // error details are built but not written anywhere
            "腾讯激励视频 onError: 广告流程出错 错误信息: errorCode = ${error?.errorCode}, errorMsg = ${error?.errorMsg}"
            // Example: starting on "tx", com.qq.e errors, qqFailed becomes true and TTAdSdk loads;
            // if that errors too, ttFailed is set and the check on qqFailed returns, so each side
            // is tried at most once per show.
            qqFailed = true
            if (ttFailed || TextUtils.isEmpty("945891291")) {
                return
            }
            val loadListener = TtRewardLoadListener(activity, callback)
            if (TTAdSdk.isInitSuccess()) {
                val mTTAdNative = AdSdkProvider.adManager.createAdNative(activity)
                mTTAdNative.loadRewardVideoAd(
                    AdSlot.Builder().setCodeId("945891291").setExpressViewAcceptedSize(500f, 500f)
                        .setOrientation(2).setMediaExtra("media_extra")
                        .setAdLoadType(TTAdLoadType.LOAD).build(), loadListener
                )
            }
        }
    }

    class TtRewardLoadListener(val activity: Activity, val callback: ActionCallback) :
        TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            ttFailed = true
            if (qqFailed || TextUtils.isEmpty("9031865567405742")) {
                return
            }
            // A fresh ad with a new QqRewardListener replaces rewardVideoAd, which that listener
            // then uses to show it.
            val rewardVideoAD =
                RewardVideoAD(activity, "9031865567405742", QqRewardListener(callback, activity))
            rewardVideoAD.loadAD()
            rewardVideoAd = rewardVideoAD
        }

        override fun onRewardVideoCached() {
        }

        /**
         * The ad is shown immediately and the interaction listener is attached afterwards; channel
         * flips the same way as in QqRewardListener.onVideoCached.
         */
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            ad?.let {
                if (channel == "tx") {
                    channel = "tt"
                } else if (channel == "tt") {
                    channel = "tx"
                }
                ad.showRewardVideoAd(activity)
                ad.setRewardAdInteractionListener(TtRewardInteractionListener(callback))
            }
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

        }

        /**
         * Only onAdClose acts; reward verification, skips and video errors have empty handlers.
         */
        class TtRewardInteractionListener(val callback: ActionCallback) :
            TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                callback.onFinished()
            }

            override fun onVideoError() {
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

        }
    }
}
