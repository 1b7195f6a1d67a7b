package sea.olxsulley.addetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import sea.olxsulley.listing.OlxIdSellerListingActivity;
import sea.olxsulley.reportad.OlxIdReportAdActivity;
import standin.ApiServer;
import standin.routes.ListingRoutes;

@RunWith(RobolectricTestRunner.class)
public class OlxIdAdDetailActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
        server.state.accounts.get(1L).avatar = "seed-blue";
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
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, telephony);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdAdDetailActivity.class).putExtra("extra_ad_id", adId);
        final OlxIdAdDetailActivity activity = Robolectric.buildActivity(OlxIdAdDetailActivity.class, intent).setup().get();
        ListingSession.waitUntil(() -> ((TextView) activity.findViewById(R.id.title)).length() > 0);
        return activity;
    }

    @Test
    public void callingTheSellerOpensTheDialerAndCountsAContactAndTextingOpensMessages() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        int contacts = ListingRoutes.contacts(server.state).size();

        activity.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:081200000001", dial.getDataString());
        ListingSession.waitUntil(() -> ListingRoutes.contacts(server.state).size() == contacts + 1);

        activity.findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:081200000001", sms.getDataString());
    }

    @Test
    public void withoutTelephonyThePhoneNumberIsCopiedInstead() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", false);
        activity.findViewById(R.id.call).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("081200000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reportingAndTheSellersOtherAdsOpenTheirScreens() throws Exception {
        OlxIdAdDetailActivity activity = open("5001", true);
        activity.findViewById(R.id.report).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdReportAdActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(5001, report.getIntExtra("adId", 0));

        activity.findViewById(R.id.other_ads).performClick();
        Intent seller = shadowOf(activity).getNextStartedActivity();
        assertEquals(OlxIdSellerListingActivity.class.getName(), seller.getComponent().getClassName());
        assertEquals(1, seller.getIntExtra("sellerId", 0));
        assertEquals("Demo User", seller.getStringExtra("sellerName"));
    }
}
