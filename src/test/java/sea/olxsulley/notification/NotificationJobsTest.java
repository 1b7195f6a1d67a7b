package sea.olxsulley.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import olx.modules.historynotification.R;
import olx.modules.historynotification.presentation.view.NotificationHistoryActivity;
import sea.olxsulley.OlxIdApplication;
import standin.ApiServer;
import standin.State;
import standin.routes.NotificationRoutes;

/**
 * Notifications, NPS and tracking, each started as the app starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }

    /** The state a password login leaves: the user id and the granted token in preferences. */
    static void signIn(State.Account account) {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        State.Token token = server.state.grant(account, "password", "android");
        app.getSharedPreferences(app.getString(sea.olxsulley.R.string.preferences_name), 0).edit()
                .putString("prefs.userid", String.valueOf(account.id))
                .putString("prefs.accessTokenData", "{\"accessToken\":\"" + token.accessToken + "\",\"refreshToken\":\""
                        + token.refreshToken + "\",\"tokenType\":\"bearer\",\"grantType\":\"password\",\"expiresIn\":3600,"
                        + "\"timestamp\":" + System.currentTimeMillis() / 1000L + "}")
                .commit();
        app.initInjector();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsTheAccountsNotificationsFromTheServer() throws Exception {
        State.Account account = server.state.accounts.get(1L);
        NotificationRoutes.notify(server.state, account.id, server.state.ads.get(5001L), "Someone saved your ad");
        NotificationRoutes.notify(server.state, account.id, server.state.ads.get(5001L), "Someone asked about your ad");
        signIn(account);

        Activity activity = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView_notification);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        assertEquals("Family car, one owner", rowText(list, 0, R.id.notification_title));
        assertEquals("Someone asked about your ad", rowText(list, 0, R.id.notification_detail));
    }
}
