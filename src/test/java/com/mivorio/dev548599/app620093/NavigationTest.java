/*
 * Robolectric tests for moving between pages: the action bar's page list and the up button,
 * ActivityLauncher's launch by class name, the ImageLoader that fetches list icons on a worker
 * thread and caches them, and ImageViewTarget's guard for recycled rows. Started activities are
 * read from the shadow's queue of started intents. Work handed back to the main thread is run by
 * idling the main looper.
 */
package com.mivorio.dev548599.app620093;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Made by launchActivityByName, which calls its runIntent methods. */
    public static class Runner {
        /**
         * Static, so the instance that launchActivityByName creates can report to the test. It
         * outlives each test, so a test must clear it before use.
         */
        static final List<Activity> ran = new ArrayList<Activity>();

        public void runIntent(Activity activity) {
            ran.add(activity);
        }
    }

    @Before
    public void noInterstitial() {
        // Clears the shared interstitial so that an ad left by another test cannot hold back the
        // launches checked here.
        AdController.interstitial = null;
    }

    private static Spinner pageList(Activity page) {
        return AppStart.findSpinner(page.getWindow().getDecorView());
    }

    @Test
    public void pageListShowsThePagesWithIconsAndLaunchesTheChosenOne() {
        ActivityController<Custompage416996> controller = Robolectric.buildActivity(Custompage416996.class).setup();
        Custompage416996 first = controller.get();
        Spinner list = pageList(first);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(0, list.getSelectedItemPosition());
        // There are four pages, titled Page 1 to Page 4 in order; each drop-down row is inflated
        // without a recycled view.
        for (int i = 0; i < 4; i++) {
            TextView title = list.getAdapter().getDropDownView(i, null, list).findViewById(R.id.navigationTitle);
            assertEquals("Page " + (i + 1), title.getText().toString());
        }
        assertNotNull(((ImageView) list.getSelectedView().findViewById(R.id.navigationIcon)).getDrawable());

        // Selecting index 2 without animation launches the third page, Custompage416998, with
        // CLEAR_TOP once the looper runs the posted selection.
        list.setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(Custompage416998.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Back on the first page, the list shows it again.
        controller.pause().stop().restart().start().resume();
        assertEquals(0, list.getSelectedItemPosition());

        Custompage416998 third = Robolectric.buildActivity(Custompage416998.class, started).setup().get();
        // A page opened at index 2 selects its own entry, and that first selection launches
        // nothing.
        assertEquals(2, pageList(third).getSelectedItemPosition());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(third).getNextStartedActivity());

        // Home in the action bar leads back to the first page.
        shadowOf(third).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Custompage416996.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchByNameStartsActivitiesRunsOtherClassesAndIgnoresUnknownOnes() {
        Custompage416997 page = PageTest.start(Custompage416997.class);
        Runner.ran.clear();

        // A name that is not an activity is instantiated, and its runIntent is called with the
        // page while nothing is started. An unknown name starts nothing and throws nothing.
        ActivityLauncher.launchActivityByName(page, "NavigationTest$Runner", "runner");
        assertEquals(1, Runner.ran.size());
        assertSame(page, Runner.ran.get(0));
        assertNull(shadowOf(page).getNextStartedActivity());

        ActivityLauncher.launchActivityByName(page, "NoSuchPage", "none");
        assertNull(shadowOf(page).getNextStartedActivity());

        // Names are given without the package. The start is posted, so the looper is idled before
        // it is read.
        ActivityLauncher.launchActivityByName(page, "Custompage416999", "page 4");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Custompage416999.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** Collects what the loader delivers. */
    private static final class Delivered implements DrawableCallback {
        final List<Drawable> drawables = new ArrayList<Drawable>();

        @Override
        public void onDrawableLoaded(Drawable drawable) {
            drawables.add(drawable);
        }
    }

    private static void serve(ImageLoader loader) throws InterruptedException {
        // Joining the worker first makes sure its results were posted before idle runs them on the
        // main thread.
        loader.workerThread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void iconsComeFromTheWorkerThenFromTheCacheAndNoneOutsideTheList() throws Exception {
        LruDrawableCache cache = new LruDrawableCache(RuntimeEnvironment.getApplication());
        ImageLoader loader = new ImageLoader(cache, RuntimeEnvironment.getApplication());
        Delivered delivered = new Delivered();

        // The first load is decoded on the worker and stored in the cache under id 1.
        loader.loadDrawable(1, delivered);
        serve(loader);
        assertEquals(1, delivered.drawables.size());
        assertTrue(cache.hasDrawable(1));

        // From the cache: a new drawable over the cached bitmap.
        loader.loadDrawable(1, delivered);
        loader.loadDrawable(1, delivered);
        serve(loader);
        // Two more loads bring the total to three, and the third wraps the very bitmap the first
        // one delivered.
        assertEquals(3, delivered.drawables.size());
        assertSame(((BitmapDrawable) delivered.drawables.get(0)).getBitmap(),
                ((BitmapDrawable) delivered.drawables.get(2)).getBitmap());

        // Ids 4 and -1 fall outside the list, so nothing is delivered and the count stays at 3.
        loader.loadDrawable(4, delivered);
        loader.loadDrawable(-1, delivered);
        serve(loader);
        assertEquals(3, delivered.drawables.size());
    }

    @Test
    public void aRecycledRowKeepsItsOwnIcon() {
        ImageView row = new ImageView(RuntimeEnvironment.getApplication());
        Drawable first = new BitmapDrawable();
        Drawable second = new BitmapDrawable();
        // The row is tagged with its current position, 3. A target made for position 0 must leave
        // the row alone, both before and after the target for position 3 sets its icon.
        ImageViewTarget late = new ImageViewTarget(row, 0);
        row.setTag(Integer.valueOf(3));
        ImageViewTarget current = new ImageViewTarget(row, 3);

        late.onDrawableLoaded(first);
        assertNull(row.getDrawable());
        current.onDrawableLoaded(second);
        assertSame(second, row.getDrawable());
        late.onDrawableLoaded(first);
        assertSame(second, row.getDrawable());
    }
}
