/*
 * Identity transcoder that returns its input resource unchanged; the one stateless UNIT_TRANSCODER
 * instance can be cast to serve any resource type.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.Options;
import app.resource.Resource;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {

    public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toBeTranscoded, @NonNull Options options) {
        return toBeTranscoded;
    }
}
