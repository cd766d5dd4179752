/*
 * Lazily creates one MediaPlayer on first request and returns that same instance to every caller.
 */
package app.media

import android.media.MediaPlayer

object MediaPlayerHolder {
    private val playerLazy: Lazy<MediaPlayer> = lazy { MediaPlayer() }

    @JvmStatic
    fun getPlayer(): MediaPlayer {
        return playerLazy.value
    }
}
