/*
 * Serves as one LiveData observer type for eight activity classes: each constructor records the
 * activity and a kind number, and onChanged switches on that kind to cast both the activity and
 * the incoming value before updating that screen. The value must match the kind: ApiMessage for 0,
 * KidsShape for 1 and 2, a LoadResult of PaintingDetailItem for 3, KidsSongPiano for 4,
 * KidsSongDrum for 5 and 6, and KidsPuzzle for 7. A value of another class throws
 * ClassCastException. The branches show dialogs or toasts, load images with Glide, start
 * activities, or prepare background audio and a scoring animation.
 */
package app.ui.callback;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.media.BitmapUtils;
import app.media.MediaPlayerHolder;
import app.media.SoundEffectErrorListener;
import app.media.SoundEffectPreparedListener;
import app.model.ApiMessage;
import app.model.KidsPuzzle;
import app.model.KidsShape;
import app.model.KidsSongDrum;
import app.model.KidsSongPiano;
import app.model.PaintingDetailItem;
import app.drum.DrumSongInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.provider.PianoAutoSelectReport;
import app.provider.PianoTeachSelectReport;
import app.provider.UserBehaviorReporter;
import app.shape.ShapeConfig;
import app.song.SongInfo;
import app.ui.listener.PaintingCategoryDetailRunnable;
import app.ui.listener.PoundDrumScoreAnimationListener;
import app.ui.listener.SongCompletionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.base.BaseActivity;
import com.priderix.kids.painting.base.livedata.LoadResult;
import com.priderix.kids.painting.databinding.ActivityCognitionEditBinding;
import com.priderix.kids.painting.databinding.ActivityCognitionShapeSuccessBinding;
import com.priderix.kids.painting.databinding.ActivityPaintingCategoryDetailBinding;
import com.priderix.kids.painting.databinding.ActivityPianoBinding;
import com.priderix.kids.painting.databinding.ActivityPuzzleShapeSuccessBinding;
import com.priderix.kids.painting.ui.activity.CognitionEditActivity;
import com.priderix.kids.painting.ui.activity.CognitionShapeSuccessActivity;
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.activity.PianoActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumFinishActivity;
import com.priderix.kids.painting.ui.activity.PoundDrumScoreActivity;
import com.priderix.kids.painting.ui.activity.PuzzleShapeSuccessActivity;

/**
 * LiveData 观察者，按 kind 分派给对应的 Activity 处理
 */
