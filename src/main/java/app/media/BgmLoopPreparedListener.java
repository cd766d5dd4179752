/*
 * After preparation, sets BackgroundMusicUtil's static useActivityFilter flag and turns on looping
 * for the util's background player, not for the player passed in.
 */
package app.media;

import android.media.MediaPlayer;

import com.priderix.kids.painting.util.BackgroundMusicUtil;

public final class BgmLoopPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final BgmLoopPreparedListener INSTANCE = new BgmLoopPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer player) {
        BackgroundMusicUtil util = BackgroundMusicUtil.instance;
        BackgroundMusicUtil.useActivityFilter = true;
        util.getBackgroundPlayer().setLooping(true);
    }
}
