package sea.olxsulley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.provider.Settings;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Provider;

import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.contract.OpenApi2InterestService;
import olx.modules.category.data.datasource.openapi2.categories.OpenApi2CategoriesDataResponse;
import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryResponse;
import olx.modules.category.data.datasource.openapi2.getinterests.OpenApi2GetInterestsDataMapper;
import olx.modules.category.data.models.response.InterestsModel;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.openapi.data.oauth.responses.OAuthErrorResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import standin.ApiServer;

/**
 * The app's Retrofit services, made from the RestAdapter that OlxIdApplication's modules build
 * (JacksonConverter, Ok3Client, OAuth interceptor), reach the stand-in server that the endpoint
 * setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenApiServicesTest {
    private static ApiServer server;

    private String apiVersion;
    private OAuthOlxService oAuthService;
    private OpenApi2CategoryService categoryService;
    private OpenApi2InterestService interestService;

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
        apiVersion = app.getString(R.string.api_version);
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Provider<OAuthOlxService> service = OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter);
        oAuthService = service.get();
        // The app's device token, which the interceptor then sends with each request.
        OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule, service, () -> apiVersion,
                DataModule_ProvideGsonFactory.create(app.dataModule), tokenData).get().requestAccessToken();
        categoryService = adapter.get().create(OpenApi2CategoryService.class);
        interestService = adapter.get().create(OpenApi2InterestService.class);
    }

    @Test
    public void readsTheCategoriesWithTheirChildren() {
        OpenApi2CategoriesDataResponse response = categoryService.getAllCategories(apiVersion);

        assertEquals(4, response.results.size());
        OpenApi2CategoryResponse vehicles = response.results.get(0);
        assertEquals("vehicles", vehicles.code);
        assertEquals(Arrays.asList(11), vehicles.children);
        assertEquals("price", response.results.get(1).parameters.get(0).code);
    }

    @Test
    public void savedInterestsAreReadBack() {
        interestService.saveInterests(apiVersion, "[11,21]");

        InterestsModel interests = new OpenApi2GetInterestsDataMapper().mapInterests(
                interestService.getInterests(apiVersion).data);

        assertEquals(new HashSet<>(Arrays.asList(11, 21)), interests.categories);
    }

    @Test
    public void unknownCategoryIsANotFoundInTheOpenApi2Shape() {
        try {
            categoryService.getCategory(apiVersion, 999);
            fail();
        } catch (RetrofitError error) {
            assertEquals(404, error.getResponse().getStatus());
            assertEquals(404, ((OpenApi2BadRequestResponse) error.getBodyAs(OpenApi2BadRequestResponse.class)).error.status);
        }
    }

    @Test
    public void wrongPasswordIsRefusedInTheOAuthErrorShape() {
        try {
            oAuthService.getAccessTokenByPassword(apiVersion, "android", "android", "user@example.com", "wrong", "password");
            fail();
        } catch (RetrofitError error) {
            assertEquals(400, error.getResponse().getStatus());
            assertEquals("invalid_grant", ((OAuthErrorResponse) error.getBodyAs(OAuthErrorResponse.class)).error);
        }
    }
}
