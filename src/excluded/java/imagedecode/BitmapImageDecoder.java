/*
 * Decodes an ImageDecoder.Source into a Bitmap through the platform ImageDecoder, which needs API
 * 28. decode casts the incoming object to a Source and passes it to decodeBitmap. decodeBitmap
 * reads the format, downsample, hardware and color-space choices from the options. It then sets up
 * the decoder inside the header callback, once the source's real size and color space are known.
 * The resulting Bitmap is wrapped with the b field of this object viewed as l.d_2 and returned.
 */
package imagedecode;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import c.d_2;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import e.l_2;

import java.io.IOException;

import l.j_2;
import l.n_2;

@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class BitmapImageDecoder<T> implements ResourceDecoder {

  /**
   * Shared by every decode on this instance; its b result decides, per decode, whether hardware
   * memory is used.
   */
  public final n_2 hardwareConfig = n_2.a();

  @Override
  public @Nullable l_2 decode(@NonNull Object object, int width, int height,
      @NonNull d_2 options) throws IOException {
    ImageDecoder.Source source = (ImageDecoder.Source) object;
    return decodeBitmap(source, width, height, options);
  }


  @Override
  public boolean handles(@NonNull Object object, @NonNull d_2 options) throws IOException {
    ImageDecoder.Source source = (ImageDecoder.Source) object;
    // Any Source is accepted without inspecting it.
    return true;
  }

  public final @Nullable l_2<T> decodeBitmap(@NonNull ImageDecoder.Source source,
      final int width, final int height, @NonNull d_2 options)
      throws IOException {

    final DecodeFormat decodeFormat = options.c(Downsampler.DECODE_FORMAT);
    final j_2 downsampleStrategy = options.c(j_2.f);
    // Checked for null first because unboxing a missing Boolean option would throw
    // NullPointerException, so an absent option counts as false.
    boolean isHardwareConfigSafe = options.c(Downsampler.i) != null
        && options.c(Downsampler.i);
    final PreferredColorSpace requestedColorSpace = options.c(Downsampler.PREFERRED_COLOR_SPACE);

    // Cast once outside the callback; its b field travels with the decoded Bitmap into the
    // returned wrapper.
    l.d_2 bitmapDecoder = (l.d_2) this;
    Bitmap result = ImageDecoder
        .decodeBitmap(source, new ImageDecoder.OnHeaderDecodedListener() {
          @Override
          @SuppressLint("Override")
          public void onHeaderDecoded(@NonNull ImageDecoder decoder,
              @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
            // Passes the requested size, the hardware-safe flag from options and a fixed false; a
            // true result picks hardware allocation, anything else falls back to software.
            if (hardwareConfig.b(width, height, isHardwareConfigSafe,
                false)) {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
            } else {
              decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
            }
            // Only the RGB 565 preference lowers the memory policy; every other format keeps the
            // decoder's default.
            if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
              decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
            }

            // Returning false tells ImageDecoder to abort and throw on an incomplete image rather
            // than hand back a partly filled Bitmap.
            decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
              @Override
              public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                return false;
              }
            });

            Size size = info.getSize();
            // Integer.MIN_VALUE requests the original size
            int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
            int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
            // The strategy returns a multiplier for the source dimensions; for example, a
            // 4000x3000 source with factor 0.25 rounds to a 1000x750 target below.
            float scalingMultiplier = downsampleStrategy.b(size.getWidth(), size.getHeight(),
                targetWidth, targetHeight);

            final int resizeWidth = Math.round(scalingMultiplier * size.getWidth());
            final int resizeHeight = Math.round(scalingMultiplier * size.getHeight());

            if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
              size.getWidth();
              size.getHeight();
            }
            // Done in the header callback because the source size is only known once the header is
            // read.
            decoder.setTargetSize(resizeWidth, resizeHeight);

            // Display P3 is chosen only when it was requested and the source itself has a
            // wide-gamut color space; a null color space or any other case gives sRGB.
            boolean isP3Eligible =
                requestedColorSpace == PreferredColorSpace.DISPLAY_P3
                    && info.getColorSpace() != null
                    && info.getColorSpace().isWideGamut();
            decoder.setTargetColorSpace(
                ColorSpace.get(
                    isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
          }
        });

    if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
      result.getWidth();
      result.getHeight();
    }

    return (l_2<T>) new l.e_2(result,
        bitmapDecoder.b);
  }

}
