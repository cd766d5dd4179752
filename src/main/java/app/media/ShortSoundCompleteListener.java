/*
 * Plays each sample as soon as it loads: once, at full left and right volume, with priority zero
 * and normal rate.
 */
package app.media;

import android.media.SoundPool;

public final class ShortSoundCompleteListener implements SoundPool.OnLoadCompleteListener {
    public static final ShortSoundCompleteListener INSTANCE = new ShortSoundCompleteListener();

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundPool.play(sampleId, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}
