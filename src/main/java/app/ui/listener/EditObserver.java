/*
 * Reacts to two LiveData streams of the painting editor, chosen by the kind passed to the
 * constructor. Kind 0 receives a Boolean and, for any non-null value, saves a picture of the
 * canvas in the background, plays a sound, opens the save dialog with the image bytes and shows a
 * success toast. Any other kind receives a LoadResult and, once a template arrives, plays the
 * template's audio and hands the template to the painting view. Both paths read the activity's
 * binding, which must already be set or the call throws.
 */
package app.ui.listener;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.base.BaseDialog;
import com.priderix.kids.painting.base.livedata.LoadResult;
import com.priderix.kids.painting.databinding.ActivityPaintingEditBinding;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.dialog.PaintingSaveDialog;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;
import com.priderix.kids.painting.util.ShortAudioPlayUtil;
import com.priderix.kids.painting.viewmodel.PaintingEditViewModel;

import app.paint.TemplateConfig;
import app.painting.coroutines.PaintingEditSaveScreenShotCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class EditObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 handles the Boolean save signal and every other value
     * handles LoadResult, so a mismatched value fails with ClassCastException on the cast.
     */
    public final int kind;
    public final PaintingEditActivity activity;

    public EditObserver(PaintingEditActivity paintingEditActivity, int kind) {
        this.kind = kind;
        this.activity = paintingEditActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PaintingEditActivity paintingEditActivity = this.activity;
                // The value is not read beyond the null check, so false triggers the save just as
                // true does.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(paintingEditActivity, "this$0");
                if (bool != null) {
                    bool.booleanValue();
                    ActivityPaintingEditBinding activityPaintingEditBinding = paintingEditActivity.binding;
                    if (activityPaintingEditBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bitmap bitmap = activityPaintingEditBinding.paintingView.previewBitmap;
                    // Without a preview, a blank 100 by 100 ARGB_8888 bitmap is used so the save
                    // and the dialog still get an image.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(100, 100, Bitmap.Config.ARGB_8888)");
                    }
                    PaintingEditViewModel viewModel = paintingEditActivity.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The bitmap may be reassigned above, so it is copied into a final local that
                    // the coroutine lambda can capture; the same bitmap also feeds the dialog
                    // below.
                    Bitmap shot = bitmap;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PaintingEditSaveScreenShotCoroutineKt.paintingEditSaveScreenShotCoroutine(shot, c));
                    ShortAudioPlayUtil.instance.playSound("audio/相机.mp3");
                    // fitInside is read at this moment; the template branch below sets it to false
                    // once a template with data has loaded.
                    BaseDialog newInstance = new PaintingSaveDialog(ImageUtils.bitmap2Bytes(bitmap), paintingEditActivity.fitInside);
                    FragmentManager supportFragmentManager = paintingEditActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    newInstance.show(supportFragmentManager, "PaintingSaveDialog");
                    // The toast follows the launch directly and does not wait for the save
                    // coroutine to finish.
                    ToastUtils.showShort(R.string.painting_img_save_success);
                    return;
                }
                return;
            default:
                PaintingEditActivity paintingEditActivity2 = this.activity;
                LoadResult loadResult = (LoadResult) obj;
                Intrinsics.checkNotNullParameter(paintingEditActivity2, "this$0");
                // Ordinal 1 posts a null template to the canvas, ordinal 2 posts the loaded
                // template, and any other status does nothing.
                int ordinal = loadResult.status.ordinal();
                if (ordinal == 1) {
                    ActivityPaintingEditBinding activityPaintingEditBinding2 = paintingEditActivity2.binding;
                    if (activityPaintingEditBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView = activityPaintingEditBinding2.paintingView;
                    paintingEditView.binding.canvasView.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView, (TemplateConfig) null));
                    return;
                } else if (ordinal == 2) {
                    TemplateConfig templateConfig = (TemplateConfig) loadResult.data;
                    if (templateConfig != null) {
                        // Path and audio name are joined with no separator, e.g. path "tpl/cat/"
                        // and audio "cat.mp3" give "tpl/cat/cat.mp3"; a null part becomes the text
                        // "null".
                        String audioPath = Intrinsics.stringPlus(templateConfig.getPath(), templateConfig.getAudio());
                        Intrinsics.stringPlus("initEdit: 播放音频: ", audioPath);
                        ShortAudioPlayUtil.instance.playStorageSound(audioPath);
                        paintingEditActivity2.fitInside = false;
                    }
                    ActivityPaintingEditBinding activityPaintingEditBinding3 = paintingEditActivity2.binding;
                    if (activityPaintingEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaintingEditView paintingEditView2 = activityPaintingEditBinding3.paintingView;
                    // The data is read again here, so a null template still reaches the view; only
                    // the audio and the fitInside change are skipped.
                    TemplateConfig templateConfig2 = (TemplateConfig) loadResult.data;
                    paintingEditView2.binding.canvasView.post(new androidx.constraintlayout.motion.widget.ActionRunnable(paintingEditView2, templateConfig2));
                    return;
                } else {
                    return;
                }
        }
    }
}
