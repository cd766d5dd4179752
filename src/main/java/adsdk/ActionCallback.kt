/*
 * Not a fun interface, so Kotlin callers implement it with an object expression.
 */
package adsdk

/** Told when a reward video flow finishes (the ad was closed). */
interface ActionCallback {
    fun onFinished()
}
