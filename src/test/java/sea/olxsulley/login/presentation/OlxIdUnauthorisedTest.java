/*
 * Checks that My ads, opened with a session the server has revoked, raises one login notice for
 * all its refused pages and leads back to a login screen started for a result. The server
 * lifecycle and per-test setup come from OlxIdLoginActivityTest. This test listens on the default
 * EventBus to count UnauthorizedAccessEvents. After signing in again on that screen, its result is
 * handed back to My ads, which must then list the account's ads with no notice left.
 */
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

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import olx.presentation.views.event.UnauthorizedAccessEvent;

import sea.olxsulley.R;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity;

import standin.State;

/**
 * A call that the stand-in server answers unauthorised (my ads, the session revoked on the server)
 * leads back to the login screen, which is asked for a result, through one notice however many
 * calls were refused; signing in there lists the ads with no notice left.
 */
@RunWith(RobolectricTestRunner.class)
public class OlxIdUnauthorisedTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Fills the static server field in OlxIdLoginActivityTest, which its helpers and the state
        // lookups below read.
        OlxIdLoginActivityTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        OlxIdLoginActivityTest.stopServer();
    }

    /**
     * Only changed on the main thread by the handler below. JUnit creates a new instance per test,
     * so it starts at zero.
     */
    private int refusedPages;

    @Before
    public void prepareApp() throws Exception {
        // An instance made only to run its @Before step; nothing else of it is used.
        new OlxIdLoginActivityTest().bindChatService();
        // Registered before My ads is built so no event is missed; unregistered after each test
        // because the default bus outlives this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** A page whose calls were refused, as My ads hears of it. */
    public void onEventMainThread(UnauthorizedAccessEvent event) {
        refusedPages++;
    }

    private static long noticesShown(OlxIdMyAdsListingActivity myAds) {
        // Counts MaterialDialogs that are still showing and whose builder context is this very
        // activity, compared by reference, so dialogs from earlier screens are ignored.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof MaterialDialog
                && ((MaterialDialog) dialog).getBuilder().getContext() == myAds && dialog.isShowing()).count();
    }

    @Test
    public void aCallAnsweredUnauthorisedLeadsBackToLogin() throws Exception {
        OlxIdLoginActivityTest.logIn("user@example.com", "secret1");
        State state = OlxIdLoginActivityTest.server.state;
        // Revokes every token of the account after login, so the app still holds a token the
        // server now refuses.
        state.revokeAll(state.accountByEmail("user@example.com"));

        OlxIdMyAdsListingActivity myAds = Robolectric.buildActivity(OlxIdMyAdsListingActivity.class).setup().get();
        // Each page the pager holds (active, waiting) is refused; one notice asks for login.
        waitUntil(() -> refusedPages == 2);
        assertEquals(1, noticesShown(myAds));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The positive button starts the login screen for a result, not as a plain start.
        ShadowActivity.IntentForResult login = shadowOf(myAds).getNextStartedActivityForResult();
        assertEquals(OlxIdLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(login.intent.getBooleanExtra("bundleIsShouldReturnResult", false));
        // The dead session is dropped, so the login screen stays for a new sign-in.
        OlxIdLoginActivity screen = Robolectric.buildActivity(OlxIdLoginActivity.class, login.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        OlxIdLoginActivityTest.logIn(screen, "user@example.com", "secret1");
        // Feeds the login screen's own result code and data back to My ads, as the system would on
        // its return.
        shadowOf(myAds).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ViewGroup list = (ViewGroup) myAds.findViewById(R.id.recycler_view_ad_list);
        // The account has three ads; the wait ends once the list holds that many rows.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Used phone, small scratch",
                ((TextView) list.getChildAt(0).findViewById(R.id.textview_title)).getText().toString());
        assertEquals(0, noticesShown(myAds));
        assertFalse(myAds.isFinishing());
    }
}
