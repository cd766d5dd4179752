package androidx.constraintlayout.helper.widget;

import android.animation.ValueAnimator;

import app.media.MediaPlayerHolder;

import com.priderix.kids.painting.base.BaseDialog;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;

/**
 * Deferred close action picked by constructor: 0 finishes the song list, 1 stops the drum song
 * (player and timeline) and finishes its screen, 2 dismisses a dialog.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(PianoScoreSelectActivity activity) {
        kind = 0;
        target = activity;
    }

    public a_2(PoundDrumScoreActivity activity) {
        kind = 1;
        target = activity;
    }

    public a_2(BaseDialog dialog) {
        kind = 2;
        target = dialog;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((PianoScoreSelectActivity) target).finish();
                return;
            case 1: {
                PoundDrumScoreActivity activity = (PoundDrumScoreActivity) target;
                if (MediaPlayerHolder.getPlayer().isPlaying()) {
                    MediaPlayerHolder.getPlayer().stop();
                }
                ValueAnimator animator = activity.valueAnimation;
                if (animator != null) {
                    animator.cancel();
                }
                activity.finish();
                return;
            }
            default:
                ((BaseDialog) target).dismiss();
        }
    }
}
