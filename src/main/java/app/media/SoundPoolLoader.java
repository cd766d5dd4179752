/*
 * Loads the given asset paths into a SoundPool one at a time, starting each load from the
 * completion callback of the one before. Progress is kept in PianoAudioPlayUtil's static
 * currentIndex. Each finished sample id goes into its soundIds map, keyed by the path at that
 * index. count bounds the chain.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import com.priderix.kids.painting.base.BaseApplication;

import java.util.HashMap;
import java.util.List;

/**
 * Stores each loaded sample id and starts loading the next asset until all are loaded.
 */
public final class SoundPoolLoader implements SoundPool.OnLoadCompleteListener {
    public final List paths;
    public final int count;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int state) {
        List paths = this.paths;
        int count = this.count;
        ((HashMap) PianoAudioPlayUtil.soundIds).put(paths.get(PianoAudioPlayUtil.currentIndex), sampleId);
        ++PianoAudioPlayUtil.currentIndex;
        // With count 3, completions at indexes 0 and 1 start the next load, and the one at index 2
        // ends the chain.
        if (PianoAudioPlayUtil.currentIndex < count) {
            // An exception while opening or loading is caught here; the next load then never
            // starts, so later paths get no id.
            try {
                Intrinsics.stringPlus("prepareAudio: ", PianoAudioPlayUtil.currentIndex);
                Application application = BaseApplication.instance;
                AssetFileDescriptor descriptor = null;
                if (application != null) {
                    AssetManager assets = application.getAssets();
                    if (assets != null) {
                        descriptor = assets.openFd((String) paths.get(PianoAudioPlayUtil.currentIndex));
                    }
                }
                soundPool.load(descriptor, 1);
            } catch (Exception e) {
            }

        }

    }

    public SoundPoolLoader(List paths, int count) {
        this.paths = paths;
        this.count = count;
    }
}
