package androidx.constraintlayout.helper.widget;

import com.priderix.kids.painting.ui.dialog.ShowMagnetDialog;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;

import painting.bubble.BubbleImageSetup;

/**
 * Runnable posted after a delay; the constructor picks the target (callers name it a_2):
 * a dialog is dismissed, a BubbleView spawns its next bubble and re-posts itself until spawnRate
 * bubbles are out.
 */
public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(ShowMagnetDialog dialog) {
        kind = 0;
        target = dialog;
    }

    public DelayedActionRunnable(BubbleView bubbleView) {
        kind = 1;
        target = bubbleView;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ShowMagnetDialog) target).dismiss();
            return;
        }
        BubbleView bubbleView = (BubbleView) target;
        new BubbleImageSetup(bubbleView).invoke(bubbleView.bubbleItems, bubbleView.bubbleImages);
        bubbleView.setPendingCount(bubbleView.getPendingCount() + 1);
        if (bubbleView.getPendingCount() < bubbleView.spawnRate) {
            bubbleView.postDelayed(this, 200);
        }
    }
}
