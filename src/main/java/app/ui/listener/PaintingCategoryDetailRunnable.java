/*
 * Runs one of two jobs on a PaintingCategoryDetailActivity, chosen by the mode given to the
 * constructor. Mode 0 requests a native express ad as wide as the activity's ad container and
 * hands the result to a listener built around the same activity. Any other mode finishes the
 * activity.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryDetailBinding;
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity;
import ads.NativeExpressAdManager;

public final class PaintingCategoryDetailRunnable implements Runnable {
    /**
     * Fixed at construction. 0 selects the ad load in run, and every other value, negatives
     * included, selects finishing the activity.
     */
    public final int mode;
    public final PaintingCategoryDetailActivity activity;

    public PaintingCategoryDetailRunnable(PaintingCategoryDetailActivity paintingCategoryDetailActivity, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.activity = paintingCategoryDetailActivity;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PaintingCategoryDetailActivity activity = this.activity;
                // Throws NullPointerException if the constructor was given a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPaintingCategoryDetailBinding binding = activity.binding;
                if (binding == null) {
                    // The binding must be set before this runs, or an
                    // UninitializedPropertyAccessException is thrown; the throw after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getWidth is 0 until the container has been laid out, so an early run asks for a
                // 0 dp ad. At density 3.0, a 1080 px container gives 360 dp.
                float px2dp = ConvertUtils.px2dp(binding.adContainer.getWidth());
                NativeExpressAdManager.INSTANCE.loadAd(activity, px2dp, new PaintingNativeAdListener(activity));
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode is not checked against a list, so any value other than 0 ends the screen.
                activity.finish();
                return;
            }
        }
    }
}
