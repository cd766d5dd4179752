/*
 * Runs one of three tasks for the painting category screen, chosen by index. Index 0 loads a
 * banner ad sized to its container. Index 1 sizes the banner widget's gallery effect from its
 * width. Any other index finishes the activity. Both sizing tasks read view widths, which are 0
 * until layout, so they give useful sizes only once the views are laid out.
 */
package app.ui.listener;

import android.app.Activity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryBinding;
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity;

import ads.BannerAdManager;

public final class PaintingCategoryRunnable implements Runnable {
    // Selects which task this runnable performs
    public final int index;
    public final PaintingCategoryActivity activity;

    public PaintingCategoryRunnable(PaintingCategoryActivity paintingCategoryActivity, int index) {
        this.index = index;
        // Both branches assign the same field. The index only matters in run.
        switch (index) {
            case 1:
                this.activity = paintingCategoryActivity;
                return;
            default:
                this.activity = paintingCategoryActivity;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                PaintingCategoryActivity paintingCategoryActivity = this.activity;
                ActivityPaintingCategoryBinding activityPaintingCategoryBinding = paintingCategoryActivity.binding;
                // The ad width is the container width converted from pixels to dp.
                float px2dp = ConvertUtils.px2dp(activityPaintingCategoryBinding.bannerContainer.getWidth());
                BannerAdManager.INSTANCE.loadAd(paintingCategoryActivity, px2dp, new PaintingCategoryBannerListener(paintingCategoryActivity));
                return;
            case 1:
                PaintingCategoryActivity paintingCategoryActivity2 = this.activity;
                ActivityPaintingCategoryBinding activityPaintingCategoryBinding2 = paintingCategoryActivity2.binding;
                // Example: a 1000 px banner on a density-2 screen loses dp2px(50) = 100 px,
                // leaving 900 px. A third of that is 300 px, which px2dp turns into 150 dp. The 25
                // in the subtraction is the same 25 passed on the next call.
                int px2dp2 = SizeUtils.px2dp((activityPaintingCategoryBinding2.banner.getWidth() - SizeUtils.dp2px(25 * 2.0f)) / 3.0f);
                ActivityPaintingCategoryBinding activityPaintingCategoryBinding3 = paintingCategoryActivity2.binding;
                activityPaintingCategoryBinding3.banner.setBannerGalleryEffect(px2dp2, 25, 0.72f);
                return;
            default:
                // Reached for index 2 and for any other unmatched value.
                Activity activity = this.activity;
                activity.finish();
                return;
        }
    }
}
