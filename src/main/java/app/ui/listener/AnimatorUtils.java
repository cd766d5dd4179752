/*
 * Sets the repeat count on the given animator, then returns a new AnimatorSet.
 */
package app.ui.listener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

public final class AnimatorUtils {
    public static AnimatorSet createRepeatingSet(ObjectAnimator animator, int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return new AnimatorSet();
    }
}
