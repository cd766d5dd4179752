/*
 * Exercises the painting editor through its real screens. A downloaded template sizes its outline
 * to the image view, the pencil records a lifted stroke that shows through the sketch, and the
 * eraser removes it. The bucket fills only an enclosed region, the seal stamps at the tap, and
 * saving writes to MediaStore only once storage permission is granted. Helpers open the activity,
 * drain the main looper, pick a tool by toolbar position and replay touch gestures on the canvas
 * image.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.priderix.kids.painting.R;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.activity.PaintingEditActivity;
import com.priderix.kids.painting.ui.view.edit.DrawMode;
import com.priderix.kids.painting.ui.view.edit.PaintingEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.provider.TemplateStore;
import app.provider.TemplateInitLoader;
import backend.TestBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import tools.BucketTool;
import tools.PaintingRenderData;
import tools.SealTool;

@RunWith(RobolectricTestRunner.class)
public class ColouringTest {
    // Tool bar order: crayon, pencil, magic stick, seal, eraser, bucket.
    private static final int PENCIL = 1, SEAL = 3, ERASER = 4, BUCKET = 5;

    @Before
    public void backend() {
        TestBackend.get();
    }

    private PaintingEditActivity open(Intent intent) {
        // setup runs the activity through create, start and resume; the looper is then drained so
        // posted layout work has run.
        PaintingEditActivity a = Robolectric.buildActivity(PaintingEditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** The free canvas, opened from the main menu's drawing entry. */
    private PaintingEditActivity drawing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvDrawing.performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, about five seconds in all, draining the main looper
        // each round so results posted from background work are delivered; the final assert fails
        // the test on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static PaintingRenderData engine(PaintingEditActivity a) {
        return a.binding.paintingView.toolProvider;
    }

    private static void tool(PaintingEditActivity a, int position) {
        RecyclerView bar = a.binding.toolRecyclerView;
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so this
        // expects the tool at that position to be on screen.
        bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Touches the canvas: down at the first point, moves through the others, up at the last. */
    private static void touch(PaintingEditActivity a, float... xy) {
        View target = a.binding.paintingView.binding.primaryImage;
        long t = SystemClock.uptimeMillis();
        // Coordinates come in x,y pairs and last indexes the final pair. For six values last is 4,
        // giving DOWN at t, MOVEs at t+20 and t+40, and UP at t+60 on the last point. A single
        // pair gives DOWN then UP at one spot, which the bucket and seal tests use as a tap.
        int last = xy.length - 2;
        for (int i = 0; i <= last; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xy[i], xy[i + 1], 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length * 10, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
        idle();
    }

    @Test
    public void templateOpensWithItsOutlineAndItsSketchShowsTheStroke() throws Exception {
        // The store is emptied and then reloaded so it holds only what this load fetched from the
        // test backend.
        TemplateStore.INSTANCE.getCategories().clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new TemplateInitLoader().load(c));

        PaintingEditActivity a = open(new Intent(RuntimeEnvironment.getApplication(), PaintingEditActivity.class).putExtra("templateId", 11L));
        // Polls until the view has its render data, as the template is not ready when setup
        // returns.
        waitFor(() -> engine(a) != null);
        PaintingEditView view = a.binding.paintingView;
        assertNotNull(view.baseBitmap);
        assertEquals(view.binding.imageView.getWidth(), view.baseBitmap.getWidth());
        assertEquals(view.binding.imageView.getHeight(), view.baseBitmap.getHeight());
        assertSame(view.baseBitmap, engine(a).outline);
        assertFalse(a.fitInside);

        // The sketch lies above the picture: where the child draws, it lets the stroke show.
        tool(a, PENCIL);
        // 25 dp in pixels: the finger positions below are raised by this much so the pencil tip
        // lands on row y.
        float lift = 25 * a.getResources().getDisplayMetrics().density;
        int x = view.previewBitmap.getWidth() / 2, y = view.previewBitmap.getHeight() / 2;
        touch(a, x - 10, y + lift, x, y + lift, x + 10, y + lift);
        assertEquals(1, engine(a).strokes.size());
        Bitmap sketch = ((BitmapDrawable) view.binding.primaryImage.getDrawable()).getBitmap();
        assertSame(view.overlayBitmap, sketch);
        // Fully transparent at the stroke's centre: the sketch is cleared where the child drew,
        // letting the stroke underneath show.
        assertEquals(0, Color.alpha(sketch.getPixel(x, y)));
    }

    @Test
    public void penStrokeFollowsThePathAndTheEraserRemovesIt() {
        PaintingEditActivity a = drawing();
        tool(a, PENCIL);
        touch(a, 40, 80, 60, 110, 80, 130);
        List<PaintingRenderData.Stroke> strokes = engine(a).strokes;
        assertEquals(1, strokes.size());
        assertEquals(Color.parseColor("#e02020"), strokes.get(0).color);
        float density = a.getResources().getDisplayMetrics().density;
        assertEquals(4 * density, strokes.get(0).width, 0.5f);
        // The stroke starts where the finger went down; the pencil tip sits 25dp above the finger.
        float lift = 25 * density;
        // Each recorded point is the touch point moved up by lift; for example, the finger at (40,
        // 80) records (40, 80 − lift).
        assertEquals(new PointF(40, 80 - lift), strokes.get(0).points.get(0));
        assertEquals(new PointF(60, 110 - lift), strokes.get(0).points.get(1));

        tool(a, ERASER);
        // The eraser path is given in stroke coordinates and passes over the recorded point (60,
        // 110 − lift), so the strokes vanish only if the eraser acts at the finger itself.
        touch(a, 40, 90 - lift, 60, 110 - lift, 70, 120 - lift, 80, 130 - lift);
        assertTrue(engine(a).strokes.isEmpty());
    }

    @Test
    public void bucketFillsTheRegionInsideTheOutlineOnly() {
        PaintingEditActivity a = open(null);
        PaintingRenderData data = engine(a);
        int w = data.layer.getWidth(), h = data.layer.getHeight();
        Bitmap outline = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Draws a 51×51 square from 10 to 60 whose outer three pixels on each side are dark and
        // whose inside, 13 to 57, is white; everything else stays transparent.
        for (int y = 10; y <= 60; y++) {
            for (int x = 10; x <= 60; x++) {
                boolean ring = x <= 12 || x >= 58 || y <= 12 || y >= 58;
                outline.setPixel(x, y, ring ? Color.rgb(32, 32, 32) : Color.WHITE);
            }
        }
        data.outline = outline;
        tool(a, BUCKET);
        touch(a, 30, 30);
        Bitmap fill = ((BucketTool) data.toolFor(DrawMode.BUCKET)).getFill();
        // Inside pixels from the tapped (30, 30) to the far corner (57, 57) are filled, the ring
        // at x 11 is not, and points outside the ring at (5, 5) and (70, 70) stay empty.
        assertEquals(255, Color.alpha(fill.getPixel(30, 30)));
        assertEquals(255, Color.alpha(fill.getPixel(57, 57)));
        assertEquals(0, Color.alpha(fill.getPixel(11, 30)));
        assertEquals(0, Color.alpha(fill.getPixel(5, 5)));
        assertEquals(0, Color.alpha(fill.getPixel(70, 70)));
    }

    @Test
    public void sealTapPlacesTheStamp() {
        PaintingEditActivity a = open(null);
        tool(a, SEAL);
        touch(a, 40, 60);
        SealTool seal = (SealTool) engine(a).toolFor(DrawMode.SEAL);
        // One tap with the seal adds one stamp at the touch point itself, with no lift applied.
        assertNotNull(seal.getStamp());
        assertEquals(1, seal.getStamps().size());
        assertEquals(new PointF(40, 60), seal.getStamps().get(0));
    }

    /** The picture the gallery holds once written in full, or null while it holds none. */
    private static Bitmap saved(ContentResolver resolver) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE};
        // Only rows with IS_PENDING 0, meaning fully written, are read, and only the first such
        // row is used.
        try (Cursor row = resolver.query(images, columns, MediaStore.MediaColumns.IS_PENDING + " = 0", null, null)) {
            if (!row.moveToFirst()) {
                return null;
            }
            assertTrue(row.getString(1).startsWith("image/"));
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void saveWritesTheImageOnlyWithPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();

        PaintingEditActivity denied = open(null);
        denied.binding.ivSave.performClick();
        // utilcode asks in its own screen; the child refuses there.
        UtilsTransActivity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The denial is fed straight into the permission activity's result callback, with request
        // code 1.
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        TextView refused = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.painting_img_save_permission_denied), refused.getText().toString());
        assertNull(saved(resolver));
        assertNull(denied.getSupportFragmentManager().findFragmentByTag("PaintingSaveDialog"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PaintingEditActivity a = open(null);
        a.binding.ivSave.performClick();
        // Saving completes in the background; once a picture is readable the looper is drained
        // again so the dialog and toast that follow are shown.
        waitFor(() -> saved(resolver) != null);
        idle();
        // The gallery holds the whole canvas.
        Bitmap picture = saved(resolver);
        assertEquals(a.binding.paintingView.previewBitmap.getWidth(), picture.getWidth());
        assertEquals(a.binding.paintingView.previewBitmap.getHeight(), picture.getHeight());
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("PaintingSaveDialog"));
        // The saved toast is shown through utilcode's ToastUtils, which puts the text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.painting_img_save_success), toast.getText().toString());
    }
}
