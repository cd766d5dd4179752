/*
 * onADTick reports the milliseconds left in the countdown, and onFinished signals that the splash
 * is over.
 */
package adsdk

interface SplashCallback {
    fun onFinished()

    fun onADTick(millisUntilFinished: Long)
}
