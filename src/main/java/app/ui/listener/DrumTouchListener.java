/*
 * Handles touches on a drum pad of the drum score screen. On each finger-down it starts a short
 * fade-and-squash animation, plays the pad's sound file, then reports the hit to the owning
 * activity through playDrum. The index given at construction picks the pad, so each pad needs its
 * own instance. All instances read the same activity binding. The pad number used in the file name
 * and in playDrum is one above the index.
 */
package app.ui.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.priderix.kids.painting.databinding.ActivityPoundDrumScoreBinding;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;

import app.media.PoundDrumAudioPlayUtil;

public final class DrumTouchListener implements View.OnTouchListener {
    // Which drum pad (0..6) this listener animates and plays
    public final int index;
    /**
     * Supplies the view binding whose frame is scaled, and receives playDrum after each hit.
     */
    public final PoundDrumScoreActivity activity;

    /**
     * The switch has only a default branch, so every index is accepted and both fields are set on
     * every path, including for values outside 0..6.
     */
    public DrumTouchListener(PoundDrumScoreActivity activity, int index) {
        this.index = index;
        switch (index) {
            default:
                this.activity = activity;
                return;
        }
    }

    /**
     * Returns true for every action on every pad, which consumes the whole gesture. The view keeps
     * getting the move and up events of this press, and its own touch handling, such as a click
     * listener, does not run.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Indexes 0 to 5 map to pads 1 to 6. Any other index, 6 included, falls to the default
        // branch and plays pad 7, so a negative or too large index still makes sound rather than
        // failing.
        switch (this.index) {
            case 0:
                PoundDrumScoreActivity poundDrumScoreActivity = this.activity;
                // A hit fires once per press and not again on move or release.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding = poundDrumScoreActivity.binding;
                    FrameLayout frameLayout = activityPoundDrumScoreBinding.frameDrumsCymbalLeft;
                    // The fade targets the touched view itself, starting at 70 percent opacity and
                    // returning to full. The scale below targets a frame taken from the binding,
                    // so the two animations can act on different views.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    // Keyframes 1.0, 1.05, 1.0 for X and 1.0, 0.95, 1.0 for Y make the frame wider
                    // and shorter halfway through. It ends at its original size, so repeated hits
                    // never build up scale.
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(frameLayout, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(frameLayout, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
                    // The set's duration overrides each child's own duration, so all three
                    // animations run together for 500 ms.
                    animatorSet.setDuration(500L);
                    animatorSet.start();
                    // The sound starts right after the animation, on the same down event. The
                    // number in the file name is the pad number, index plus one.
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/1.wav");
                    // Called last, after the sound call. The number passed matches the file
                    // number, so index 0 reports 1.
                    poundDrumScoreActivity.playDrum(1);
                }
                // Also returned for non-down actions, so move and up events are consumed and do
                // nothing.
                return true;
            // Same sequence as the first pad, on the green frame, with file 2 and playDrum(2).
            case 1:
                PoundDrumScoreActivity poundDrumScoreActivity2 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding2 = poundDrumScoreActivity2.binding;
                    FrameLayout frameLayout2 = activityPoundDrumScoreBinding2.frameDrumsGreen;
                    ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(frameLayout2, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(frameLayout2, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(ofFloat4, ofFloat5, ofFloat6);
                    animatorSet2.setDuration(500L);
                    animatorSet2.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/2.wav");
                    poundDrumScoreActivity2.playDrum(2);
                }
                return true;
            // Same sequence on the purple frame, with file 3 and playDrum(3).
            case 2:
                PoundDrumScoreActivity poundDrumScoreActivity3 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding3 = poundDrumScoreActivity3.binding;
                    FrameLayout frameLayout3 = activityPoundDrumScoreBinding3.frameDrumsPurple;
                    ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(frameLayout3, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat9 = ObjectAnimator.ofFloat(frameLayout3, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet3 = new AnimatorSet();
                    animatorSet3.playTogether(ofFloat7, ofFloat8, ofFloat9);
                    animatorSet3.setDuration(500L);
                    animatorSet3.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/3.wav");
                    poundDrumScoreActivity3.playDrum(3);
                }
                return true;
            // Same sequence on the blue frame, with file 4 and playDrum(4).
            case 3:
                PoundDrumScoreActivity poundDrumScoreActivity4 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding4 = poundDrumScoreActivity4.binding;
                    FrameLayout frameLayout4 = activityPoundDrumScoreBinding4.frameDrumsBlue;
                    ObjectAnimator ofFloat10 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat11 = ObjectAnimator.ofFloat(frameLayout4, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat12 = ObjectAnimator.ofFloat(frameLayout4, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet4 = new AnimatorSet();
                    animatorSet4.playTogether(ofFloat10, ofFloat11, ofFloat12);
                    animatorSet4.setDuration(500L);
                    animatorSet4.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/4.wav");
                    poundDrumScoreActivity4.playDrum(4);
                }
                return true;
            // Same sequence on the orange frame, with file 5 and playDrum(5).
            case 4:
                PoundDrumScoreActivity poundDrumScoreActivity5 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding5 = poundDrumScoreActivity5.binding;
                    FrameLayout frameLayout5 = activityPoundDrumScoreBinding5.frameDrumsOrange;
                    ObjectAnimator ofFloat13 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat14 = ObjectAnimator.ofFloat(frameLayout5, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat15 = ObjectAnimator.ofFloat(frameLayout5, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet5 = new AnimatorSet();
                    animatorSet5.playTogether(ofFloat13, ofFloat14, ofFloat15);
                    animatorSet5.setDuration(500L);
                    animatorSet5.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/5.wav");
                    poundDrumScoreActivity5.playDrum(5);
                }
                return true;
            // Same sequence on the rose frame, with file 6 and playDrum(6).
            case 5:
                PoundDrumScoreActivity poundDrumScoreActivity6 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding6 = poundDrumScoreActivity6.binding;
                    FrameLayout frameLayout6 = activityPoundDrumScoreBinding6.frameDrumsRose;
                    ObjectAnimator ofFloat16 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat17 = ObjectAnimator.ofFloat(frameLayout6, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat18 = ObjectAnimator.ofFloat(frameLayout6, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet6 = new AnimatorSet();
                    animatorSet6.playTogether(ofFloat16, ofFloat17, ofFloat18);
                    animatorSet6.setDuration(500L);
                    animatorSet6.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/6.wav");
                    poundDrumScoreActivity6.playDrum(6);
                }
                return true;
            // Reached for index 6 and for any unmatched index. Same sequence on the right cymbal
            // frame, with file 7 and playDrum(7).
            default:
                PoundDrumScoreActivity poundDrumScoreActivity7 = this.activity;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityPoundDrumScoreBinding activityPoundDrumScoreBinding7 = poundDrumScoreActivity7.binding;
                    FrameLayout frameLayout7 = activityPoundDrumScoreBinding7.frameDrumsCymbalRight;
                    ObjectAnimator ofFloat19 = ObjectAnimator.ofFloat(view, "alpha", 0.7f, 1.0f);
                    ObjectAnimator ofFloat20 = ObjectAnimator.ofFloat(frameLayout7, "scaleX", 1.0f, 1.05f, 1.0f);
                    ObjectAnimator ofFloat21 = ObjectAnimator.ofFloat(frameLayout7, "scaleY", 1.0f, 0.95f, 1.0f);
                    AnimatorSet animatorSet7 = new AnimatorSet();
                    animatorSet7.playTogether(ofFloat19, ofFloat20, ofFloat21);
                    animatorSet7.setDuration(500L);
                    animatorSet7.start();
                    PoundDrumAudioPlayUtil.INSTANCE.playSound("drum/7.wav");
                    poundDrumScoreActivity7.playDrum(7);
                }
                return true;
        }
    }
}
