/*
 * Moves from a success screen to the next item. Built from a cognition success screen, it opens
 * the editor on the shape after itemId. Built from a puzzle success screen, it opens the puzzle
 * editor on the puzzle after itemId. Either way, it closes the success screen once the editor has
 * been started.
 */
package app.ui.listener;

import android.content.Intent;

import com.priderix.kids.painting.ui.activity.CognitionEditActivity;
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity;

import app.model.KidsPuzzle;
import app.model.KidsShape;
import app.provider.PuzzleProvider;
import app.provider.ShapeProvider;

public final class ShapeSuccessNavigator implements Runnable {
    // 0: next cognition shape, 1: next puzzle
    public final int index;
    /**
     * Declared as Object because it holds either activity type. Run casts it back according to
     * index, which the chosen constructor sets to match.
     */
    public final Object activity;
    public final long itemId;

    public ShapeSuccessNavigator(long itemId, CognitionShapeSuccessActivity cognitionShapeSuccessActivity) {
        this.index = 0;
        this.itemId = itemId;
        this.activity = cognitionShapeSuccessActivity;
    }

    public ShapeSuccessNavigator(long itemId, PuzzleShapeSuccessActivity puzzleShapeSuccessActivity) {
        this.index = 1;
        this.itemId = itemId;
        this.activity = puzzleShapeSuccessActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                CognitionShapeSuccessActivity cognitionShapeSuccessActivity = (CognitionShapeSuccessActivity) this.activity;
                // If getNextShape returns null, getId throws NullPointerException before any
                // navigation.
                KidsShape nextShape = ShapeProvider.INSTANCE.getNextShape(this.itemId);
                Intent intent = new Intent(cognitionShapeSuccessActivity, CognitionEditActivity.class);
                intent.putExtra("shapeId", nextShape.getId());
                cognitionShapeSuccessActivity.startActivity(intent);
                // Finished after startActivity, so going back from the editor skips the success
                // screen.
                cognitionShapeSuccessActivity.finish();
                return;
            default:
                PuzzleShapeSuccessActivity puzzleShapeSuccessActivity = (PuzzleShapeSuccessActivity) this.activity;
                // Same as the shape case, using the puzzle provider and the puzzleId extra.
                KidsPuzzle nextPuzzle = PuzzleProvider.INSTANCE.getNextPuzzle(this.itemId);
                Intent intent2 = new Intent(puzzleShapeSuccessActivity, PuzzleEditActivity.class);
                intent2.putExtra("puzzleId", nextPuzzle.getId());
                puzzleShapeSuccessActivity.startActivity(intent2);
                puzzleShapeSuccessActivity.finish();
                return;
        }
    }
}
