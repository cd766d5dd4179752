package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;

import android.media.SoundPool;
import android.view.View;
import app.media.PianoAudioPlayUtil;
import com.priderix.kids.painting.ui.activity.PianoActivity;
import com.priderix.kids.painting.ui.view.PianoView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {
    static void pressKey(PianoView piano, int key) {
        piano.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        piano.layout(0, 0, 800, 400);
        Sounds.touch(piano, 100 * key + 50, 200);
    }

    @Test
    public void pressingAKeyPlaysItsNote() {
        PianoActivity activity = Robolectric.buildActivity(PianoActivity.class).setup().get();
        SoundPool pool = PianoAudioPlayUtil.INSTANCE.getSoundPool();
        Sounds.loadAll(pool, 8);
        pressKey(activity.binding.pianoView, 2);
        pressKey(activity.binding.pianoView, 7);
        assertEquals(Arrays.asList(3, 8), Sounds.played(pool));
    }
}
