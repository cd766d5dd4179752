/*
 * Runs one of four tasks for the puzzle selection screen, chosen by index. Index 0 starts an
 * endless wobble on a planet image. Index 1 loads a banner ad and index 2 a native ad, each sized
 * in dp from its container's width. Any other index finishes the activity. SelectPuzzleObserver
 * posts index 2 when a load result has ordinal 0.
 */
package app.ui.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.priderix.kids.painting.databinding.ActivitySelectPuzzleBinding;
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity;

import ads.BannerAdManager;
import ads.NativeExpressAdManager;

public final class SelectPuzzleRunnable implements Runnable {
    // Selects which task this runnable performs
    public final int index;
    public final SelectPuzzleActivity activity;

    public SelectPuzzleRunnable(SelectPuzzleActivity selectPuzzleActivity, int index) {
        this.index = index;
        // All three branches assign the same field. The index only matters in run.
        if (index != 1) {
            if (index != 2) {
                this.activity = selectPuzzleActivity;
                return;
            } else {
                this.activity = selectPuzzleActivity;
                return;
            }
        } else {
            this.activity = selectPuzzleActivity;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                SelectPuzzleActivity selectPuzzleActivity = this.activity;
                ActivitySelectPuzzleBinding activitySelectPuzzleBinding = selectPuzzleActivity.binding;
                ImageView imageView = activitySelectPuzzleBinding.ivPlanetPurple;
                // The rotation keyframes swing 10, 6 and 3 degrees each way and settle at 0. This
                // makes a damped wobble that ends where it began, so repeats join without a jump.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, 10.0f, -10.0f, 6.0f, -6.0f, 3.0f, -3.0f, 0.0f);
                // Repeats without end. The set's 1500 ms duration overrides this animator's own
                // duration, so each cycle lasts 1.5 s.
                ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ofFloat);
                animatorSet.setDuration(1500L);
                animatorSet.start();
                return;
            case 1:
                SelectPuzzleActivity selectPuzzleActivity2 = this.activity;
                ActivitySelectPuzzleBinding activitySelectPuzzleBinding2 = selectPuzzleActivity2.binding;
                // Container widths are 0 before layout, which would pass a width of 0 dp to the ad
                // manager.
                float px2dp = ConvertUtils.px2dp(activitySelectPuzzleBinding2.bannerContainer.getWidth());
                BannerAdManager.INSTANCE.loadAd(selectPuzzleActivity2, px2dp, new SelectPuzzleBannerListener(selectPuzzleActivity2));
                return;
            case 2:
                SelectPuzzleActivity selectPuzzleActivity3 = this.activity;
                ActivitySelectPuzzleBinding activitySelectPuzzleBinding3 = selectPuzzleActivity3.binding;
                // Same sizing as the banner, measured on the native ad container.
                float px2dp2 = ConvertUtils.px2dp(activitySelectPuzzleBinding3.nativeAdContainer.getWidth());
                NativeExpressAdManager.INSTANCE.loadAd(selectPuzzleActivity3, px2dp2, new SelectPuzzleNativeAdListener(selectPuzzleActivity3));
                return;
            default:
                // Reached for index 3 and for any other unmatched value.
                Activity activity = this.activity;
                activity.finish();
                return;
        }
    }
}
