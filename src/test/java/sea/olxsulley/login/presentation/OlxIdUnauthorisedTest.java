package sea.olxsulley.login.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static sea.olxsulley.ListingSession.waitUntil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sea.olxsulley.myads.OlxIdMyAdsListingActivity;

/**
 * A call that the stand-in server answers unauthorised (my ads, with nobody signed in) leads back
 * to the login screen, which is asked for a result.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdUnauthorisedTest {

    @BeforeClass
    public static void startServer() throws Exception {
        OlxIdLoginActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        OlxIdLoginActivityTest.stopServer();
    }

    @Before
    public void prepareApp() throws Exception {
        new OlxIdLoginActivityTest().bindChatService();
    }

    @Test
    public void aCallAnsweredUnauthorisedLeadsBackToLogin() throws Exception {
        OlxIdMyAdsListingActivity myAds = Robolectric.buildActivity(OlxIdMyAdsListingActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        ShadowActivity.IntentForResult login = shadowOf(myAds).getNextStartedActivityForResult();
        assertEquals(OlxIdLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(login.intent.getBooleanExtra("bundleIsShouldReturnResult", false));
    }
}
