package sea.olxsulley.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import olx.modules.location.data.models.LocationModel;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.R;
import sea.olxsulley.ListingSession;
import standin.ApiServer;

/**
 * The filter screen: typed text brings the server's suggestions; a chosen one is searched for; a
 * price range leaves only the ads inside it; all regions from the selector is shown by its name.
 */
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
        // Up to 100 rounds, each moving the looper clock on by 100 ms and sleeping 50 ms so the
        // suggestion request can finish; the loop stops as soon as the adapter has items.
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
        // Picking the suggestion sets its category in the background, so the loop waits up to 100
        // rounds for the label to show Phones.
        for (int i = 0; i < 100 && !category.getText().toString().contains("Phones"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ((RadioButton) activity.findViewById(R.id.rbNewest)).setChecked(true);
        // Pressing search finishes the activity and puts the request in its result intent.
        activity.findViewById(R.id.btnSearch).performClick();

        assertTrue(activity.isFinishing());
        FilterRequestModel request = shadowOf(activity).getResultIntent().getParcelableExtra("filterRequest");
        assertEquals("Phone, new in box", request.searchQuery);
        // Category 21 comes from the chosen suggestion, and the newest option maps to sort tag 2
        // and the created_at field.
        assertEquals(21, request.selectedCategoryId);
        assertEquals(2, request.sortByTag);
        assertEquals("created_at", request.getSortBy());
    }

    @Test
    public void allRegionsChosenInTheSelectorIsShownByItsName() {
        OlxIdFilterActivity activity = Robolectric.buildActivity(OlxIdFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OlxIdFilterActivity.class)
                        .putExtra("filterRequest", new FilterRequestModel())).setup().get();
        // What the selector's region list hands back for its "all regions" row.
        LocationModel allRegions = new LocationModel();
        allRegions.type = 1;
        // The region code is empty, and the name is the app's all_countries string.
        allRegions.regionCode = "";
        allRegions.regionName = activity.getString(R.string.all_countries);
        // The selector's result is delivered straight to onActivityResult, with selector type 1
        // and the location in intentCity.
        activity.onActivityResult(9999, android.app.Activity.RESULT_OK,
                new Intent().putExtra("intentSelectorType", 1).putExtra("intentCity", allRegions));

        assertEquals(allRegions.regionName, ((TextView) activity.findViewById(R.id.tvPlaceName)).getText().toString());
        activity.findViewById(R.id.btnSearch).performClick();
        FilterRequestModel request = shadowOf(activity).getResultIntent().getParcelableExtra("filterRequest");
        // The empty region code reaches the request unchanged.
        assertEquals("", request.regionCode);
    }

    @Test
    public void aPriceRangeFromTheMainScreenLeavesOnlyTheAdsInsideIt() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication()
                .getString(R.string.preferences_name), 0).edit().putBoolean("prefs.onboarding.activity", true).commit();
        OlxIdMainActivity main = Robolectric.buildActivity(OlxIdMainActivity.class).setup().get();
        final RecyclerView ads = (RecyclerView) main.findViewById(R.id.recycler_view_ad_list);
        // Three seeded ads are listed before any filter is applied.
        ListingSession.waitUntil(() -> ads.getAdapter().getItemCount() == 3);
        // Drains the intents the main activity started on its own, so the next one read is the
        // filter's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests, such as the location permission
        }
        shadowOf(main).clickMenuItem(R.id.action_filter);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The filter activity is built from the intent the menu click started, so it receives the
        // main screen's request.
        final OlxIdFilterActivity activity = Robolectric.buildActivity(OlxIdFilterActivity.class, open).setup().get();
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.edtSearch);
        search.requestFocus();
        search.setText("phone");
        for (int i = 0; i < 100 && search.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Picking a suggestion selects its category, after which the price fields appear; the wait
        // below covers that.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ListingSession.waitUntil(() -> activity.findViewById(R.id.edtMinValue) != null);
        // Clearing the search text leaves only the price in the request's parameters.
        search.setText("");
        ((EditText) activity.findViewById(R.id.edtMinValue)).setText("1000000");
        ((EditText) activity.findViewById(R.id.edtMaxValue)).setText("5000000");
        activity.findViewById(R.id.btnSearch).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        // The range is sent as the JSON array ["range", min, max] under price.
        assertEquals("{\"price\":[\"range\",1000000,5000000]}",
                ((FilterRequestModel) result.getParcelableExtra("filterRequest")).buildParamsJson());
        // Hands the result back to the main activity as if the filter had returned; the list is
        // then expected to shrink to the one ad priced inside the range.
        shadowOf(main).receiveResult(open, android.app.Activity.RESULT_OK, result);
        ListingSession.waitUntil(() -> ads.getAdapter().getItemCount() == 1 && ads.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Phone, new in box", ((TextView) ads.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void textNoLongerThanTheThresholdAsksForNoSuggestions() throws Exception {
        OlxIdFilterActivity activity = Robolectric.buildActivity(OlxIdFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OlxIdFilterActivity.class)
                        .putExtra("filterRequest", new FilterRequestModel())).setup().get();
        AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.edtSearch);
        search.requestFocus();
        search.setText("pho");
        // A fixed 10 rounds, about one second of looper time, because here the test expects
        // nothing to arrive.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Three letters is not longer than the threshold, so no suggestions are asked for; the
        // five-letter "phone" above brings two.
        assertEquals(0, search.getAdapter().getCount());
    }
}
