/*
 * Turns a bitmap resource into a BitmapDrawable resource by handing it, together with the
 * Resources given at construction, to DrawableUtils.wrap.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.DrawableUtils;
import app.options.Options;
import app.resource.Resource;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toBeTranscoded,
                                              @NonNull Options options)
    {
        // Returns whatever wrap returns; options are not consulted and the input is not recycled
        // here.
        return DrawableUtils.wrap(resources, toBeTranscoded);
    }
}
