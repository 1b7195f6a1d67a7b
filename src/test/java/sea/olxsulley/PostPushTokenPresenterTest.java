package sea.olxsulley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sea.olxsulley.category.OlxIdMainCategoryFragmentTest.waitFor;

import android.app.Activity;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import javax.inject.Provider;

import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.BasePresenterImpl;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePostPushTokenLoaderFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePostPushTokenPresenterFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePostPushTokenRepositoryFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePushTokenDataMapperFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePushTokenDataServiceFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule_ProvidePushTokenFactoryFactory;
import sea.olxsulley.dependency.modules.pushtoken.PushTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PushTokenModule_GetPushTokenApiVersionFactory;
import sea.olxsulley.dependency.modules.pushtoken.PushTokenModule_ProvideOlxPostPushTokenServiceFactory;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;
import sea.olxsulley.entrance.presentation.PostPushTokenView;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import standin.ApiServer;
import standin.routes.EntranceRoutes;

/**
 * The push token is posted through the presenter that PostPushTokenModule and PushTokenModule
 * provide, wired as the main screen's component wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class PostPushTokenPresenterTest implements PostPushTokenView {
    private static ApiServer server;
    private PostPushTokenModel posted;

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

    @Test
    public void thePushTokenIsRegisteredWithTheServer() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Provider<Activity> activityProvider = () -> activity;
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Provider<Gson> gson = DataModule_ProvideGsonFactory.create(app.dataModule);
        Provider<OAuthManager> oAuthManager = OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule,
                OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter), () -> "v1", gson, tokenData);
        PushTokenModule pushTokenModule = new PushTokenModule("v1");
        PostPushTokenModule module = new PostPushTokenModule();
        PostPushTokenPresenter presenter = PostPushTokenModule_ProvidePostPushTokenPresenterFactory.create(module,
                PostPushTokenModule_ProvidePostPushTokenLoaderFactory.create(module, activityProvider,
                        PostPushTokenModule_ProvidePostPushTokenRepositoryFactory.create(module,
                                PostPushTokenModule_ProvidePushTokenFactoryFactory.create(module, activityProvider,
                                        PostPushTokenModule_ProvidePushTokenDataServiceFactory.create(module, activityProvider,
                                                oAuthManager, PushTokenModule_GetPushTokenApiVersionFactory.create(pushTokenModule),
                                                OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(app.openApiModule),
                                                PushTokenModule_ProvideOlxPostPushTokenServiceFactory.create(pushTokenModule, adapter),
                                                PostPushTokenModule_ProvidePushTokenDataMapperFactory.create(module)))))).get();

        presenter.attachView(this);
        presenter.initLoader(activity.getSupportLoaderManager());
        PostPushTokenRequestModel request = new PostPushTokenRequestModel();
        request.userId = "a1b2c3d4e5f60718";
        request.device = "android";
        request.pushToken = "push-token-1";
        request.deviceType = "gcm";
        presenter.postToken(request);

        waitFor(() -> posted != null);
        assertEquals("push-token-1", posted.pushToken);
        Map<String, Object> device = EntranceRoutes.devices(server.state).get("a1b2c3d4e5f60718");
        assertEquals("push-token-1", device.get("push_token"));
        assertNull(device.get("userId"));
    }

    @Override public void onPostPushToken(PostPushTokenModel model) { posted = model; }
    @Override public void showLoading(BasePresenterImpl presenter) { }
    @Override public void hideLoading(BasePresenterImpl presenter) { }
    @Override public void showError(BasePresenterImpl presenter, Exception exception) { }
    @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError error) { }
    @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) { }
}
