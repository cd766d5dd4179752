package app.media;

import android.media.MediaPlayer;

import com.priderix.kids.painting.util.BackgroundMusicUtil;

public final class BgmErrorListener implements MediaPlayer.OnErrorListener {
    public static final BgmErrorListener INSTANCE = new BgmErrorListener();

    /**
     * Returning false leaves the error unhandled, so MediaPlayer then calls its completion
     * listener.
     */
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        BackgroundMusicUtil util = BackgroundMusicUtil.instance;
        return false;
    }
}
