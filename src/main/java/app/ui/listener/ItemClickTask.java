/*
 * Handles a tap on one item of either the shape picker or the puzzle picker. The constructor used
 * fixes kind as 0 for shapes or 1 for puzzles, and host as the matching activity. Both paths look
 * up the tapped item and compare its position with the unlocked index held in the view model. A
 * locked item shows a cover preview. An open item passes a debounce check against the host's last
 * click time and then starts loading: the state is marked as loading, a loader coroutine with an
 * exception handler is launched, the delay flag is cleared and a second coroutine is launched.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.model.KidsPuzzle;
import app.model.KidsShape;
import app.painting.coroutines.SelectCognitionShapeExceptionHandler;
import app.painting.coroutines.SelectCognitionShapeLoader;
import app.painting.coroutines.SelectCognitionShapeLoadingFlag;
import app.painting.coroutines.SelectPuzzleExceptionHandler;
import app.painting.coroutines.SelectPuzzleLoadCoroutineKt;
import app.painting.coroutines.SelectPuzzleLoadingDelayKt;

import com.priderix.kids.painting.base.livedata.StateLiveData;
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity;
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity;
import com.priderix.kids.painting.ui.dialog.PhotoPreviewDialog;
import com.priderix.kids.painting.viewmodel.SelectCognitionShapeViewModel;
import com.priderix.kids.painting.viewmodel.SelectPuzzleViewModel;

import java.util.Objects;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class ItemClickTask implements Runnable {
    /**
     * Set only by the two constructors, so host's runtime type always matches the cast in run:
     * SelectCognitionShapeActivity for 0 and SelectPuzzleActivity for 1.
     */
    public final int kind;
    public final int position;
    public final Object host;

    @Override
    public final void run() {
        int kind = this.kind;
        long now;
        boolean tooSoon;
        int unlockedIndex;
        if (kind != 0) {
            int position = this.position;
            SelectPuzzleActivity activity = (SelectPuzzleActivity) this.host;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.stringPlus("initView: _position = ", position);
            // The tapped position must lie within the adapter's current data, or get throws
            // IndexOutOfBoundsException.
            KidsPuzzle puzzle = activity.getAdapter().getData().get(position);
            Integer index = activity.getViewModel().getPuzzleIndexLiveData().getValue();
            // With no unlock index posted yet, only position 0 counts as unlocked.
            if (index != null) {
                unlockedIndex = index;
            } else {
                unlockedIndex = 0;
            }

            // An item is open when its position is at or below the unlocked index, so with an
            // index of 2, positions 0, 1 and 2 load and position 3 shows a preview.
            if (position <= unlockedIndex) {
                now = System.currentTimeMillis();
                // Taps closer together than clickInterval are ignored, and the equal case counts
                // as too soon as well; for example, with an interval of 500 ms, a tap 300 ms after
                // the last accepted one does nothing.
                if (now - activity.lastClickTime <= activity.clickInterval) {
                    tooSoon = true;
                } else {
                    tooSoon = false;
                }

                if (!tooSoon) {
                    // Only accepted taps move lastClickTime, so ignored taps do not extend the
                    // wait.
                    activity.lastClickTime = now;
                    SelectPuzzleViewModel viewModel = activity.getViewModel();
                    long puzzleId = puzzle.getId();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.stringPlus("loadPuzzle: \u52a0\u8f7d\u6a21\u677f: puzzleId = ", puzzleId);
                    // The state goes to loading before either coroutine is launched, so observers
                    // see loading ahead of any later state.
                    viewModel.getStateData().loading();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;
                    // An exception thrown in the loader coroutine reaches the handler in its
                    // context, which is given the view model.
                    kotlinx.coroutines.BuildersKt.launch(viewModelScope, new SelectPuzzleExceptionHandler(handler, viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> SelectPuzzleLoadCoroutineKt.selectPuzzleLoadCoroutine(puzzleId, viewModel, c));
                    // delayPassed is reset to false before the second coroutine is launched, so
                    // each accepted tap starts that flag from false.
                    viewModel.getDelayPassed().setValue(Boolean.FALSE);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> SelectPuzzleLoadingDelayKt.selectPuzzleLoadingDelay(viewModel, c));
                }
            } else {
                // Locked items only show a preview of their cover
                String coverUrl = puzzle.getCoverUrl();
                (new PhotoPreviewDialog(coverUrl)).show(activity.getSupportFragmentManager(), "PhotoPreviewDialog");
            }
        } else {
            int position = this.position;
            SelectCognitionShapeActivity activity = (SelectCognitionShapeActivity) this.host;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.stringPlus("initView: _position = ", position);
            KidsShape shape = activity.getAdapter().getData().get(position);
            Integer index = activity.getViewModel().getShapeIndexLiveData().getValue();
            if (index != null) {
                unlockedIndex = index;
            } else {
                unlockedIndex = 0;
            }

            // Same unlock and debounce rules as the puzzle branch, but using the shape index, the
            // shape adapter and the shape view model.
            if (position <= unlockedIndex) {
                now = System.currentTimeMillis();
                if (now - activity.lastClickTime <= activity.clickInterval) {
                    tooSoon = true;
                } else {
                    tooSoon = false;
                }

                if (!tooSoon) {
                    activity.lastClickTime = now;
                    SelectCognitionShapeViewModel viewModel = activity.getViewModel();
                    long shapeId = shape.getId();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.stringPlus("loadShape: \u52a0\u8f7d\u6a21\u677f: shapeId = ", shapeId);
                    viewModel.getStateData().loading();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;
                    kotlinx.coroutines.BuildersKt.launch(viewModelScope, new SelectCognitionShapeExceptionHandler(handler, viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new SelectCognitionShapeLoader(shapeId, viewModel).load(c));
                    viewModel.getDelayPassed().setValue(Boolean.FALSE);
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new SelectCognitionShapeLoadingFlag(viewModel).start(c));
                }
            } else {
                // Locked items only show a preview of their cover
                String coverUrl = shape.getCoverUrl();
                (new PhotoPreviewDialog(coverUrl)).show(activity.getSupportFragmentManager(), "PhotoPreviewDialog");
            }
        }

    }

    public ItemClickTask(int position, SelectCognitionShapeActivity host) {
        this.kind = 0;
        this.position = position;
        this.host = host;
    }

    public ItemClickTask(int position, SelectPuzzleActivity host) {
        this.kind = 1;
        this.position = position;
        this.host = host;
    }
}
