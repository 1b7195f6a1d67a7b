/*
 * Static helpers for tests that drive the app against an in-process ApiServer: start the server
 * and publish its url in the olx.api.endpoint property, give the device an id and build the
 * injector, optionally after storing a granted token for an account. The property must be set
 * before initInjector runs; waitUntil then pumps the main looper while loaders work.
 */
package sea.olxsulley;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.ApiServer;
import standin.State;

/**
 * The stand-in server, the app pointed at it as its endpoint setting allows, an account signed in
 * as a password login leaves it, and a wait for the app's loaders, which run on background threads.
 */
public final class ListingSession {

    private ListingSession() {
    }

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
        return server;
    }

    public static void stopServer(ApiServer server) {
        // The property is cleared first, so an application built later in the same JVM is not
        // given the url of a stopped server.
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }

    public static OlxIdApplication pointTheAppAtTheServer() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        return app;
    }

    /** The state a password login leaves: the user id and the granted token in preferences. */
    public static OlxIdApplication signIn(ApiServer server, State.Account account) {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The server's state grants the token directly, so no login request goes over the network.
        State.Token token = server.state.grant(account, "password", "android");
        // Stores the user id and the token as JSON with a timestamp in seconds and a 3600-second
        // lifetime; commit writes at once, so the initInjector call below finds the stored login.
        app.getSharedPreferences(app.getString(R.string.preferences_name), 0).edit()
                .putString("prefs.userid", String.valueOf(account.id))
                .putString("prefs.accessTokenData", "{\"accessToken\":\"" + token.accessToken + "\",\"refreshToken\":\""
                        + token.refreshToken + "\",\"tokenType\":\"bearer\",\"grantType\":\"password\",\"expiresIn\":3600,"
                        + "\"timestamp\":" + System.currentTimeMillis() / 1000L + "}")
                .commit();
        app.initInjector();
        return app;
    }

    /** Runs the main looper until the condition holds, while the loaders work. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Up to 2000 tries with 10 ms sleeps, about 20 seconds plus idle time, before failing with
        // "timed out".
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
