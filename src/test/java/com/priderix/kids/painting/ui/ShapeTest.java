/*
 * Exercises the shape cognition screens under Robolectric: the shape list, the drag board where
 * pieces are dropped onto outlines, and the success screen that opens the next shape. Before each
 * test the stored unlock position is cleared and the shape list is loaded by running the init
 * coroutine to completion, so boards can be opened by shape id without going through the list.
 * Drags are replayed as down, move and up events sent to the activity, with board coordinates
 * shifted by the activity's visibleRect into window coordinates. The waitFor and idle helpers step
 * the main looper between steps, because loads and animations finish on posted work.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.ShapeInitCoroutine;
import app.provider.ShapeProvider;
import app.shape.ShapeItem;
import backend.TestBackend;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.kids.painting.ui.activity.CognitionEditActivity;
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shape cognition: the list, the board and the success screen, with the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShapeTest {

    /**
     * Clears the stored unlock progress, so shape 2 starts locked and the last-piece test can see
     * it written as 1. runBlocking on the empty context then runs the suspend init on this thread,
     * with the lambda handing its continuation on, so the list is filled before any test body
     * starts.
     */
    @Before
    public void loadShapeList() throws InterruptedException {
        TestBackend.get();
        SPUtils.getInstance().remove("shape_unlock_position");
        // The list the shape list screen fetched (boards are opened from it).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ShapeInitCoroutine.INSTANCE.invoke(c));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms looper time plus a 50 ms sleep, then a failing assert if the
        // condition still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void listOpensFirstShapeAndPreviewsLockedOne() throws InterruptedException {
        ShapeProvider.INSTANCE.getKidsShapes().clear(); // the screen fetches the list itself
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvShape.performClick();
        SelectCognitionShapeActivity activity = Robolectric.buildActivity(SelectCognitionShapeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The list screen is expected to load two shapes.
        waitFor(() -> activity.getAdapter().getData().size() == 2);
        RecyclerView list = activity.binding.recyclerView;
        // Lets the list bind its rows before their holders are looked up.
        idle(100);
        // Adapter position 0 is the header.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is the second shape, still locked, so the tap only shows a preview dialog and
        // starts nothing.
        idle(500);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PhotoPreviewDialog"));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // Position 1, the first shape, is open and starts the board with shape id 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CognitionEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1L, started.getLongExtra("shapeId", 0));
    }

    private static CognitionEditActivity openBoard(long shapeId) throws InterruptedException {
        Intent intent = new Intent().putExtra("shapeId", shapeId);
        CognitionEditActivity activity = Robolectric.buildActivity(CognitionEditActivity.class, intent).setup().get();
        // The board is ready once both pieces are in the tray and the gesture helper, which
        // handles the touches, exists.
        waitFor(() -> activity.getAdapter().getItemCount() == 2 && activity.gestureHelper != null);
        idle(100);
        return activity;
    }

    private static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Events go through the activity's own dispatch, with x and y in window coordinates.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Picks the first piece of the list and drops it at (x, y) of the board, or on its place; returns its key. */
    private static String drag(CognitionEditActivity activity, boolean onPlace, float x, float y) {
        // Takes the first visible tray child; its global visible rect gives its centre in window
        // coordinates for the down event.
        View piece = activity.binding.recyclerView.getChildAt(0);
        Rect r = new Rect();
        piece.getGlobalVisibleRect(r);
        touch(activity, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        // The down event has picked a piece, and its key identifies it in shapePieces.
        String key = activity.getCurrentPiece();
        if (onPlace) {
            // When dropping on its place, the target is the centre of the piece's outline, in
            // board coordinates like the x and y passed in.
            ShapeItem item = activity.shapePieces.get(key).getItem();
            x = item.getLeft() + item.getWidth() / 2;
            y = item.getTop() + item.getHeight() / 2;
        }
        // Board coordinates are shifted by the visible rect into the window coordinates the events
        // use.
        x += activity.visibleRect.left;
        y += activity.visibleRect.top;
        touch(activity, MotionEvent.ACTION_MOVE, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
        // 600 ms lets the snap or return animation finish before the caller checks.
        idle(600);
        return key;
    }

    @Test
    public void pieceOnItsPlaceSnapsInAndElsewhereGoesBack() throws InterruptedException {
        CognitionEditActivity activity = openBoard(1);
        // A drop at (5, 5) misses the outline. The piece stays in the tray, which still holds two
        // items, and its board image stays hidden.
        String key = drag(activity, false, 5, 5);
        assertEquals(2, activity.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.shapePieces.get(key).getImageView().getVisibility());

        // A drop on the outline removes the piece from the tray and shows its image on the board.
        key = drag(activity, true, 0, 0);
        assertEquals(1, activity.getAdapter().getItemCount());
        assertFalse(activity.getAdapter().getData().contains(key));
        assertEquals(View.VISIBLE, activity.shapePieces.get(key).getImageView().getVisibility());
        // The placed shape lies on its outline, as wide or as tall as it (view bounds in the window).
        View placed = activity.shapePieces.get(key).getImageView();
        ShapeItem item = activity.shapePieces.get(key).getItem();
        int[] at = new int[2];
        placed.getLocationInWindow(at);
        float left = activity.visibleRect.left + item.getLeft();
        float top = activity.visibleRect.top + item.getTop();
        // One pixel of slack on each side allows for rounding when the image is placed.
        assertTrue(at[0] >= left - 1 && at[0] + placed.getWidth() <= left + item.getWidth() + 1);
        assertTrue(at[1] >= top - 1 && at[1] + placed.getHeight() <= top + item.getHeight() + 1);
        assertTrue(Math.abs(placed.getWidth() - item.getWidth()) <= 1 || Math.abs(placed.getHeight() - item.getHeight()) <= 1);
    }

    @Test
    public void lastPieceStoresUnlockAndSuccessNextOpensFollowingShape() throws InterruptedException {
        CognitionEditActivity board = openBoard(1);
        // Placing both pieces completes shape 1.
        drag(board, true, 0, 0);
        drag(board, true, 0, 0);
        // The start of the success screen and the stored unlock position of 1 may land on later
        // looper rounds, so the test waits for both together.
        waitFor(() -> shadowOf(board).peekNextStartedActivity() != null
                && SPUtils.getInstance().getInt("shape_unlock_position", 0) == 1);
        Intent success = shadowOf(board).getNextStartedActivity();
        assertEquals(CognitionShapeSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The board finishes itself once the success screen starts.
        assertTrue(board.isFinishing());

        CognitionShapeSuccessActivity activity = Robolectric.buildActivity(CognitionShapeSuccessActivity.class, success).setup().get();
        // Next opens the board for shape 2, the one after the completed shape, and closes the
        // success screen.
        activity.binding.ivNext.performClick();
        idle(500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CognitionEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("shapeId", 0));
        assertTrue(activity.isFinishing());
    }
}
