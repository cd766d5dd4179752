/*
 * Navigation actions from the piano screen, chosen by kind: 0 closes the screen, and 1 or any
 * other value opens the score picker for a result, asking it for piano songs.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import app.instrument.Instrument;

import com.priderix.kids.painting.ui.activity.PianoActivity;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;

public final class PianoScoreSelectTask implements Runnable {

    public final int kind;
    public final PianoActivity activity;

    @Override
    public final void run() {
        Activity activity;
        // The song type is fixed to piano for every kind, though only the picker branches send it.
        Instrument songType = Instrument.PIANO;

        switch (this.kind) {
            case 0:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request code is PianoActivity's own constant, so the activity's result
                // handler can tell this picker's reply from others; the enum value goes in as a
                // serializable extra under songType.
                activity.startActivityForResult((new Intent(activity, PianoScoreSelectActivity.class)).putExtra("songType", songType), PianoActivity.REQUEST_CODE);
                return;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivityForResult((new Intent(activity, PianoScoreSelectActivity.class)).putExtra("songType", songType), PianoActivity.REQUEST_CODE);
        }
    }

    public PianoScoreSelectTask(PianoActivity activity, int kind) {
        this.kind = kind;

        switch (this.kind) {
            case 0:
                this.activity = activity;
                return;
            case 1:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }

    }
}
