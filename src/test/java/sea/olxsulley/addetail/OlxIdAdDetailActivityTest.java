package sea.olxsulley.addetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import olx.modules.details.presentation.view.imageviewer.ImageGalleryActivity;
import sea.olxsulley.ListingSession;
import sea.olxsulley.R;
import sea.olxsulley.listing.OlxIdSellerListingActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.reportad.OlxIdReportAdActivity;
import standin.ApiServer;
import standin.routes.ListingRoutes;

@RunWith(RobolectricTestRunner.class)
public class OlxIdAdDetailActivityTest {
    /**
     * Static, so the one server started in startServer is reused by every test and stopped after
     * the last one.
     */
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

    private OlxIdAdDetailActivity open(String adId, boolean telephony) throws Exception {
        // The flag is set before the activity is built, so the screen made in setup already sees
        // whether the device can place calls.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, telephony);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdAdDetailActivity.class).putExtra("extra_ad_id", adId);
        final OlxIdAdDetailActivity activity = Robolectric.buildActivity(OlxIdAdDetailActivity.class, intent).setup().get();
        // Loading counts as done once the progress layout is gone and either the title has text or
        // the no-result layout shows. The same wait therefore serves both an existing ad and a
        // missing one.
        ListingSession.waitUntil(() -> activity.findViewById(R.id.progress_layout).getVisibility() == View.GONE
                && (text(activity, R.id.title).length() > 0
                || activity.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE));
        return activity;
    }

    private static String text(OlxIdAdDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theAdIsShownAndCallingTheSellerOpensTheDialerAndCountsAContactAndTextingOpensMessages() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        assertEquals("Family car, one owner", text(activity, R.id.title));
        assertEquals("150000000", text(activity, R.id.price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.negotiable).getVisibility());
        assertEquals("Bekas", text(activity, R.id.condition));
        assertEquals("Well kept, full service history.", text(activity, R.id.description));
        assertEquals("Jakarta Selatan", text(activity, R.id.location));
        assertEquals("Demo User", text(activity, R.id.seller_name));
        assertEquals("5001", text(activity, R.id.ad_id));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_container).getVisibility());

        // The count taken before the click is the index the new contact will take; for example,
        // with 3 earlier contacts the new one sits at index 3.
        int contacts = ListingRoutes.contacts(server.state).size();
        activity.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:081200000001", dial.getDataString());
        // The contact reaches the server in the background, so the test polls instead of checking
        // straight after the click.
        ListingSession.waitUntil(() -> ListingRoutes.contacts(server.state).size() == contacts + 1);
        // The recorded ad id is compared as a long, so the expected value is 5001L; a boxed
        // Integer 5001 would not equal a Long.
        assertEquals(5001L, ListingRoutes.contacts(server.state).get(contacts).get("ad_id"));

        activity.findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:081200000001", sms.getDataString());
    }

    @Test
    public void withoutTelephonyThePhoneNumberIsCopiedInstead() throws Exception {
        // Without the telephony feature, the call button puts the number on the clipboard instead
        // of starting the dialer.
        OlxIdAdDetailActivity activity = open("5001", false);
        activity.findViewById(R.id.call).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("081200000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void chattingWhenLoggedOutAsksToLogInFirst() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        activity.findViewById(R.id.chat).performClick();
        // getLatestDialog returns the dialog shown most recently, which here is the one the chat
        // click opened.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.login_to_contact), dialog.getContentView().getText().toString());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdLoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of false means the assertion passes only when the extra is present and true.
        assertTrue(login.getBooleanExtra("bundleIsShouldReturnResult", false));
    }

    @Test
    public void reportingAndTheSellersOtherAdsOpenTheirScreens() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        activity.findViewById(R.id.report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdReportAdActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the ad id as an int extra, while the detail screen was opened
        // with it as the string extra_ad_id.
        assertEquals(5001, report.getIntExtra("adId", 0));

        activity.findViewById(R.id.other_ads).performClick();
        Intent seller = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdSellerListingActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(1, seller.getIntExtra("sellerId", 0));
        assertEquals("Demo User", seller.getStringExtra("sellerName"));
    }

    @Test
    public void sharingSendsTheAdsLink() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The activity starts a chooser, and the actual send intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text is the share_message string formatted with the ad's path, "/ad/5001".
        assertEquals(activity.getString(R.string.share_message, "/ad/5001"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anAdThatIsGoneShowsNoResultInsteadOfDetails() throws Exception {
        // No ad with this id exists on the server, so the screen ends in its no-result state.
        OlxIdAdDetailActivity activity = open("999999", true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(activity.getString(R.string.details_no_result), text(activity, R.id.text_no_result));
    }

    @Test
    public void aSellerWithNoPhoneCanOnlyBeChattedWith() throws Exception {
        // Removing the phone of seeded ad 5003 before opening it leaves chat as the only way to
        // reach the seller.
        server.state.ads.get(5003L).remove("phone");
        OlxIdAdDetailActivity activity = open("5003", true);
        assertEquals(View.GONE, activity.findViewById(R.id.call).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sms).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat).getVisibility());
    }

    /**
     * Returns the pager child whose left edge equals the pager's horizontal scroll, which is the
     * page showing on screen; the other children are off-screen pages kept by the pager.
     */
    private static ImageView photo(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        // Reached when no child lines up with the scroll position, for example before the pager
        // has laid out its pages.
        throw new AssertionError("no page on screen");
    }

    @Test
    public void aTappedPhotoOpensTheGalleryOnThatPhoto() throws Exception {
        // Adds a photo to ad 5002, after which the photos extra holds two entries.
        server.state.ads.get(5002L).withArray("photo_ids").add("seed-red");
        OlxIdAdDetailActivity activity = open("5002", true);
        // The first photo shows, then the second is swiped to and tapped.
        ViewPager details = (ViewPager) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.gallery_container)).getChildAt(0)).getChildAt(0);
        // The photo loads in the background, so the test waits until the on-screen page has a
        // drawable.
        ListingSession.waitUntil(() -> photo(details).getDrawable() != null);
        assertTrue(photo(details).getHeight() > 0);
        // Pager item 2 holds the second photo, whose index in the photos list is 1, as the
        // assertions below show; passing false jumps without animation.
        details.setCurrentItem(2, false);
        // Idling the main looper runs the layout and callbacks that the page change posted.
        shadowOf(Looper.getMainLooper()).idle();
        photo(details).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getParcelableArrayListExtra("extra_photos").size());
        // The gallery receives the photo's index in the list, not the detail pager's item number.
        assertEquals(1, intent.getIntExtra("extra_position", 0));

        // The gallery is built from the very intent the detail screen started, so it sees the same
        // extras.
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup galleryRoot = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.image_gallery_container)).getChildAt(0);
        ViewPager pager = (ViewPager) galleryRoot.getChildAt(0);
        // With two photos and position 1, the gallery pager reports four pages and starts on item
        // 2.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The pager fills the full height of its container.
        assertEquals(gallery.findViewById(R.id.image_gallery_container).getHeight(), pager.getHeight());
    }
}
