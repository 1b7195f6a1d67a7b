/*
 * Tests OlxIdSellerListingActivity, which lists one seller's ads from the shared ApiServer. The
 * activity is built from an intent carrying sellerId and, optionally, sellerName. The first test
 * checks the title, waits for three ads, and clicks the first one to check the detail intent it
 * starts. The second test checks the fallback title and the no-result layout for a seller without
 * ads.
 */
package sea.olxsulley.listing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import sea.olxsulley.ListingSession;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OlxIdSellerListingActivityTest {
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
    public void pointTheAppAtTheServer() {
        ListingSession.pointTheAppAtTheServer();
    }

    @Test
    public void theSellersAdsAreListedUnderTheirNameAndATappedAdOpensItsDetails() throws Exception {
        // The action bar title comes from sellerName; sellerId picks the ads the server returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdSellerListingActivity.class)
                .putExtra("sellerId", 1).putExtra("sellerName", "Demo User");
        OlxIdSellerListingActivity activity = Robolectric.buildActivity(OlxIdSellerListingActivity.class, intent).setup().get();
        assertEquals("Demo User", activity.getSupportActionBar().getTitle().toString());

        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view_ad_list);
        // Waits for all three ads and for the first row to be bound, because the click below needs
        // its view holder.
        ListingSession.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Used phone, small scratch", ((TextView) first.itemView.findViewById(R.id.textview_title)).getText().toString());

        first.itemView.performClick();
        // Robolectric records the started activity instead of opening it; the intent names
        // OlxIdAdDetailActivity and carries the clicked ad's id as a String extra.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdAdDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5003", details.getStringExtra("extra_ad_id"));
    }

    @Test
    public void aSellerWithNoAdsShowsNoResult() throws Exception {
        // Without sellerName the title falls back to R.string.olx_user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdSellerListingActivity.class).putExtra("sellerId", 2);
        OlxIdSellerListingActivity activity = Robolectric.buildActivity(OlxIdSellerListingActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.olx_user), activity.getSupportActionBar().getTitle().toString());
        final View noResult = activity.findViewById(R.id.layout_no_result);
        ListingSession.waitUntil(() -> noResult.getVisibility() == View.VISIBLE);
    }
}
