/*
 * After preparation, starts the player from MediaPlayerHolder and then turns looping off, so it
 * plays once.
 */
package app.media;

import android.media.MediaPlayer;

public final class SoundEffectPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final SoundEffectPreparedListener INSTANCE = new SoundEffectPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer player) {
        MediaPlayerHolder.getPlayer().start();
        MediaPlayerHolder.getPlayer().setLooping(false);
    }
}
