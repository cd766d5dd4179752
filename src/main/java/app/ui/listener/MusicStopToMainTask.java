/*
 * Pauses the background effect player, then finishes every activity above MainActivity while
 * keeping MainActivity itself open; the shared instance holds no state.
 */
package app.ui.listener;

import com.blankj.utilcode.util.ActivityUtils;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.util.BackgroundMusicUtil;

public final class MusicStopToMainTask implements Runnable {
    public static final MusicStopToMainTask INSTANCE = new MusicStopToMainTask();

    @Override
    public final void run() {
        BackgroundMusicUtil.instance.pauseEffectPlayer();
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

}
