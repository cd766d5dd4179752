/*
 * When preparation finishes, starts the effect player held by BackgroundMusicUtil; the player
 * passed to the callback is not used.
 */
package app.media;

import android.media.MediaPlayer;

import com.priderix.kids.painting.util.BackgroundMusicUtil;

public final class BgmPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final BgmPreparedListener INSTANCE = new BgmPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer player) {
        BackgroundMusicUtil.instance.getEffectPlayer().start();
    }
}
