/*
 * Keeps a list of data-to-output transcoder entries and answers which output classes a given data
 * class can be turned into.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List<TranscoderEntry<?, ?>> transcoders = new ArrayList<>();

    @NonNull
    public synchronized <Z, R> List<Class<R>>
    getTranscodeClasses(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass)
    {
        List<Class<R>> transcodeClasses = new ArrayList<>();

        // No conversion is needed when the data already is the requested type: data class
        // BitmapDrawable with transcodeClass Drawable returns just [Drawable] without looking at
        // the entries.
        if (transcodeClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        // transcodeClass is added once per matching entry, so two matching entries give a list
        // holding it twice, and no match gives an empty list.
        for (TranscoderEntry<?, ?> entry : transcoders) {
            if (entry.handles(dataClass, transcodeClass))
                transcodeClasses.add(transcodeClass);
        }

        return transcodeClasses;
    }


    public static final class TranscoderEntry<Z, R> {

        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;


        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
                               @NonNull ResourceTranscoder<Z, R> transcoder)
        {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when this entry accepts the given data class or a superclass of it and yields
         * the requested class or a subclass; an entry for Drawable to byte[] handles
         * BitmapDrawable to Object.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }
}
