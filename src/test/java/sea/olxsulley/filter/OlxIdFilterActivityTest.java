package sea.olxsulley.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import sea.olxsulley.R;
import sea.olxsulley.ListingSession;
import standin.ApiServer;

/** The filter screen: typed text brings the server's suggestions; a chosen one is searched for. */
@RunWith(RobolectricTestRunner.class)
public class OlxIdFilterActivityTest {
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

    @Test
    public void aChosenSuggestionIsSearchedForInItsCategory() throws Exception {
        OlxIdFilterActivity activity = Robolectric.buildActivity(OlxIdFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OlxIdFilterActivity.class)
                        .putExtra("filterRequest", new FilterRequestModel())).setup().get();
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.edtSearch);
        search.requestFocus();
        search.setText("phone");
        ListAdapter suggestions = search.getAdapter();
        for (int i = 0; i < 100 && suggestions.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(2, suggestions.getCount());
        SuggestionModel first = (SuggestionModel) suggestions.getItem(0);
        assertEquals("Phone, new in box", first.keyword);
        assertEquals("Phones", first.categoryName);

        // The user taps the first suggestion in the drop-down.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TextView category = (TextView) activity.findViewById(R.id.tvCategoryName);
        for (int i = 0; i < 100 && !category.getText().toString().contains("Phones"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ((RadioButton) activity.findViewById(R.id.rbNewest)).setChecked(true);
        activity.findViewById(R.id.btnSearch).performClick();

        assertTrue(activity.isFinishing());
        FilterRequestModel request = shadowOf(activity).getResultIntent().getParcelableExtra("filterRequest");
        assertEquals("Phone, new in box", request.searchQuery);
        assertEquals(21, request.selectedCategoryId);
        assertEquals(2, request.sortByTag);
        assertEquals("created_at", request.getSortBy());
    }

    @Test
    public void textNoLongerThanTheThresholdAsksForNoSuggestions() throws Exception {
        OlxIdFilterActivity activity = Robolectric.buildActivity(OlxIdFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OlxIdFilterActivity.class)
                        .putExtra("filterRequest", new FilterRequestModel())).setup().get();
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.edtSearch);
        search.requestFocus();
        search.setText("pho");
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(0, search.getAdapter().getCount());
    }
}
