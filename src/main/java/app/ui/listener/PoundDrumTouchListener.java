/*
 * Turns a touch on a drum pad of a PoundDrumActivity into a short bounce and a sound. The index
 * given to the constructor fixes, for the listener's life, which binding frame is squashed and
 * which file under drum/ is played. The touched view itself only fades from 70 % back to full
 * opacity. Every event is consumed, but only ACTION_DOWN does any work, and the activity's binding
 * must be set before the first touch.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.media.PoundDrumAudioPlayUtil;
import com.priderix.kids.painting.databinding.ActivityPoundDrumBinding;
import com.priderix.kids.painting.ui.activity.PoundDrumActivity;

public final class PoundDrumTouchListener implements View.OnTouchListener {
    /**
     * Chooses the pad: 0 left cymbal, 1 purple, 2 orange, 3 right cymbal, 4 green, 5 rose, 6 blue,
     * and any other value, negatives included, the red drum.
     */
    public final int drumIndex;
    /**
     * Holds the binding with the drum frames. It is read on every touch, so a binding replaced
     * later is picked up.
     */
    public final PoundDrumActivity activity;

    // Each index animates its own drum pad and plays its sound on touch down
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Each branch builds a new AnimatorSet for every tap and never cancels earlier ones, so
        // quick repeated taps start fresh animations on the same frame while older ones may still
        // be running.
        switch (this.drumIndex) {
            case 0: {
                PoundDrumActivity activity = this.activity;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Moves and lifts trigger nothing, so holding a finger down plays only once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The view is the one this listener is attached to. It receives only the alpha
                    // fade, and a null view throws here.
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // A touch before the activity assigns its binding throws
                        // UninitializedPropertyAccessException; the throw null is never reached.
                        throw null;
                    }
                    // The frame to squash comes from the binding, not from the view argument, so
                    // the pad that bounces need not be the view that was touched.
                    FrameLayout drum = binding.frameDrumsCymbalLeft;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsCymbalLeft");
                    // Alpha jumps to 0.7 as soon as the set starts, so the dim is visible at once
                    // and recovers to 1.0 by the end.
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    // The width and height keyframes move in opposite directions. With the default
                    // symmetric interpolator, the frame at 250 ms is 5 % wider and 5 % shorter,
                    // and both return to 1.0 at 500 ms.
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    // Playing all three together under one set keeps the fade and the squash in
                    // step.
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    // The set's duration is applied to each child, so all three animators last 500
                    // ms.
                    set.setDuration(500L);
                    set.start();
                    // The sound starts in the same call as the animation, so audio and bounce
                    // begin together on the touch-down.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/1.wav");
                }
                // Returning true claims the gesture. The view keeps receiving the later events of
                // the touch, which the action check then ignores, and no other handler on the view
                // sees them.
                return true;
            }
            case 1: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same filter as index 0: only the first contact of a gesture triggers the purple
                // drum.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 1 squashes the purple frame. Only the frame and the sound path differ
                    // from index 0.
                    FrameLayout drum = binding.frameDrumsPurple;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsPurple");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    // Index 1 uses drum/3.wav. The drum/ number and the index are not the same, so
                    // changing a sound means editing the path in that index's branch.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/3.wav");
                }
                // Consumes the event even when the action was not a touch-down.
                return true;
            }
            case 2: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 2 squashes the orange frame and plays drum/5.wav with the same 500 ms
                    // timing.
                    FrameLayout drum = binding.frameDrumsOrange;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsOrange");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    // Every branch uses the same 500 ms, so all pads feel alike; changing the feel
                    // for all pads means editing each branch.
                    set.setDuration(500L);
                    set.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/5.wav");
                }
                return true;
            }
            case 3: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 3 squashes the right cymbal frame, which mirrors index 0 on the other
                    // side, and plays drum/7.wav.
                    FrameLayout drum = binding.frameDrumsCymbalRight;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsCymbalRight");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    // The highest-numbered file these branches play.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/7.wav");
                }
                return true;
            }
            case 4: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 4 squashes the green frame and plays drum/2.wav.
                    FrameLayout drum = binding.frameDrumsGreen;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsGreen");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    // A touch on index 4 plays file 2, a different number from its index.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/2.wav");
                }
                return true;
            }
            case 5: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 5 squashes the rose frame; its sound is drum/6.wav.
                    FrameLayout drum = binding.frameDrumsRose;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsRose");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/6.wav");
                }
                return true;
            }
            case 6: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 6 squashes the blue frame and plays drum/4.wav.
                    FrameLayout drum = binding.frameDrumsBlue;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsBlue");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    // Index 6, the last explicit case, plays file 4.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/4.wav");
                }
                return true;
            }
            // Catches every index not listed above, so an unexpected value still bounces the red
            // drum instead of doing nothing.
            default: {
                PoundDrumActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    ActivityPoundDrumBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The red frame is reached only through this default branch.
                    FrameLayout drum = binding.frameDrumsRed;
                    Intrinsics.checkNotNullExpressionValue(drum, "binding.frameDrumsRed");
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.7F, 1.0F});
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(drum, "scaleX", new float[]{1.0F, 1.05F, 1.0F});
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(drum, "scaleY", new float[]{1.0F, 0.95F, 1.0F});
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
                    set.setDuration(500L);
                    set.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/6.wav");
                }
                // Like every branch, it consumes the event whether or not a sound played.
                return true;
            }
        }
    }

    /**
     * Stores the index and the activity without checking them. An out-of-range index is accepted
     * and later handled by the default branch of onTouch.
     */
    public PoundDrumTouchListener(PoundDrumActivity poundDrumActivity, int drumIndex) {
        this.drumIndex = drumIndex;
        switch (drumIndex) {
            default:
                this.activity = poundDrumActivity;
                return;
        }
    }
}
