package sea.olxsulley.login.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static sea.olxsulley.ListingSession.waitUntil;

import android.os.Looper;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sea.olxsulley.R;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity;

import standin.State;

/**
 * A call that the stand-in server answers unauthorised (my ads, the session revoked on the server)
 * leads back to the login screen, which is asked for a result; signing in there lists the ads.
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
        OlxIdLoginActivityTest.logIn("user@example.com", "secret1");
        State state = OlxIdLoginActivityTest.server.state;
        state.revokeAll(state.accountByEmail("user@example.com"));

        OlxIdMyAdsListingActivity myAds = Robolectric.buildActivity(OlxIdMyAdsListingActivity.class).setup().get();
        // Each page the pager holds (active, waiting) asks for login once its calls are refused.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof MaterialDialog
                && ((MaterialDialog) dialog).getBuilder().getContext() == myAds).count() == 2);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        ShadowActivity.IntentForResult login = shadowOf(myAds).getNextStartedActivityForResult();
        assertEquals(OlxIdLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(login.intent.getBooleanExtra("bundleIsShouldReturnResult", false));
        // The dead session is dropped, so the login screen stays for a new sign-in.
        OlxIdLoginActivity screen = Robolectric.buildActivity(OlxIdLoginActivity.class, login.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        OlxIdLoginActivityTest.logIn(screen, "user@example.com", "secret1");
        shadowOf(myAds).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ViewGroup list = (ViewGroup) myAds.findViewById(R.id.recycler_view_ad_list);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Used phone, small scratch",
                ((TextView) list.getChildAt(0).findViewById(R.id.textview_title)).getText().toString());
    }
}
