/*
 * A single Observer class serves three LiveData streams of a PuzzleEditActivity, and the
 * constructor's mode decides how each emitted value is cast and shown. Mode 0 takes a KidsPuzzle
 * and shows its outline image. Mode 1 takes the magnet count and updates the count text and the
 * get-magnet button. Every other mode takes a Boolean that may open the magnet dialog. The mode
 * must match the stream observed, because a value of another type fails the cast with
 * ClassCastException. All UI updates go through the activity's binding, which must already be set.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.media.BitmapUtils;
import app.model.KidsPuzzle;
import app.provider.DeviceInfo;
import com.priderix.kids.painting.base.BaseDialog;
import com.priderix.kids.painting.databinding.ActivityPuzzleEditBinding;
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity;
import com.priderix.kids.painting.ui.dialog.ShowMagnetDialog;
import puzzle.PuzzleConfig;

public final class PuzzleEditObserver implements Observer {
    /**
     * 0 handles puzzle data and 1 the magnet count; any other value, negatives included, handles
     * the show-dialog flag.
     */
    public final int mode;
    public final PuzzleEditActivity activity;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                PuzzleEditActivity activity = this.activity;
                // The cast happens before the null check on the activity, so a wrongly typed value
                // fails first.
                KidsPuzzle kidsPuzzle = (KidsPuzzle) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PuzzleConfig config = kidsPuzzle.getConfig();
                // A puzzle without a config changes nothing and posts nothing.
                if (config != null) {
                    // The two parts are joined with no separator added, so a path of dir/ and an
                    // outline of o.png read dir/o.png. A null part becomes the text null.
                    String stringPlus = Intrinsics.stringPlus(config.path, config.getOutline());
                    BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                    Bitmap loadImage = bitmapUtils.loadFileImage(stringPlus);
                    // When loading yields null, the previous outline image stays in place, yet the
                    // runnable below is still posted.
                    if (loadImage != null) {
                        ActivityPuzzleEditBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.ivOutline.setImageBitmap(loadImage);
                    }
                    ActivityPuzzleEditBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posting puts the runnable on the outline view's message queue, so it runs on
                    // the UI thread after this callback returns and uses the activity and config
                    // captured now.
                    binding2.ivOutline.post(new androidx.constraintlayout.motion.widget.ActionRunnable(activity, config));
                    return;
                }
                return;
            }
            case 1: {
                PuzzleEditActivity activity = this.activity;
                Integer liveMagnetNumber = (Integer) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.stringPlus("initData: liveMagnetNumber = ", liveMagnetNumber);
                // A null count throws NullPointerException here, before any view is touched.
                Intrinsics.checkNotNullExpressionValue(liveMagnetNumber, "it");
                // A positive count shows the number and hides the get-magnet button.
                if (liveMagnetNumber.intValue() > 0) {
                    ActivityPuzzleEditBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: a count of 3 shows the text 3 and hides the button.
                    binding3.tvMagnetNumber.setText(String.valueOf(liveMagnetNumber));
                    ActivityPuzzleEditBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.ivGetMagnet.setVisibility(View.GONE);
                } else {
                    // For one specific channel value, a count of zero or less gets the same
                    // display as a positive one, so 0 shows as 0 with the button still hidden.
                    if (Intrinsics.areEqual(DeviceInfo.INSTANCE.getChannel(), "oppo")) {
                        ActivityPuzzleEditBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The count text is written in every branch, so a negative value is shown
                        // as it is, for example -1.
                        binding5.tvMagnetNumber.setText(String.valueOf(liveMagnetNumber));
                        ActivityPuzzleEditBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.ivGetMagnet.setVisibility(View.GONE);
                    } else {
                        ActivityPuzzleEditBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.tvMagnetNumber.setText(String.valueOf(liveMagnetNumber));
                        ActivityPuzzleEditBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A zero or negative count reveals the get-magnet button, and the count text
                        // is still updated.
                        binding8.ivGetMagnet.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                FragmentActivity activity = this.activity;
                // The cast expects a Boolean; a null value throws at the check below.
                Boolean showGetMagnetDialog = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(showGetMagnetDialog, "it");
                // False does nothing, so emitting false never closes a dialog that is already
                // open.
                if (showGetMagnetDialog.booleanValue()) {
                    // A new dialog is created on each true value, so repeated true emissions can
                    // stack several dialogs.
                    BaseDialog magnetDialog = new ShowMagnetDialog();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The tag ShowMagnetDialog names the fragment in the activity's support
                    // fragment manager.
                    magnetDialog.show(supportFragmentManager, "ShowMagnetDialog");
                    return;
                }
                return;
            }
        }
    }

    /**
     * Stores the mode and activity with no checks; any int is accepted and unmatched values fall
     * to the default branch.
     */
    public PuzzleEditObserver(PuzzleEditActivity puzzleEditActivity, int mode) {
        this.mode = mode;
        this.activity = puzzleEditActivity;
    }
}
