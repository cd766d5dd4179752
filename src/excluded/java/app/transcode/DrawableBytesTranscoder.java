/*
 * Encodes a drawable resource to bytes according to its runtime type. Bitmap drawables go through
 * the pool-backed scale step and then the bitmap transcoder, GIF drawables go straight to the GIF
 * transcoder, and any other drawable yields null. The output format depends on the two delegate
 * transcoders supplied at construction.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.DrawableUtils;
import app.options.Options;
import app.pool.BitmapPool;
import app.resource.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableBytesTranscoder
        implements ResourceTranscoder<Drawable, byte[]>
{
    public final BitmapPool bitmapPool;

    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;

    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;


    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
                                   @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                                   @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder)
    {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toBeTranscoded,
                                      @NonNull Options options)
    {
        Drawable drawable = toBeTranscoded.get();
        if (drawable instanceof BitmapDrawable) {
            // DrawableUtils.scale receives the drawable's own bitmap and the pool, and
            // bitmapTranscoder consumes its result rather than the incoming resource.
            Resource<Bitmap> bitmap = DrawableUtils.scale(((BitmapDrawable)drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(
                    bitmap,
                    options
            );
        } else if (drawable instanceof GifDrawable) {
            // Java rejects a direct cast between the two parameterized types, so the cast goes
            // through Resource<?>; the instanceof test above is what makes it hold at run time.
            return gifTranscoder.transcode(
                    ((Resource<GifDrawable>) (Resource<?>) toBeTranscoded),
                    options
            );
        }

        // For any other drawable type the result is null and the input resource is left untouched.
        return null;
    }
}
