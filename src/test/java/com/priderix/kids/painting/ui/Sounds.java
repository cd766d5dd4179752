package com.priderix.kids.painting.ui;

import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Test helpers: Robolectric's SoundPool does not report asset loads, nor list plays by id. */
final class Sounds {
    /** Reports the pool's n sequential asset loads as done, as the platform does; sample i+1 for asset i. */
    static void loadAll(SoundPool pool, int n) {
        SoundPool.OnLoadCompleteListener listener = ReflectionHelpers.getField(shadowOf(pool), "listener");
        for (int i = 1; i <= n; i++) listener.onLoadComplete(pool, i, 0);
    }

    static List<Integer> played(SoundPool pool) {
        List<ShadowSoundPool.Playback> plays = ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
        List<Integer> ids = new ArrayList<>();
        for (ShadowSoundPool.Playback p : plays) ids.add(p.soundId);
        return ids;
    }

    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Sounds() {}
}