public final class ActivityLiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged. Only the constructor overload sets it, to a value from 0 to
     * 7, and 7 is handled by the default branch.
     */
    public final int kind;

    /**
     * Holds the activity passed to the constructor as Object; onChanged casts it back to the class
     * that matches kind.
     */
    public final Object target;

    /**
     * Each overload pairs one activity class with a fixed kind, so the static type of the argument
     * decides which branch onChanged runs.
     */
    public ActivityLiveDataObserver(BaseActivity activity) {
        kind = 0;
        target = activity;
    }

    public ActivityLiveDataObserver(CognitionEditActivity activity) {
        kind = 1;
        target = activity;
    }

    public ActivityLiveDataObserver(CognitionShapeSuccessActivity activity) {
        kind = 2;
        target = activity;
    }

    public ActivityLiveDataObserver(PaintingCategoryDetailActivity activity) {
        kind = 3;
        target = activity;
    }

    public ActivityLiveDataObserver(PianoActivity activity) {
        kind = 4;
        target = activity;
    }

    public ActivityLiveDataObserver(PoundDrumFinishActivity activity) {
        kind = 5;
        target = activity;
    }

    public ActivityLiveDataObserver(PoundDrumScoreActivity activity) {
        kind = 6;
        target = activity;
    }

    public ActivityLiveDataObserver(PuzzleShapeSuccessActivity activity) {
        kind = 7;
        target = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (BaseActivity) target;
                ApiMessage apiMessage = (ApiMessage) t;
                // checkNotNullParameter throws when its argument is null, so a null value stops
                // this branch before any dialog work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(apiMessage, "apiMessage");
                Intrinsics.stringPlus("initGlobalMessage: 处理接口消息: ", apiMessage);
                // Both colors are resolved before the state is known, and only the dialog branches
                // use them.
                int alertDialogMessageColor =
                        ContextCompat.getColor(activity, R.color.colorAlertTitleColor);
                int alertDialogButtonOkColor =
                        ContextCompat.getColor(activity, R.color.colorAlertButtonOK);
                // A null state, state 0, or any code other than 1001 to 1004 shows nothing.
                Integer state = apiMessage.getState();
                if (state != null && state == 0) {
                } else if (state != null && state == 1001) {
                    // State 1001 builds a non-cancelable dialog whose only button uses mode 0 of
                    // MarketRedirectClickListener, which tries to open the app-store page and then
                    // exits the app, so the user cannot carry on inside the app.
                    AlertDialog updateDialog =
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.dialog_update_title)
                                    .setMessage(apiMessage.getMessage())
                                    .setPositiveButton(R.string.dialog_update_ok,
                                            new MarketRedirectClickListener(activity, 0))
                                    .setCancelable(false)
                                    .create();
                    // The result of create() is checked for null; the second string is only the
                    // label used in the exception message.
                    Intrinsics
                            .checkNotNullExpressionValue(updateDialog,
                                    "Builder(this)\n          \u2026                .create()");
                    // Button colors are applied in an OnShowListener because AlertDialog.getButton
                    // returns null until the dialog has been shown.
                    updateDialog.setOnShowListener(new TextColorOnShowListener(updateDialog,
                            alertDialogMessageColor, 0));
                    updateDialog.show();
                } else if (state != null && state == 1002) {
                    // State 1002 shows the same update prompt, but with a cancel button that only
                    // dismisses, and with mode 1 on the OK button, which dismisses instead of
                    // exiting after trying the store.
                    AlertDialog recommendUpdateDialog =
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.dialog_update_title)
                                    .setMessage(apiMessage.getMessage())
                                    .setPositiveButton(R.string.dialog_update_ok,
                                            new MarketRedirectClickListener(activity, 1))
                                    .setNegativeButton(R.string.dialog_update_cancel,
                                            DismissDialogClickListener.INSTANCE)
                                    .setCancelable(false)
                                    .create();
                    Intrinsics
                            .checkNotNullExpressionValue(recommendUpdateDialog,
                                    "Builder(this)\n          \u2026                .create()");
                    // This dialog has both buttons, so the two-color listener can set the positive
                    // and negative text colors without hitting a missing button.
                    recommendUpdateDialog
                            .setOnShowListener(new ButtonColorsOnShowListener(recommendUpdateDialog,
                                    alertDialogMessageColor,
                                    alertDialogButtonOkColor));
                    recommendUpdateDialog.show();
                } else if (state != null && state == 1003) {
                    // State 1003 only shows the server message as a long toast; the empty array
                    // supplies no format arguments.
                    ToastUtils.showLong(apiMessage.getMessage(), new Object[0]);
                } else if (state != null && state == 1004) {
                    // State 1004 is a non-cancelable notice whose single button just closes it.
                    AlertDialog limitDialog =
                            new AlertDialog.Builder(activity)
                                    .setTitle(R.string.dialog_update_title)
                                    .setMessage(apiMessage.getMessage())
                                    .setPositiveButton(R.string.dialog_limit_ok,
                                            CloseDialogClickListener.INSTANCE)
                                    .setCancelable(false)
                                    .create();
                    Intrinsics
                            .checkNotNullExpressionValue(limitDialog,
                                    "Builder(this)\n          \u2026                .create()");
                    // Mode 1 of TextColorOnShowListener colors the positive button the same way
                    // mode 0 does.
                    limitDialog.setOnShowListener(new TextColorOnShowListener(limitDialog,
                            alertDialogMessageColor, 1));
                    limitDialog.show();
                }

                break;
            }

            case 1: {
                CognitionEditActivity activity = (CognitionEditActivity) target;
                KidsShape data = (KidsShape) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShapeConfig shapeConfig = data.getConfig();
                // Without a config, nothing is drawn and nothing is posted.
                if (shapeConfig == null) {
                    break;
                }

                // Path and outline name are joined with no separator, so shapeConfig.path must end
                // with one: "shapes/" plus "circle.png" gives "shapes/circle.png".
                String outline = Intrinsics
                        .stringPlus(shapeConfig.path, shapeConfig.getOutline());
                // When loading yields null, the current image stays, but the runnable below is
                // still posted.
                Bitmap outlineBitmap = BitmapUtils.INSTANCE.loadFileImage(outline);
                if (outlineBitmap != null) {
                    ActivityCognitionEditBinding binding = activity.binding;
                    if (binding == null) {
                        // The helper always throws; the throw null after it is never reached and
                        // only ends the block for Java's flow analysis. The same pattern repeats
                        // for every binding and valueAnimation check below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.imageView.setImageBitmap(outlineBitmap);
                }
                ActivityCognitionEditBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ImageView imageView = binding.imageView;
                // Posting defers ActionRunnable, built with the activity and the config, until the
                // view's message queue runs it, which is after this callback has returned.
                imageView.post(new androidx.constraintlayout.motion.widget.ActionRunnable(activity, shapeConfig));
                break;
            }

            case 2: {
                CognitionShapeSuccessActivity activity = (CognitionShapeSuccessActivity) target;
                KidsShape data = (KidsShape) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityCognitionShapeSuccessBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Glide shows the placeholder drawable until the cover URL finishes loading into
                // the image view.
                RequestBuilder<Drawable> request = Glide.with(binding.imageView)
                     .load(data.getCoverUrl())
                     .placeholder(R.drawable.ic_launcher_background);
                // binding is read and checked again before into(), which is the call that starts
                // the load.
                ActivityCognitionShapeSuccessBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.into(binding1.imageView);
                break;
            }

            case 3: {
                PaintingCategoryDetailActivity activity =
                        (PaintingCategoryDetailActivity) target;
                LoadResult<PaintingDetailItem> it = (LoadResult<PaintingDetailItem>) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.stringPlus("initView: liveConfig value = ", it);
                // 按加载状态的序号处理：0 加载中，2 成功，1 失败
                switch (it.status.ordinal()) {
                    case 0:
                        ActivityPaintingCategoryDetailBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // While loading, the loading view is shown and
                        // PaintingCategoryDetailRunnable with mode 0 is posted on the content
                        // view, so it runs after this callback.
                        binding.loadingView.setVisibility(View.VISIBLE);

                        ActivityPaintingCategoryDetailBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding1.contentView
                                .post(new PaintingCategoryDetailRunnable(activity, 0));
                        break;

                    case 2:
                        // On success, the editor opens with the item id as templateId only when
                        // data is present, and the loading view is hidden in both cases.
                        PaintingDetailItem data = it.data;
                        if (data != null) {
                            Intent intent = new Intent(activity,
                                    PaintingEditActivity.class);
                            intent.putExtra("templateId", data.getId());
                            activity.startActivity(intent);
                        }

                        ActivityPaintingCategoryDetailBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding2.loadingView.setVisibility(View.GONE);
                        break;

                    case 1:
                        // On failure, a long toast is shown and the loading view is hidden; no new
                        // load is started.
                        ToastUtils.showLong("涂色模板加载失败", new Object[0]);

                        ActivityPaintingCategoryDetailBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding3.loadingView.setVisibility(View.GONE);
                        break;

                    // Any other ordinal leaves the views unchanged.
                    default:
                        break;
                }

                break;
            }

            case 4: {
                PianoActivity activity = (PianoActivity) target;
                KidsSongPiano data = (KidsSongPiano) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.stringPlus("加载歌曲信息: ", data);
                SongInfo songInfo = data.getConfig();
                // A song without a config leaves the title and the activity's songInfo untouched.
                if (songInfo == null) {
                    break;
                }

                ActivityPianoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.titleView.setText(songInfo.getName());

                // songInfo is stored before the mode checks, so it is already set when the
                // auto-select runnable and startTeachMode run.
                activity.songInfo = songInfo;
                // Mode 3 posts auto-select on the piano view and mode 2 starts teach mode, and
                // each reports the song name. Any other mode only updates the title and the song.
                if (activity.mode == 3) {
                    // The auto-select runnable is posted on the piano view and runs after this
                    // callback returns, while the report below is launched right away.
                    activity.getPianoView().post(activity.getAutoSelectRunnable());
                    String pianoName = songInfo.getName();
                    Intrinsics.checkNotNullParameter(pianoName, "pianoName");
                    Intrinsics.stringPlus("reportPianoAutoSelect() called with: pianoName = ", pianoName);
                    // launch starts the report coroutine in UserBehaviorReporter.scope and returns
                    // at once, so onChanged neither waits for the report nor sees its errors.
                    BuildersKt.launch(UserBehaviorReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new PianoAutoSelectReport(pianoName).report(continuation));
                }

                if (activity.mode == 2) {
                    // Teach mode starts before its report is launched, so the report cannot delay
                    // it.
                    activity.startTeachMode();
                    String pianoName = songInfo.getName();
                    Intrinsics.checkNotNullParameter(pianoName, "pianoName");
                    Intrinsics.stringPlus("reportPianoTeachSelect() called with: pianoName = ", pianoName);
                    BuildersKt.launch(UserBehaviorReporter.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new PianoTeachSelectReport(pianoName).report(continuation));
                }

                break;
            }

            case 5: {
                PoundDrumFinishActivity activity = (PoundDrumFinishActivity) target;
                KidsSongDrum data = (KidsSongDrum) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The score screen starts with the song id, then finish() removes this finish
                // screen, so Back does not return to it.
                Intent intent = new Intent(activity,
                        PoundDrumScoreActivity.class);
                intent.putExtra("songId", data.getId());
                activity.startActivity(intent);

                activity.finish();
                break;
            }

            case 6: {
                PoundDrumScoreActivity activity = (PoundDrumScoreActivity) target;
                KidsSongDrum data = (KidsSongDrum) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DrumSongInfo drumSongInfo = data.getConfig();
                // Without a config, no audio or animation is set up and isPlaying is not changed.
                if (drumSongInfo == null) {
                    break;
                }

                String drumBgmPath = drumSongInfo.path;
                // A null path becomes empty, so the file name alone is used as the audio path.
                if (drumBgmPath == null) {
                    drumBgmPath = "";
                }

                String drumBgmName = drumSongInfo.getFileName();
                // "songs/" plus "drum1.mp3" gives "songs/drum1.mp3"; with a null path the result
                // is just "drum1.mp3".
                String drumBgmPathNew = Intrinsics.stringPlus(drumBgmPath, drumBgmName);
                Intrinsics.checkNotNullParameter(drumBgmPathNew, "audioFilePath");
                try {
                    // The shared MediaPlayer must be reset to the idle state before setDataSource
                    // can be called on it again.
                    MediaPlayerHolder.getPlayer().reset();
                    MediaPlayerHolder.getPlayer().setDataSource(drumBgmPathNew);
                    // prepare() is synchronous, so this callback blocks until the file is ready or
                    // an exception is thrown.
                    MediaPlayerHolder.getPlayer().prepare();
                    // The volume is 0.3 on each channel, on a scale from 0.0 to 1.0.
                    MediaPlayerHolder.getPlayer().setVolume(0.3F, 0.3F);
                    MediaPlayerHolder.getPlayer().setOnPreparedListener(SoundEffectPreparedListener.INSTANCE);
                    MediaPlayerHolder.getPlayer().setOnErrorListener(SoundEffectErrorListener.INSTANCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The completion listener gets the activity and the song data, and it replaces any
                // listener set earlier on the shared player.
                SongCompletionListener completionListener = new SongCompletionListener(
                        activity,
                        data);
                MediaPlayerHolder.getPlayer().setOnCompletionListener(completionListener);

                activity.isPlaying = true;
                // addAll appends, so points from an earlier change stay in the list and count
                // toward totalCount.
                activity.drumPoints.addAll(drumSongInfo.getPoints());
                // With no points, totalCount and the animator stay as they were, although
                // isPlaying is already true.
                if (!activity.drumPoints.isEmpty()) {
                    // Two changes with 40 points each give a totalCount of 80.
                    activity.totalCount = activity.drumPoints.size();
                    Intrinsics.stringPlus("获取到的整个鼓曲整个的鼓点的数量（对应评分应得数量）drumSongScoreNumber：  ",
                            activity.totalCount);

                    // With a linear interpolator and a 300000 ms duration, the value moves toward
                    // 300000 at a steady rate over five minutes, and each frame calls
                    // PoundDrumScoreAnimationListener.
                    ValueAnimator animator = ValueAnimator.ofInt(300000);
                    Intrinsics.checkNotNullExpressionValue(animator, "ofInt(300000)");
                    activity.valueAnimation = animator;

                    animator.setInterpolator(new LinearInterpolator());
                    ValueAnimator valueAnimation = activity.valueAnimation;
                    // valueAnimation was just assigned, so this check and the two below cannot
                    // throw.
                    if (valueAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("valueAnimation");
                        throw null;
                    }
                    valueAnimation.setDuration(300000L);

                    ValueAnimator valueAnimation2 = activity.valueAnimation;
                    if (valueAnimation2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("valueAnimation");
                        throw null;
                    }
                    valueAnimation2
                            .addUpdateListener(new PoundDrumScoreAnimationListener(activity));
                    ValueAnimator valueAnimation3 = activity.valueAnimation;
                    if (valueAnimation3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("valueAnimation");
                        throw null;
                    }
                    valueAnimation3.start();
                }

                break;
            }

            default: {
                // Kind 7 lands here and loads the puzzle cover into coverImage with the same
                // placeholder.
                PuzzleShapeSuccessActivity activity = (PuzzleShapeSuccessActivity) target;
                KidsPuzzle data = (KidsPuzzle) t;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityPuzzleShapeSuccessBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RequestBuilder<Drawable> request = Glide.with(binding.coverImage)
                     .load(data.getCoverUrl())
                     .placeholder(R.drawable.ic_launcher_background);
                ActivityPuzzleShapeSuccessBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.into(binding1.coverImage);
                break;
            }
        }
    }
}
