package sea.olxsulley;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import standin.ApiServer;

/**
 * The listing part's tests: the stand-in server, the app pointed at it as its endpoint setting
 * allows, and a wait for the app's loaders, which run on background threads.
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
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }

    public static OlxIdApplication pointTheAppAtTheServer() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        return app;
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }
}
