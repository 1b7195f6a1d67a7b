/*
 * Builds the app's network stack by hand from the modules OlxIdApplication holds, aimed at an
 * in-process ApiServer through the olx.api.endpoint property set before initInjector. The stored
 * token data feeds both the OAuth interceptor under the RestAdapter and the OAuthManager, so once
 * signIn writes a token there, requests through restAdapter are sent as that account. Tests create
 * one, optionally call signIn, use restAdapter, oAuthManager and activity, and call stop at the
 * end.
 */
package sea.olxsulley;

import android.app.Activity;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;
import olx.modules.openapi.data.openapi2.response.mapper.OpenApi2BadRequestDataMapper;
import retrofit.RestAdapter;
import standin.ApiServer;

/**
 * The app's network stack (the modules OlxIdApplication makes) pointed at an in-process stand-in
 * server, signed in as the seed account when asked.
 */
public final class PostingMyAdsSession {
    public final ApiServer server;
    public final OlxIdApplication app;
    public final Activity activity;
    public final RestAdapter restAdapter;
    public final OAuthManager oAuthManager;
    /**
     * One bad request mapper that tests pass to their data stores.
     */
    public final ApiToDataMapper badRequestMapper = new OpenApi2BadRequestDataMapper();
    private final OAuthOlxService oAuthService;
    private final Preference<String> accessToken;

    public PostingMyAdsSession() throws Exception {
        server = new ApiServer().start(0);
        System.setProperty("olx.api.endpoint", server.url());
        app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        // Token data comes from the app's shared preferences through the data module; the
        // interceptor, the manager and signIn all use this same provider.
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        // The adapter's client uses the app's cookie jar and the OAuth interceptor built on the
        // token data.
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Provider<OAuthOlxService> service = OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter);
        // The fields keep the instances got here, so signIn and the tests use the same adapter and
        // service.
        restAdapter = adapter.get();
        oAuthService = service.get();
        oAuthManager = OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule, service,
                () -> app.getString(R.string.api_version), DataModule_ProvideGsonFactory.create(app.dataModule), tokenData).get();
        accessToken = tokenData.get();
        // A set-up FragmentActivity gives tests a loader manager.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Signs in as the seed account, as the login screen leaves it: its token stored. */
    public PostingMyAdsSession signIn() {
        // Asks the server for a password grant with the app's client id and secret from resources,
        // for the account the server knows.
        AccessTokenResponse token = oAuthService.getAccessTokenByPassword(app.getString(R.string.api_version),
                app.getString(R.string.oauth_client_id), app.getString(R.string.oauth_client_secret),
                "user@example.com", "secret1", "password");
        // The response gets the current time in seconds as its timestamp before it is stored.
        token.timestamp = System.currentTimeMillis() / 1000L;
        // Stored as Gson JSON in the same preference the interceptor reads, so later requests
        // carry this token.
        accessToken.set(new Gson().toJson(token));
        return this;
    }

    public void stop() {
        System.clearProperty("olx.api.endpoint");
        server.stop();
    }
}
