/*
 * Tests the location selector activity against a local API server that ListingSession starts once
 * for the class and stops after it, and each test first points the app at that server. Every test
 * starts the activity with INTENT_ITEM 1. waitForRows then polls the main looper until a shown
 * list under a container has laid-out rows, and rowWithText and textOf pick a row by the text of
 * its TextViews. The tests check the result returned after a region and then a city are chosen,
 * that reloading the region list adds no duplicate rows, and that back first leaves city mode
 * before it finishes the activity.
 */
package sea.olxsulley.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import olx.modules.location.data.models.LocationModel;
import sea.olxsulley.R;
import sea.olxsulley.ListingSession;
import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OlxIdLocationSelectorActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void startApp() {
        ListingSession.pointTheAppAtTheServer();
    }

    /** Waits for the loaders' background work and the main thread until the list shows rows. */
    static RecyclerView waitForRows(Activity activity, int containerId) throws InterruptedException {
        // Up to 100 rounds of 50 ms, so about five seconds, before the test fails.
        for (int i = 0; i < 100; i++) {
            // Runs pending main-thread tasks so that loader results posted from background threads
            // reach the adapter and the layout.
            ShadowLooper.idleMainLooper();
            RecyclerView list = findList(activity.findViewById(containerId));
            // Both counts are needed: the adapter can hold items before layout has made any row
            // views, and rowWithText only searches the laid-out children.
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && list.getChildCount() > 0) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no rows were shown");
    }

    private static RecyclerView findList(View view) {
        // Only a shown list counts, so a hidden list left in the same container is passed over.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched from last to first, so a view added later to the group wins
            // over an earlier one.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches by substring of the joined row text, so "Bandung" also matches a row whose
            // text is "Bandung\n" followed by more lines.
            if (textOf(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    /**
     * Walks the tree depth first: a TextView gives its text, a group gives each child's text
     * followed by a newline, and any other view gives an empty string.
     */
    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void choosingARegionThenACityReturnsTheCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdLocationSelectorActivity.class)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1);
        ActivityController<OlxIdLocationSelectorActivity> controller =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, intent).setup();
        OlxIdLocationSelectorActivity activity = controller.get();

        RecyclerView regions = waitForRows(activity, R.id.regionFragmentContainer);
        rowWithText(regions, "Jawa Barat").performClick();
        // The same container is polled because the city list is shown there after the click, and
        // findList returns only the shown list.
        RecyclerView cities = waitForRows(activity, R.id.regionFragmentContainer);
        View bandung = rowWithText(cities, "Bandung");
        // Only the region's own cities, on the first visit too, before they are cached.
        assertFalse(textOf(cities).contains("Jakarta"));
        bandung.performClick();
        // Idles the looper so the work posted by the click, which sets the result and finishes,
        // has run before the asserts.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result echoes the INTENT_ITEM value passed in at the start, here 1.
        assertEquals(1, result.getIntExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, -1));
        LocationModel city = result.getParcelableExtra(OlxIdLocationSelectorActivity.INTENT_CITY);
        assertEquals("Bandung", city.cityName);
        assertEquals(2, city.regionId);
    }

    @Test
    public void theRegionListLoadedAgainShowsEachRegionOnce() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdLocationSelectorActivity.class)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1);
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, intent).setup().get();
        RecyclerView regions = waitForRows(activity, R.id.regionFragmentContainer);
        // Keeps the count from the first load to compare with the count after the view is rebuilt.
        int shown = regions.getAdapter().getItemCount();

        // A view made anew loads the regions from the server a second time.
        Fragment regionFragment = activity.getSupportFragmentManager().findFragmentById(R.id.regionFragmentContainer);
        // Detach and then attach rebuild the fragment's view, and commitNow applies each one at
        // once so that getView below returns the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(regionFragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(regionFragment).commitNow();
        View loading = regionFragment.getView().findViewById(R.id.loadingContainer);
        // Waits up to about five seconds while the loading container is still visible.
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertEquals(View.GONE, loading.getVisibility());
        // An equal count shows that the second load did not append the regions again.
        assertEquals(shown, regions.getAdapter().getItemCount());
    }

    @Test
    public void backInCityModeReturnsToTheMapInsteadOfLeaving() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdLocationSelectorActivity.class)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1);
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, intent).setup().get();
        // The activity opens in city mode, with the select-city marker shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSelectCityMarker).getVisibility());

        // The first back only swaps the markers and keeps the activity open; the second back,
        // below, finishes it.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(!activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewAroundMeMarker).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewSelectCityMarker).getVisibility());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
