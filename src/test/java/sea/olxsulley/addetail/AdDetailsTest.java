package sea.olxsulley.addetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import olx.modules.details.R;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.presentation.view.AdDetailsActivity;
import olx.modules.details.presentation.view.AdDetailsFragment;
import olx.modules.details.presentation.view.imageviewer.ImageGalleryActivity;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.routes.ListingRoutes;

/**
 * The ad details screen as OlxIdAdDetailActivity builds it (the library activity with the app's
 * detail fragment and components), until that activity's favourites, chat and login parts build.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDetailsTest {
    private static ApiServer server;

    /** Hosts the app's fragment as OlxIdAdDetailActivity does, recording the seller actions. */
    public static class Host extends AdDetailsActivity {
        String called;

        @Override
        protected Fragment getInitialFragment() {
            return OlxIdAdDetailFragment.newInstance4(adId, this);
        }

        @Override public void shareAd(AdModel value) { }
        @Override public void openMap(double latitude, double longitude, String placeName) { }
        @Override public void openSellerProfile(int userId, String userName) { }
        @Override public void callSeller(String phone) { called = phone; }
        @Override public void onFavoriteChanged(boolean checked, String likes, int adId) { }
        @Override public void sendSms(String phone) { }
        @Override public void reportAd(int adId, String title) { }
        @Override public void openSafetyInfo() { }
        @Override public void startChat() { }
    }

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

    private Host open(String adId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class).putExtra("extra_ad_id", adId);
        final Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
        ListingSession.waitUntil(() -> host.findViewById(R.id.progress_layout).getVisibility() == View.GONE
                && (((TextView) host.findViewById(R.id.title)).length() > 0
                || host.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE));
        return host;
    }

    private static String text(Host host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void theAdFromTheServerIsShownAndCallingTheSellerCountsAContact() throws Exception {
        Host host = open("5001");
        assertEquals("Family car, one owner", text(host, R.id.title));
        assertEquals("150000000", text(host, R.id.price));
        assertEquals(View.VISIBLE, host.findViewById(R.id.negotiable).getVisibility());
        assertEquals("Bekas", text(host, R.id.condition));
        assertEquals("Well kept, full service history.", text(host, R.id.description));
        assertEquals("Jakarta Selatan", text(host, R.id.location));
        assertEquals("Demo User", text(host, R.id.seller_name));
        assertEquals("5001", text(host, R.id.ad_id));
        assertEquals(View.VISIBLE, host.findViewById(R.id.gallery_container).getVisibility());

        int contacts = ListingRoutes.contacts(server.state).size();
        host.findViewById(R.id.call).performClick();
        assertEquals("081200000001", host.called);
        ListingSession.waitUntil(() -> ListingRoutes.contacts(server.state).size() == contacts + 1);
        assertEquals(5001L, ListingRoutes.contacts(server.state).get(contacts).get("ad_id"));
    }

    @Test
    public void anAdThatIsGoneShowsNoResultInsteadOfDetails() throws Exception {
        Host host = open("999999");
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals("This ad is no longer available", text(host, R.id.text_no_result));
    }

    @Test
    public void aSellerWithNoPhoneCanOnlyBeChattedWith() throws Exception {
        server.state.ads.get(5003L).remove("phone");
        Host host = open("5003");
        assertEquals(View.GONE, host.findViewById(R.id.call).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.sms).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.chat).getVisibility());
    }

    @Test
    public void aTappedPhotoOpensTheGalleryOnThatPhoto() throws Exception {
        server.state.ads.get(5002L).withArray("photo_ids").add("seed-red");
        Host host = open("5002");
        ((AdDetailsFragment) host.getSupportFragmentManager().findFragmentById(R.id.rootContainer)).onPhotoClicked(1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getParcelableArrayListExtra("extra_photos").size());

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup galleryRoot = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.image_gallery_container)).getChildAt(0);
        ViewPager pager = (ViewPager) galleryRoot.getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
    }
}
