/*
 * Runs one of four UI actions for the shape-selection screen, picked by the kind given when the
 * task is built. Kind 0 starts an endless rotation wobble on the planet image. Kinds 1 and 2 load
 * a native ad or a banner ad sized to its container's width, and any other value closes the
 * screen. Each branch reads the activity's view binding when the task runs, not when it is
 * created, so it must run after the binding is set. Kind 2 is posted from the shape load-state
 * observer.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.priderix.kids.painting.databinding.ActivitySelectCognitionShapeBinding;
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity;

import ads.BannerAdManager;
import ads.NativeExpressAdManager;

public final class ActivityAnimTask implements Runnable {
    /**
     * Selects the branch of run; every value other than 0, 1 and 2 falls to finishing the
     * activity.
     */
    public final int kind;
    public final SelectCognitionShapeActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                SelectCognitionShapeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySelectCognitionShapeBinding binding = activity.binding;
                // A binding still null here means run was reached before the activity set it up;
                // the Kotlin helper throws, so the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivPlanetPurple = binding.ivPlanetPurple;
                Intrinsics.checkNotNullExpressionValue(ivPlanetPurple, "binding.ivPlanetPurple");
                // Endless wobble of the planet image
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivPlanetPurple, "rotation",
                        new float[]{0.0F, 10.0F, -10.0F, 6.0F, -6.0F, 3.0F, -3.0F, 0.0F});
                // The wobble runs until the animator is cancelled.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animator);
                // The set's duration is applied to its child animator, so each pass through the
                // eight keyframes takes 1500 ms, about 214 ms for each of the seven steps between
                // them.
                set.setDuration(1500L);
                set.start();
                return;
            }
            case 1:
            {
                SelectCognitionShapeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySelectCognitionShapeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The container's pixel width is converted to dp before loading; if the container
                // has not been laid out yet its width is 0, so 0 dp is passed.
                float width = ConvertUtils.px2dp(binding.nativeAdContainer.getWidth());
                NativeExpressAdManager.INSTANCE.loadAd(activity, width, new ShapeNativeAdListener(activity));
                return;
            }
            case 2:
            {
                SelectCognitionShapeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySelectCognitionShapeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float width = ConvertUtils.px2dp(binding.bannerContainer.getWidth());
                // Same flow as the native ad branch, but sized to the banner container and
                // reported to a banner listener bound to the activity.
                BannerAdManager.INSTANCE.loadAd(activity, width, new ShapeBannerAdListener(activity));
                return;
            }
            default:
            {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }

    public ActivityAnimTask(SelectCognitionShapeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
