package sea.olxsulley;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.Preference;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory_Factory;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterApiVersionFactory;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterServiceFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionDataStoreFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsDataMapperFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsLoaderFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsPresenterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsRepositoryFactory;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.filter.presentation.view.SuggestionsView;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.mapper.OpenApi2BadRequestDataMapper;
import olx.presentation.BasePresenterImpl;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import standin.ApiServer;

/** Typed text gives the server's suggestions through the suggestions presenter of the search bar. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsPresenterTest implements SuggestionsView {
    private static ApiServer server;
    private final List<String> shown = new ArrayList<>();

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

    @SuppressWarnings("unchecked")
    private SuggestionsPresenter<FilterRequestModel, SuggestionModel> presenter() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        app.initInjector();
        Provider<Preference<String>> tokenData = DataModule_ProvideAccessTokenDataFactory.create(app.dataModule,
                DataModule_ProvideOlxSharedPreferencesFactory.create(app.dataModule,
                        DataModule_ProvideSharedPreferencesFactory.create(app.dataModule, () -> app)));
        Provider<RestAdapter> adapter = OpenApiModule_ProvideAdapterFactory.create(app.openApiModule,
                OpenApiModule_ProvideApiClientFactory.create(app.openApiModule,
                        OpenApiModule_ProvideCookieJarFactory.create(app.openApiModule, () -> app),
                        OAuthApiModule_ProvideOAuthInterceptorFactory.create(app.oAuthApiModule, tokenData)));
        Gson gson = DataModule_ProvideGsonFactory.create(app.dataModule).get();
        OAuthManager oAuthManager = OAuthApiModule_ProvideOAuthManagerFactory.create(app.oAuthApiModule,
                OAuthApiModule_ProvideOAuthServiceFactory.create(app.oAuthApiModule, adapter),
                () -> app.getString(R.string.api_version), () -> gson, tokenData).get();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Provider<Activity> activityProvider = () -> activity;
        FilterModule filter = new FilterModule(app.getString(R.string.api_version));
        SuggestionsModule module = new SuggestionsModule();
        Provider repository = SuggestionsModule_ProvideSuggestionsRepositoryFactory.create(module,
                SuggestionsDataStoreFactory_Factory.create(MembersInjectors.noOp(), () -> app,
                        SuggestionsModule_ProvideSuggestionDataStoreFactory.create(module, activityProvider,
                                FilterModule_ProvideFilterApiVersionFactory.create(filter),
                                FilterModule_ProvideFilterServiceFactory.create(filter, adapter), () -> oAuthManager,
                                SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(module),
                                OpenApi2BadRequestDataMapper::new)));
        SuggestionsPresenter presenter = (SuggestionsPresenter) SuggestionsModule_ProvideSuggestionsPresenterFactory.create(module,
                SuggestionsModule_ProvideSuggestionsLoaderFactory.create(module, activityProvider, repository)).get();
        presenter.attachView(this);
        presenter.initLoader(activity.getSupportLoaderManager());
        return presenter;
    }

    private String next() throws InterruptedException {
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return shown.isEmpty() ? null : shown.remove(0);
    }

    private static FilterRequestModel query(String text) {
        FilterRequestModel request = new FilterRequestModel();
        request.searchQuery = text;
        return request;
    }

    @Test
    public void typedTextGivesTheServersSuggestionsAndShortOrUnknownTextNone() throws Exception {
        SuggestionsPresenter<FilterRequestModel, SuggestionModel> presenter = presenter();

        presenter.loadSuggestions(query("car"));
        assertEquals("Family car, one owner in Cars", next());

        // Two characters are not searched for; a text no ad holds shows the retry image.
        presenter.loadSuggestions(query("ph"));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals(0, shown.size());
        presenter.loadSuggestions(query("bicycle"));
        assertEquals("retry", next());
    }

    @Override public void showSuggestions(List<SuggestionModel> suggestions) {
        for (SuggestionModel suggestion : suggestions) shown.add(suggestion.keyword + " in " + suggestion.categoryName);
    }
    @Override public void onRetryImage() { shown.add("retry"); }
    @Override public void showLoading(BasePresenterImpl presenter) { }
    @Override public void hideLoading(BasePresenterImpl presenter) { }
    @Override public void showError(BasePresenterImpl presenter, Exception e) { shown.add("error " + e); }
    @Override public void showHttpError(BasePresenterImpl presenter, RetrofitError e) { shown.add("http error"); }
    @Override public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) { shown.add("network error"); }
}
