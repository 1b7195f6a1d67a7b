package sea.olxsulley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.provider.Settings;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import javax.inject.Provider;

import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;
import olx.modules.openapi.data.oauth.responses.OAuthErrorResponse;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import standin.ApiServer;

/**
 * The app's Retrofit services, built from the modules OlxIdApplication makes (RestAdapter with
 * JacksonConverter and Ok3Client), reach the stand-in server the endpoint setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenApiServicesTest {
    private static ApiServer server;

    private OAuthOlxService oAuthService;
    private OAuthManager oAuthManager;
    private Preference<String> accessToken;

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

    @Before
    public void buildServices() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        // A phone has a device id; the app reads it when it builds its modules.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Provider<OAuthOlxService> service = OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter);
        Provider<Gson> gson = DataModule_ProvideGsonFactory.create(app.dataModule);
        oAuthService = service.get();
        oAuthManager = OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule, service,
                () -> app.getString(R.string.api_version), gson, tokenData).get();
        accessToken = tokenData.get();
    }

    @Test
    public void deviceTokenIsGrantedStoredAndRenewed() {
        AccessTokenResponse granted = oAuthManager.requestAccessToken();

        assertNotNull(server.state.token(granted.accessToken));
        assertEquals(granted.accessToken, new Gson().fromJson(accessToken.get(), AccessTokenResponse.class).accessToken);

        oAuthManager.refreshStoredToken();

        AccessTokenResponse renewed = new Gson().fromJson(accessToken.get(), AccessTokenResponse.class);
        assertNotEquals(granted.accessToken, renewed.accessToken);
        assertNotNull(server.state.token(renewed.accessToken));
        assertNull(server.state.token(granted.accessToken));
    }

    @Test
    public void wrongPasswordIsRefusedInTheOAuthErrorShape() {
        try {
            oAuthService.getAccessTokenByPassword("v1", "android", "android", "user@example.com", "wrong", "password");
            fail();
        } catch (RetrofitError error) {
            assertEquals(400, error.getResponse().getStatus());
            assertEquals("invalid_grant", ((OAuthErrorResponse) error.getBodyAs(OAuthErrorResponse.class)).error);
        }
    }
}
