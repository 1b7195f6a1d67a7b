/*
 * Builds the application-scoped profile object graph from four modules and an app component, and
 * from it makes the view-profile and update-password subcomponents that inject two fragments. The
 * outer initialize wires database, cache, HTTP client, OAuth and service providers, keeping six of
 * them in fields; each subcomponent reads those fields while wiring its own chain from data mapper
 * through data store, store factory, repository and loader to presenter. Providers wrapped in
 * DoubleCheck return one instance per component, while the rest call their module again on each
 * get. Subcomponents come only from instance methods, so the outer fields are set before they are
 * read.
 */
package olx.modules.profile.dependency.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

import olx.data.DataModule;
import olx.data.DataModule_ProvideAccessTokenDataFactory;
import olx.data.DataModule_ProvideGsonFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.ProfileDataStoreFactory;
import olx.modules.profile.data.datasource.UpdatePasswordDataStoreFactory;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataMapper;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel_Factory;
import olx.modules.profile.data.model.request.ViewProfileRequestModel;
import olx.modules.profile.data.model.request.ViewProfileRequestModel_Factory;
import olx.modules.profile.dependency.modules.ProfileModule;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideAdDetailCacheFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideDatabaseFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideDatabaseHelperFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideOlxProfileServiceFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideProfileApiVersionFactory;
import olx.modules.profile.dependency.modules.ProfileModule_ProvideProfileDatasourceFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideDataMapperFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideDataServiceFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideEditPassPresenterFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideFactoryFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideLoaderFactory;
import olx.modules.profile.dependency.modules.UpdatePasswordModule_ProvideRepositoryFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideEnteranceDataMapperFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideProfLoaderFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileDataServiceFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileFactoryFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfilePresenterFactory;
import olx.modules.profile.dependency.modules.ViewProfileModule_ProvideViewProfileRepositoryFactory;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;
import olx.modules.profile.domain.repository.ViewProfileRepository;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;
import olx.modules.profile.presentation.presenter.ViewProfilePresenter;
import olx.modules.profile.presentation.view.ChangePasswordFragment;
import olx.modules.profile.presentation.view.ChangePasswordFragment_MembersInjector;
import olx.modules.profile.presentation.view.ProfileViewFragment;
import olx.modules.profile.presentation.view.ProfileViewFragment_MembersInjector;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerProfileComponent implements ProfileComponent {
    /**
     * Cached OAuth manager, built from the OAuth service, API version, Gson and access-token
     * preference; both subcomponents' data stores receive this same provider.
     */
    private Provider<OAuthManager> oauthManager;

    /**
     * Left uncached, so each get calls the module's data-source method again over a database
     * provider that is itself uncached; the cache provider and the view-profile presenter both
     * draw from it.
     */
    private Provider<DataSource> dataSource;

    /**
     * Cached service built on the same RestAdapter as the OAuth service, so both share one HTTP
     * client.
     */
    private Provider<OlxProfileService> profileService;

    /**
     * Cached mapper from the OpenApi module, handed to the data stores of both subcomponents.
     */
    private Provider<ApiToDataMapper> apiToDataMapper;

    /**
     * Uncached: each get calls the module again with the data source and the cached expiry value,
     * and only the view-profile chain uses it.
     */
    private Provider<CacheableResponse> cacheableResponse;

    /**
     * Filled from ProfileModule's API-version provider and cached; passed to both data store
     * providers.
     */
    private Provider<String> baseUrl;

    private DaggerProfileComponent(Builder builder) {
        // Checked only when assertions are enabled; build() is the sole caller and always passes
        // its own builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point for making a component: set all four modules and the app component, then call
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the six fields above from the builder's modules, in the order of the app layer's
     * profile component; the providers that only feed them are kept as locals.
     */
    private void initialize(final Builder builder) {
        // Each create() keeps the providers it is given, so a provider must be assigned before it
        // is passed on, and the statements below follow that order. The helper is cached, so one
        // instance backs every database request.
        Provider<SQLiteOpenHelper> databaseHelper =
                DoubleCheck.provider(ProfileModule_ProvideDatabaseHelperFactory.create(builder.profileModule));
        // Not cached, so each get asks the module for a database over the one cached helper.
        Provider<SQLiteDatabase> database =
                ProfileModule_ProvideDatabaseFactory.create(builder.profileModule, databaseHelper);
        // Assigned before the cache provider, which captures this field when it is created;
        // swapping the two statements would hand it null.
        this.dataSource = ProfileModule_ProvideProfileDatasourceFactory.create(builder.profileModule, database);
        // Cached, so the module's expiry method runs at most once per component.
        Provider<Integer> cacheExpireInSeconds =
                DoubleCheck.provider(ProfileModule_ProvideCacheExpireInSecondsFactory.create(builder.profileModule));
        this.cacheableResponse = ProfileModule_ProvideAdDetailCacheFactory.create(
                builder.profileModule, dataSource, cacheExpireInSeconds);
        // Not cached: each get asks the app component again; the cookie jar and the shared
        // preferences both take this provider.
        Provider<Context> context = new DaggerProfileComponent$1(builder.appComponent);
        Provider<CookieJar> cookieJar =
                DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));
        // Shared preferences, their wrapper and the token preference are not cached here; the
        // interceptor and the OAuth manager both take the token preference provider.
        Provider<SharedPreferences> sharedPreferences =
                DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
        Provider<OlxSharedPreferences> olxSharedPreferences =
                DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
        Provider<Preference<String>> accessTokenPreference =
                DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
        // The interceptor reads the access-token preference and is cached, so one interceptor
        // instance serves the single client.
        Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
                OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessTokenPreference));
        // One client combines the cookie jar and the OAuth interceptor; the cached RestAdapter
        // built on it feeds both the OAuth service and the profile service.
        Provider<Client> apiClient = DoubleCheck.provider(
                OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJar, oAuthInterceptor));
        Provider<RestAdapter> restAdapter =
                DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
        Provider<OAuthOlxService> oAuthService =
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));
        Provider<String> oAuthApiVersion =
                DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
        // Gson is not cached, and only the OAuth manager takes it.
        Provider<Gson> gson = DataModule_ProvideGsonFactory.create(builder.dataModule);
        this.oauthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule, oAuthService, oAuthApiVersion, gson, accessTokenPreference));
        // Cached, so the version string is computed once and the same value reaches both chains.
        this.baseUrl = DoubleCheck.provider(ProfileModule_ProvideProfileApiVersionFactory.create(builder.profileModule));
        this.apiToDataMapper = DoubleCheck.provider(
                OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
        // Cached profile service on the shared RestAdapter, passed to the data stores of both
        // chains.
        this.profileService = DoubleCheck.provider(
                ProfileModule_ProvideOlxProfileServiceFactory.create(builder.profileModule, restAdapter));
    }

    /**
     * Each call makes a new subcomponent whose own DoubleCheck providers cache per instance, while
     * the six outer providers are shared by every subcomponent made here.
     */
    @Override
    public ViewProfileComponent viewProfileComponent(
            ActivityModule activityModule, ViewProfileModule viewProfileModule) {
        return new ViewProfileComponentImpl(activityModule, viewProfileModule);
    }

    /**
     * Follows the same per-call rule as viewProfileComponent: a fresh password chain each time,
     * with the outer providers shared.
     */
    @Override
    public UpdatePasswordComponent updatePasswordComponent(
            ActivityModule activityModule, UpdatePasswordModule updatePasswordModule) {
        return new UpdatePasswordComponentImpl(activityModule, updatePasswordModule);
    }

    /**
     * Made by builder(). Every module and the app component are required; the first one missing
     * throws IllegalStateException naming its class.
     */
    public static final class Builder {
        private ProfileModule profileModule;

        private OpenApiModule openApiModule;

        private DataModule dataModule;

        private OAuthApiModule oAuthApiModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * With several modules unset, the checks run in declaration order, so missing both
         * dataModule and appComponent reports DataModule's canonical name.
         */
        public ProfileComponent build() {
            if (profileModule == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            }
            if (openApiModule == null) {
                throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
            }
            if (dataModule == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            }
            if (oAuthApiModule == null) {
                throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProfileComponent(this);
        }

        /**
         * Each setter rejects null at once with NullPointerException and returns the builder for
         * chaining; a second call replaces the earlier module.
         */
        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder openApiModule(OpenApiModule openApiModule) {
            this.openApiModule = Preconditions.checkNotNull(openApiModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
            this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * An inner, not static, class, so its initialize reads the outer component's provider fields
     * directly; those are already set because instances come only from updatePasswordComponent.
     */
    private final class UpdatePasswordComponentImpl implements UpdatePasswordComponent {
        private final ActivityModule activityModule;

        private final UpdatePasswordModule updatePasswordModule;

        /**
         * Every provider field below is set once in initialize and never reassigned.
         */
        private Provider<OpenApi2UpdatePasswordDataMapper> provideDataMapperProvider;

        private Provider<DataStore> provideDataServiceProvider;

        private Provider<UpdatePasswordDataStoreFactory> provideFactoryProvider;

        private Provider<UpdatePasswordRepository> provideRepositoryProvider;

        private Provider<BaseLoader> provideLoaderProvider;

        private Provider<UpdatePasswordRequestModel> updatePasswordRequestModelProvider;

        private Provider<UpdatePasswordPresenter> provideEditPassPresenterProvider;

        private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

        private UpdatePasswordComponentImpl(
                ActivityModule activityModule, UpdatePasswordModule updatePasswordModule) {
            // Null modules fail here with NullPointerException, before initialize hands
            // updatePasswordModule to every factory.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.updatePasswordModule = Preconditions.checkNotNull(updatePasswordModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Assigned first because the data-store provider below captures it.
            this.provideDataMapperProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideDataMapperFactory.create(
                                    updatePasswordModule));

            // Combines four shared outer providers with this subcomponent's mapper; the
            // view-profile store also gets the cache, but this one does not.
            this.provideDataServiceProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideDataServiceFactory.create(
                                    updatePasswordModule,
                                    oauthManager,
                                    baseUrl,
                                    apiToDataMapper,
                                    profileService,
                                    provideDataMapperProvider));

            // Factory, repository, loader and presenter each wrap the provider above and are
            // cached, so one presenter instance serves every fragment injected through this
            // subcomponent.
            this.provideFactoryProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideFactoryFactory.create(
                                    updatePasswordModule, provideDataServiceProvider));

            this.provideRepositoryProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideRepositoryFactory.create(
                                    updatePasswordModule, provideFactoryProvider));

            // The loader wraps the cached repository, and the presenter is its only consumer wired
            // here.
            this.provideLoaderProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideLoaderFactory.create(
                                    updatePasswordModule, provideRepositoryProvider));

            this.provideEditPassPresenterProvider =
                    DoubleCheck.provider(
                            UpdatePasswordModule_ProvideEditPassPresenterFactory.create(
                                    updatePasswordModule, provideLoaderProvider));

            // Uncached and with a no-op members injector: every get constructs a new request model
            // and injects nothing into it.
            this.updatePasswordRequestModelProvider =
                    UpdatePasswordRequestModel_Factory.create(
                            MembersInjectors.<UpdatePasswordRequestModel>noOp());

            // Takes the presenter and request-model providers; each injection pulls from both,
            // giving the fragment the shared presenter and its own request model.
            this.changePasswordFragmentMembersInjector =
                    ChangePasswordFragment_MembersInjector.create(
                            provideEditPassPresenterProvider, updatePasswordRequestModelProvider);
        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            // Injecting one fragment twice reassigns the same presenter and a new request model;
            // separate fragments share the presenter.
            changePasswordFragmentMembersInjector.injectMembers(fragment);
        }
    }

    /**
     * An inner class for the view-profile chain; unlike the password chain, it also uses the outer
     * cache provider and data source.
     */
    private final class ViewProfileComponentImpl implements ViewProfileComponent {
        private final ActivityModule activityModule;

        private final ViewProfileModule viewProfileModule;

        /**
         * Declared first but assigned fifth in initialize; only the assignment order matters for
         * wiring.
         */
        private Provider<BaseLoader> provideProfLoaderProvider;

        private Provider<OpenApi2ViewProfileDataMapper> provideEnteranceDataMapperProvider;

        private Provider<DataStore> provideViewProfileDataServiceProvider;

        private Provider<ProfileDataStoreFactory> provideViewProfileFactoryProvider;

        private Provider<ViewProfileRepository> provideViewProfileRepositoryProvider;

        private Provider<ViewProfilePresenter> provideViewProfilePresenterProvider;

        private Provider<ViewProfileRequestModel> viewProfileRequestModelProvider;

        private MembersInjector<ProfileViewFragment> profileViewFragmentMembersInjector;

        private ViewProfileComponentImpl(
                ActivityModule activityModule, ViewProfileModule viewProfileModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.viewProfileModule = Preconditions.checkNotNull(viewProfileModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Assigned first, since the data-store provider captures it on creation.
            this.provideEnteranceDataMapperProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideEnteranceDataMapperFactory.create(
                                    viewProfileModule));

            // Takes the outer OAuth manager, cache, base URL, mapper and service providers, plus
            // this subcomponent's data mapper, which must already be assigned.
            this.provideViewProfileDataServiceProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideViewProfileDataServiceFactory.create(
                                    viewProfileModule,
                                    oauthManager,
                                    cacheableResponse,
                                    baseUrl,
                                    apiToDataMapper,
                                    profileService,
                                    provideEnteranceDataMapperProvider));

            // The store factory receives the cache provider as well as the data store, so the
            // cache is reachable from two places in this chain.
            this.provideViewProfileFactoryProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideViewProfileFactoryFactory.create(
                                    viewProfileModule,
                                    cacheableResponse,
                                    provideViewProfileDataServiceProvider));

            // Repository, then loader, wrap the cached store factory, each cached in turn.
            this.provideViewProfileRepositoryProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideViewProfileRepositoryFactory.create(
                                    viewProfileModule, provideViewProfileFactoryProvider));

            this.provideProfLoaderProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideProfLoaderFactory.create(
                                    viewProfileModule, provideViewProfileRepositoryProvider));

            // Besides the loader, the presenter takes the outer data-source provider directly,
            // bypassing the repository chain for that dependency.
            this.provideViewProfilePresenterProvider =
                    DoubleCheck.provider(
                            ViewProfileModule_ProvideViewProfilePresenterFactory.create(
                                    viewProfileModule,
                                    provideProfLoaderProvider,
                                    dataSource));

            // Like the password request model: a new instance per injection, with nothing injected
            // into it.
            this.viewProfileRequestModelProvider =
                    ViewProfileRequestModel_Factory.create(
                            MembersInjectors.<ViewProfileRequestModel>noOp());

            // The fragment injector pulls the presenter and request model from these providers on
            // each inject call.
            this.profileViewFragmentMembersInjector =
                    ProfileViewFragment_MembersInjector.create(
                            provideViewProfilePresenterProvider, viewProfileRequestModelProvider);
        }

        @Override
        public void inject(ProfileViewFragment fragment) {
            // Each call assigns the shared presenter and a fresh request model to the given
            // fragment.
            profileViewFragmentMembersInjector.injectMembers(fragment);
        }

    }

}
