/*
 * Returns false for every error, leaving it unhandled so that MediaPlayer calls its completion
 * listener next.
 */
package app.media;

import android.media.MediaPlayer;

public final class SoundEffectErrorListener implements MediaPlayer.OnErrorListener {
    public static final SoundEffectErrorListener INSTANCE = new SoundEffectErrorListener();

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }
}
