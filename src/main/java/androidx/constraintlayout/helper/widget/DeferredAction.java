/*
 * Gives four screens one Runnable type for delayed work, which callers such as
 * PoundDrumScoreBackClickListener post with postDelayed. Each constructor sets kind and target
 * together, and both fields are final, so run can always cast target back to the type its kind
 * implies.
 */
package androidx.constraintlayout.helper.widget;

import com.priderix.kids.painting.base.BaseDialog;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;

import painting.bubble.BubbleImageSetup;

/**
 * Deferred close action picked by constructor: 0 finishes the song list, 1 finishes the drum screen
 * (its onDestroy stops player and timeline), 2 dismisses a dialog, 3 has a BubbleView spawn its
 * next bubble and re-post itself until spawnRate bubbles are out.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(PianoScoreSelectActivity activity) {
        kind = 0;
        target = activity;
    }

    public DeferredAction(PoundDrumScoreActivity activity) {
        kind = 1;
        target = activity;
    }

    public DeferredAction(BaseDialog dialog) {
        kind = 2;
        target = dialog;
    }

    public DeferredAction(BubbleView bubbleView) {
        kind = 3;
        target = bubbleView;
    }

    @Override
    public void run() {
        // The returns stop kinds 0 to 2 from falling through. Kind 3 is handled by default.
        switch (kind) {
            case 0:
                ((PianoScoreSelectActivity) target).finish();
                return;
            case 1:
                ((PoundDrumScoreActivity) target).finish();
                return;
            case 2:
                ((BaseDialog) target).dismiss();
                return;
            default: {
                // Each run calls BubbleImageSetup on bubbleItems and bubbleImages, adds one to
                // pendingCount, and posts itself again 200 ms later while the count is below
                // spawnRate. For example, with pendingCount at 0 and spawnRate 3, three runs
                // happen 200 ms apart, and the third posts nothing.
                BubbleView bubbleView = (BubbleView) target;
                new BubbleImageSetup(bubbleView).invoke(bubbleView.bubbleItems, bubbleView.bubbleImages);
                bubbleView.setPendingCount(bubbleView.getPendingCount() + 1);
                if (bubbleView.getPendingCount() < bubbleView.spawnRate) {
                    bubbleView.postDelayed(this, 200);
                }
            }
        }
    }
}
