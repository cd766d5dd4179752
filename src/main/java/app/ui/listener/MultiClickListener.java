/*
 * Routes clicks from several screens through one class: a permission result, a category banner,
 * and list-item taps on five screens. The constructor stores a kind and a target, and each entry
 * point casts the target back to that screen's type before reading its adapter, binding or view
 * model. Banner taps report the category and then open either an unlock dialog or the category's
 * detail screen. Item taps move a selection and play a sound, then apply a tool, load a song, or
 * schedule a task 400 ms later.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.functions.Function0;
import com.priderix.kids.painting.base.BaseDialog;
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryDetailBinding;
import com.priderix.kids.painting.databinding.ActivityPaintingEditBinding;
import com.priderix.kids.painting.databinding.ActivitySelectCognitionShapeBinding;
import com.priderix.kids.painting.databinding.ActivitySelectPuzzleBinding;
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity;
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.activity.PianoScoreSelectActivity;
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity;
import com.priderix.kids.painting.ui.activity.SelectPuzzleActivity;
import com.priderix.kids.painting.ui.adapter.PaintingCategoryDetailAdapter;
import com.priderix.kids.painting.ui.adapter.SelectCognitionShapeAdapter;
import com.priderix.kids.painting.ui.adapter.SelectPuzzleAdapter;
import com.priderix.kids.painting.ui.adapter.ToolItemAdapter;
import com.priderix.kids.painting.ui.dialog.UnlockCategoryDialog;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;
import com.priderix.kids.painting.util.ShortAudioPlayUtil;
import com.priderix.kids.painting.viewmodel.PianoScoreSelectViewModel;
import com.youth.banner.listener.OnBannerListener;

import app.model.PaintingCategory;
import app.model.PaintingDetailItem;
import app.model.PianoScoreItem;
import app.paint.Bucket;
import app.paint.Pen;
import app.paint.Seal;
import app.paint.ToolItem;
import app.painting.coroutines.PianoScoreExceptionHandler;
import app.painting.coroutines.PianoScoreLoadSongCoroutineKt;
import app.painting.coroutines.PianoScoreSelectDelay;
import app.provider.PaintingCategoryReport;
import app.provider.UserBehaviorReporter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single listener shared by several screens. The constructor fixes `kind`, and each entry point
 * casts `target` to the type that kind expects. OnBannerClick needs kind 1, callback needs kind 0,
 * and `onItemClick` handles kinds 2 to 6. Calling an entry point on a listener built for another
 * kind throws ClassCastException.
 */
public final class MultiClickListener implements PermissionUtils.SingleCallback, OnBannerListener, OnItemClickListener {
    /**
     * Set once by the constructor and never changed. Selects the branch in `onItemClick`. Any
     * value other than 2 to 5 falls to the puzzle branch.
     */
    public final int kind;
    /**
     * Holds the activity or the Function0 given to the constructor; each branch casts it and
     * checks that it is not null before use.
     */
    public final Object target;

