/*
 * Checks the piano screen under Robolectric: key touches play their samples, the song list shows
 * the backend's songs, auto play sounds a song's notes in order, and teaching mode advances only
 * on the expected key. Songs reach the piano the way the app sends them: a mode button starts the
 * song list, a row tap yields an intent, and that intent is delivered to the running piano
 * activity as a new intent. Sample ids map to keys, sample k+1 for key k, because loadAll
 * completes eight loads in order.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import app.instrument.Instrument;
import app.media.PianoAudioPlayUtil;
import app.model.PianoScoreItem;
import backend.TestBackend;
import com.priderix.kids.painting.ui.activity.PianoActivity;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.view.PianoView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {
    static void pressKey(PianoView piano, int key) {
        // Forces an 800 x 400 layout so that touch positions are fixed. The tests treat keys as
        // 100 px wide bands, so key 2 is touched at x = 250, the middle of its band.
        piano.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        piano.layout(0, 0, 800, 400);
        PianoDrumUi.touch(piano, 100 * key + 50, 200);
    }

    /** The piano with its key sounds loaded (sample k+1 for key k). */
    private ActivityController<PianoActivity> piano() {
        TestBackend.get();
        ActivityController<PianoActivity> piano = Robolectric.buildActivity(PianoActivity.class, PianoDrumUi.fromMenu(m -> m.binding.tvPiano)).setup();
        // The piano's eight key sounds are reported as loaded, so key k plays sample k+1.
        PianoDrumUi.loadAll(PianoAudioPlayUtil.INSTANCE.getSoundPool(), 8);
        return piano;
    }

    /** Taps a mode button, picks the song at position on the list it opens, and hands it back (singleTask). */
    private void chooseSong(ActivityController<PianoActivity> piano, View modeButton, int position) {
        modeButton.performClick();
        Intent toList = PianoDrumUi.nextStarted(piano.get());
        // The piano activity is singleTask, so the chosen song comes back through newIntent on the
        // existing controller instead of a fresh activity.
        piano.newIntent(PianoDrumUi.pick(Robolectric.buildActivity(PianoScoreSelectActivity.class, toList).setup().get(), position));
    }

    @Test
    public void pressingAKeyPlaysItsNote() {
        PianoActivity activity = piano().get();
        pressKey(activity.binding.pianoView, 2);
        pressKey(activity.binding.pianoView, 7);
        // Keys 2 and 7 play samples 3 and 8.
        assertEquals(Arrays.asList(3, 8), PianoDrumUi.played(PianoAudioPlayUtil.INSTANCE.getSoundPool()));
    }

    @Test
    public void songListShowsTheBackendSongsAndOpensTheChosenOne() {
        TestBackend.get();
        // Opens the list directly with the piano song type instead of through a mode button.
        Intent intent = new Intent().putExtra("songType", Instrument.PIANO);
        PianoScoreSelectActivity list = Robolectric.buildActivity(PianoScoreSelectActivity.class, intent).setup().get();
        Intent started = PianoDrumUi.pick(list, 1);
        List<String> names = new ArrayList<>();
        for (PianoScoreItem item : list.getAdapter().getData()) names.add(item.getName());
        assertEquals(Arrays.asList("twinkle", "scale"), names);
        assertEquals(PianoActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 is "scale", and its id 2 is carried by the started piano intent.
        assertEquals(2L, started.getLongExtra("songId", -1));
    }

    @Test
    public void autoPlayPlaysTheSongsNotesInOrder() {
        ActivityController<PianoActivity> piano = piano();
        chooseSong(piano, piano.get().binding.ivPianoAutoPlay, 0);
        SoundPool pool = PianoAudioPlayUtil.INSTANCE.getSoundPool();
        // Notes sound over time, so the test waits for all seven. Samples 1, 1, 5, 5, 6, 6, 5 are
        // keys 0, 0, 4, 4, 5, 5, 4.
        PianoDrumUi.waitFor(() -> PianoDrumUi.played(pool).size() == 7);
        assertEquals(Arrays.asList(1, 1, 5, 5, 6, 6, 5), PianoDrumUi.played(pool));
    }

    @Test
    public void teachingAdvancesOnlyWhenTheExpectedKeyIsPressed() {
        ActivityController<PianoActivity> piano = piano();
        PianoActivity activity = piano.get();
        chooseSong(piano, activity.binding.ivPianoTeaching, 1);
        // Teaching starts at index 0 once the song is in. Key 3 is not the first expected note, so
        // the index stays put; key 0 is that note, so the index moves to 1.
        PianoDrumUi.waitFor(() -> activity.getTeachIndex() == 0);
        pressKey(activity.binding.pianoView, 3);
        assertEquals(0, activity.getTeachIndex());
        pressKey(activity.binding.pianoView, 0);
        assertEquals(1, activity.getTeachIndex());
    }
}
