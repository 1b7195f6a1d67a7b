/*
 * Runs the main category screen under Robolectric against a test server that is started once for
 * the class and shared by every test. It checks the titles the screen lists, the child list a
 * click opens, and the rows left in the local category table.
 * ListingSession.pointTheAppAtTheServer runs before each test, and the application it returns
 * gives the tests their injector and database. Tests that change the shared server state or the
 * endpoint property undo the change in a finally block, so later tests see the same server. The
 * last test calls the offline data store directly, without any view.
 */
package sea.olxsulley.category;

import static sea.olxsulley.ListingSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.modules.category.data.cache.CategoryCacheImpl;
import olx.modules.category.data.database.CategoryDataSource;
import olx.modules.category.data.database.ParameterDataSource;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2CategoriesDataMapper;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2OfflineCategoriesDataStore;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryDataMapper;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.category.presentation.main.OlxIdMainCategoryFragment;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.Json;

@RunWith(RobolectricTestRunner.class)
public class OlxIdMainCategoryFragmentTest {
    private static ApiServer server;
    private OlxIdApplication app;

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
        app = ListingSession.pointTheAppAtTheServer();
    }

    @Test
    public void mainCategoriesFromTheServerOpenTheirChildCategoriesAndStayCached() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OlxIdMainCategoryFragment fragment = OlxIdMainCategoryFragment.newInstance();
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // inflated view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView grid = (RecyclerView) fragment.getView().findViewById(R.id.rvCategory);
        // The grid fills asynchronously, so titles are read only once the adapter holds items.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(listOf("Vehicles", "Electronics"), titles(grid));

        // Clicking the first row, "Vehicles", and then idling the main looper lets the child
        // fragment transaction run. The child list is then found through the first fragment of the
        // child fragment manager.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView children = (RecyclerView) fragment.getChildFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.rvCategory);
        waitUntil(() -> children.getAdapter().getItemCount() > 0);
        // The child list starts with the all_child_categories string formatted with the parent's
        // name, followed by the child categories.
        assertEquals(listOf(fragment.getString(R.string.all_child_categories, "Vehicles"), "Cars"), titles(children));

        // After both lists have loaded, the category table is expected to hold 4 rows.
        // Try-with-resources closes the cursor.
        SQLiteDatabase db = app.getComponent().getDatabaseHelper().getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT code FROM category ORDER BY id", null)) {
            assertEquals(4, cursor.getCount());
        }
    }

    @Test
    public void aParentNameWithAnApostropheOpensItsChildCategories() throws Exception {
        // Adds a top-level category with parent_id 0 and depth 1, and its child with parent_id 3
        // and depth 2. The finally block removes both again whatever the assertions do.
        server.state.categories.put(3L, category(3, 0, "Men's Fashion", 1));
        server.state.categories.put(31L, category(31, 3, "Shoes", 2));
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OlxIdMainCategoryFragment fragment = OlxIdMainCategoryFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            RecyclerView grid = (RecyclerView) fragment.getView().findViewById(R.id.rvCategory);
            // Waits for more than two items because the added category is expected third, at
            // position 2.
            waitUntil(() -> grid.getAdapter().getItemCount() > 2);
            assertEquals("Men's Fashion", titles(grid).get(2));

            grid.findViewHolderForAdapterPosition(2).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView children = (RecyclerView) fragment.getChildFragmentManager().getFragments().get(0)
                    .getView().findViewById(R.id.rvCategory);
            waitUntil(() -> children.getAdapter().getItemCount() > 0);
            assertEquals(listOf(fragment.getString(R.string.all_child_categories, "Men's Fashion"), "Shoes"), titles(children));
        } finally {
            server.state.categories.remove(3L);
            server.state.categories.remove(31L);
        }
    }

    /**
     * Builds one category as a JSON object. Code and path_url are both "c" plus the id, so
     * category(31, 3, "Shoes", 2) gets "c31". The name goes under names.en, and parameters is an
     * empty array.
     */
    private static ObjectNode category(long id, long parentId, String name, int depth) {
        ObjectNode category = Json.MAPPER.createObjectNode().put("id", id).put("parent_id", parentId).put("code", "c" + id)
                .put("path_url", "c" + id).put("depth", depth).put("max_photos", 8);
        category.putObject("names").put("en", name);
        category.putArray("parameters");
        return category;
    }

    @Test
    public void withoutTheServerTheCategoriesComeFromTheBundledFile() throws Exception {
        // Moves the endpoint property off the test server, then sets up the injector again. The
        // finally block restores server.url() for the tests that follow.
        System.setProperty("olx.api.endpoint", "http://127.0.0.1:1");
        try {
            app.initInjector();
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OlxIdMainCategoryFragment fragment = OlxIdMainCategoryFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            RecyclerView grid = (RecyclerView) fragment.getView().findViewById(R.id.rvCategory);
            waitUntil(() -> grid.getAdapter().getItemCount() > 0);
            assertEquals(listOf("Vehicles", "Electronics"), titles(grid));
        } finally {
            System.setProperty("olx.api.endpoint", server.url());
        }
    }

    @Test
    public void aSecondSubcategoryFetchFromTheBundledFileLeavesTheFirstListAsItWas() throws Exception {
        SQLiteDatabase db = app.getComponent().getDatabaseHelper().getWritableDatabase();
        Preference<String> language = OlxSharedPreferences.of(app.getSharedPreferences("categories", 0))
                .stringPreference("prefs.language", "en");
        // The store reads R.raw.categories through the app's resources and caches through a
        // CategoryCacheImpl over the writable database. The language preference defaults to "en".
        CategoriesDataStore<CategoryRequestModel> store = new OpenApi2OfflineCategoriesDataStore(app.getResources(),
                new ListModel(), new ObjectMapper(),
                new CategoryCacheImpl(new CategoryDataSource(db, new ParameterDataSource(db, language), language), 0, 0, 0),
                new OpenApi2CategoriesDataMapper(new OpenApi2CategoryDataMapper(language), new ListModel()),
                R.raw.categories);
        CategoryRequestModel vehicles = new CategoryRequestModel();
        vehicles.parentId = 1;
        // The first fetch asks for the children of parent 1 and the second for those of parent 2.
        // The first list is checked only after the second fetch, so the second fetch must leave it
        // unchanged.
        ListModel<Model> first = store.fetchCategories(vehicles);
        CategoryRequestModel electronics = new CategoryRequestModel();
        electronics.parentId = 2;
        store.fetchCategories(electronics);

        assertEquals(1, first.size());
        assertEquals(11, ((CategoryModel) first.get(0)).id);
    }

    /**
     * Builds a list in argument order. List.equals compares elements in order, so it matches the
     * ArrayList that titles returns.
     */
    public static List<String> listOf(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) list.add(item);
        return list;
    }

    public static List<String> titles(RecyclerView list) {
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView attach row
        // views before they are read. Only rows attached within that area are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tvCategoryTitle);
            // Children without a tvCategoryTitle view are skipped, so the result holds titles
            // only.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

}
