/*
 * Plays the drum features through their screens. Pads trigger SoundPool samples, and the song list
 * opens the game for the chosen song and finishes. Timed hits on the song 'march' give a score and
 * a level on the finish screen, and its next-song button moves on to the following song, wrapping
 * to the first.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.media.PoundDrumAudioPlayUtil;
import backend.TestBackend;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DrumTest {
    @Before
    public void setUp() {
        TestBackend.get();
    }

    /** From the drum kit, "choose songs" opens the list; the song at position is chosen there. */
    private Intent chooseSong(int position) {
        PoundDrumActivity kit = Robolectric.buildActivity(PoundDrumActivity.class).setup().get();
        kit.binding.ivChooseSongs.performClick();
        // The list is built from the intent the kit's button started; picking an item is expected
        // both to start the game and to finish the list.
        PianoScoreSelectActivity list = Robolectric.buildActivity(PianoScoreSelectActivity.class, PianoDrumUi.nextStarted(kit)).setup().get();
        Intent started = PianoDrumUi.pick(list, position);
        assertTrue(list.isFinishing());
        return started;
    }

    /** Plays 'march' (points: 1000 ms pad 1, 1500 pad 4, 2000 pad 7, 2500 pad 4; a 3 s track), striking the pads at 1000, 1500, 2000 ms. */
    private String levelAfterHitting(int... pads) {
        // Every media source reports a 3000 ms duration, matching the track length the song's
        // timeline assumes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent toGame = chooseSong(0);
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the song's timeline does too
        PoundDrumScoreActivity game = Robolectric.buildActivity(PoundDrumScoreActivity.class, toGame).setup().get();
        // Hits are timed from playback, so nothing is touched before the game reports it is
        // playing.
        PianoDrumUi.waitFor(() -> game.isPlaying);
        int[] times = {1000, 1500, 2000};
        for (int i = 0; i < pads.length; i++) {
            int t = times[i];
            // Waits until the animator's value, compared here in ms, reaches the pad's time, then
            // strikes; more than three pads would index past times and throw.
            PianoDrumUi.waitFor(() -> (int) game.valueAnimation.getAnimatedValue() >= t);
            PianoDrumUi.touch(game.findViewById(pads[i]), 1, 1);
        }
        // Each hit in time counts one point, so the score equals the number of pads struck.
        assertEquals(pads.length, game.score);
        Intent finish = PianoDrumUi.nextStarted(game);
        assertEquals(PoundDrumFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The song at list position 0 is drum song id 1.
        assertEquals(1L, finish.getLongExtra("drumSongId", 0));
        return finish.getStringExtra("scoreLevel");
    }

    @Test
    public void touchingAPadPlaysItsSample() {
        PoundDrumActivity activity = Robolectric.buildActivity(PoundDrumActivity.class, PianoDrumUi.fromMenu(m -> m.binding.tvDrum)).setup().get();
        PianoDrumUi.loadAll(PoundDrumAudioPlayUtil.INSTANCE.getSoundPool(), 7);
        PianoDrumUi.touch(activity.binding.frameDrumsCymbalLeft, 1, 1);
        PianoDrumUi.touch(activity.binding.frameDrumsOrange, 1, 1);
        // The left cymbal and the orange drum are expected to play samples 1 and 5, in touch
        // order.
        assertEquals(Arrays.asList(1, 5), PianoDrumUi.played(PoundDrumAudioPlayUtil.INSTANCE.getSoundPool()));
    }

    @Test
    public void theSongListOpensTheGameForTheChosenSong() {
        Intent started = chooseSong(1);
        assertEquals(PoundDrumScoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2L, started.getLongExtra("songId", 0));
    }

    @Test
    public void hitsInTimeScoreAndTheSongsEndGivesTheLevel() {
        assertEquals("GREAT", levelAfterHitting(R.id.frameDrumsCymbalLeft));
        // One hit yields GREAT and all three yield PERFECT.
        assertEquals("PERFECT", levelAfterHitting(R.id.frameDrumsCymbalLeft, R.id.frameDrumsBlue, R.id.frameDrumsCymbalRight));
    }

    private long nextSongAfter(long songId) {
        // The finish screen is built directly from the extras the game passes it, so any song id
        // can be tried.
        Intent result = new Intent().putExtra("drumSongId", songId).putExtra("scoreLevel", "GOOD");
        PoundDrumFinishActivity finish = Robolectric.buildActivity(PoundDrumFinishActivity.class, result).setup().get();
        finish.binding.ivIconNextSong.performClick();
        Intent started = PianoDrumUi.nextStarted(finish);
        assertEquals(PoundDrumScoreActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(finish.isFinishing());
        return started.getLongExtra("songId", 0);
    }

    @Test
    public void nextSongOpensTheFollowingSongAndWrapsAfterTheLast() {
        // Opening the list first loads the two drum songs the finish screen steps through.
        chooseSong(0); // the list screen has fetched the drum songs
        assertEquals(2L, nextSongAfter(1L));
        // With two songs, the one after id 2 wraps back to id 1.
        assertEquals(1L, nextSongAfter(2L));
    }
}
