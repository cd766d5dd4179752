/*
 * Reports every MediaPlayer error as unhandled by returning false, so the player goes on to call
 * its completion listener.
 */
package app.media;

import android.media.MediaPlayer;

public final class BgmErrorListener implements MediaPlayer.OnErrorListener {
    public static final BgmErrorListener INSTANCE = new BgmErrorListener();

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }
}
