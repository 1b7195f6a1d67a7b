/*
 * Retrofit request settings. As a RequestInterceptor it gives each outgoing request a User-Agent
 * header, a fixed API version and the token as query parameters. It also adds basic authorization
 * when the connection holds a password. As the adapter's log sink it passes messages to Logcat
 * only while debugLogging is on.
 */
package olx.data.net;

import android.os.Build;
import android.util.Base64;
import android.util.Log;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class ApiConfig implements RequestInterceptor, RestAdapter.Log {

    private boolean debugLogging = false;
    private RestAdapter restAdapter;
    private Connection connection = new Connection("", userAgent(), "", "");
    private String token;

    private ApiConfig() {
    }

    public RestAdapter getRestAdapter() {
        return restAdapter;
    }

    @Override
    public void log(String message) {
        if (debugLogging) Log.d("APIV2", message);
    }

    @Override
    public void intercept(final RequestFacade requestFacade) {

        requestFacade.addHeader("User-Agent", connection.userAgent);
        requestFacade.addQueryParam("version", "1.6");
        requestFacade.addQueryParam("token", token);

        // With an empty password no Authorization header is sent, even if a username is set.
        if (!connection.password.equals("")) {

            String auth = connection.username + ":" + connection.password;
            requestFacade.addHeader("Authorization", "basic " + new String(Base64.encode(auth.getBytes(), Base64.DEFAULT)));

        }
    }

    public static String userAgent() {
        // On API level 19 this gives "Android App Ver (Android 4.4;)".
        return "Android App Ver (" + AndroidVer.getVersionName(Build.VERSION.SDK_INT) + ";)";
    }

    public static class ApiConfigBuilder {



    }
}
