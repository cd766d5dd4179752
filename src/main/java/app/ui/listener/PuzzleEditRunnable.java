/*
 * Runs one of three jobs on a PuzzleEditActivity, chosen by mode. Mode 0 measures the puzzle area
 * and builds the drag helper. Mode 1 finishes the activity. Every other mode spends a magnet to
 * place a piece automatically: it reads the count from the view model, picks the first piece left
 * in the adapter, moves its hint and animates it into its layout slot, then removes it from the
 * list, refreshes the layout, plays the next clip and saves the count minus one. It reads and
 * writes the activity's fields directly, including visibleRect, dragHelper, pieceMap,
 * puzzleEditAdapter and translateAnimator.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.kids.painting.databinding.ActivityPuzzleEditBinding;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.dialog.GetMagnetDialog;
import com.priderix.kids.painting.util.ShortAudioPlayUtil;
import app.provider.AudioPlaylist;
import app.provider.DeviceInfo;
import app.gesture.DragGestureHelper;
import puzzle.Layout;

public final class PuzzleEditRunnable implements Runnable {
    /**
     * 0 builds the drag helper, 1 finishes the activity, and every other value uses a magnet.
     */
    public final int mode;
    public final PuzzleEditActivity activity;

    /**
     * Both branches store the same activity, so the mode has no effect on construction.
     */
    public PuzzleEditRunnable(PuzzleEditActivity puzzleEditActivity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.activity = puzzleEditActivity;
                return;
            default:
                this.activity = puzzleEditActivity;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PuzzleEditActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Touch slop is the device-scaled distance in pixels a finger may move before the
                // movement counts as a drag.
                int dragSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
                ActivityPuzzleEditBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes into the activity's shared visibleRect in global coordinates. The values
                // only describe the puzzle area once layoutPuzzle has been laid out.
                binding.layoutPuzzle.getGlobalVisibleRect(activity.visibleRect);
                // The helper gets a RectF copy, so later writes to visibleRect do not change its
                // bounds. Each run replaces any earlier helper on the activity.
                activity.dragHelper = new DragGestureHelper(dragSlop, new RectF(activity.visibleRect), new PuzzleFindPieceLambda(activity), new PuzzleDragLambda(activity), new PuzzleDragEndHandler(activity));
                return;
            }
            case 1: {
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                // Uses one magnet to place the first remaining piece, or offers more magnets when none are left
                PuzzleEditActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A count that has never been set is null and makes the tap do nothing.
                Integer value = activity.getViewModel().getMagnetNumberLiveData().getValue();
                if (value != null) {
                    // With zero or fewer magnets no piece is placed. Most channels get the offer
                    // dialog, while the one channel compared here gets no response at all.
                    if (value.intValue() <= 0) {
                        if (!Intrinsics.areEqual(DeviceInfo.INSTANCE.getChannel(), "oppo")) {
                            GetMagnetDialog getMagnetDialog = new GetMagnetDialog();
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            getMagnetDialog.show(supportFragmentManager, "GetMagnetDialog");
                            // The dialog gets a listener built around the activity. No magnet is
                            // spent in this branch.
                            getMagnetDialog.callback = new PuzzleMagnetDialogListener(activity);
                        }
                    } else {
                        BaseQuickAdapter baseQuickAdapter = activity.puzzleEditAdapter;
                        if (baseQuickAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("puzzleEditAdapter");
                            throw null;
                        }
                        // With an empty list the count is not decremented, so a tap after every
                        // piece is placed costs nothing.
                        if (baseQuickAdapter.getItemCount() > 0) {
                            BaseQuickAdapter baseQuickAdapter2 = activity.puzzleEditAdapter;
                            if (baseQuickAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("puzzleEditAdapter");
                                throw null;
                            }
                            // Always takes position 0, so pieces are auto-placed in the adapter's
                            // current order.
                            String key = (String) baseQuickAdapter2.getItem(0);
                            PuzzleEditActivity.PuzzlePiece puzzlePiece = activity.pieceMap.get(key);
                            if (puzzlePiece != null) {
                                Layout layout = puzzlePiece.layout;
                                // Hint target: x is the screen width minus half the piece width,
                                // and y is the piece height. A 1080 px screen and a 200 by 150
                                // piece give (980, 150).
                                activity.moveHintTo(key, new PointF(ScreenUtils.getScreenWidth() - layout.width * 0.5f, layout.height));
                                PuzzleEditActivity.PuzzlePiece puzzlePiece2 = activity.pieceMap.get(key);
                                if (puzzlePiece2 != null) {
                                    Layout dstLayout = puzzlePiece2.layout;
                                    ImageView imageView = puzzlePiece2.imageView;
                                    if (imageView != null) {
                                        // The start translation is read after moveHintTo, so the
                                        // flight begins from whatever translation the image has
                                        // after that call.
                                        float translationX = imageView.getTranslationX();
                                        float translationY = imageView.getTranslationY();
                                        PointF dstPoint = activity.convertLayoutPoint(new PointF(dstLayout.x, dstLayout.y));
                                        Intrinsics.stringPlus("alignHintImageToLayout: dstPoint=", dstPoint);
                                        // The deltas are the destination minus the current
                                        // translation. A translation of (980, 150) and a
                                        // destination of (300, 400) give deltaX -680 and deltaY
                                        // 250.
                                        float deltaX = dstPoint.x - translationX;
                                        float deltaY = dstPoint.y - translationY;
                                        // The animated value runs from 0 to 1 over 500 ms. The
                                        // listener receives the start values and deltas to move
                                        // the image along that range.
                                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                                        animator.setDuration(500L);
                                        animator.addUpdateListener(new ImageFlyInAnimatorListener(imageView, translationX, deltaX, translationY, deltaY, activity));
                                        animator.start();
                                        // Stored on the activity's translateAnimator field,
                                        // replacing any earlier animator.
                                        activity.translateAnimator = animator;
                                    }
                                }
                                BaseQuickAdapter baseQuickAdapter3 = activity.puzzleEditAdapter;
                                if (baseQuickAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("puzzleEditAdapter");
                                    throw null;
                                }
                                // Removing the key shortens the list, so the next magnet picks the
                                // piece that is now first.
                                baseQuickAdapter3.remove(key);
                                // Runs after the removal and after the animation has started.
                                activity.updateLayout();
                                ShortAudioPlayUtil.INSTANCE.playSound(AudioPlaylist.INSTANCE.nextAudioPath());
                            }
                            // Spends one magnet whenever the list had an item, after the placement
                            // steps; a count of 3 is saved as 2.
                            activity.getViewModel().saveMagnetNumber(value.intValue() - 1);
                        }
                    }
                }
                return;
            }
        }
    }
}