    /**
     * Kind 0 wraps a no-argument function that callback runs once the permission request finishes.
     */
    public MultiClickListener(Function0 callback) {
        this.kind = 0;
        this.target = callback;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public void OnBannerClick(Object obj, int i) {
        PaintingCategoryActivity paintingCategoryActivity = (PaintingCategoryActivity) this.target;
        Intrinsics.checkNotNullParameter(paintingCategoryActivity, "this$0");
        ShortAudioPlayUtil.instance.playSound("audio/按键.mp3");
        // The banner position i indexes the category adapter's data.
        PaintingCategory item = paintingCategoryActivity.getAdapter().getData(i);
        String categoryName = item.getCategoryName();
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.stringPlus("reportPaintingCategory() called with: categoryName = ", categoryName);
        // The report is launched before the lock check, so locked categories are reported too.
        BuildersKt.launch(UserBehaviorReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PaintingCategoryReport(categoryName).report(c));
        // A locked category stores its name on the activity and shows the unlock dialog instead of
        // navigating; the return keeps the detail screen from opening.
        if (item.isAdLock()) {
            paintingCategoryActivity.selectedCategoryName = item.getCategoryName();
            BaseDialog baseDialog = new UnlockCategoryDialog();
            FragmentManager supportFragmentManager = paintingCategoryActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            baseDialog.show(supportFragmentManager, "UnlockCategoryDialog");
            return;
        }
        Intent intent = new Intent(paintingCategoryActivity, PaintingCategoryDetailActivity.class);
        // The detail screen receives the category under the extra key categoryName.
        intent.putExtra("categoryName", item.getCategoryName());
        paintingCategoryActivity.startActivity(intent);
    }

    @Override // OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        boolean clickAllowed = true;
        switch (this.kind) {
            case 2:
                PaintingCategoryDetailActivity paintingCategoryDetailActivity = (PaintingCategoryDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(paintingCategoryDetailActivity, "this$0");
                // Example with an interval of 500 ms: after an accepted click at 1000, a tap at
                // 1400 gives 400, which is not above 500, so it is dropped; a tap at 1600 gives
                // 600 and is accepted, moving lastClickTime to 1600. Dropped taps never move
                // lastClickTime.
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore clicks that come within the click interval of the last accepted one
                if (currentTimeMillis - paintingCategoryDetailActivity.lastClickTime <= paintingCategoryDetailActivity.clickInterval) {
                    clickAllowed = false;
                }
                if (clickAllowed) {
                    paintingCategoryDetailActivity.lastClickTime = currentTimeMillis;
                    PaintingCategoryDetailAdapter adapter = paintingCategoryDetailActivity.getAdapter();
                    adapter.selectedPosition = i;
                    // notifyDataSetChanged redraws every row, so the old highlight clears without
                    // tracking the previous position.
                    adapter.notifyDataSetChanged();
                    // The item is looked up now, so the delayed action gets the entry that was
                    // tapped.
                    PaintingDetailItem item = paintingCategoryDetailActivity.getAdapter().getData().get(i);
                    ActivityPaintingCategoryDetailBinding activityPaintingCategoryDetailBinding = paintingCategoryDetailActivity.binding;
                    if (activityPaintingCategoryDetailBinding != null) {
                        // The ActionRunnable with the activity and the item runs 400 ms after the
                        // tap on the recycler view's queue; an unset binding throws instead.
                        activityPaintingCategoryDetailBinding.recyclerView.postDelayed(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingCategoryDetailActivity, item), 400L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 3:
                PaintingEditActivity paintingEditActivity = (PaintingEditActivity) this.target;
                Intrinsics.checkNotNullParameter(paintingEditActivity, "this$0");
                ShortAudioPlayUtil.instance.playSound("audio/按键.mp3");
                ToolItemAdapter adapter2 = paintingEditActivity.getAdapter();
                // Saving the old position lets only the two affected rows redraw.
                int previousPosition = adapter2.selectedPosition;
                adapter2.selectedPosition = i;
                adapter2.notifyItemChanged(previousPosition);
                adapter2.notifyItemChanged(adapter2.selectedPosition);
                ToolItem item2 = paintingEditActivity.getAdapter().getData().get(i);
                // An option may carry a pen, a seal and a bucket; each non-null one is sent to the
                // painting view in that order, and an option with none changes only the highlight.
                Pen pen = item2.getPen();
                if (pen != null) {
                    Intrinsics.stringPlus("initView: 颜色选择 ", GsonUtils.toJson(pen));
                    ActivityPaintingEditBinding activityPaintingEditBinding = paintingEditActivity.binding;
                    if (activityPaintingEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPaintingEditBinding.paintingView.postPen(pen);
                }
                Seal seal = item2.getSeal();
                if (seal != null) {
                    Intrinsics.stringPlus("initView: 印章选择 ", GsonUtils.toJson(seal));
                    ActivityPaintingEditBinding activityPaintingEditBinding2 = paintingEditActivity.binding;
                    if (activityPaintingEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView2 = activityPaintingEditBinding2.paintingView;
                    Objects.requireNonNull(paintingEditView2);
                    paintingEditView2.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView2, seal));
                }
                Bucket bucket = item2.getBucket();
                if (bucket != null) {
                    Intrinsics.stringPlus("initView: 油漆桶 ", GsonUtils.toJson(bucket));
                    ActivityPaintingEditBinding activityPaintingEditBinding3 = paintingEditActivity.binding;
                    if (activityPaintingEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView3 = activityPaintingEditBinding3.paintingView;
                    Objects.requireNonNull(paintingEditView3);
                    paintingEditView3.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView3, bucket));
                }
                return;
            case 4:
                PianoScoreSelectActivity pianoScoreSelectActivity = (PianoScoreSelectActivity) this.target;
                Intrinsics.checkNotNullParameter(pianoScoreSelectActivity, "this$0");
                // Payload 1 lets a payload-aware bind update row i partially; an adapter without
                // one rebinds the whole row.
                RecyclerView.Adapter adapter3 = pianoScoreSelectActivity.getAdapter();
                Objects.requireNonNull(adapter3);
                adapter3.notifyItemChanged(i, 1);
                ShortAudioPlayUtil.instance.playSound("audio/按键.mp3");
                PianoScoreItem song = pianoScoreSelectActivity.getAdapter().getData().get(i);
                PianoScoreSelectViewModel viewModel = pianoScoreSelectActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(song, "song");
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The song loads in the view model's scope with PianoScoreExceptionHandler, so an
                // uncaught failure while loading goes to that handler, which holds the view model.
                BuildersKt.launch(viewModelScope, new PianoScoreExceptionHandler(CoroutineExceptionHandler.Key, viewModel), CoroutineStart.DEFAULT, (scope, continuation) -> PianoScoreLoadSongCoroutineKt.pianoScoreLoadSongCoroutine(song, viewModel, continuation));
                // setValue must run on the main thread, which is where item clicks are delivered.
                viewModel.getDelayPassed().setValue(Boolean.FALSE);
                // Launched only after delayPassed has been set to false.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PianoScoreSelectDelay(viewModel).start(continuation));
                return;
            case 5:
                SelectCognitionShapeActivity selectCognitionShapeActivity = (SelectCognitionShapeActivity) this.target;
                Intrinsics.checkNotNullParameter(selectCognitionShapeActivity, "this$0");
                ShortAudioPlayUtil.instance.playSound("audio/选中.mp3");
                SelectCognitionShapeAdapter adapter4 = selectCognitionShapeActivity.getAdapter();
                // Stores one past the tapped index, e.g. a tap on position 0 stores 1 and position
                // 3 stores 4; notifyDataSetChanged then rebinds all rows with it.
                adapter4.animatedPosition = i + 1;
                adapter4.notifyDataSetChanged();
                ActivitySelectCognitionShapeBinding activitySelectCognitionShapeBinding = selectCognitionShapeActivity.binding;
                if (activitySelectCognitionShapeBinding != null) {
                    // ItemClickTask gets the raw index i, not i + 1, and runs 400 ms later on the
                    // recycler view's message queue.
                    activitySelectCognitionShapeBinding.recyclerView.postDelayed(new ItemClickTask(i, selectCognitionShapeActivity), 400L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SelectPuzzleActivity selectPuzzleActivity = (SelectPuzzleActivity) this.target;
                Intrinsics.checkNotNullParameter(selectPuzzleActivity, "this$0");
                ShortAudioPlayUtil.instance.playSound("audio/选中.mp3");
                SelectPuzzleAdapter adapter5 = selectPuzzleActivity.getAdapter();
                // Same scheme as the shape screen: a tap on position 2 stores 3, and the puzzle
                // task follows 400 ms later with index 2.
                adapter5.animatedPosition = i + 1;
                adapter5.notifyDataSetChanged();
                ActivitySelectPuzzleBinding activitySelectPuzzleBinding = selectPuzzleActivity.binding;
                if (activitySelectPuzzleBinding != null) {
                    activitySelectPuzzleBinding.recyclerView.postDelayed(new ItemClickTask(i, selectPuzzleActivity), 400L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SingleCallback
    public void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        // Neither allGranted nor the lists are consulted; each list must be non-null or the checks
        // below throw before the function is called.
        Function0 callback = (Function0) this.target;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(granted, "$noName_1");
        Intrinsics.checkNotNullParameter(deniedForever, "$noName_2");
        Intrinsics.checkNotNullParameter(denied, "$noName_3");
        callback.invoke();
    }

    /**
     * Kind 1 is for banner clicks on the category screen.
     */
    public MultiClickListener(PaintingCategoryActivity paintingCategoryActivity) {
        this.kind = 1;
        this.target = paintingCategoryActivity;
    }

    /**
     * Kind 2 handles throttled taps on the category detail list.
     */
    public MultiClickListener(PaintingCategoryDetailActivity paintingCategoryDetailActivity) {
        this.kind = 2;
        this.target = paintingCategoryDetailActivity;
    }

    /**
     * Kind 3 handles taps on the editor's option list, the adapter returned by the activity's
     * getAdapter that the tool strip refills.
     */
    public MultiClickListener(PaintingEditActivity paintingEditActivity) {
        this.kind = 3;
        this.target = paintingEditActivity;
    }

    /**
     * Kind 4 handles song taps on the piano score screen.
     */
    public MultiClickListener(PianoScoreSelectActivity pianoScoreSelectActivity) {
        this.kind = 4;
        this.target = pianoScoreSelectActivity;
    }

    public MultiClickListener(SelectCognitionShapeActivity selectCognitionShapeActivity) {
        this.kind = 5;
        this.target = selectCognitionShapeActivity;
    }

    /**
     * Kind 6 is the puzzle screen's value; onItemClick reaches its branch through the default
     * case.
     */
    public MultiClickListener(SelectPuzzleActivity selectPuzzleActivity) {
        this.kind = 6;
        this.target = selectPuzzleActivity;
    }
}
