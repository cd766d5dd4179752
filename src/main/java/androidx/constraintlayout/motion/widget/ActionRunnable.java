/*
 * Packs eleven deferred UI actions into one Runnable. Each constructor records a fixed kind number
 * and two arguments, and run() switches on that kind, casts the arguments back and does the work
 * on them. The actions are: replace a screen with a new intent; build shuffled shape or
 * puzzle-piece lists scaled to a measured on-screen area; start a template load in a view model;
 * hand a pen, bucket or seal to a painting view; generate randomized bubble items; and load
 * template bitmaps into render data. Nothing is shared between instances; every case changes only
 * the objects it was given. Several cases read view bounds or sizes, so the results are only
 * meaningful once those views have been laid out.
 */
package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.base.livedata.StateLiveData;
import com.priderix.kids.painting.databinding.ActivityCognitionEditBinding;
import com.priderix.kids.painting.databinding.ActivityPaintingEditBinding;
import com.priderix.kids.painting.databinding.ActivityPuzzleEditBinding;
import com.priderix.kids.painting.ui.activity.CognitionEditActivity;
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.view.bubble.BubbleType;
import com.priderix.kids.painting.ui.view.bubble.BubbleView;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;
import com.priderix.kids.painting.viewmodel.PaintingCategoryDetailViewModel;


import app.painting.coroutines.PaintingCategoryExceptionHandler;
import app.painting.coroutines.PaintingCategoryLoadTemplateCoroutineKt;
import app.painting.coroutines.PaintingCategoryLoadingDelayKt;

import draw.DrawFunction;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;



import app.media.BitmapUtils;

import app.paint.Bucket;
import app.paint.Pen;
import app.paint.Seal;
import app.paint.TemplateConfig;

import puzzle.Layout;
import puzzle.PuzzleConfig;



import tools.PaintingRenderData;


import app.shape.ShapeConfig;
import app.shape.ShapeItem;

