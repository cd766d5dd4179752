/*
 * Two exits from the drum finish screen, chosen by kind: 0 simply closes it, and any other value
 * opens the score picker for drum songs and then closes the finish screen.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import app.instrument.Instrument;

import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity;

public final class PoundDrumFinishTask implements Runnable {
    public final int kind;
    public final PoundDrumFinishActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default:
            {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The picker is started before finish, so the finish screen leaves the back stack
                // and pressing back from the picker does not return to it.
                Intent intent = new Intent(activity, PianoScoreSelectActivity.class);
                intent.putExtra("songType", Instrument.DRUM);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }

    public PoundDrumFinishTask(PoundDrumFinishActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
