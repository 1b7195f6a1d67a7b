/*
 * Tests OlxIdListingFragment against the shared ApiServer. Each test hosts a fresh fragment in a
 * bare FragmentActivity, applies a FilterRequestModel, and waits with ListingSession.waitUntil
 * until the RecyclerView shows the server's answer. The cases are a region search with its
 * heading, the switch from grid to gallery, the empty-result view, and nearby searches narrowed by
 * radius.
 */
package sea.olxsulley.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.listing.presentation.view.viewholder.AdItemGalleryViewHolder;
import sea.olxsulley.ListingSession;
import sea.olxsulley.R;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OlxIdListingFragmentTest {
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

    /**
     * setup() takes the host to the resumed state, and commitNow attaches the fragment
     * synchronously, so getView() is non-null as soon as this returns.
     */
    private OlxIdListingFragment open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OlxIdListingFragment listing = OlxIdListingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, listing).commitNow();
        return listing;
    }

    private static RecyclerView list(OlxIdListingFragment listing) {
        return (RecyclerView) listing.getView().findViewById(R.id.recycler_view_ad_list);
    }

    @Test
    public void aSearchInARegionListsItsAdsUnderTheRegionsNameAsAGridOrAGallery() throws Exception {
        OlxIdListingFragment listing = open();
        FilterRequestModel filter = new FilterRequestModel();
        filter.searchQuery = "phone";
        // Type 1 is a region search; the heading is built from regionName with the ad_list_by_city
        // format.
        filter.locationSelectorType = 1;
        filter.regionId = 1;
        filter.regionName = "DKI Jakarta";
        listing.applyFilter(filter);

        // The heading is checked right after applyFilter, without waiting, while the ads
        // themselves are waited for below.
        assertEquals(listing.getString(R.string.ad_list_by_city, "DKI Jakarta"), ((TextView) listing.getView().findViewById(R.id.distance)).getText().toString());
        final RecyclerView list = list(listing);
        // Both conditions are needed: a count of 1 does not yet mean that the row at position 0
        // has been bound to a view holder.
        ListingSession.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        TextView title = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_title);
        assertEquals("Used phone, small scratch", title.getText().toString());
        assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);

        // With offset 2 the list is expected to redraw its first row as an AdItemGalleryViewHolder
        // in a LinearLayoutManager.
        listing.setAdListOffset(2);
        ListingSession.waitUntil(() -> list.findViewHolderForAdapterPosition(0) instanceof AdItemGalleryViewHolder);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void aSearchWithNoAdsSaysSo() throws Exception {
        OlxIdListingFragment listing = open();
        FilterRequestModel filter = new FilterRequestModel();
        filter.searchQuery = "bicycle";
        // No region fields are set; the server has no ads for this query, so the list stays empty
        // and the no-result layout appears.
        filter.locationSelectorType = 1;
        listing.applyFilter(filter);

        final View noResult = listing.getView().findViewById(R.id.layout_no_result);
        ListingSession.waitUntil(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(0, list(listing).getAdapter().getItemCount());
        assertEquals(listing.getString(R.string.ad_list_no_result), ((TextView) noResult.findViewById(R.id.textViewErrorMessageLine1)).getText().toString());
    }

    @Test
    public void aNearbySearchKeepsToTheRadiusInMetersAroundThePlace() throws Exception {
        OlxIdListingFragment listing = open();
        FilterRequestModel filter = new FilterRequestModel();
        // Type 0 is a nearby search: place coordinates plus a radius in meters.
        filter.locationSelectorType = 0;
        filter.place.coordinates.latitude = -6.2615;
        filter.place.coordinates.longitude = 106.8106;
        filter.radiusInMeters = 5000;
        listing.applyFilter(filter);
        ListingSession.waitUntil(() -> list(listing).getAdapter().getItemCount() == 1);

        // The same filter object is changed and applied again; the wider radius must bring in a
        // second ad, so the count goes from 1 to 2.
        filter.radiusInMeters = 20000;
        listing.applyFilter(filter);
        ListingSession.waitUntil(() -> list(listing).getAdapter().getItemCount() == 2);
    }
}
