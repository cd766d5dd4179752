/*
 * Pauses the effect player, then finishes the activities stacked above MainActivity while keeping
 * MainActivity open, because the inclusive flag is false. One shared instance serves all callers.
 */
package app.ui.listener;

import com.blankj.utilcode.util.ActivityUtils;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.util.BackgroundMusicUtil;

public final class FinishToMainRunnable implements Runnable {
    public static final FinishToMainRunnable instance = new FinishToMainRunnable();

    @Override
    public final void run() {
        BackgroundMusicUtil.instance.pauseEffectPlayer();
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }
}
