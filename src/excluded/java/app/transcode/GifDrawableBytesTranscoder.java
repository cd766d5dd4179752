/*
 * Pulls the encoded GIF bytes that back a GifDrawable and returns them as a byte array resource.
 * The data is read only through read-only views, so neither its contents nor its position change
 * here.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.options.Options;
import app.resource.Resource;
import app.resource.SimpleResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class GifDrawableBytesTranscoder
        implements ResourceTranscoder<GifDrawable, byte[]>
{
    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toBeTranscoded,
                                      @NonNull Options options)
    {
        GifDrawable gifData = toBeTranscoded.get();
        ByteBuffer byteBuffer = gifData.a.a.a.getData().asReadOnlyBuffer();
        ByteBufferUtil.SafeArray safeArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            safeArray = new ByteBufferUtil.SafeArray(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }
        // Reuse the backing array only when it covers the whole buffer, else copy the bytes
        byte[] bytes;
        if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
            bytes = byteBuffer.array();
        } else {
            // This second view has its own position, so setting it to 0 and reading limit bytes
            // copies everything from the start, whatever position the source buffer had.
            ByteBuffer toCopy = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[toCopy.limit()];
            ((Buffer) toCopy).position(0);
            toCopy.get(bytes);
        }
        // The input resource is not recycled, and options are ignored.
        return new SimpleResource<>(bytes);
    }
}
