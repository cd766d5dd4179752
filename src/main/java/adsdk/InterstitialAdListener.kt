/*
 * Its one callback, onAdClosed, tells the caller that an interstitial was closed.
 */
package adsdk

interface InterstitialAdListener {
    fun onAdClosed()
}
