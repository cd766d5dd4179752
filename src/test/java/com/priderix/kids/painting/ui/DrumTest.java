package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;

import android.media.SoundPool;
import app.media.PoundDrumAudioPlayUtil;
import com.priderix.kids.painting.ui.activity.PoundDrumActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrumTest {
    @Test
    public void touchingAPadPlaysItsSample() {
        PoundDrumActivity activity = Robolectric.buildActivity(PoundDrumActivity.class).setup().get();
        SoundPool pool = PoundDrumAudioPlayUtil.INSTANCE.getSoundPool();
        Ui.loadAll(pool, 7);
        Ui.touch(activity.binding.frameDrumsCymbalLeft, 1, 1);
        Ui.touch(activity.binding.frameDrumsOrange, 1, 1);
        assertEquals(Arrays.asList(1, 5), Ui.played(pool));
    }
}
