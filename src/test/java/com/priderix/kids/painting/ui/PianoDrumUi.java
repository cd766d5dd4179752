/*
 * Shared helpers for the piano and drum tests. They fake taps, read and complete Robolectric's
 * SoundPool through reflection on its shadow, and step the main looper until an expected result
 * appears. nextStarted and pick build on waitFor, so any of them fails the test after about 10 s
 * of looper time.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Test helpers. Robolectric's SoundPool neither reports asset loads nor lists plays by id. */
final class PianoDrumUi {
    /** Reports the pool's n sequential asset loads as done, as the platform does; sample i+1 for asset i. */
    static void loadAll(SoundPool pool, int n) {
        // Reads the shadow's private listener field. Status 0 is SoundPool's success code, and the
        // sample ids run from 1 to n in load order.
        SoundPool.OnLoadCompleteListener listener = ReflectionHelpers.getField(shadowOf(pool), "listener");
        for (int i = 1; i <= n; i++) listener.onLoadComplete(pool, i, 0);
    }

    static List<Integer> played(SoundPool pool) {
        // Reads the shadow's private list of plays and keeps only the sound ids, in play order, so
        // a repeated note appears once per play.
        List<ShadowSoundPool.Playback> plays = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
        List<Integer> ids = new ArrayList<>();
        for (ShadowSoundPool.Playback p : plays) ids.add(p.soundId);
        return ids;
    }

    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, in the view's own coordinates, which the
        // view handles as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper (its clock moves 100 ms a round) and lets IO work run, until cond holds. */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 100; i++) {
            // Checks before each round, so a condition that already holds costs no looper time.
            if (cond.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out");
    }

    static Intent nextStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The lambda therefore stores it in
        // the one-element array, since a lambda cannot assign a local, instead of calling a second
        // time and losing it.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Taps a main menu entry and returns the intent it starts. */
    static Intent fromMenu(Function<MainActivity, View> entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        entry.apply(main).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Waits for the song list, taps the song at position and returns what the tap starts. */
    static Intent pick(PianoScoreSelectActivity list, int position) {
        RecyclerView songs = list.binding.recyclerSongList;
        // The song list fills asynchronously, so the row is clicked only once its holder is bound.
        waitFor(() -> songs.findViewHolderForAdapterPosition(position) != null);
        songs.findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextStarted(list);
    }

    /**
     * Holds static helpers only and is never instantiated.
     */
    private PianoDrumUi() {}
}
