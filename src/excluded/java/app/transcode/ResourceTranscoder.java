/*
 * Contract for turning a resource of type Z into a resource of type R; the result may be null.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.Options;
import app.resource.Resource;

public interface ResourceTranscoder<Z, R> {

    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toBeTranscoded, @NonNull Options options);
}
