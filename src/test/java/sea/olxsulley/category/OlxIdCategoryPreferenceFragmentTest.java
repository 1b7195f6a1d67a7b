package sea.olxsulley.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sea.olxsulley.category.OlxIdMainCategoryFragmentTest.listOf;
import static sea.olxsulley.category.OlxIdMainCategoryFragmentTest.titles;
import static sea.olxsulley.ListingSession.waitUntil;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceFragment;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.Json;
import standin.routes.EntranceRoutes;

@RunWith(RobolectricTestRunner.class)
public class OlxIdCategoryPreferenceFragmentTest {
    private static ApiServer server;
    /**
     * Set to true by the listener when the fragment reports a save.
     */
    private final boolean[] saved = new boolean[1];
    private RecyclerView grid;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void setUp() {
        ListingSession.pointTheAppAtTheServer();
    }

    private void open() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, because AppCompat views need
        // an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        OlxIdCategoryPreferenceFragment fragment = OlxIdCategoryPreferenceFragment.newInstance();
        fragment.setListener(new OlxIdCategoryPreferenceFragment.Listener() {
            @Override public void onPreferencesSkipped() { }
            @Override public void onPreferencesSaved() { saved[0] = true; }
        });
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        grid = (RecyclerView) fragment.getView().findViewById(R.id.rvCategory);
        // The grid fills in the background, so the test waits until it holds more than one item.
        waitUntil(() -> grid.getAdapter().getItemCount() > 1);
    }

    /** The interests' owner: the device token that the app was granted last. */
    private static String owner() {
        String token = null;
        // Keeps whichever key the iteration reaches last; with no token at all, the result is
        // "device-null".
        for (String key : server.state.tokens.keySet()) token = key;
        return "device-" + token;
    }

    private void click(int position) throws Exception {
        // Lays the grid out first, because without that the view holder for the position can be
        // null and the click would fail.
        titles(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void chosenCategoriesAreSavedToTheServer() throws Exception {
        open();
        assertEquals(listOf("Vehicles", "Electronics"), titles(grid));

        click(0);
        click(1);
        click(grid.getAdapter().getItemCount() - 1);

        assertTrue(saved[0]);
        String owner = owner();
        // The interests are sent in the background, and the wait ends once two are stored.
        waitUntil(() -> EntranceRoutes.interestsOf(server.state, owner).size() == 2);
        assertEquals(Arrays.asList(1L, 2L), EntranceRoutes.interestsOf(server.state, owner));
    }

    @Test
    public void storedInterestsThatTheServerNoLongerHoldsAreNotShownChosen() throws Exception {
        // Signs in as account 1 and stores category 1 locally, while the server holds category 2
        // for owner "1". Only the server's choice is expected to show as chosen.
        OlxIdApplication app = ListingSession.signIn(server, server.state.accounts.get(1L));
        app.getSharedPreferences(app.getString(R.string.preferences_name), 0).edit()
                .putString("interests.categories", "[1]").commit();
        EntranceRoutes.interestsOf(server.state, "1").add(2L);
        try {
            open();
            waitUntil(() -> chosen().contains("Electronics"));
            assertEquals(listOf("Electronics"), chosen());
        } finally {
            // Cleared in finally so that later tests see no interests for owner "1".
            EntranceRoutes.interestsOf(server.state, "1").clear();
        }
    }

    /** The titles of the rows that show their check mark. */
    private List<String> chosen() {
        titles(grid);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            View check = row.findViewById(R.id.imgCheckbox);
            // Rows without a check mark view are skipped.
            if (check != null && check.getVisibility() == View.VISIBLE) {
                chosen.add(((TextView) row.findViewById(R.id.tvCategoryTitle)).getText().toString());
            }
        }
        return chosen;
    }

    @Test
    public void aFourthCategoryIsRefused() throws Exception {
        // Adds top-level categories 3 and 4 (parent 0, depth 1) to the server, giving four to
        // choose from.
        for (long id = 3; id <= 4; id++) {
            ObjectNode category = Json.MAPPER.createObjectNode().put("id", id).put("parent_id", 0).put("code", "c" + id)
                    .put("path_url", "c" + id).put("depth", 1).put("max_photos", 8);
            category.putObject("names").put("en", "Category " + id);
            category.putArray("parameters");
            server.state.categories.put(id, category);
        }
        try {
            open();
            assertEquals(listOf("Vehicles", "Electronics", "Category 3", "Category 4"), titles(grid));
            // Clicks all four categories, then the last position to save; only the first three,
            // ids 1 to 3, are expected on the server.
            for (int position = 0; position < 4; position++) click(position);
            click(grid.getAdapter().getItemCount() - 1);

            String owner = owner();
            // The test waits for any interest rather than for three, so the equality check below
            // also catches a fourth one being stored.
            waitUntil(() -> EntranceRoutes.interestsOf(server.state, owner).size() > 0);
            assertEquals(Arrays.asList(1L, 2L, 3L), EntranceRoutes.interestsOf(server.state, owner));
        } finally {
            // Removed in finally so the added categories do not reach other tests of the class.
            server.state.categories.remove(3L);
            server.state.categories.remove(4L);
        }
    }
}
