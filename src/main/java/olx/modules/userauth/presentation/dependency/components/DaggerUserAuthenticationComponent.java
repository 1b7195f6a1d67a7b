/*
 * Builds the object graph behind the sign-in and sign-out fragments. The outer component wires the
 * shared networking and OAuth pieces once, and two inner subcomponents add per-screen chains that
 * end in presenters injected into fragments. Data flows from the application Context through
 * preferences, the access-token preference, an OAuth interceptor and an HTTP client to one REST
 * adapter. From that adapter come services, data stores, repositories, loaders and presenters, in
 * that order. Providers wrapped in DoubleCheck keep their first instance for the life of the
 * component that owns them, while the rest call their module again on every get(). Callers get a
 * component from newBuilder(), set the modules and AppComponent, call build(), then create a
 * subcomponent and call its inject method.
 */
package olx.modules.userauth.presentation.dependency.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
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
import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthBuilderFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.userauth.data.contract.OpenApiAuthService;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStoreFactory;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule_ProvideDataStoreFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule_ProvideRepositoryFactory;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule_ProvideRequestModelFactory;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule_ProvideDataStoreFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule_ProvideRepositoryFactory;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule_ProvideRequestModelFactory;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule_ProvideRepositoryFactory;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule_ProvideRequestModelFactory;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule_ProvideRepositoryFactory;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule_ProvideRequestModelFactory;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule_ProvideUserAuthenticationLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideFacebookAuthenticationDataStoreFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideGoogleAuthenticationDataStoreFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideI2TokenAuthenticationDataStoreFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideOAuthOLXServiceFactory;
import olx.modules.userauth.presentation.dependency.modules.UserAuthenticationModule_ProvideResponseMapperFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideDataStoreFactoryFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideOpenApiAuthServiceFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideRepositoryFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideRequestModelFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideResponseMapperFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideUserDeauthenticationDataStoreFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideUserDeauthenticationLoaderFactory;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule_ProvideUserDeauthenticationPresenterFactory;
import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.UserDeauthenticationPresenter;
import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment;
import olx.modules.userauth.presentation.view.fragments.BaseUserAuthenticationFragment_MembersInjector;
import olx.modules.userauth.presentation.view.fragments.BaseUserDeauthenticationFragment;
import olx.modules.userauth.presentation.view.fragments.BaseUserDeauthenticationFragment_MembersInjector;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Every field below is assigned once in initialize, which the constructor runs before the object
 * is returned. The inner subcomponent classes read these fields directly through
 * DaggerUserAuthenticationComponent.this, so they always see this component's cached networking
 * and OAuth objects.
 */
public final class DaggerUserAuthenticationComponent implements UserAuthenticationComponent {
    private Provider<Context> contextProvider;
    private Provider<CookieJar> provideCookieJarProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
    private Provider<Preference<String>> provideAccessTokenDataProvider;
    private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;
    private Provider<Client> provideApiClientProvider;
    private Provider<RestAdapter> provideAdapterProvider;
    /**
     * Two providers of the same service type. This one comes from UserAuthenticationModule, is not
     * cached and feeds the four sign-in data stores. The next comes from OAuthApiModule, is cached
     * and feeds the OAuth builder and manager. Both are built from the same cached adapter.
     */
    private Provider<OAuthOlxService> provideOAuthOLXServiceProvider;
    private Provider<OAuthOlxService> provideOAuthServiceProvider;
    private Provider<String> provideOAuthApiVersionProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<OAuthManager.OAuthBuilder> provideOAuthBuilderProvider;
    /**
     * Two mappers of one type: the response mapper calls its module on each get(), while the
     * bad-request mapper is cached. Every data store receives both, in that order.
     */
    private Provider<ApiToDataMapper> provideResponseMapperProvider;
    private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;
    /**
     * One DataStore provider per sign-in method. All four take identical inputs and differ only in
     * the module method that builds them; none of them is cached.
     */
    private Provider<DataStore> provideEmailAuthenticationDataStoreProvider;
    private Provider<DataStore> provideI2TokenAuthenticationDataStoreProvider;
    private Provider<DataStore> provideFacebookAuthenticationDataStoreProvider;
    private Provider<DataStore> provideGoogleAuthenticationDataStoreProvider;
    private Provider<OAuthManager> provideOAuthManagerProvider;

