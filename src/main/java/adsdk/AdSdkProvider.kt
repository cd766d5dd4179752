/*
 * The getter calls TTAdSdk.getAdManager() on every read; this object caches nothing.
 */
package adsdk

import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/** The TT ad manager that creates every TT loader. */
object AdSdkProvider {
    val adManager: TTAdManager
        get() = TTAdSdk.getAdManager()
}
