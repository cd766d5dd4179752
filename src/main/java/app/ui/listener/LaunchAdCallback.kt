/*
 * Splash ad callback that hands control to the launch activity's next-step navigation once the ad
 * finishes, while countdown ticks produce no visible effect.
 */
package app.ui.listener

import adsdk.SplashCallback
import com.priderix.kids.painting.ui.activity.LaunchActivity

// 启动广告回调监听器
class LaunchAdCallback(private val activity: LaunchActivity) : SplashCallback {
    override fun onFinished() {
        activity.navigateNext()
    }

    override fun onADTick(millisUntilFinished: Long) {
        // 仅拼接倒计时信息，不做输出
        "onADTick: 开屏广告倒计时: mills = " + millisUntilFinished
    }
}
