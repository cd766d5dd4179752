/*
 * Compresses a bitmap resource into an in-memory byte array with a fixed format and quality, calls
 * recycle on the input once compression is done, and returns the bytes wrapped in a
 * SimpleResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.Options;
import app.resource.Resource;
import app.resource.SimpleResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    /**
     * JPEG has no alpha channel, so transparent pixels in the bitmap do not survive in the output
     * bytes.
     */
    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toBeTranscoded,
                                      @NonNull Options options)
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toBeTranscoded.get().compress(compressFormat, quality, os);
        toBeTranscoded.recycle();
        return new SimpleResource<>(os.toByteArray());
    }
}
