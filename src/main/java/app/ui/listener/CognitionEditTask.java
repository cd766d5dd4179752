/*
 * Builds the drag gesture helper for the cognition edit screen, or closes that screen, depending
 * on the kind given at construction. Kind 0 reads the system touch slop and the edit area's
 * on-screen bounds at run time. It hands both, with three callbacks bound to the activity, to a
 * new helper stored on the activity. Any other kind finishes the activity.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.RectF;
import android.view.ViewConfiguration;

import app.gesture.DragGestureHelper;

import com.priderix.kids.painting.databinding.ActivityCognitionEditBinding;
import com.priderix.kids.painting.ui.activity.CognitionEditActivity;

public final class CognitionEditTask implements Runnable {
    public final int kind;
    public final CognitionEditActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                CognitionEditActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Scaled touch slop is the distance in pixels a finger may move before the system
                // treats the motion as a drag, adjusted for screen density.
                int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
                ActivityCognitionEditBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The drag gesture is limited to the visible area of the edit view
                binding.editArea.getGlobalVisibleRect(activity.visibleRect);
                // A RectF copy of visibleRect is passed, so later writes to the activity's rect do
                // not move the helper's bounds.
                activity.gestureHelper = new DragGestureHelper(touchSlop, new RectF(activity.visibleRect), new CognitionHintImageFunction(activity), new CognitionDragFunction(activity), new CognitionDragEndFunction(activity));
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

    public CognitionEditTask(CognitionEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
