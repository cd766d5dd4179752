/*
 * Holds shared splash failure flags, the alternating channel and the latest com.qq.e splash ad.
 */
package ads

import com.qq.e.ads.splash.SplashAD

object SplashState {
    var qqFailed = false
    var ttFailed = false
    var channel = ""
    var splashAd: SplashAD? = null
}