    /**
     * The only way to obtain a builder, since both this class's constructor and the Builder
     * constructor are private.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private DaggerUserAuthenticationComponent(Builder builder) {
        // Checked only when JVM assertions are enabled; build() passes itself, so the builder is
        // non-null on that path anyway.
        assert builder != null;
        this.initialize(builder);
    }

    /**
     * Each create(...) call captures the provider objects passed to it at that moment, so a
     * provider must be assigned before any line that passes it on. Moving a line above one of its
     * inputs would hand a null provider to that factory. The chain runs Context, then
     * SharedPreferences, OlxSharedPreferences, the access-token preference and the OAuth
     * interceptor. In parallel, Context feeds the cookie jar. Interceptor and cookie jar then feed
     * the HTTP client, which feeds the RestAdapter that every service is built from.
     */
    private void initialize(final Builder builder) {
        // Context is not cached here: every get() asks AppComponent again. If AppComponent returns
        // null, get() throws NullPointerException with the given message instead of passing null
        // into the graph.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                return this.getContext();
            }

            public Context getContext() {
                return Preconditions.checkNotNull(this.appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Cached, so the single cookie jar built on first use is the one the HTTP client below
        // holds for the life of this component.
        this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, this.contextProvider));
        // Not cached: each get() of the access-token provider walks back through these three
        // factories and calls each module method again with a fresh Context lookup.
        this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, this.contextProvider);
        this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, this.provideSharedPreferencesProvider);
        this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, this.provideOlxSharedPreferencesProvider);
        // Cached, so the access-token preference is requested only once for the interceptor, on
        // its first build.
        this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, this.provideAccessTokenDataProvider));
        // Combines the cached cookie jar and interceptor into one cached client, so every service
        // created from the adapter below shares that cookie jar and interceptor.
        this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, this.provideCookieJarProvider, this.provideOAuthInterceptorProvider));
        this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, this.provideApiClientProvider));
        this.provideOAuthOLXServiceProvider = UserAuthenticationModule_ProvideOAuthOLXServiceFactory.create(builder.userAuthenticationModule, this.provideAdapterProvider);
        // Cached OAuth service; the OAuth builder and manager below both take this provider, so
        // they receive the same service instance.
        this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, this.provideAdapterProvider));
        // Depends on nothing but the module; cached after the first get().
        this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
        // Not cached, but the builder and manager that use it are cached, so each of them asks for
        // Gson only once.
        this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
        // Takes the same four inputs as the OAuth manager at the end of this method. Because the
        // two are cached separately, builder and manager are distinct objects that share one
        // service, version and Gson-independent token preference call each.
        this.provideOAuthBuilderProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthBuilderFactory.create(builder.oAuthApiModule, this.provideOAuthServiceProvider, this.provideOAuthApiVersionProvider, this.provideGsonProvider, this.provideAccessTokenDataProvider));
        this.provideResponseMapperProvider = UserAuthenticationModule_ProvideResponseMapperFactory.create(builder.userAuthenticationModule);
        this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
        // Each get() calls the module again. The per-method data-store factory in the fragment
        // subcomponent receives this provider object itself, not a built DataStore.
        this.provideEmailAuthenticationDataStoreProvider = UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory.create(builder.userAuthenticationModule, this.contextProvider, this.provideOAuthOLXServiceProvider, this.provideOAuthBuilderProvider, this.provideResponseMapperProvider, this.provideOpenApiBadRequestDataMapperProvider);
        this.provideI2TokenAuthenticationDataStoreProvider = UserAuthenticationModule_ProvideI2TokenAuthenticationDataStoreFactory.create(builder.userAuthenticationModule, this.contextProvider, this.provideOAuthOLXServiceProvider, this.provideOAuthBuilderProvider, this.provideResponseMapperProvider, this.provideOpenApiBadRequestDataMapperProvider);
        this.provideFacebookAuthenticationDataStoreProvider = UserAuthenticationModule_ProvideFacebookAuthenticationDataStoreFactory.create(builder.userAuthenticationModule, this.contextProvider, this.provideOAuthOLXServiceProvider, this.provideOAuthBuilderProvider, this.provideResponseMapperProvider, this.provideOpenApiBadRequestDataMapperProvider);
        this.provideGoogleAuthenticationDataStoreProvider = UserAuthenticationModule_ProvideGoogleAuthenticationDataStoreFactory.create(builder.userAuthenticationModule, this.contextProvider, this.provideOAuthOLXServiceProvider, this.provideOAuthBuilderProvider, this.provideResponseMapperProvider, this.provideOpenApiBadRequestDataMapperProvider);
        // Cached OAuth manager, used only by the sign-out data store in
        // UserDeauthenticationFragmentComponentImpl. Every sign-out subcomponent made from this
        // component shares the one instance.
        this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, this.provideOAuthServiceProvider, this.provideOAuthApiVersionProvider, this.provideGsonProvider, this.provideAccessTokenDataProvider));
    }

    /**
     * Each call returns a new subcomponent whose cached repositories, loaders and presenters live
     * only as long as that object. The outer component's cached client, adapter, interceptor and
     * OAuth objects are shared by all of them. A null module makes the subcomponent constructor
     * throw NullPointerException.
     */
    @Override
    public UserAuthenticationFragmentComponent createUserAuthenticationFragmentComponent(ActivityModule activityModule, EmailAuthenticationModule emailAuthenticationModule, I2TokenAuthenticationModule i2TokenAuthenticationModule, FacebookAuthenticationModule facebookAuthenticationModule, GoogleSignInAuthenticationModule googleSignInAuthenticationModule) {
        return new UserAuthenticationFragmentComponentImpl(activityModule, emailAuthenticationModule, i2TokenAuthenticationModule, facebookAuthenticationModule, googleSignInAuthenticationModule);
    }

    /**
     * Like the sign-in factory: a fresh subcomponent per call, sharing this component's cached
     * adapter, OAuth manager and bad-request mapper.
     */
    @Override
    public UserDeauthenticationFragmentComponent createUserDeauthenticationFragmentComponent(ActivityModule activityModule, UserDeauthenticationModule userDeauthenticationModule) {
        return new UserDeauthenticationFragmentComponentImpl(activityModule, userDeauthenticationModule);
    }

    /**
     * Holds the module and parent instances until build(); calling a setter twice keeps the last
     * value, and each build() returns a new component sharing these same instances.
     */
    public static final class Builder {
        private OpenApiModule openApiModule;
        private DataModule dataModule;
        private OAuthApiModule oAuthApiModule;
        private UserAuthenticationModule userAuthenticationModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order, and only the first missing piece is reported, as an
         * IllegalStateException. With nothing set, the message names OpenApiModule. With the three
         * modules set but no AppComponent, it names AppComponent. UserAuthenticationModule alone
         * is optional: a new instance is stored before the AppComponent check, so it stays set
         * even when build() then fails.
         */
        public UserAuthenticationComponent build() {
            if (this.openApiModule == null) {
                throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
            } else if (this.dataModule == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            } else if (this.oAuthApiModule == null) {
                throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.userAuthenticationModule == null) {
                    this.userAuthenticationModule = new UserAuthenticationModule();
                }
                if (this.appComponent == null) {
                    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                } else {
                    return new DaggerUserAuthenticationComponent(this);
                }
            }
        }

        /**
         * Each setter throws NullPointerException on null at once rather than at build(), and
         * returns the builder so calls can be chained.
         */
        public Builder setOpenApiModule(OpenApiModule openApiModule) {
            this.openApiModule = Preconditions.checkNotNull(openApiModule);
            return this;
        }

        public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
            this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
            return this;
        }

        public Builder setDataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setUserAuthenticationModule(UserAuthenticationModule userAuthenticationModule) {
            this.userAuthenticationModule = Preconditions.checkNotNull(userAuthenticationModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Non-static so it can read the outer component's providers through
     * DaggerUserAuthenticationComponent.this.
     */
    private final class UserAuthenticationFragmentComponentImpl implements UserAuthenticationFragmentComponent {
        private final ActivityModule activityModule;
        private final EmailAuthenticationModule emailAuthenticationModule;
        private final I2TokenAuthenticationModule i2TokenAuthenticationModule;
        private final FacebookAuthenticationModule facebookAuthenticationModule;
        private final GoogleSignInAuthenticationModule googleSignInAuthenticationModule;
        /**
         * Four parallel chains, one per sign-in method. As initialize shows, unnumbered fields
         * serve the email module, suffix 2 the I2Token module, 3 Facebook and 4 Google Sign-In.
         */
        private Provider<UserAuthenticationDataStoreFactory> provideDataStoreFactoryProvider;
        private Provider<UserAuthenticationRepository> provideRepositoryProvider;
        private Provider<RequestModel> provideRequestModelProvider;
        private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider;
        private Provider<EmailAuthenticationPresenter> provideEmailAuthenticationPresenterProvider;
        private Provider<UserAuthenticationDataStoreFactory> provideDataStoreFactoryProvider2;
        private Provider<UserAuthenticationRepository> provideRepositoryProvider2;
        private Provider<RequestModel> provideRequestModelProvider2;
        private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider2;
        private Provider<I2TokenAuthenticationPresenter> provideI2TokenAuthenticationPresenterProvider;
        private Provider<UserAuthenticationDataStoreFactory> provideDataStoreFactoryProvider3;
        private Provider<UserAuthenticationRepository> provideRepositoryProvider3;
        private Provider<RequestModel> provideRequestModelProvider3;
        private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider3;
        private Provider<FacebookAuthenticationPresenter> provideFacebookAuthenticationPresenterProvider;
        private Provider<UserAuthenticationDataStoreFactory> provideDataStoreFactoryProvider4;
        private Provider<UserAuthenticationRepository> provideRepositoryProvider4;
        private Provider<RequestModel> provideRequestModelProvider4;
        private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider4;
        private Provider<GoogleSignInAuthenticationPresenter> provideGoogleAuthenticationPresenterProvider;
        private MembersInjector<BaseUserAuthenticationFragment> baseUserAuthenticationFragmentMembersInjector;

        /**
         * All five modules are null-checked before initialize runs, so a null argument throws
         * NullPointerException before any provider is built.
         */
        private UserAuthenticationFragmentComponentImpl(ActivityModule activityModule, EmailAuthenticationModule emailAuthenticationModule, I2TokenAuthenticationModule i2TokenAuthenticationModule, FacebookAuthenticationModule facebookAuthenticationModule, GoogleSignInAuthenticationModule googleSignInAuthenticationModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.emailAuthenticationModule = Preconditions.checkNotNull(emailAuthenticationModule);
            this.i2TokenAuthenticationModule = Preconditions.checkNotNull(i2TokenAuthenticationModule);
            this.facebookAuthenticationModule = Preconditions.checkNotNull(facebookAuthenticationModule);
            this.googleSignInAuthenticationModule = Preconditions.checkNotNull(googleSignInAuthenticationModule);
            this.initialize();
        }

        /**
         * Each chain runs the data-store factory (shared Context plus the outer DataStore
         * provider), then the repository, then the request model, then the loader (Context,
         * repository and request model), then the presenter. Every step is cached, so within one
         * subcomponent each sign-in method has exactly one repository, loader and presenter.
         * Inside a chain, the order matters because each create captures the providers assigned
         * above it.
         */
        private void initialize() {
            this.provideDataStoreFactoryProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideDataStoreFactoryFactory.create(this.emailAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, DaggerUserAuthenticationComponent.this.provideEmailAuthenticationDataStoreProvider));
            this.provideRepositoryProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideRepositoryFactory.create(this.emailAuthenticationModule, this.provideDataStoreFactoryProvider));
            this.provideRequestModelProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideRequestModelFactory.create(this.emailAuthenticationModule));
            this.provideUserAuthenticationLoaderProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(this.emailAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideRepositoryProvider, this.provideRequestModelProvider));
            this.provideEmailAuthenticationPresenterProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory.create(this.emailAuthenticationModule, this.provideUserAuthenticationLoaderProvider));
            this.provideDataStoreFactoryProvider2 = DoubleCheck.provider(I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory.create(this.i2TokenAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, DaggerUserAuthenticationComponent.this.provideI2TokenAuthenticationDataStoreProvider));
            this.provideRepositoryProvider2 = DoubleCheck.provider(I2TokenAuthenticationModule_ProvideRepositoryFactory.create(this.i2TokenAuthenticationModule, this.provideDataStoreFactoryProvider2));
            this.provideRequestModelProvider2 = DoubleCheck.provider(I2TokenAuthenticationModule_ProvideRequestModelFactory.create(this.i2TokenAuthenticationModule));
            this.provideUserAuthenticationLoaderProvider2 = DoubleCheck.provider(I2TokenAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(this.i2TokenAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideRepositoryProvider2, this.provideRequestModelProvider2));
            this.provideI2TokenAuthenticationPresenterProvider = DoubleCheck.provider(I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory.create(this.i2TokenAuthenticationModule, this.provideUserAuthenticationLoaderProvider2));
            this.provideDataStoreFactoryProvider3 = DoubleCheck.provider(FacebookAuthenticationModule_ProvideDataStoreFactoryFactory.create(this.facebookAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, DaggerUserAuthenticationComponent.this.provideFacebookAuthenticationDataStoreProvider));
            this.provideRepositoryProvider3 = DoubleCheck.provider(FacebookAuthenticationModule_ProvideRepositoryFactory.create(this.facebookAuthenticationModule, this.provideDataStoreFactoryProvider3));
            this.provideRequestModelProvider3 = DoubleCheck.provider(FacebookAuthenticationModule_ProvideRequestModelFactory.create(this.facebookAuthenticationModule));
            this.provideUserAuthenticationLoaderProvider3 = DoubleCheck.provider(FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(this.facebookAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideRepositoryProvider3, this.provideRequestModelProvider3));
            this.provideFacebookAuthenticationPresenterProvider = DoubleCheck.provider(FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory.create(this.facebookAuthenticationModule, this.provideUserAuthenticationLoaderProvider3));
            this.provideDataStoreFactoryProvider4 = DoubleCheck.provider(GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory.create(this.googleSignInAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, DaggerUserAuthenticationComponent.this.provideGoogleAuthenticationDataStoreProvider));
            this.provideRepositoryProvider4 = DoubleCheck.provider(GoogleSignInAuthenticationModule_ProvideRepositoryFactory.create(this.googleSignInAuthenticationModule, this.provideDataStoreFactoryProvider4));
            this.provideRequestModelProvider4 = DoubleCheck.provider(GoogleSignInAuthenticationModule_ProvideRequestModelFactory.create(this.googleSignInAuthenticationModule));
            this.provideUserAuthenticationLoaderProvider4 = DoubleCheck.provider(GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(this.googleSignInAuthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideRepositoryProvider4, this.provideRequestModelProvider4));
            this.provideGoogleAuthenticationPresenterProvider = DoubleCheck.provider(GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory.create(this.googleSignInAuthenticationModule, this.provideUserAuthenticationLoaderProvider4));
            // The injector receives providers, not presenters, so no presenter is built until the
            // first inject call asks for it.
            this.baseUserAuthenticationFragmentMembersInjector = BaseUserAuthenticationFragment_MembersInjector.create(this.provideEmailAuthenticationPresenterProvider, this.provideI2TokenAuthenticationPresenterProvider, this.provideFacebookAuthenticationPresenterProvider, this.provideGoogleAuthenticationPresenterProvider);
        }

        @Override
        public void inject(BaseUserAuthenticationFragment baseUserAuthenticationFragment) {
            // Injecting two fragments through the same subcomponent gives both the same cached
            // presenter instances; fresh presenters need a new subcomponent from
            // createUserAuthenticationFragmentComponent.
            this.baseUserAuthenticationFragmentMembersInjector.injectMembers(baseUserAuthenticationFragment);
        }
    }

    /**
     * Sign-out graph; besides its own module, it reads the outer Context, adapter, OAuth manager
     * and bad-request mapper providers.
     */
    private final class UserDeauthenticationFragmentComponentImpl implements UserDeauthenticationFragmentComponent {
        private final ActivityModule activityModule;
        private final UserDeauthenticationModule userDeauthenticationModule;
        private Provider<OpenApiAuthService> provideOpenApiAuthServiceProvider;
        private Provider<ApiToDataMapper> provideResponseMapperProvider;
        private Provider<DataStore> provideUserDeauthenticationDataStoreProvider;
        private Provider<UserDeauthenticationDataStoreFactory> provideDataStoreFactoryProvider;
        private Provider<UserDeauthenticationRepository> provideRepositoryProvider;
        private Provider<RequestModel> provideRequestModelProvider;
        private Provider<UserDeauthenticationLoader> provideUserDeauthenticationLoaderProvider;
        private Provider<UserDeauthenticationPresenter> provideUserDeauthenticationPresenterProvider;
        private MembersInjector<BaseUserDeauthenticationFragment> baseUserDeauthenticationFragmentMembersInjector;

        /**
         * Both modules are null-checked before initialize, so a null argument throws
         * NullPointerException and no provider is built.
         */
        private UserDeauthenticationFragmentComponentImpl(ActivityModule activityModule, UserDeauthenticationModule userDeauthenticationModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            this.userDeauthenticationModule = Preconditions.checkNotNull(userDeauthenticationModule);
            this.initialize();
        }

        /**
         * Service, response mapper and data store are not cached, so each get() of the data store
         * calls the module again. From the data-store factory onward, every step is cached for
         * this subcomponent's lifetime. The data store gets the outer cached OAuth manager, shared
         * with every other sign-out subcomponent.
         */
        private void initialize() {
            this.provideOpenApiAuthServiceProvider = UserDeauthenticationModule_ProvideOpenApiAuthServiceFactory.create(this.userDeauthenticationModule, DaggerUserAuthenticationComponent.this.provideAdapterProvider);
            this.provideResponseMapperProvider = UserDeauthenticationModule_ProvideResponseMapperFactory.create(this.userDeauthenticationModule);
            this.provideUserDeauthenticationDataStoreProvider = UserDeauthenticationModule_ProvideUserDeauthenticationDataStoreFactory.create(this.userDeauthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideOpenApiAuthServiceProvider, DaggerUserAuthenticationComponent.this.provideOAuthManagerProvider, this.provideResponseMapperProvider, DaggerUserAuthenticationComponent.this.provideOpenApiBadRequestDataMapperProvider);
            this.provideDataStoreFactoryProvider = DoubleCheck.provider(UserDeauthenticationModule_ProvideDataStoreFactoryFactory.create(this.userDeauthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideUserDeauthenticationDataStoreProvider));
            this.provideRepositoryProvider = DoubleCheck.provider(UserDeauthenticationModule_ProvideRepositoryFactory.create(this.userDeauthenticationModule, this.provideDataStoreFactoryProvider));
            this.provideRequestModelProvider = DoubleCheck.provider(UserDeauthenticationModule_ProvideRequestModelFactory.create(this.userDeauthenticationModule));
            this.provideUserDeauthenticationLoaderProvider = DoubleCheck.provider(UserDeauthenticationModule_ProvideUserDeauthenticationLoaderFactory.create(this.userDeauthenticationModule, DaggerUserAuthenticationComponent.this.contextProvider, this.provideRepositoryProvider, this.provideRequestModelProvider));
            this.provideUserDeauthenticationPresenterProvider = DoubleCheck.provider(UserDeauthenticationModule_ProvideUserDeauthenticationPresenterFactory.create(this.userDeauthenticationModule, this.provideUserDeauthenticationLoaderProvider));
            this.baseUserDeauthenticationFragmentMembersInjector = BaseUserDeauthenticationFragment_MembersInjector.create(this.provideUserDeauthenticationPresenterProvider);
        }

        @Override
        public void inject(BaseUserDeauthenticationFragment baseUserDeauthenticationFragment) {
            // Fills the fragment from the cached presenter provider, so every fragment injected
            // through this subcomponent receives the same presenter.
            this.baseUserDeauthenticationFragmentMembersInjector.injectMembers(baseUserDeauthenticationFragment);
        }
    }
}
