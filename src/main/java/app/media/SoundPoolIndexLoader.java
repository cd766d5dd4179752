/*
 * Loads PoundDrumAudioPlayUtil's asset paths into a SoundPool one at a time, starting each load
 * from the completion callback of the one before. Progress is kept in the util's static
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
public final class SoundPoolIndexLoader implements SoundPool.OnLoadCompleteListener {
    public final int count;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int state) {
        int count = this.count;
        HashMap soundIds = PoundDrumAudioPlayUtil.soundIds;
        List paths = PoundDrumAudioPlayUtil.paths;
        // The index still points at the path that just finished, so the id must be stored before
        // the increment.
        soundIds.put(paths.get(PoundDrumAudioPlayUtil.currentIndex), sampleId);
        ++PoundDrumAudioPlayUtil.currentIndex;
        // With count 3, completions at indexes 0 and 1 start the next load, and the one at index 2
        // ends the chain.
        if (PoundDrumAudioPlayUtil.currentIndex < count) {
            // An exception while opening or loading is caught here; the next load then never
            // starts, so later paths get no id.
            try {
                Intrinsics.stringPlus("prepareAudio: ", PoundDrumAudioPlayUtil.currentIndex);
                Application application = BaseApplication.instance;
                AssetFileDescriptor descriptor = null;
                if (application != null) {
                    AssetManager assets = application.getAssets();
                    if (assets != null) {
                        descriptor = assets.openFd((String) paths.get(PoundDrumAudioPlayUtil.currentIndex));
                    }
                }
                soundPool.load(descriptor, 1);
            } catch (Exception e) {
            }

        }

    }

    public SoundPoolIndexLoader(int count) {
        this.count = count;
    }
}
