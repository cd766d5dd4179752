/*
 * Runs one of two jobs on a PoundDrumActivity, chosen by the mode given to the constructor. Mode 0
 * requests a banner ad as wide as the activity's ad container and passes a listener built around
 * the activity. Any other mode finishes the activity.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.priderix.kids.painting.databinding.ActivityPoundDrumBinding;
import com.priderix.kids.painting.ui.activity.PoundDrumActivity;
import ads.BannerAdManager;

public final class PoundDrumRunnable implements Runnable {
    /**
     * Fixed at construction. 0 loads the banner, and every other value finishes the activity.
     */
    public final int mode;
    public final PoundDrumActivity activity;

    public PoundDrumRunnable(PoundDrumActivity poundDrumActivity, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.activity = poundDrumActivity;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPoundDrumBinding binding = activity.binding;
                if (binding == null) {
                    // Running before the activity assigns its binding throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The width is in pixels and only non-zero after layout. At density 2.0, a 720 px
                // container becomes 360 dp for the banner request.
                float px2dp = ConvertUtils.px2dp(binding.adContainer.getWidth());
                BannerAdManager.INSTANCE.loadAd(activity, px2dp, new PoundDrumBannerAdListener(activity));
                return;
            }
            default: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for every mode except 0, so a wrong mode closes the drum screen.
                activity.finish();
                return;
            }
        }
    }
}
