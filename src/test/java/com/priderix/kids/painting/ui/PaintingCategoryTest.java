/*
 * Drives the colouring flow under Robolectric: the main menu's colour entry starts the category
 * carousel, a tap on its current page starts the template grid, and a tap on a template starts the
 * editor. Each step builds the next activity from the intent that the previous one recorded with
 * its shadow, so no real launch happens. The helpers step the main looper until asynchronous loads
 * land. The two locked-category tests share one path that moves to the second category and taps
 * the unlock dialog's video button.
 */
package com.priderix.kids.painting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.model.PaintingDetailItem;
import app.provider.TemplateStore;
import backend.TestBackend;
import com.priderix.kids.painting.ui.activity.MainActivity;
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity;
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity;
import com.priderix.kids.painting.ui.dialog.UnlockCategoryDialog;
import com.priderix.kids.painting.ui.view.pagerlayoutmanager.PagerGridLayoutManager;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Colouring categories (issue 6), entered from the main menu: carousel from the backend, template grid, locked category. */
@RunWith(RobolectricTestRunner.class)
public class PaintingCategoryTest {

    @Before
    public void backend() {
        TestBackend.get();
        // The store is a process-wide singleton, so emptying it stops categories left by an
        // earlier test from filling the carousel before this test's own load.
        TemplateStore.INSTANCE.getCategories().clear();
    }

    /**
     * Polls at most 100 rounds, each moving the main looper's clock 100 ms and sleeping 50 ms so
     * that work on other threads can post back. It gives up after about 10 s of looper time, and
     * the final assert then fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static PaintingCategoryActivity categories() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tvColour.performClick();
        Intent colour = shadowOf(main).getNextStartedActivity();
        PaintingCategoryActivity activity = Robolectric.buildActivity(PaintingCategoryActivity.class, colour).setup().get();
        // Two is the number of categories the tests expect from the backend, Animals and Fruits.
        waitFor(() -> activity.getAdapter().getRealCount() == 2);
        return activity;
    }

    /** Taps the carousel page on screen. */
    private static void tapCurrentCategory(PaintingCategoryActivity activity) throws InterruptedException {
        ViewPager2 pager = activity.binding.banner.getViewPager2();
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the page
        // holder is looked up there by the pager's current item.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Right after setup the page may not be bound yet, so the helper waits for its holder
        // before clicking.
        waitFor(() -> pages.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
        // Runs what the click posted, so that a started activity or a shown dialog is recorded
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCategories() throws InterruptedException {
        PaintingCategoryActivity activity = categories();
        assertEquals("Animals", activity.getAdapter().getData(0).getCategoryName());
        assertEquals("Fruits", activity.getAdapter().getData(1).getCategoryName());
    }

    @Test
    public void openCategoryLeadsToTemplateAndEditor() throws InterruptedException {
        PaintingCategoryActivity activity = categories();
        tapCurrentCategory(activity);
        // The page on screen at first is Animals, so the tap starts the detail screen with that
        // category name.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Animals", detail.getStringExtra("categoryName"));

        PaintingCategoryDetailActivity grid = Robolectric.buildActivity(PaintingCategoryDetailActivity.class, detail).setup().get();
        // Animals is expected to hold two templates, and the one at position 1 carries template id
        // 12, which the editor intent must pass on.
        assertEquals(2, grid.getAdapter().getData().size());
        RecyclerView templates = grid.binding.recyclerView;
        waitFor(() -> templates.findViewHolderForAdapterPosition(1) != null);
        templates.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The activity start may be posted, so the test peeks without consuming until an intent
        // appears, then takes it.
        waitFor(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Intent edit = shadowOf(grid).getNextStartedActivity();
        assertEquals("com.priderix.kids.painting.ui.activity.PaintingEditActivity", edit.getComponent().getClassName());
        assertEquals(12L, edit.getLongExtra("templateId", -1));
    }

    @Test
    public void arrowsPageTheGridWithinItsPages() {
        // The grid is built straight from an intent instead of the carousel, so that its list can
        // be replaced by seven bare items with only their ids set.
        Intent intent = new Intent().putExtra("categoryName", "Animals");
        PaintingCategoryDetailActivity grid = Robolectric.buildActivity(PaintingCategoryDetailActivity.class, intent).setup().get();
        List<PaintingDetailItem> items = new ArrayList<>();
        for (long id = 1; id <= 7; id++) items.add(new PaintingDetailItem(id, null, null, null, null));
        grid.getAdapter().setList(items);
        // Lets the layout manager lay out the new data before any paging.
        shadowOf(Looper.getMainLooper()).idle();
        PagerGridLayoutManager pages = (PagerGridLayoutManager) grid.binding.recyclerView.getLayoutManager();
        // The test expects page 1 after two right taps, so paging must stop at the last page
        // instead of going past it, and item 6, the last, must be bound there.
        grid.binding.ivDetailRight.performClick();
        grid.binding.ivDetailRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.currentPage());
        assertNotNull(grid.binding.recyclerView.findViewHolderForAdapterPosition(6));
        // One left tap brings the grid back to page 0.
        grid.binding.ivDetailLeft.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pages.currentPage());
    }

    /** Opens the unlock dialog of the locked category and taps "watch video". */
    private static PaintingCategoryActivity watchVideoForLockedCategory() throws InterruptedException {
        PaintingCategoryActivity activity = categories();
        // The right arrow moves the carousel to the second category, Fruits, which these tests
        // treat as locked. The 1 s idle lets the page change settle before the tap.
        activity.binding.ivCategoryRight.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapCurrentCategory(activity);
        UnlockCategoryDialog dialog =
                (UnlockCategoryDialog) activity.getSupportFragmentManager().findFragmentByTag("UnlockCategoryDialog");
        assertNotNull(dialog);
        // A locked category opens the unlock dialog instead of starting the detail screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.binding.ivWatchVideo.performClick();
        // Tapping watch video must dismiss the dialog within 2 s of looper time, whether or not a
        // video loads; the callers then check what was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UnlockCategoryDialog"));
        return activity;
    }

    @Test
    public void lockedCategoryStaysClosedWithoutAVideo() throws InterruptedException {
        // With no ad load prepared, nothing gets started.
        assertNull(shadowOf(watchVideoForLockedCategory()).getNextStartedActivity());
    }

    @Test
    public void watchedVideoOpensTheLockedCategory() throws InterruptedException {
        // Prepares the next reward video load to fill, so watching completes and the Fruits detail
        // screen is started.
        RewardVideoAD.fillNextLoadForTest();
        Intent detail = shadowOf(watchVideoForLockedCategory()).getNextStartedActivity();
        assertEquals("Fruits", detail.getStringExtra("categoryName"));
    }
}
