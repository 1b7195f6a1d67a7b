/*
 * Wires the dependencies of the login screens: a top-level component built once from a set of
 * modules and an AppComponent, plus two nested per-fragment components that reuse its shared
 * providers. Builder.build checks the required modules, the constructor runs initialize, and
 * initialize chains the application Context through cookies, the stored access token and an OAuth
 * interceptor to an HTTP client, a RestAdapter and the OAuth, push-token and bind-token services.
 * createLoginFragmentComponent and createLoginEmailFragmentComponent each return a new nested
 * component. That component's own initialize layers the email, I2Token, Facebook and Google
 * sign-in flows and the push-token and bind-token flows over the shared providers. Providers
 * wrapped in DoubleCheck hand out one cached instance per owning component, the rest ask their
 * source again on every get(), and each inject call fills one activity or fragment from these
 * providers.
 */
package sea.olxsulley.dependency.components.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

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
import olx.domain.interactors.BaseLoader;
import olx.modules.entrance.data.model.request.EntranceRequestModel;
import olx.modules.entrance.data.model.request.EntranceRequestModel_Factory;
import olx.modules.messaging.presentation.dependency.modules.XmppModule;
import olx.modules.messaging.presentation.dependency.modules.XmppModule_ProvideXmppConnectionPresenterFactory;
import olx.modules.messaging.presentation.dependency.modules.XmppModule_ProvideXmppConnectionServiceIntentFactory;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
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
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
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
import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.pushtoken.BindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.BindTokenModule_GetBindTokenApiVersionFactory;
import sea.olxsulley.dependency.modules.pushtoken.BindTokenModule_ProvideOlxBindTokenServiceFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvideBindTokenDataMapperFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvideBindTokenRepositoryFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvideBindTokenTokenLoaderFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvideBindTokenTokenPresenterFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvidePushTokenDataServiceFactory;
import sea.olxsulley.dependency.modules.pushtoken.PostBindTokenModule_ProvidePushTokenFactoryFactory;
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
import sea.olxsulley.entrance.data.contract.BindTokenService;
import sea.olxsulley.entrance.data.contract.PostPushTokenService;
import sea.olxsulley.entrance.data.datasource.BindTokenDataStoreFactory;
import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;
import sea.olxsulley.entrance.data.datasource.openapi.bindtoken.BindTokenDataMapper;
import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataMapper;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.BindTokenRequestModel_Factory;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel_Factory;
import sea.olxsulley.entrance.domain.repository.BindTokenRepository;
import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;
import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.login.presentation.OlxIdEmailLoginFragment;
import sea.olxsulley.login.presentation.OlxIdEmailLoginFragment_MembersInjector;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity_MembersInjector;
import sea.olxsulley.login.presentation.OlxIdLoginFragment;
import sea.olxsulley.login.presentation.OlxIdLoginFragment_MembersInjector;

/**
 * This class is equivalent to the code generated if the file
 * {@link OlxIdLoginComponent}
 * is annotated with Dagger's @Component annotation
 */
public final class DaggerOlxIdLoginComponent implements OlxIdLoginComponent {

  /**
   * Asks the AppComponent for the application Context on every get(). It feeds the cookie jar,
   * shared preferences, both XMPP providers, and the data stores, store factories and loaders of
   * all four sign-in flows in the nested components.
   */
  private Provider<Context> provideOlxApplicationContextProvider;

  /**
   * Cached per top-level component, so the HTTP client, and everything built on it, works with one
   * cookie store for the component's lifetime.
   */
  private Provider<CookieJar> provideCookieJarProvider;

  /**
   * Not cached: each get() calls the DataModule method again with a freshly fetched Context.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  /**
   * The stored access token preference, reached through OlxSharedPreferences. It is not cached, so
   * each get() re-runs the preference chain. Its consumers are the OAuth interceptor,
   * OAuthManager, the OAuth builder and the user manager.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;

  /**
   * Cached interceptor built from the access token preference; the API client below is its only
   * consumer.
   */
  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  /**
   * Cached HTTP client that combines the cookie jar and the OAuth interceptor. It is built on the
   * first get() of anything that depends on the RestAdapter.
   */
  private Provider<Client> provideApiClientProvider;

  /**
   * Cached RestAdapter shared by the OAuth service, the push-token service, the bind-token service
   * and the per-fragment OAuthOlxService providers, so all of them send requests through one
   * client.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;

  /**
   * Cached OAuth service used by OAuthManager and the OAuth builder. The nested components build
   * their own OAuthOlxService through UserAuthenticationModule instead of using this one.
   */
  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Cached OAuthManager returned by getOAuthManager. Both token data services in every nested
   * component receive it, so they share one manager instance.
   */
  private Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Asks the AppComponent again on every get(); only activity injection uses it.
   */
  private Provider<ActivityCallback> provideActivityCallbackProvider;

  /**
   * Cached per top-level component, so the activity, both fragment types and the XMPP presenter
   * factory all share one EventBus.
   */
  private Provider<EventBus> provideEventBusProvider;

  private MembersInjector<OlxIdLoginActivity> olxIdLoginActivityMembersInjector;

  /**
   * Cached builder made from the same four inputs as oAuthManagerProvider, but held as a separate
   * instance. The data stores of all four sign-in flows receive it.
   */
  private Provider<OAuthManager.OAuthBuilder> provideOAuthBuilderProvider;

  /**
   * Bad-request mapper used by the sign-in data stores and the push-token data service; the
   * bind-token data service uses provideOpenApi2BadRequestDataMapperProvider instead.
   */
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;

  private Provider<String> providePushTokenApiVersionProvider;

  private Provider<PostPushTokenService> providePostPushTokenServiceProvider;

