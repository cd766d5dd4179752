/*
 * Runs when the teach-complete gif finishes playing. It stops the gif, fades its view from fully
 * opaque to transparent over 2000 ms, and schedules the activity's clear task 2000 ms later so
 * that task follows the fade. The binding is read twice, and each read throws if the activity has
 * not set it yet.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import pl.droidsonroids.gif.AnimationListener;

import com.priderix.kids.painting.databinding.ActivityPianoBinding;
import com.priderix.kids.painting.ui.activity.PianoActivity;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class PianoGifFadeListener implements AnimationListener {

    public final GifDrawable gifDrawable;
    public final PianoActivity activity;

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        GifDrawable gifDrawable = this.gifDrawable;
        PianoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(gifDrawable, "$gifDrawable");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The drawable is stopped first so its animation halts while its view fades out.
        gifDrawable.stop();
        ActivityPianoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GifImageView teachCompeteGif = binding.teachCompeteGif;
        Intrinsics.checkNotNullExpressionValue(teachCompeteGif, "binding.teachCompeteGif");
        Intrinsics.checkNotNullParameter(teachCompeteGif, "view");
        // Fade the gif out, then clean up once the fade has finished
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(teachCompeteGif, "alpha", new float[]{1.0F, 0.0F}));
        // The delay given to postDelayed below matches this duration; changing one without the
        // other runs the clear task before or after the fade ends.
        set.setDuration(2000L);
        set.start();
        ActivityPianoBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.teachCompeteGif.postDelayed(new PianoClearTask(activity), 2000L);
    }

    public PianoGifFadeListener(GifDrawable gifDrawable, PianoActivity activity) {
        this.gifDrawable = gifDrawable;
        this.activity = activity;
    }
}
