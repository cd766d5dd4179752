/*
 * Runs the jigsaw screens against puzzles loaded from the test backend. The list opens an unlocked
 * puzzle and only previews a locked one, and a dragged piece snaps into its own slot but returns
 * to the list when dropped elsewhere. Magnets place pieces until the stock runs out and then offer
 * more. Completing a puzzle stores the unlock and leads on to the next one.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity;
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity;
import com.priderix.kids.painting.ui.dialog.GetMagnetDialog;
import com.priderix.kids.painting.ui.dialog.PhotoPreviewDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.provider.InitPuzzleCoroutineKt;
import app.provider.PuzzleProvider;
import backend.TestBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Jigsaw jobs through the real screens, content from the backend stand-in (puzzles 1 sun, 2 boat; EASY). */
@RunWith(RobolectricTestRunner.class)
public class JigsawTest {

    @Before
    public void setUp() {
        TestBackend.get();
        // Clearing preferences resets the magnet stock and unlock position, and emptying the
        // puzzle list makes each test load it afresh.
        SPUtils.getInstance().clear();
        PuzzleProvider.INSTANCE.getKidsPuzzles().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long ms) {
        // Advances the main looper's clock so delayed posts due within ms, such as animations,
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static PuzzleEditActivity board(long puzzleId) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> InitPuzzleCoroutineKt.initPuzzleCoroutine(c));
        Intent intent = new Intent().putExtra("puzzleId", puzzleId);
        PuzzleEditActivity a = Robolectric.buildActivity(PuzzleEditActivity.class, intent).setup().get();
        // The board is ready once all four pieces are mapped and listed and the drag helper
        // exists.
        waitFor(() -> a.pieceMap.size() == 4 && a.puzzleEditAdapter.getItemCount() == 4 && a.dragHelper != null);
        return a;
    }

    private static void touch(PuzzleEditActivity a, int action, PointF p) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, p.x, p.y, 0);
        // Dispatched to the activity rather than a view, so coordinates are window coordinates and
        // the drag can cross from the list onto the board.
        a.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags the first piece of the list to the given window point. Returns its key. */
    private static String drag(PuzzleEditActivity a, PointF to) {
        String key = a.puzzleEditAdapter.getItem(0);
        View item = a.binding.recyclerPieces.getChildAt(0);
        Rect r = new Rect();
        // The press starts at the centre of the first list item's on-screen rectangle.
        item.getGlobalVisibleRect(r);
        touch(a, MotionEvent.ACTION_DOWN, new PointF(r.centerX(), r.centerY()));
        touch(a, MotionEvent.ACTION_MOVE, to);
        touch(a, MotionEvent.ACTION_UP, to);
        idle();
        return key;
    }

    private static void magnet(PuzzleEditActivity a) {
        a.binding.ivMagnet.performClick();
        // Waits 400 ms of simulated time for the magnet's placement to play out.
        later(400);
    }

    @Test
    public void listOpensFirstPuzzleAndPreviewsLockedOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvJigsaw.performClick();
        SelectPuzzleActivity a = Robolectric.buildActivity(SelectPuzzleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // There are three children for two puzzles: child 1 is the first puzzle and child 2 the
        // second.
        waitFor(() -> a.getAdapter().getData().size() == 2 && a.binding.recyclerView.getChildCount() == 3);

        a.binding.recyclerView.getChildAt(2).performClick(); // boat: locked (nothing completed yet)
        later(400);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("PhotoPreviewDialog") instanceof PhotoPreviewDialog);
        assertNull(shadowOf(a).getNextStartedActivity());

        a.binding.recyclerView.getChildAt(1).performClick(); // sun: open
        later(400);
        waitFor(() -> a.getViewModel().getStateData().getValue() != null
                && a.getViewModel().getStateData().getValue().data != null);
        // The editor is started after a delay, so three more simulated seconds pass before it is
        // looked for.
        later(3000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("puzzleId", 0));
    }

    @Test
    public void pieceSnapsOnItsSlotOnly() throws Exception {
        PuzzleEditActivity a = board(1);
        String key = a.puzzleEditAdapter.getItem(0);
        puzzle.Layout slot = a.pieceMap.get(key).layout;
        // The drop point is the slot's bottom centre in layout units, converted to the window; a
        // slot at (x, y) of size w×h gives (x + w/2, y + h).
        PointF target = a.convertLayoutPoint(new PointF(slot.x + slot.width / 2f, slot.y + slot.height));

        assertEquals(key, drag(a, target));
        assertEquals(3, a.puzzleEditAdapter.getItemCount());
        assertFalse(a.puzzleEditAdapter.getData().contains(key));
        View placed = a.pieceMap.get(key).imageView;
        // The placed piece sits on its slot offset by the visible rectangle, within a pixel.
        assertEquals(a.visibleRect.left + slot.x, placed.getTranslationX(), 1f);
        assertEquals(a.visibleRect.top + slot.y, placed.getTranslationY(), 1f);

        // Dropping 5 px beyond the board's bottom-right corner places nothing: the piece stays
        // listed and no piece remains current.
        String other = drag(a, new PointF(a.visibleRect.right + 5, a.visibleRect.bottom + 5));
        assertEquals(3, a.puzzleEditAdapter.getItemCount());
        assertTrue(a.puzzleEditAdapter.getData().contains(other));
        assertNull(a.getCurrentPuzzlePiece());
    }

    @Test
    public void magnetPlacesPiecesThenOffersMore() throws Exception {
        PuzzleEditActivity a = board(1);
        // With preferences cleared, the stock starts at 3.
        assertEquals("3", a.binding.tvMagnetNumber.getText().toString());

        String first = a.puzzleEditAdapter.getItem(0);
        magnet(a);
        waitFor(() -> "2".contentEquals(a.binding.tvMagnetNumber.getText()));
        // Each magnet places the first listed piece and lowers the stock by one.
        assertEquals(3, a.puzzleEditAdapter.getItemCount());
        assertFalse(a.puzzleEditAdapter.getData().contains(first));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("GetMagnetDialog"));

        magnet(a);
        waitFor(() -> "1".contentEquals(a.binding.tvMagnetNumber.getText()));
        magnet(a);
        waitFor(() -> "0".contentEquals(a.binding.tvMagnetNumber.getText()));
        assertEquals(View.VISIBLE, a.binding.ivGetMagnet.getVisibility());
        // With no magnets left, a press places nothing, the list still holds one piece, and the
        // dialog for getting more opens.
        magnet(a);
        assertEquals(1, a.puzzleEditAdapter.getItemCount());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("GetMagnetDialog") instanceof GetMagnetDialog);
    }

    @Test
    public void lastPieceStoresUnlockAndSuccessOpensNextPuzzle() throws Exception {
        // Four magnets are stocked so every piece can be placed without the dialog.
        SPUtils.getInstance().put("magnet_number", 4);
        PuzzleEditActivity a = board(1);
        for (int i = 0; i < 4; i++) {
            magnet(a);
        }
        Intent[] started = new Intent[1];
        waitFor(() -> {
            later(100);
            // getNextStartedActivity consumes the intent, so the first one found is kept in
            // started[0]; each round also advances the clock by 100 ms for a delayed start.
            return started[0] != null || (started[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        Intent success = started[0];
        // Completing puzzle 1 stores unlock position 1.
        assertEquals(1, SPUtils.getInstance().getInt("puzzle_unlock_position", 0));
        assertEquals(PuzzleShapeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(a.isFinishing());

        PuzzleShapeSuccessActivity s = Robolectric.buildActivity(PuzzleShapeSuccessActivity.class, success).setup().get();
        s.binding.ivNext.performClick();
        later(400);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(PuzzleEditActivity.class.getName(), next.getComponent().getClassName());
        // The success screen's next button opens puzzle 2.
        assertEquals(2L, next.getLongExtra("puzzleId", 0));
    }
}