  private Provider<String> getBindTokenApiVersionProvider;

  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  private Provider<BindTokenService> provideBindTokenServiceProvider;

  /**
   * Not cached: each fragment injection asks XmppModule for a new presenter built from the Context
   * and the shared EventBus.
   */
  private Provider<XmppConnectionPresenter> provideXmppConnectionPresenterProvider;

  private Provider<Intent> provideXmppConnectionServiceIntentProvider;

  /**
   * Not cached: each get() asks OlxIdDataModule for a user manager built from the access token
   * preference and OlxSharedPreferences.
   */
  private Provider<OlxIdUserManager> providerUserManagerProvider;

  /**
   * Reachable only through Builder.build, which has already rejected missing required modules and
   * filled in the two optional ones.
   */
  private DaggerOlxIdLoginComponent(Builder builder) {
    // The assert runs only when JVM assertions are enabled. Without them, a null builder fails
    // with a NullPointerException inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers chain the module setters and finish with build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current value of the provider fields passed to it. Every field
   * must therefore be assigned before any later statement hands it to a factory; moving an
   * assignment below its first use would pass null to the dependent factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so every get() re-asks the AppComponent. A null Context surfaces
    // here as a NullPointerException carrying the message below, when a dependent is first built,
    // not during build().
    this.provideOlxApplicationContextProvider =
        new Factory<Context>() {
          // The field initializer reads builder.appComponent when this anonymous factory is
          // created inside initialize. Setting another AppComponent on the builder later does not
          // affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck.provider memoizes the wrapped factory: the first get() calls the module and
    // every later get() returns that same object, with double-checked locking guarding concurrent
    // first calls.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(
                builder.openApiModule, provideOlxApplicationContextProvider));
    // This step and the next two form an uncached chain. One get() on
    // provideAccessTokenDataProvider calls provideSharedPreferences, then
    // provideOlxSharedPreferences, then provideAccessTokenData, each time it is asked.
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(
            builder.dataModule, provideOlxApplicationContextProvider);
    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);
    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);
    // Cached, so the client below is built around one interceptor instance.
    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));
    // Needs both the cookie jar and the interceptor, which is why those two are assigned before
    // it.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));
    // Every service provider below takes this adapter, so this assignment has to precede the
    // OAuth, push-token, bind-token and nested-component service steps.
    this.provideRestAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(
                builder.openApiModule, provideApiClientProvider));
    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideRestAdapterProvider));
    // No dependencies besides the module; the version string is cached after the first call.
    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Not cached: each OAuthManager or OAuth builder construction, and each other consumer, gets
    // whatever DataModule returns on that call.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // Built on first use from the OAuth service, its API version, Gson and the access token
    // preference. All four inputs must already be assigned above.
    this.oAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));
    // Same pattern as the Context factory. A null ActivityCallback from the AppComponent throws at
    // injection time, with the shown message.
    this.provideActivityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // If the caller never supplied an EventBusModule, build() created a default one, so
    // builder.eventBusModule is never null here.
    this.provideEventBusProvider =
        DoubleCheck.provider(
            EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // The argument order follows the parameter order of OlxIdLoginActivity_MembersInjector.create:
    // ActivityCallback first, then EventBus.
    this.olxIdLoginActivityMembersInjector =
        OlxIdLoginActivity_MembersInjector.create(
            provideActivityCallbackProvider, provideEventBusProvider);
    // A separate cached object from oAuthManagerProvider even though the inputs match. Asking one
    // does not build the other.
    this.provideOAuthBuilderProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthBuilderFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));
    this.provideOpenApiBadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    // Version string for push-token calls, cached after the first get().
    this.providePushTokenApiVersionProvider =
        DoubleCheck.provider(
            PushTokenModule_GetPushTokenApiVersionFactory.create(builder.pushTokenModule));
    // Push-token service created from the shared RestAdapter, cached per top-level component.
    this.providePostPushTokenServiceProvider =
        DoubleCheck.provider(
            PushTokenModule_ProvideOlxPostPushTokenServiceFactory.create(
                builder.pushTokenModule, provideRestAdapterProvider));
    // Bind-token counterparts of the two push-token steps above, taken from BindTokenModule.
    this.getBindTokenApiVersionProvider =
        DoubleCheck.provider(
            BindTokenModule_GetBindTokenApiVersionFactory.create(builder.bindTokenModule));
    // Second bad-request mapper; only the bind-token data services in the nested components take
    // it.
    this.provideOpenApi2BadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    this.provideBindTokenServiceProvider =
        DoubleCheck.provider(
            BindTokenModule_ProvideOlxBindTokenServiceFactory.create(
                builder.bindTokenModule, provideRestAdapterProvider));
    // Not cached; each get() passes the current Context and the shared EventBus to XmppModule.
    this.provideXmppConnectionPresenterProvider =
        XmppModule_ProvideXmppConnectionPresenterFactory.create(
            builder.xmppModule, provideOlxApplicationContextProvider, provideEventBusProvider);
    // Not cached; each get() asks XmppModule for an Intent built from the Context.
    this.provideXmppConnectionServiceIntentProvider =
        XmppModule_ProvideXmppConnectionServiceIntentFactory.create(
            builder.xmppModule, provideOlxApplicationContextProvider);
    // olxIdDataModule is never null here, because build() substitutes a new OlxIdDataModule when
    // none was set.
    this.providerUserManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule,
            provideAccessTokenDataProvider,
            provideOlxSharedPreferencesProvider);
  }

  /**
   * The first call triggers the whole cached chain: cookie jar, access token lookup, interceptor,
   * client, RestAdapter, OAuth service, version and Gson. Later calls return the same manager.
   */
  @Override
  public OAuthManager getOAuthManager() {
    return this.oAuthManagerProvider.get();
  }

  /**
   * Injection calls get() on both providers. The ActivityCallback is fetched anew from the
   * AppComponent each time, while the EventBus is the component's cached instance.
   */
  @Override
  public void inject(OlxIdLoginActivity activity) {
    olxIdLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call creates a new LoginFragmentComponent whose DoubleCheck providers start empty. Two
   * calls yield two independent sets of presenters and loaders, while objects cached in this
   * top-level component stay shared.
   */
  @Override
  public OlxIdLoginFragmentComponent createLoginFragmentComponent(
      ActivityModule activityModule,
      EmailAuthenticationModule emailAuthenticationModule,
      I2TokenAuthenticationModule i2TokenAuthenticationModule,
      FacebookAuthenticationModule facebookAuthenticationModule,
      GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
      PostPushTokenModule postPushTokenModule,
      PostBindTokenModule postBindTokenModule) {
    // Modules are passed positionally. Any null among them makes the nested constructor throw a
    // NullPointerException before initialize runs.
    return new LoginFragmentComponent(
        activityModule,
        emailAuthenticationModule,
        i2TokenAuthenticationModule,
        facebookAuthenticationModule,
        googleSignInAuthenticationModule,
        postPushTokenModule,
        postBindTokenModule);
  }

  /**
   * Same contract as createLoginFragmentComponent, but the returned component injects
   * OlxIdEmailLoginFragment.
   */
  @Override
  public OlxIdLoginEmailFragmentComponent createLoginEmailFragmentComponent(
      ActivityModule activityModule,
      EmailAuthenticationModule emailAuthenticationModule,
      I2TokenAuthenticationModule i2TokenAuthenticationModule,
      FacebookAuthenticationModule facebookAuthenticationModule,
      GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
      PostPushTokenModule postPushTokenModule,
      PostBindTokenModule postBindTokenModule) {
    return new EmailLoginFragmentComponent(
        activityModule,
        emailAuthenticationModule,
        i2TokenAuthenticationModule,
        facebookAuthenticationModule,
        googleSignInAuthenticationModule,
        postPushTokenModule,
        postBindTokenModule);
  }

  /**
   * Collects modules through null-rejecting setters. build() enforces the remaining rules: seven
   * modules must be set and two fall back to defaults.
   */
  public static final class Builder {
    /**
     * Every field starts null; build() treats null as "not set".
     */
    private OpenApiModule openApiModule;
    private DataModule dataModule;
    private OAuthApiModule oAuthApiModule;
    private EventBusModule eventBusModule;
    private PushTokenModule pushTokenModule;
    private BindTokenModule bindTokenModule;
    private XmppModule xmppModule;
    private OlxIdDataModule olxIdDataModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order written, and the first missing module ends the call. For example,
     * with both dataModule and xmppModule unset, the exception names DataModule only.
     */
    public OlxIdLoginComponent build() {
      // Required modules (OpenApiModule, DataModule, OAuthApiModule, PushTokenModule,
      // BindTokenModule, XmppModule and the AppComponent) raise IllegalStateException naming the
      // missing class.
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored on the builder itself, so calling build() again on the same builder
      // reuses this EventBusModule instance.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (pushTokenModule == null) {
        throw new IllegalStateException(PushTokenModule.class.getCanonicalName() + " must be set");
      }
      if (bindTokenModule == null) {
        throw new IllegalStateException(BindTokenModule.class.getCanonicalName() + " must be set");
      }
      if (xmppModule == null) {
        throw new IllegalStateException(XmppModule.class.getCanonicalName() + " must be set");
      }
      // Same default-and-store behaviour as for EventBusModule.
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the builder's module fields during its own initialize, so the
      // builder's state at this moment decides the graph.
      return new DaggerOlxIdLoginComponent(this);
    }

    /**
     * Each setter throws NullPointerException on null right away, so a null can never reach
     * build(). Setting the same module twice keeps the last value.
     */
    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder olxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder pushTokenModule(PushTokenModule pushTokenModule) {
      this.pushTokenModule = Preconditions.checkNotNull(pushTokenModule);
      return this;
    }

    public Builder bindTokenModule(BindTokenModule bindTokenModule) {
      this.bindTokenModule = Preconditions.checkNotNull(bindTokenModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder xmppModule(XmppModule xmppModule) {
      this.xmppModule = Preconditions.checkNotNull(xmppModule);
      return this;
    }

    /**
     * The AppComponent is queried lazily: the Context and ActivityCallback are requested from it
     * only when a provider's get() runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * A non-static inner class, so it reaches the parent's shared providers through
   * DaggerOlxIdLoginComponent.this. The caches it owns (DoubleCheck providers) live as long as
   * this instance.
   */
  private final class LoginFragmentComponent implements OlxIdLoginFragmentComponent {
    private Provider<OAuthOlxService> provideOAuthOLXServiceProvider;

    private Provider<ApiToDataMapper> provideResponseMapperProvider;

    private Provider<DataStore> provideEmailAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideEmailDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideRepositoryProvider;

    private Provider<RequestModel> provideEmailRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider;

    private Provider<EmailAuthenticationPresenter> provideEmailAuthenticationPresenterProvider;

    private Provider<DataStore> provideI2TokenAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideI2TokenDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideI2TokenRepositoryProvider;

    private Provider<RequestModel> provideI2TokenRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideI2TokenUserAuthenticationLoaderProvider;

    private Provider<I2TokenAuthenticationPresenter>
        provideI2TokenAuthenticationPresenterProvider;

    private Provider<DataStore> provideFacebookAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideFacebookDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideFacebookRepositoryProvider;

    private Provider<RequestModel> provideFacebookRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideFacebookUserAuthenticationLoaderProvider;

    private Provider<FacebookAuthenticationPresenter>
        provideFacebookAuthenticationPresenterProvider;

    private Provider<DataStore> provideGoogleAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideGoogleDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideGoogleRepositoryProvider;

    private Provider<RequestModel> provideGoogleRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideGoogleUserAuthenticationLoaderProvider;

    private Provider<GoogleSignInAuthenticationPresenter>
        provideGoogleAuthenticationPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<PostPushTokenDataMapper> providePushTokenDataMapperProvider;

    private Provider<DataStore> providePushTokenDataServiceProvider;

    private Provider<PostPushTokenDataStoreFactory> providePushTokenFactoryProvider;

    private Provider<PostPushTokenRepository> providePostPushTokenRepositoryProvider;

    private Provider<BaseLoader> providePostPushTokenLoaderProvider;

    private Provider<PostPushTokenPresenter> providePostPushTokenPresenterProvider;

    private Provider<BindTokenDataMapper> provideBindTokenDataMapperProvider;

    private Provider<DataStore> provideBindTokenDataServiceProvider;

    private Provider<BindTokenDataStoreFactory> provideBindTokenFactoryProvider;

    private Provider<BindTokenRepository> provideBindTokenRepositoryProvider;

    private Provider<BaseLoader> provideBindTokenLoaderProvider;

    private Provider<BindTokenPresenter> provideBindTokenPresenterProvider;

    private Provider<EntranceRequestModel> entranceRequestModelProvider;

    private Provider<PostPushTokenRequestModel> providePostPushTokenRequestModelProvider;

    private Provider<BindTokenRequestModel> provideBindTokenRequestModelProvider;

    private MembersInjector<OlxIdLoginFragment> olxIdLoginFragmentMembersInjector;

    /**
     * Modules handed in by createLoginFragmentComponent, kept for the factory calls in initialize.
     */
    private final ActivityModule activityModule;

    private final EmailAuthenticationModule emailAuthenticationModule;

    private final I2TokenAuthenticationModule i2TokenAuthenticationModule;

    private final FacebookAuthenticationModule facebookAuthenticationModule;

    private final GoogleSignInAuthenticationModule googleSignInAuthenticationModule;

    private final PostPushTokenModule postPushTokenModule;

    private final PostBindTokenModule postBindTokenModule;

    /**
     * Not supplied by callers. Each nested component makes its own UserAuthenticationModule.
     */
    private final UserAuthenticationModule userAuthenticationModule;

    private LoginFragmentComponent(
        ActivityModule activityModule,
        EmailAuthenticationModule emailAuthenticationModule,
        I2TokenAuthenticationModule i2TokenAuthenticationModule,
        FacebookAuthenticationModule facebookAuthenticationModule,
        GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
        PostPushTokenModule postPushTokenModule,
        PostBindTokenModule postBindTokenModule) {
      // Each module is checked in the order listed, and the first null throws a
      // NullPointerException.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.emailAuthenticationModule = Preconditions.checkNotNull(emailAuthenticationModule);
      this.i2TokenAuthenticationModule = Preconditions.checkNotNull(i2TokenAuthenticationModule);
      this.facebookAuthenticationModule = Preconditions.checkNotNull(facebookAuthenticationModule);
      this.googleSignInAuthenticationModule =
          Preconditions.checkNotNull(googleSignInAuthenticationModule);
      this.postPushTokenModule = Preconditions.checkNotNull(postPushTokenModule);
      this.postBindTokenModule = Preconditions.checkNotNull(postBindTokenModule);
      // Created before initialize because initialize's first steps pass it to the
      // UserAuthenticationModule factories.
      this.userAuthenticationModule = new UserAuthenticationModule();
      initialize();
    }

    /**
     * The email, I2Token, Facebook and Google chains come first, then the Activity, push-token,
     * bind-token and request-model providers. The fragment injector comes last because it consumes
     * providers from every group.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Not cached: each get() builds an OAuthOlxService from the parent's shared RestAdapter. It
      // is separate from the parent's cached provideOAuthServiceProvider.
      this.provideOAuthOLXServiceProvider =
          UserAuthenticationModule_ProvideOAuthOLXServiceFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideRestAdapterProvider);
      // Response mapper, not cached, shared by all four sign-in data store providers in this
      // component.
      this.provideResponseMapperProvider =
          UserAuthenticationModule_ProvideResponseMapperFactory.create(userAuthenticationModule);

      // Not cached: each get() asks UserAuthenticationModule for a new email data store built from
      // the Context, a fresh OAuthOlxService, the shared OAuth builder, a response mapper and the
      // first bad-request mapper.
      this.provideEmailAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      // Cached per nested component; built on the first get() from the Context and the email data
      // store provider.
      this.provideEmailDataStoreFactoryProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  emailAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideEmailAuthenticationDataStoreProvider));
      // Cached repository built on the email data store factory.
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideRepositoryFactory.create(
                  emailAuthenticationModule, provideEmailDataStoreFactoryProvider));
      // Cached request model, created once per nested component by EmailAuthenticationModule.
      this.provideEmailRequestModelProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideRequestModelFactory.create(
                  emailAuthenticationModule));
      // Cached loader combining the Context, the repository and the request model. All three
      // providers must be assigned before this line.
      this.provideUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  emailAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideRepositoryProvider,
                  provideEmailRequestModelProvider));
      // Cached presenter. Injecting two fragments through the same nested component gives both the
      // same email presenter and, through it, the same loader and repository.
      this.provideEmailAuthenticationPresenterProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory
                  .create(emailAuthenticationModule, provideUserAuthenticationLoaderProvider));

      // The I2Token chain mirrors the email chain step for step, using
      // I2TokenAuthenticationModule. It shares this component's OAuthOlxService and response
      // mapper providers but keeps its own caches.
      this.provideI2TokenAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideI2TokenAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideI2TokenDataStoreFactoryProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  i2TokenAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideI2TokenAuthenticationDataStoreProvider));
      this.provideI2TokenRepositoryProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideRepositoryFactory.create(
                  i2TokenAuthenticationModule, provideI2TokenDataStoreFactoryProvider));
      this.provideI2TokenRequestModelProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideRequestModelFactory.create(
                  i2TokenAuthenticationModule));
      this.provideI2TokenUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  i2TokenAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideI2TokenRepositoryProvider,
                  provideI2TokenRequestModelProvider));
      this.provideI2TokenAuthenticationPresenterProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory.create(
                  i2TokenAuthenticationModule, provideI2TokenUserAuthenticationLoaderProvider));

      // The Facebook chain follows the same six steps with FacebookAuthenticationModule.
      this.provideFacebookAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideFacebookAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideFacebookDataStoreFactoryProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  facebookAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideFacebookAuthenticationDataStoreProvider));
      this.provideFacebookRepositoryProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideRepositoryFactory.create(
                  facebookAuthenticationModule, provideFacebookDataStoreFactoryProvider));
      this.provideFacebookRequestModelProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideRequestModelFactory.create(
                  facebookAuthenticationModule));
      this.provideFacebookUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  facebookAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideFacebookRepositoryProvider,
                  provideFacebookRequestModelProvider));
      this.provideFacebookAuthenticationPresenterProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory.create(
                  facebookAuthenticationModule, provideFacebookUserAuthenticationLoaderProvider));

      // The Google chain follows the same six steps with GoogleSignInAuthenticationModule.
      this.provideGoogleAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideGoogleAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideGoogleDataStoreFactoryProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  googleSignInAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideGoogleAuthenticationDataStoreProvider));
      this.provideGoogleRepositoryProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideRepositoryFactory.create(
                  googleSignInAuthenticationModule, provideGoogleDataStoreFactoryProvider));
      this.provideGoogleRequestModelProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideRequestModelFactory.create(
                  googleSignInAuthenticationModule));
      this.provideGoogleUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  googleSignInAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideGoogleRepositoryProvider,
                  provideGoogleRequestModelProvider));
      this.provideGoogleAuthenticationPresenterProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory.create(
                  googleSignInAuthenticationModule, provideGoogleUserAuthenticationLoaderProvider));

      // Not cached; ActivityModule supplies the Activity to the push-token and bind-token chains
      // below.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // No step of the push-token chain, from this mapper to the presenter, is wrapped in
      // DoubleCheck. Each get() on the presenter provider therefore asks for a new loader,
      // repository, store factory, data service and mapper, in that order of dependency.
      this.providePushTokenDataMapperProvider =
          PostPushTokenModule_ProvidePushTokenDataMapperFactory.create(postPushTokenModule);
      // Combines the Activity, the cached OAuthManager, the push-token API version, the first
      // bad-request mapper, the shared push-token service and the mapper above.
      this.providePushTokenDataServiceProvider =
          PostPushTokenModule_ProvidePushTokenDataServiceFactory.create(
              postPushTokenModule,
              provideActivityProvider,
              DaggerOlxIdLoginComponent.this.oAuthManagerProvider,
              DaggerOlxIdLoginComponent.this.providePushTokenApiVersionProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider,
              DaggerOlxIdLoginComponent.this.providePostPushTokenServiceProvider,
              providePushTokenDataMapperProvider);
      // Store factory built from the Activity and the data service provider; it is rebuilt on each
      // request.
      this.providePushTokenFactoryProvider =
          PostPushTokenModule_ProvidePushTokenFactoryFactory.create(
              postPushTokenModule, provideActivityProvider, providePushTokenDataServiceProvider);
      this.providePostPushTokenRepositoryProvider =
          PostPushTokenModule_ProvidePostPushTokenRepositoryFactory.create(
              postPushTokenModule, providePushTokenFactoryProvider);
      // The loader takes the Activity as well as the repository; like the rest of this chain, it
      // is not cached.
      this.providePostPushTokenLoaderProvider =
          PostPushTokenModule_ProvidePostPushTokenLoaderFactory.create(
              postPushTokenModule, provideActivityProvider, providePostPushTokenRepositoryProvider);
      // Unlike the sign-in presenters, this one is not cached, so each fragment injection receives
      // a new PostPushTokenPresenter.
      this.providePostPushTokenPresenterProvider =
          PostPushTokenModule_ProvidePostPushTokenPresenterFactory.create(
              postPushTokenModule, providePostPushTokenLoaderProvider);

      // The bind-token chain is cached at every step, in contrast to the push-token chain above.
      this.provideBindTokenDataMapperProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenDataMapperFactory.create(postBindTokenModule));
      // Same shape as the push-token data service, but it takes the bind-token API version, the
      // second bad-request mapper and the shared bind-token service.
      this.provideBindTokenDataServiceProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvidePushTokenDataServiceFactory.create(
                  postBindTokenModule,
                  provideActivityProvider,
                  DaggerOlxIdLoginComponent.this.oAuthManagerProvider,
                  DaggerOlxIdLoginComponent.this.getBindTokenApiVersionProvider,
                  DaggerOlxIdLoginComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdLoginComponent.this.provideBindTokenServiceProvider,
                  provideBindTokenDataMapperProvider));
      // Cached store factory built from the Activity and the cached data service.
      this.provideBindTokenFactoryProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvidePushTokenFactoryFactory.create(
                  postBindTokenModule, provideActivityProvider, provideBindTokenDataServiceProvider));
      this.provideBindTokenRepositoryProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenRepositoryFactory.create(
                  postBindTokenModule, provideBindTokenFactoryProvider));
      this.provideBindTokenLoaderProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenTokenLoaderFactory.create(
                  postBindTokenModule, provideActivityProvider, provideBindTokenRepositoryProvider));
      // Cached presenter. Every fragment injected through this nested component shares one
      // BindTokenPresenter, loader and repository.
      this.provideBindTokenPresenterProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenTokenPresenterFactory.create(
                  postBindTokenModule, provideBindTokenLoaderProvider));

      // Each get() constructs a new EntranceRequestModel. The no-op members injector adds nothing
      // after construction, and the provider is not cached.
      this.entranceRequestModelProvider =
          EntranceRequestModel_Factory.create(MembersInjectors.noOp());
      // The push-token and bind-token request models follow the same pattern: a new instance per
      // get().
      this.providePostPushTokenRequestModelProvider =
          PostPushTokenRequestModel_Factory.create(MembersInjectors.noOp());
      this.provideBindTokenRequestModelProvider =
          BindTokenRequestModel_Factory.create(MembersInjectors.noOp());

      // Thirteen providers passed in the exact parameter order of
      // OlxIdLoginFragment_MembersInjector.create. The email fragment's injector below takes a
      // different order, so the two lists must not be copied into each other.
      this.olxIdLoginFragmentMembersInjector =
          OlxIdLoginFragment_MembersInjector.create(
              provideEmailAuthenticationPresenterProvider,
              provideI2TokenAuthenticationPresenterProvider,
              provideFacebookAuthenticationPresenterProvider,
              provideGoogleAuthenticationPresenterProvider,
              providePostPushTokenPresenterProvider,
              provideBindTokenPresenterProvider,
              DaggerOlxIdLoginComponent.this.provideXmppConnectionPresenterProvider,
              DaggerOlxIdLoginComponent.this.provideXmppConnectionServiceIntentProvider,
              entranceRequestModelProvider,
              providePostPushTokenRequestModelProvider,
              provideBindTokenRequestModelProvider,
              DaggerOlxIdLoginComponent.this.provideEventBusProvider,
              DaggerOlxIdLoginComponent.this.providerUserManagerProvider);
    }

    /**
     * Each call pulls a value from every provider. Cached ones hand the same object to repeated
     * injections, while uncached ones such as the push-token presenter, the XMPP presenter and the
     * request models give new objects.
     */
    @Override
    public void inject(OlxIdLoginFragment fragment) {
      olxIdLoginFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builds the same sign-in, push-token and bind-token providers as LoginFragmentComponent, with
   * the same caching. It assigns the bind-token chain before the push-token chain, which is
   * possible because neither chain reads the other. It has no EntranceRequestModel provider and
   * fills OlxIdEmailLoginFragment.
   */
  private final class EmailLoginFragmentComponent
      implements OlxIdLoginEmailFragmentComponent {
    private Provider<OAuthOlxService> provideOAuthOLXServiceProvider;

    private Provider<ApiToDataMapper> provideResponseMapperProvider;

    private Provider<DataStore> provideEmailAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideEmailDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideRepositoryProvider;

    private Provider<RequestModel> provideEmailRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideUserAuthenticationLoaderProvider;

    private Provider<EmailAuthenticationPresenter> provideEmailAuthenticationPresenterProvider;

    private Provider<DataStore> provideI2TokenAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideI2TokenDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideI2TokenRepositoryProvider;

    private Provider<RequestModel> provideI2TokenRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideI2TokenUserAuthenticationLoaderProvider;

    private Provider<I2TokenAuthenticationPresenter>
        provideI2TokenAuthenticationPresenterProvider;

    private Provider<DataStore> provideFacebookAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideFacebookDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideFacebookRepositoryProvider;

    private Provider<RequestModel> provideFacebookRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideFacebookUserAuthenticationLoaderProvider;

    private Provider<FacebookAuthenticationPresenter>
        provideFacebookAuthenticationPresenterProvider;

    private Provider<DataStore> provideGoogleAuthenticationDataStoreProvider;

    private Provider<UserAuthenticationDataStoreFactory> provideGoogleDataStoreFactoryProvider;

    private Provider<UserAuthenticationRepository> provideGoogleRepositoryProvider;

    private Provider<RequestModel> provideGoogleRequestModelProvider;

    private Provider<UserAuthenticationLoader> provideGoogleUserAuthenticationLoaderProvider;

    private Provider<GoogleSignInAuthenticationPresenter>
        provideGoogleAuthenticationPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<BindTokenDataMapper> provideBindTokenDataMapperProvider;

    private Provider<DataStore> provideBindTokenDataServiceProvider;

    private Provider<BindTokenDataStoreFactory> provideBindTokenFactoryProvider;

    private Provider<BindTokenRepository> provideBindTokenRepositoryProvider;

    private Provider<BaseLoader> provideBindTokenLoaderProvider;

    private Provider<BindTokenPresenter> provideBindTokenPresenterProvider;

    private Provider<BindTokenRequestModel> provideBindTokenRequestModelProvider;

    private Provider<PostPushTokenDataMapper> providePushTokenDataMapperProvider;

    private Provider<DataStore> providePushTokenDataServiceProvider;

    private Provider<PostPushTokenDataStoreFactory> providePushTokenFactoryProvider;

    private Provider<PostPushTokenRepository> providePostPushTokenRepositoryProvider;

    private Provider<BaseLoader> providePostPushTokenLoaderProvider;

    private Provider<PostPushTokenPresenter> providePostPushTokenPresenterProvider;

    private Provider<PostPushTokenRequestModel> providePostPushTokenRequestModelProvider;

    private MembersInjector<OlxIdEmailLoginFragment> olxIdEmailLoginFragmentMembersInjector;

    private final ActivityModule activityModule;

    private final EmailAuthenticationModule emailAuthenticationModule;

    private final I2TokenAuthenticationModule i2TokenAuthenticationModule;

    private final FacebookAuthenticationModule facebookAuthenticationModule;

    private final GoogleSignInAuthenticationModule googleSignInAuthenticationModule;

    private final PostPushTokenModule postPushTokenModule;

    private final PostBindTokenModule postBindTokenModule;

    private final UserAuthenticationModule userAuthenticationModule;

    /**
     * Same null checks and module handling as the LoginFragmentComponent constructor.
     */
    private EmailLoginFragmentComponent(
        ActivityModule activityModule,
        EmailAuthenticationModule emailAuthenticationModule,
        I2TokenAuthenticationModule i2TokenAuthenticationModule,
        FacebookAuthenticationModule facebookAuthenticationModule,
        GoogleSignInAuthenticationModule googleSignInAuthenticationModule,
        PostPushTokenModule postPushTokenModule,
        PostBindTokenModule postBindTokenModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.emailAuthenticationModule = Preconditions.checkNotNull(emailAuthenticationModule);
      this.i2TokenAuthenticationModule = Preconditions.checkNotNull(i2TokenAuthenticationModule);
      this.facebookAuthenticationModule = Preconditions.checkNotNull(facebookAuthenticationModule);
      this.googleSignInAuthenticationModule =
          Preconditions.checkNotNull(googleSignInAuthenticationModule);
      this.postPushTokenModule = Preconditions.checkNotNull(postPushTokenModule);
      this.postBindTokenModule = Preconditions.checkNotNull(postBindTokenModule);
      // Each email component gets its own UserAuthenticationModule, created before initialize
      // reads it.
      this.userAuthenticationModule = new UserAuthenticationModule();
      initialize();
    }

    /**
     * Follows the same rule as the other initialize methods: every provider field is assigned
     * before it is passed on, and the injector is built last.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideOAuthOLXServiceProvider =
          UserAuthenticationModule_ProvideOAuthOLXServiceFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideRestAdapterProvider);
      this.provideResponseMapperProvider =
          UserAuthenticationModule_ProvideResponseMapperFactory.create(userAuthenticationModule);

      // Email data store, uncached, with the same six inputs as in LoginFragmentComponent.
      this.provideEmailAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideEmailAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideEmailDataStoreFactoryProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  emailAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideEmailAuthenticationDataStoreProvider));
      this.provideRepositoryProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideRepositoryFactory.create(
                  emailAuthenticationModule, provideEmailDataStoreFactoryProvider));
      this.provideEmailRequestModelProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideRequestModelFactory.create(
                  emailAuthenticationModule));
      this.provideUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  emailAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideRepositoryProvider,
                  provideEmailRequestModelProvider));
      this.provideEmailAuthenticationPresenterProvider =
          DoubleCheck.provider(
              EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory
                  .create(emailAuthenticationModule, provideUserAuthenticationLoaderProvider));

      // I2Token chain; it caches its store factory, repository, request model, loader and
      // presenter per email component.
      this.provideI2TokenAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideI2TokenAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideI2TokenDataStoreFactoryProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  i2TokenAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideI2TokenAuthenticationDataStoreProvider));
      this.provideI2TokenRepositoryProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideRepositoryFactory.create(
                  i2TokenAuthenticationModule, provideI2TokenDataStoreFactoryProvider));
      this.provideI2TokenRequestModelProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideRequestModelFactory.create(
                  i2TokenAuthenticationModule));
      this.provideI2TokenUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  i2TokenAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideI2TokenRepositoryProvider,
                  provideI2TokenRequestModelProvider));
      this.provideI2TokenAuthenticationPresenterProvider =
          DoubleCheck.provider(
              I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory.create(
                  i2TokenAuthenticationModule, provideI2TokenUserAuthenticationLoaderProvider));

      // Facebook chain, with the same caching as the email and I2Token chains.
      this.provideFacebookAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideFacebookAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideFacebookDataStoreFactoryProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  facebookAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideFacebookAuthenticationDataStoreProvider));
      this.provideFacebookRepositoryProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideRepositoryFactory.create(
                  facebookAuthenticationModule, provideFacebookDataStoreFactoryProvider));
      this.provideFacebookRequestModelProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideRequestModelFactory.create(
                  facebookAuthenticationModule));
      this.provideFacebookUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  facebookAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideFacebookRepositoryProvider,
                  provideFacebookRequestModelProvider));
      this.provideFacebookAuthenticationPresenterProvider =
          DoubleCheck.provider(
              FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory.create(
                  facebookAuthenticationModule, provideFacebookUserAuthenticationLoaderProvider));

      // Google chain, with the same caching as the other three sign-in chains.
      this.provideGoogleAuthenticationDataStoreProvider =
          UserAuthenticationModule_ProvideGoogleAuthenticationDataStoreFactory.create(
              userAuthenticationModule,
              DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
              provideOAuthOLXServiceProvider,
              DaggerOlxIdLoginComponent.this.provideOAuthBuilderProvider,
              provideResponseMapperProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider);
      this.provideGoogleDataStoreFactoryProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideDataStoreFactoryFactory.create(
                  googleSignInAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideGoogleAuthenticationDataStoreProvider));
      this.provideGoogleRepositoryProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideRepositoryFactory.create(
                  googleSignInAuthenticationModule, provideGoogleDataStoreFactoryProvider));
      this.provideGoogleRequestModelProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideRequestModelFactory.create(
                  googleSignInAuthenticationModule));
      this.provideGoogleUserAuthenticationLoaderProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideUserAuthenticationLoaderFactory.create(
                  googleSignInAuthenticationModule,
                  DaggerOlxIdLoginComponent.this.provideOlxApplicationContextProvider,
                  provideGoogleRepositoryProvider,
                  provideGoogleRequestModelProvider));
      this.provideGoogleAuthenticationPresenterProvider =
          DoubleCheck.provider(
              GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory.create(
                  googleSignInAuthenticationModule, provideGoogleUserAuthenticationLoaderProvider));

      // The Activity must be assigned here, before the bind-token and push-token steps that take
      // it.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // The bind-token chain is cached at every step and uses the second bad-request mapper,
      // exactly as in LoginFragmentComponent.
      this.provideBindTokenDataMapperProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenDataMapperFactory.create(postBindTokenModule));
      this.provideBindTokenDataServiceProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvidePushTokenDataServiceFactory.create(
                  postBindTokenModule,
                  provideActivityProvider,
                  DaggerOlxIdLoginComponent.this.oAuthManagerProvider,
                  DaggerOlxIdLoginComponent.this.getBindTokenApiVersionProvider,
                  DaggerOlxIdLoginComponent.this.provideOpenApi2BadRequestDataMapperProvider,
                  DaggerOlxIdLoginComponent.this.provideBindTokenServiceProvider,
                  provideBindTokenDataMapperProvider));
      this.provideBindTokenFactoryProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvidePushTokenFactoryFactory.create(
                  postBindTokenModule, provideActivityProvider, provideBindTokenDataServiceProvider));
      this.provideBindTokenRepositoryProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenRepositoryFactory.create(
                  postBindTokenModule, provideBindTokenFactoryProvider));
      this.provideBindTokenLoaderProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenTokenLoaderFactory.create(
                  postBindTokenModule, provideActivityProvider, provideBindTokenRepositoryProvider));
      this.provideBindTokenPresenterProvider =
          DoubleCheck.provider(
              PostBindTokenModule_ProvideBindTokenTokenPresenterFactory.create(
                  postBindTokenModule, provideBindTokenLoaderProvider));
      // Not cached: a new BindTokenRequestModel per injection, with a no-op members injector.
      this.provideBindTokenRequestModelProvider =
          BindTokenRequestModel_Factory.create(MembersInjectors.noOp());

      // The push-token chain is uncached throughout, so each injection builds a new presenter with
      // its own loader, repository, store factory and data service.
      this.providePushTokenDataMapperProvider =
          PostPushTokenModule_ProvidePushTokenDataMapperFactory.create(postPushTokenModule);
      this.providePushTokenDataServiceProvider =
          PostPushTokenModule_ProvidePushTokenDataServiceFactory.create(
              postPushTokenModule,
              provideActivityProvider,
              DaggerOlxIdLoginComponent.this.oAuthManagerProvider,
              DaggerOlxIdLoginComponent.this.providePushTokenApiVersionProvider,
              DaggerOlxIdLoginComponent.this.provideOpenApiBadRequestDataMapperProvider,
              DaggerOlxIdLoginComponent.this.providePostPushTokenServiceProvider,
              providePushTokenDataMapperProvider);
      this.providePushTokenFactoryProvider =
          PostPushTokenModule_ProvidePushTokenFactoryFactory.create(
              postPushTokenModule, provideActivityProvider, providePushTokenDataServiceProvider);
      this.providePostPushTokenRepositoryProvider =
          PostPushTokenModule_ProvidePostPushTokenRepositoryFactory.create(
              postPushTokenModule, providePushTokenFactoryProvider);
      this.providePostPushTokenLoaderProvider =
          PostPushTokenModule_ProvidePostPushTokenLoaderFactory.create(
              postPushTokenModule, provideActivityProvider, providePostPushTokenRepositoryProvider);
      this.providePostPushTokenPresenterProvider =
          PostPushTokenModule_ProvidePostPushTokenPresenterFactory.create(
              postPushTokenModule, providePostPushTokenLoaderProvider);
      // A new PostPushTokenRequestModel per get(); nothing is injected into it after construction.
      this.providePostPushTokenRequestModelProvider =
          PostPushTokenRequestModel_Factory.create(MembersInjectors.noOp());

      // Twelve providers in the parameter order of OlxIdEmailLoginFragment_MembersInjector.create.
      // Bind-token entries precede push-token entries here, and the EventBus and user manager
      // precede the XMPP providers.
      this.olxIdEmailLoginFragmentMembersInjector =
          OlxIdEmailLoginFragment_MembersInjector.create(
              provideEmailAuthenticationPresenterProvider,
              provideI2TokenAuthenticationPresenterProvider,
              provideFacebookAuthenticationPresenterProvider,
              provideGoogleAuthenticationPresenterProvider,
              provideBindTokenPresenterProvider,
              provideBindTokenRequestModelProvider,
              providePostPushTokenPresenterProvider,
              providePostPushTokenRequestModelProvider,
              DaggerOlxIdLoginComponent.this.provideEventBusProvider,
              DaggerOlxIdLoginComponent.this.providerUserManagerProvider,
              DaggerOlxIdLoginComponent.this.provideXmppConnectionPresenterProvider,
              DaggerOlxIdLoginComponent.this.provideXmppConnectionServiceIntentProvider);
    }

    /**
     * Fills the email fragment from this component's providers. Repeated calls share the cached
     * presenters and get fresh push-token and XMPP presenters.
     */
    @Override
    public void inject(OlxIdEmailLoginFragment fragment) {
      olxIdEmailLoginFragmentMembersInjector.injectMembers(fragment);
    }
  }

}
