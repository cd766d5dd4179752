package app.media;

import android.media.SoundPool;

import com.priderix.kids.painting.util.ShortAudioPlayUtil;

public final class ShortSoundCompleteListener implements SoundPool.OnLoadCompleteListener {
    public static final ShortSoundCompleteListener INSTANCE = new ShortSoundCompleteListener();

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        ShortAudioPlayUtil util = ShortAudioPlayUtil.instance;
        // Plays each sample as soon as it loads, at full volume, priority 0, no repeat and normal
        // rate. The load status is not checked.
        soundPool.play(sampleId, 1.0F, 1.0F, 0, 0, 1.0F);
    }
}
