/*
 * Handles taps on the editor's tool strip. A tap moves the strip's highlight and resets the option
 * list's selection to its first entry. Then, for each tool type, it refills the activity's option
 * adapter from BrushRepository and sends the first option to the painting view, or, for the eraser
 * and the magic stick, empties the list and posts a tool switch. The first time each tool is
 * picked in the activity, tracked through the activity's usedTools list, a tool-specific sound
 * plays after the click sound. Every tap, whatever the type, ends with a coroutine that reports
 * the tool's enum name.
 */
package app.ui.listener;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.databinding.ActivityPaintingEditBinding;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.adapter.EditToolAdapter;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;
import com.priderix.kids.painting.util.ShortAudioPlayUtil;

import app.paint.Bucket;
import app.paint.Pen;
import app.paint.Seal;
import app.paint.Tool;
import app.paint.ToolType;
import app.provider.BrushRepository;
import app.provider.PaintingAutoToolClickReport;
import app.provider.UserBehaviorReporter;
import edittool.SelectToolAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class EditToolClickListener implements OnItemClickListener {
    public final PaintingEditActivity activity;
    /**
     * The tool strip's adapter; its selectedPosition marks the highlighted tool and is rewritten
     * on every tap.
     */
    public final EditToolAdapter editToolAdapter;

    /**
     * The adapter must be the one this listener is attached to, since the click position indexes
     * its data.
     */
    public EditToolClickListener(EditToolAdapter editToolAdapter, PaintingEditActivity paintingEditActivity) {
        this.editToolAdapter = editToolAdapter;
        this.activity = paintingEditActivity;
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EditToolAdapter editToolAdapter = this.editToolAdapter;
        PaintingEditActivity paintingEditActivity = this.activity;
        Intrinsics.checkNotNullParameter(editToolAdapter, "$editToolAdapter");
        Intrinsics.checkNotNullParameter(paintingEditActivity, "this$0");
        ShortAudioPlayUtil shortAudioPlayUtil = ShortAudioPlayUtil.instance;
        shortAudioPlayUtil.playSound("audio/按键.mp3");
        // The old and new rows are both refreshed so the highlight moves; tapping the already
        // selected tool refreshes the same row twice.
        int previousPosition = editToolAdapter.selectedPosition;
        editToolAdapter.selectedPosition = position;
        editToolAdapter.notifyItemChanged(previousPosition);
        editToolAdapter.notifyItemChanged(editToolAdapter.selectedPosition);
        Tool item = editToolAdapter.getData().get(position);
        // The option list is reset to its first entry before it is refilled, matching the index 0
        // items applied below.
        paintingEditActivity.getAdapter().selectedPosition = 0;
        switch (item.getType()) {
            case PENCIL:
                // indexOf below 0 means the tool is not in usedTools yet, so its sound plays only
                // on first use and the tool is then recorded.
                if (paintingEditActivity.usedTools.indexOf(ToolType.PENCIL) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.PENCIL);
                    shortAudioPlayUtil.playSound("audio/铅笔.mp3");
                }
                BaseQuickAdapter adapter = paintingEditActivity.getAdapter();
                BrushRepository brushRepository = BrushRepository.instance;
                // setList swaps in the pencil brushes; the tapped tool only decides which
                // repository list is shown.
                adapter.setList(brushRepository.getPencilBrushes());
                // Applies the first pencil option; an empty pencil list throws
                // IndexOutOfBoundsException, and a null pen means nothing is posted to the view.
                Pen pen = brushRepository.getPencilBrushes().get(0).getPen();
                if (pen != null) {
                    Intrinsics.stringPlus("initView: 铅笔 ", GsonUtils.toJson(pen));
                    ActivityPaintingEditBinding activityPaintingEditBinding = paintingEditActivity.binding;
                    if (activityPaintingEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPaintingEditBinding.paintingView.postPen(pen);
                    break;
                }
                break;
            case CRAYON:
                if (paintingEditActivity.usedTools.indexOf(ToolType.CRAYON) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.CRAYON);
                    shortAudioPlayUtil.playSound("audio/蜡笔.mp3");
                }
                BaseQuickAdapter adapter2 = paintingEditActivity.getAdapter();
                BrushRepository brushRepository2 = BrushRepository.instance;
                adapter2.setList(brushRepository2.getCrayonBrushes());
                // Same pattern as the pencil case, using the crayon list and its first entry.
                Pen pen2 = brushRepository2.getCrayonBrushes().get(0).getPen();
                if (pen2 != null) {
                    Intrinsics.stringPlus("initView: 蜡笔 ", GsonUtils.toJson(pen2));
                    ActivityPaintingEditBinding activityPaintingEditBinding2 = paintingEditActivity.binding;
                    if (activityPaintingEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPaintingEditBinding2.paintingView.postPen(pen2);
                    break;
                }
                break;
            case PAINT_BUCKET:
                if (paintingEditActivity.usedTools.indexOf(ToolType.PAINT_BUCKET) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.PAINT_BUCKET);
                    shortAudioPlayUtil.playSound("audio/油漆桶.mp3");
                }
                BaseQuickAdapter adapter3 = paintingEditActivity.getAdapter();
                BrushRepository brushRepository3 = BrushRepository.instance;
                adapter3.setList(brushRepository3.getBucketColors());
                // The bucket from the first color option is posted to the painting view after the
                // option list has been replaced.
                Bucket bucket = brushRepository3.getBucketColors().get(0).getBucket();
                if (bucket != null) {
                    Intrinsics.stringPlus("initView: 油漆桶 ", GsonUtils.toJson(bucket));
                    ActivityPaintingEditBinding activityPaintingEditBinding3 = paintingEditActivity.binding;
                    if (activityPaintingEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView = activityPaintingEditBinding3.paintingView;
                    Objects.requireNonNull(paintingEditView);
                    // requireNonNull above throws at once if the painting view is null, rather
                    // than failing later inside the posted runnable.
                    paintingEditView.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView, bucket));
                    break;
                }
                break;
            case SEAL:
                if (paintingEditActivity.usedTools.indexOf(ToolType.SEAL) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.SEAL);
                    shortAudioPlayUtil.playSound("audio/印章.mp3");
                }
                BaseQuickAdapter adapter4 = paintingEditActivity.getAdapter();
                BrushRepository brushRepository4 = BrushRepository.instance;
                adapter4.setList(brushRepository4.getSealItems());
                // The index is the option adapter's selectedPosition, set to 0 earlier in this
                // method, so the seal normally comes from the first entry as in the other cases.
                Seal seal = brushRepository4.getSealItems().get(paintingEditActivity.getAdapter().selectedPosition).getSeal();
                if (seal != null) {
                    Intrinsics.stringPlus("initView: 印章 ", GsonUtils.toJson(seal));
                    ActivityPaintingEditBinding activityPaintingEditBinding4 = paintingEditActivity.binding;
                    if (activityPaintingEditBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView2 = activityPaintingEditBinding4.paintingView;
                    Objects.requireNonNull(paintingEditView2);
                    paintingEditView2.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView2, seal));
                    break;
                }
                break;
            case ERASER:
                if (paintingEditActivity.usedTools.indexOf(ToolType.ERASER) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.ERASER);
                    shortAudioPlayUtil.playSound("audio/橡皮擦.mp3");
                }
                // The eraser has no options, so the list is cleared and a placeholder layout fills
                // the empty panel.
                paintingEditActivity.getAdapter().setList(null);
                paintingEditActivity.getAdapter().setEmptyView(R.layout.layout_empty_eraser);
                ActivityPaintingEditBinding activityPaintingEditBinding5 = paintingEditActivity.binding;
                if (activityPaintingEditBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaintingEditView paintingEditView3 = activityPaintingEditBinding5.paintingView;
                // The tool switch is posted rather than called, so it runs on the view's message
                // queue after this click handler returns.
                paintingEditView3.post(new SelectToolAction(paintingEditView3, 2));
                break;
            case MAGIC_STICK:
                if (paintingEditActivity.usedTools.indexOf(ToolType.MAGIC_STICK) < 0) {
                    paintingEditActivity.usedTools.add(ToolType.MAGIC_STICK);
                    shortAudioPlayUtil.playSound("audio/魔法棒.mp3");
                }
                paintingEditActivity.getAdapter().setList(null);
                paintingEditActivity.getAdapter().setEmptyView(R.layout.layout_empty_magic_stick);
                ActivityPaintingEditBinding activityPaintingEditBinding6 = paintingEditActivity.binding;
                if (activityPaintingEditBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PaintingEditView paintingEditView4 = activityPaintingEditBinding6.paintingView;
                // Mirrors the eraser: an empty option list with its own placeholder layout, then a
                // posted SelectToolAction with argument 1.
                paintingEditView4.post(new SelectToolAction(paintingEditView4, 1));
                break;
            // Other tool types change only the highlight and the option selection above, and are
            // still reported below.
            default:
                break;
        }
        // The reported text is the enum constant's name, e.g. PAINT_BUCKET, and the report runs in
        // UserBehaviorReporter.scope without blocking the click.
        String name = item.getType().name();
        Intrinsics.checkNotNullParameter(name, "toolName");
        Intrinsics.stringPlus("reportPaintingAutoToolClick() called with: toolName = ", name);
        BuildersKt.launch(UserBehaviorReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PaintingAutoToolClickReport(name).report(c));
    }
}
