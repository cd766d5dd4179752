/*
 * Actions from the drum finish screen that need the song id. Kind 0 opens the drum score screen
 * for that same song and closes the finish screen. Any other kind launches a coroutine in the drum
 * view model's scope that loads using the song id. The activity, song id and kind are fixed at
 * construction, so one instance always repeats the same action.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.painting.coroutines.PoundDrumNextSongLoader;
import app.painting.coroutines.PoundDrumNextSongExceptionHandler;

import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;
import com.priderix.kids.painting.viewmodel.PoundDrumViewModel;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class PoundDrumScoreTask implements Runnable {
    public final int kind;
    public final PoundDrumFinishActivity activity;
    public final long songId;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                Activity activity = this.activity;
                long songId = this.songId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, PoundDrumScoreActivity.class);
                // songId is a long extra, so the score screen must read it as a long under the
                // same key.
                intent.putExtra("songId", songId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
            {
                PoundDrumFinishActivity activity = this.activity;
                long songId = this.songId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view model is fetched from the activity's holder here; requireNonNull throws
                // a NullPointerException if the holder yields null, before any coroutine starts.
                PoundDrumViewModel value = activity.viewModel.getValue();
                Objects.requireNonNull(value);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(value);
                CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;
                // launch returns at once, so run does not wait for the load, and exceptions thrown
                // in the loader go to the handler in its context rather than to the caller of run.
                BuildersKt.launch(viewModelScope, new PoundDrumNextSongExceptionHandler(handler), CoroutineStart.DEFAULT, (scope, continuation) -> new PoundDrumNextSongLoader(songId, value).load(continuation));
                return;
            }
        }
    }

    public PoundDrumScoreTask(PoundDrumFinishActivity activity, long songId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.songId = songId;
    }

}