import app.model.PaintingDetailItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Runnable shared by several posted actions; {@link #kind} selects which action runs.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Set to 1 through 11 by the constructors, one value each; 11 has no case label of its own and
     * is handled by the default branch.
     */
    public final int kind;
    /**
     * first and second hold the constructor arguments in the order given, so their types depend on
     * kind. Case 10 holds the Pen first and the view second.
     */
    public final Object first;
    public final Object second;

    /**
     * Each case casts first and second to exactly the types its constructor stored, so a kind
     * always arrives with matching argument types.
     */
    @Override
    public final void run() {
        int id = kind;
        // Becomes the default-bitmap list passed to PaintingRenderData in the default branch
        // whenever a preview bitmap was shown.
        List noDefaults = null;
        // Position counter used only by case 6 to pair each puzzle piece with the layout at the
        // same index.
        int index = 0;
        switch (id) {
            // Starts the given intent and then finishes the current activity, so the new screen
            // replaces this one instead of stacking on top of it.
            case 1:
                {
                    Activity activity = (CognitionEditActivity) this.first;
                    Intent intent = (Intent) second;
                    // Kotlin's parameter check throws at once, naming the parameter, if the stored
                    // value is null.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(intent, "$intent");
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            case 2:
                {
                    CognitionEditActivity cognitionEditActivity = (CognitionEditActivity) this.first;
                    ShapeConfig shapeConfig = (ShapeConfig) second;
                    Intrinsics.checkNotNullParameter(cognitionEditActivity, "this$0");
                    Intrinsics.checkNotNullParameter(shapeConfig, "$config");
                    // The binding is assigned after construction; reading it before that
                    // assignment throws an uninitialized-property exception instead of a plain
                    // NullPointerException.
                    ActivityCognitionEditBinding activityCognitionEditBinding = cognitionEditActivity.binding;
                    if (activityCognitionEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Fills visibleRect with the edit area's on-screen bounds; its width and
                    // height are the target size every shape is scaled to below.
                    activityCognitionEditBinding.editArea.getGlobalVisibleRect(cognitionEditActivity.visibleRect);
                    Intrinsics.stringPlus("initData: 认形状编辑区域的矩形位置数据: ",
                            cognitionEditActivity.visibleRect);
                    // Each shape is scaled to the area size and stored under the key config path +
                    // image path, the same key later given to the adapter.
                    for (ShapeItem shapeItem : shapeConfig.getShapeList()) {
                        ShapeItem scaled = shapeItem.scale(cognitionEditActivity.visibleRect.width(), cognitionEditActivity.visibleRect.height());
                        String imagePath = shapeItem.getImagePath();
                        String audioPath = shapeItem.getAudioPath();
                        CognitionEditActivity.CognitionShape cognitionShape = new CognitionEditActivity.CognitionShape(imagePath, scaled, null, null, audioPath, null, 44);
                        cognitionEditActivity.shapePieces.put(Intrinsics.stringPlus(shapeConfig.path, shapeItem.getImagePath()), cognitionShape);
                    }
                    Intrinsics.stringPlus("initData: shapePieceMap = ", cognitionEditActivity.shapePieces);
                    Iterable shapeList = shapeConfig.getShapeList();
                    // collectionSizeOrDefault gives the real size for a Collection and 10
                    // otherwise; it only sets the initial list capacity.
                    int capacity = CollectionsKt.collectionSizeOrDefault(shapeList, 10);
                    ArrayList shapeKeys = new ArrayList<>(capacity);
                    for (ShapeItem shapeItem : (Iterable<ShapeItem>) shapeList) {
                        shapeKeys.add(Intrinsics.stringPlus(shapeConfig.path, shapeItem.getImagePath()));
                    }
                    // The keys are copied to a mutable list and shuffled, so the tray order is
                    // random while the keyed shape map is left as it was.
                    List shuffledKeys = CollectionsKt.toMutableList(shapeKeys);
                    Collections.shuffle(shuffledKeys);
                    cognitionEditActivity.getAdapter().setList(shuffledKeys);
                    return;
                }
            case 3:
                {
                    PaintingCategoryDetailActivity paintingCategoryDetailActivity = (PaintingCategoryDetailActivity) this.first;
                    PaintingDetailItem paintingDetailItem = (PaintingDetailItem) second;
                    Intrinsics.checkNotNullParameter(paintingCategoryDetailActivity, "this$0");
                    Intrinsics.checkNotNullParameter(paintingDetailItem, "$template");
                    // Obtains the view model through its lazy holder, creating it on first access.
                    PaintingCategoryDetailViewModel value = paintingCategoryDetailActivity.viewModelLazy.getValue();
                    long templateId = paintingDetailItem.getId();
                    Objects.requireNonNull(value);
                    Intrinsics.stringPlus("loadTemplate: 加载模板: id = ", templateId);
                    // Marks the state as loading before either coroutine starts.
                    value.getStateLiveData().loading();
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(value);
                    CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                    // The load runs in the view model's scope with an exception handler that
                    // receives the view model, so a failed load is routed there, and the coroutine
                    // is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(viewModelScope, new PaintingCategoryExceptionHandler(handlerKey, value), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> PaintingCategoryLoadTemplateCoroutineKt.paintingCategoryLoadTemplateCoroutine(templateId, value, c));
                    value.getLiveData().setValue(Boolean.FALSE);
                    // A second coroutine without the custom handler runs the loading-delay routine
                    // alongside the load, so the order in which the two finish is not fixed.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> PaintingCategoryLoadingDelayKt.paintingCategoryLoadingDelay(value, c));
                    return;
                }
            case 4:
                {
                    PaintingEditActivity paintingEditActivity = (PaintingEditActivity) this.first;
                    Pen pen = (Pen) second;
                    Intrinsics.checkNotNullParameter(paintingEditActivity, "this$0");
                    Intrinsics.checkNotNullParameter(pen, "$it");
                    ActivityPaintingEditBinding activityPaintingEditBinding = paintingEditActivity.binding;
                    if (activityPaintingEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Forwards the selected pen to the painting view through its postPen method.
                    activityPaintingEditBinding.paintingView.postPen(pen);
                    return;
                }
            case 5:
                {
                    // Same as case 1 for the puzzle screen: launch the intent, then finish.
                    Activity activity = (PuzzleEditActivity) this.first;
                    Intent intent = (Intent) second;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(intent, "$intent");
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            case 6:
                {
                    PuzzleEditActivity puzzleEditActivity = (PuzzleEditActivity) this.first;
                    PuzzleConfig puzzleConfig = (PuzzleConfig) second;
                    Intrinsics.checkNotNullParameter(puzzleEditActivity, "this$0");
                    Intrinsics.checkNotNullParameter(puzzleConfig, "$config");
                    ActivityPuzzleEditBinding activityPuzzleEditBinding = puzzleEditActivity.binding;
                    if (activityPuzzleEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The puzzle area's on-screen rectangle gives the width and height that design
                    // layouts are scaled to.
                    activityPuzzleEditBinding.puzzleArea.getGlobalVisibleRect(puzzleEditActivity.visibleRect);
                    Objects.toString(puzzleEditActivity.visibleRect);
                    ActivityPuzzleEditBinding activityPuzzleEditBinding2 = puzzleEditActivity.binding;
                    if (activityPuzzleEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPuzzleEditBinding2.puzzleArea.getLeft();
                    ActivityPuzzleEditBinding activityPuzzleEditBinding3 = puzzleEditActivity.binding;
                    if (activityPuzzleEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPuzzleEditBinding3.puzzleArea.getTop();
                    ActivityPuzzleEditBinding activityPuzzleEditBinding4 = puzzleEditActivity.binding;
                    if (activityPuzzleEditBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPuzzleEditBinding4.puzzleArea.getRight();
                    ActivityPuzzleEditBinding activityPuzzleEditBinding5 = puzzleEditActivity.binding;
                    if (activityPuzzleEditBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPuzzleEditBinding5.puzzleArea.getBottom();
                    // Pieces are paired by position with the puzzle type's layouts; a piece whose
                    // index is at or past the number of layouts gets no PuzzlePiece, although its
                    // key still goes into the shuffled list below.
                    for (String pieceName : puzzleConfig.getPieces()) {
                        int nextIndex = index + 1;
                        // Guards the index against wrapping negative after Integer.MAX_VALUE
                        // iterations.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (index < puzzleConfig.getType().layouts.size()) {
                            Layout layout = puzzleConfig.getType().layouts.get(index);
                            int width = puzzleEditActivity.visibleRect.width();
                            int height = puzzleEditActivity.visibleRect.height();
                            if (layout.isDesign()) {
                                // Scale the design-time layout to the visible puzzle area
                                float scaleX = (float) width / layout.designWidth;
                                // Example: design 1000x800 and visible area 500x400 give scale 0.5
                                // on both axes, so a layout at x=200, y=100, 300x200 becomes
                                // x=100, y=50, 150x100; the int casts truncate any fraction.
                                float scaleY = (float) height / layout.designHeight;
                                int scaledX = (int) (layout.x * scaleX);
                                int scaledY = (int) (layout.y * scaleY);
                                int scaledWidth = (int) (layout.width * scaleX);
                                int scaledHeight = (int) (layout.height * scaleY);
                                // The scaled layout replaces the design one, built with false as
                                // its last argument.
                                layout = new Layout(scaledX, scaledY, scaledWidth, scaledHeight, false);
                            }
                            // Key is config path + piece name, the same string used for the map
                            // entry and for the adapter list.
                            String concat = Intrinsics.stringPlus(puzzleConfig.path, pieceName);
                            PuzzleEditActivity.PuzzlePiece puzzlePiece = new PuzzleEditActivity.PuzzlePiece(concat, layout, null, null, null, 28);
                            puzzleEditActivity.pieceMap.put(Intrinsics.stringPlus(puzzleConfig.path, pieceName), puzzlePiece);
                        }
                        index = nextIndex;
                    }
                    Iterable pieces = puzzleConfig.getPieces();
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pieces, 10);
                    ArrayList pieceKeys = new ArrayList<>(capacity);
                    for (String pieceName : (Iterable<String>) pieces) {
                        pieceKeys.add(Intrinsics.stringPlus(puzzleConfig.path, pieceName));
                    }
                    List shuffledKeys = kotlin.collections.CollectionsKt.toMutableList(pieceKeys);
                    Collections.shuffle(shuffledKeys);
                    // The adapter is assigned after construction and is checked for an
                    // uninitialized state the same way as the binding.
                    BaseQuickAdapter baseQuickAdapter = puzzleEditActivity.puzzleEditAdapter;
                    if (baseQuickAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("puzzleEditAdapter");
                        throw null;
                    }
                    baseQuickAdapter.setList(shuffledKeys);
                    return;
                }
            case 7:
                {
                    BubbleType bubbleType = (BubbleType) this.first;
                    BubbleView bubbleView = (BubbleView) second;
                    Intrinsics.checkNotNullParameter(bubbleType, "$bubbleType");
                    Intrinsics.checkNotNullParameter(bubbleView, "this$0");
                    // Builds a shuffled pool of image names with at least spawnRate entries and
                    // keeps the first spawnRate of them.
                    List<String> images = bubbleType.getResNames();
                    // Example: spawnRate 10 and 3 images gives 10/3+1 = 4 copies, or 12 names,
                    // enough for take(10); an empty image list makes this a division by zero.
                    int repeatCount = bubbleView.spawnRate / images.size() + 1;
                    int capacity = bubbleView.spawnRate * 2;
                    ArrayList imagePool = new ArrayList<>(capacity);
                    int repeated = 0;
                    while (repeated < repeatCount) {
                        repeated++;
                        imagePool.addAll(images);
                    }
                    Collections.shuffle(imagePool);
                    bubbleView.bubbleImages = kotlin.collections.CollectionsKt.take(imagePool, bubbleView.spawnRate);
                    // Fireworks override the size bounds, and this has to happen before the loop
                    // below because it reads bubbleHeight and bubbleWidth.
                    if (bubbleType == BubbleType.FIREWORKS) {
                        bubbleView.bubbleHeight = (int) bubbleView.dpToPx(68.0F);
                        bubbleView.bubbleWidth = (int) bubbleView.dpToPx(88.0F);
                    }
                    int bubbleCount = bubbleView.spawnRate;
                    ArrayList<painting.bubble.Bubble> bubbles = new ArrayList<>(bubbleCount);
                    int spawnRate = bubbleView.spawnRate;
                    int spawned = 0;
                    while (spawned < spawnRate) {
                        spawned++;
                        // Size is drawn inclusively from bubbleHeight to bubbleWidth; if height
                        // exceeds width the range is empty and random throws.
                        kotlin.ranges.IntRange sizeRange = new kotlin.ranges.IntRange(bubbleView.bubbleHeight, bubbleView.bubbleWidth);
                        kotlin.random.Random.Default random = kotlin.random.Random.Default;
                        int size = kotlin.ranges.RangesKt.random(sizeRange, random);
                        // x lies between 0 and viewWidth - size so the bubble fits horizontally;
                        // start and end share x, so each bubble moves straight up.
                        float x = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(0, bubbleView.getWidth() - size), random);
                        float startY = bubbleView.getHeight();
                        // Bubbles start at the bottom edge and stop between 30% of the height and
                        // height - size; for example, height 1000 and size 80 give an end y from
                        // 300 to 920.
                        float endY = kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange((int) (bubbleView.getHeight() * 0.3F), bubbleView.getHeight() - size), random);
                        PointF start = new PointF(x, startY);
                        PointF end = new PointF(x, endY);
                        bubbles.add(new painting.bubble.Bubble(size, size, start, end, null, 16));
                    }
                    // Items are assigned before scheduleFinish is called, so that call sees the
                    // new list.
                    bubbleView.bubbleItems = bubbles;
                    bubbleView.scheduleFinish();
                    return;
                }
            case 8:
                // Kind 8 is set only by the Seal constructor, and kind 9 only by the Bucket
                // constructor.
                PaintingEditView.applySeal((PaintingEditView) this.first, (Seal) second);
                return;
            case 9:
                PaintingEditView.applyBucket((PaintingEditView) this.first, (Bucket) second);
                return;
            case 10:
                // The Pen-first constructor keeps the pen in first and the view in second.
                PaintingEditView.applyPen((PaintingEditView) second, (Pen) this.first);
                return;
            default:
                {
                    // Only kind 11, from the TemplateConfig constructor, reaches this branch.
                    PaintingEditView paintingEditView = (PaintingEditView) this.first;
                    TemplateConfig templateConfig = (TemplateConfig) second;
                    Intrinsics.checkNotNullParameter(paintingEditView, "this$0");
                    Objects.toString(templateConfig);
                    paintingEditView.binding.imageView.getWidth();
                    paintingEditView.binding.imageView.getHeight();
                    // Width and height come from the image view, so they are zero if it has not
                    // been laid out yet.
                    paintingEditView.width = paintingEditView.binding.imageView.getWidth();
                    // width and height are the size every template bitmap is fitted to.
                    paintingEditView.height = paintingEditView.binding.imageView.getHeight();
                    Unit shown;
                    // A null config skips all loading and leaves shown null, which selects the
                    // bundled default bitmaps below.
                    if (templateConfig != null) {
                        Iterable elements = templateConfig.getElements();
                        int capacity = CollectionsKt.collectionSizeOrDefault(elements, 10);
                        ArrayList elementPaths = new ArrayList<>(capacity);
                        for (String element : (Iterable<String>) elements) {
                            elementPaths.add(Intrinsics.stringPlus(templateConfig.getPath(), element));
                        }
                        ArrayList<Bitmap> loadedBitmaps = new ArrayList<>();
                        // Each element path is loaded and fitted to the view size; elements whose
                        // file fails to load are skipped, so the bitmaps list can be shorter than
                        // the element list, and positions in the two may not match.
                        for (String elementPath : (ArrayList<String>) elementPaths) {
                            BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                            Bitmap bitmap = bitmapUtils.loadFileImage(elementPath);
                            Bitmap fitted;
                            if (bitmap == null) {
                                fitted = null;
                            } else {
                                fitted = bitmapUtils.fitWithMargin(paintingEditView.width, paintingEditView.height, bitmap);
                            }
                            if (fitted == null) {
                                continue;
                            }
                            loadedBitmaps.add(fitted);
                        }
                        paintingEditView.bitmaps = loadedBitmaps;
                        String outlinePath = Intrinsics.stringPlus(templateConfig.getPath(), templateConfig.getOutline());
                        BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                        Bitmap outline = bitmapUtils.loadFileImage(outlinePath);
                        // Outline and sketch load independently; either can be left null without
                        // affecting the other.
                        paintingEditView.baseBitmap = outline == null ? null : bitmapUtils.fitWithMargin(paintingEditView.width, paintingEditView.height, outline);
                        Bitmap sketch = bitmapUtils.loadFileImage(Intrinsics.stringPlus(templateConfig.getPath(), templateConfig.getSketch()));
                        paintingEditView.overlayBitmap = sketch == null ? null : bitmapUtils.fitWithMargin(paintingEditView.width, paintingEditView.height, sketch);
                        Canvas canvas = paintingEditView.canvas;
                        Bitmap baseBitmap = paintingEditView.baseBitmap;
                        DrawFunction drawFunction = new DrawFunction(paintingEditView);
                        // The draw function runs only when both a canvas and a base bitmap exist;
                        // otherwise nothing is drawn here.
                        if (canvas != null && baseBitmap != null) {
                            drawFunction.invoke(canvas, baseBitmap);
                        }
                        Bitmap previewBitmap = paintingEditView.previewBitmap;
                        // shown is non-null only when the view already has a preview bitmap, which
                        // is then displayed in the image view.
                        if (previewBitmap != null) {
                            paintingEditView.binding.imageView.setImageBitmap(previewBitmap);
                            shown = Unit.INSTANCE;
                        } else {
                            shown = null;
                        }
                    } else {
                        shown = null;
                    }
                    // Bundled sample bitmaps are only used when no preview was shown
                    List defaultBitmaps = shown == null
                            ? CollectionsKt.listOf(new Bitmap[]{BitmapFactory.decodeResource(paintingEditView.getResources(), R.drawable.sys_pic_red_bowl),
                            BitmapFactory.decodeResource(paintingEditView.getResources(), R.drawable.sys_pic_red_eye),
                            BitmapFactory.decodeResource(paintingEditView.getResources(), R.drawable.sys_pic_red_rabit)}) : noDefaults;
                    int width = paintingEditView.width;
                    int height = paintingEditView.height;
                    List<Bitmap> elementBitmaps = paintingEditView.bitmaps;
                    Bitmap overlayBitmap = paintingEditView.overlayBitmap;
                    // The render data is built from the fields set above, and the outline is
                    // attached after construction.
                    paintingEditView.toolProvider = new PaintingRenderData(width, height, elementBitmaps, overlayBitmap, defaultBitmaps);
                    paintingEditView.toolProvider.outline = paintingEditView.baseBitmap;
                    return;
                }
        }
    }

    /**
     * Kind 1: stores the cognition screen and the intent that will replace it.
     */
    public ActionRunnable(CognitionEditActivity activity, Intent intent) {
        kind = 1;
        this.first = activity;
        second = intent;
    }

    /**
     * Kind 2: stores the cognition screen and the shape config whose pieces are laid out.
     */
    public ActionRunnable(CognitionEditActivity activity, ShapeConfig config) {
        kind = 2;
        this.first = activity;
        second = config;
    }

    /**
     * Kind 3: stores the category screen and the chosen template whose id is loaded.
     */
    public ActionRunnable(PaintingCategoryDetailActivity activity, PaintingDetailItem template) {
        kind = 3;
        this.first = activity;
        second = template;
    }

    /**
     * Kind 4: stores the painting screen and the pen forwarded to its painting view.
     */
    public ActionRunnable(PaintingEditActivity activity, Pen pen) {
        kind = 4;
        this.first = activity;
        second = pen;
    }

    /**
     * Kind 5: stores the puzzle screen and the intent that will replace it.
     */
    public ActionRunnable(PuzzleEditActivity activity, Intent intent) {
        kind = 5;
        this.first = activity;
        second = intent;
    }

    /**
     * Kind 6: stores the puzzle screen and the puzzle config whose pieces are laid out.
     */
    public ActionRunnable(PuzzleEditActivity activity, PuzzleConfig config) {
        kind = 6;
        this.first = activity;
        second = config;
    }

    /**
     * Kind 7: stores the bubble type first and the bubble view second, the reverse of most
     * constructors.
     */
    public ActionRunnable(BubbleType bubbleType, BubbleView bubbleView) {
        kind = 7;
        this.first = bubbleType;
        second = bubbleView;
    }

    /**
     * Kind 9: the bucket case in run().
     */
    public ActionRunnable(PaintingEditView paintingEditView, Bucket bucket) {
        kind = 9;
        this.first = paintingEditView;
        second = bucket;
    }

    /**
     * Kind 8: the seal case in run().
     */
    public ActionRunnable(PaintingEditView paintingEditView, Seal seal) {
        kind = 8;
        this.first = paintingEditView;
        second = seal;
    }

    /**
     * Kind 11: handled by the default branch, where a null template config falls back to the
     * bundled sample bitmaps.
     */
    public ActionRunnable(PaintingEditView paintingEditView, TemplateConfig templateConfig) {
        kind = 11;
        this.first = paintingEditView;
        second = templateConfig;
    }

    /**
     * Kind 10: run() passes these arguments to applyPen in reversed order, view first.
     */
    public ActionRunnable(Pen pen, PaintingEditView paintingEditView) {
        kind = 10;
        this.first = pen;
        second = paintingEditView;
    }
}
