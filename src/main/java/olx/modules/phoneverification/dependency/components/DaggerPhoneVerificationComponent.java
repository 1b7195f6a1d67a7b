/*
 * Wires the phone-verification object graph. A component is built once from four modules and an
 * app component, and each createActivityComponent call makes a subcomponent that injects a
 * PhoneVerificationFragment. The outer initialize builds the shared network stack: a cookie jar
 * and an OAuth interceptor feed one client and one RestAdapter, and both the OAuth service and the
 * user verification service come from that adapter. The subcomponent builds the same chain for
 * both the get-token and the verify-token flow: a cloud data store, then a data store factory,
 * repository, loader and presenter. Providers wrapped in DoubleCheck give one instance per
 * provider, so outer cached objects are shared by every subcomponent, while each subcomponent
 * caches its own.
 */
package olx.modules.phoneverification.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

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
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.GetSMSTokenDataStoreFactory_Factory;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory;
import olx.modules.phoneverification.data.datasource.VerifySMSTokenDataStoreFactory_Factory;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel_Factory;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel_Factory;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory;
import olx.modules.phoneverification.dependency.modules.GetSMSTokenActivityModule_ProvideOpenApiGetSMSTokenDataMapperFactory;
import olx.modules.phoneverification.dependency.modules.PhoneVerificationModule;
import olx.modules.phoneverification.dependency.modules.PhoneVerificationModule_ProvidePhoneNumberUtilFactory;
import olx.modules.phoneverification.dependency.modules.PhoneVerificationModule_ProvideUserVerificationApiVersionFactory;
import olx.modules.phoneverification.dependency.modules.PhoneVerificationModule_ProvideUserVerificationServiceFactory;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory;
import olx.modules.phoneverification.dependency.modules.VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory;
import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;
import olx.modules.phoneverification.presentation.view.PhoneVerificationFragment;
import olx.modules.phoneverification.presentation.view.PhoneVerificationFragment_MembersInjector;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerPhoneVerificationComponent implements PhoneVerificationComponent {
  /**
   * Asks the app component for its context on every get(); it feeds the cookie jar, the shared
   * preferences and both data store factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached user verification API version, passed to both cloud data stores; it is a separate
   * binding from the OAuth API version kept as a local in initialize.
   */
  private Provider<String> stringProvider;

  /**
   * Cached error-body mapper given to both cloud data stores, alongside each store's own response
   * mapper.
   */
  private Provider<ApiToDataMapper> apiToDataMapperProvider;

  /**
   * Cached phone number utility, handed to both presenters.
   */
  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Cached user verification service built from the same RestAdapter as the OAuth service, so its
   * calls go through the shared cookie jar and OAuth interceptor.
   */
  private Provider<OpenApiUserVerificationService> openApiUserVerificationServiceProvider;

  /**
   * Cached OAuth manager given to both cloud data stores.
   */
  private Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected every missing module; the
   * assert runs only when assertions are enabled.
   */
  private DaggerPhoneVerificationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new empty builder each time; no module has a default, so every setter must be called
   * before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the six fields above from the builder's modules, in the order of the app layer's
   * profile component; the providers that only feed them are kept as locals. The stores here read
   * the first open api's error body, so the error mapper is that version's.
   */
  private void initialize(final Builder builder) {
    // Plain adapter with no caching, so every consumer below reads the app context through the app
    // component again.
    this.contextProvider = new DaggerPhoneVerificationComponent$1(builder.appComponent);
    // Memoized: the first get() creates the jar and later calls return that same jar, so the
    // shared client below always holds one cookie store.
    Provider<CookieJar> cookieJar =
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
    // Shared preferences, their wrapper and the access token preference are not wrapped in
    // DoubleCheck, so nothing here caches them; each get() goes back through the data module.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    Provider<Preference<String>> accessTokenPreference =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // The interceptor and the OAuth manager below are built from the same access token preference
    // provider.
    Provider<OAuthInterceptor> oAuthInterceptor = DoubleCheck.provider(
        OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessTokenPreference));
    // One client carries both the cookie jar and the OAuth interceptor, and the adapter built from
    // it next is the one both services use.
    Provider<Client> apiClient = DoubleCheck.provider(
        OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJar, oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    Provider<OAuthOlxService> oAuthService =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));
    // Cached apart from stringProvider; the OAuth version and the user verification version come
    // from different modules.
    Provider<String> oAuthApiVersion =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Not cached here, and used only by the OAuth manager.
    Provider<Gson> gson = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // Comes after the service, version, Gson and token preference locals because it takes all
    // four; a Java local can't be used before its declaration.
    this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(
        builder.oAuthApiModule, oAuthService, oAuthApiVersion, gson, accessTokenPreference));
    this.apiToDataMapperProvider = DoubleCheck.provider(
        OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    this.openApiUserVerificationServiceProvider = DoubleCheck.provider(
        PhoneVerificationModule_ProvideUserVerificationServiceFactory.create(builder.phoneVerificationModule, restAdapter));
    this.stringProvider = DoubleCheck.provider(
        PhoneVerificationModule_ProvideUserVerificationApiVersionFactory.create(builder.phoneVerificationModule));
    this.phoneNumberUtilProvider = DoubleCheck.provider(
        PhoneVerificationModule_ProvidePhoneNumberUtilFactory.create(builder.phoneVerificationModule));
  }

  /**
   * Each call builds a new subcomponent with its own cached data stores, repositories, loaders and
   * presenters, while it still reads this component's six shared providers.
   */
  @Override
  public PhoneVerificationActivityComponent createActivityComponent(
      ActivityModule activityModule) {
    return new PhoneVerificationActivityComponentImpl(activityModule);
  }

  /**
   * Every setter throws NullPointerException at once on null and returns the same builder for
   * chaining; calling a setter again replaces the earlier module.
   */
  public static final class Builder {
    private PhoneVerificationModule phoneVerificationModule;

    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every module and the app component are required; the first one missing throws
     * IllegalStateException naming its class.
     */
    public PhoneVerificationComponent build() {
      // Example: a builder given only the app component fails here and names
      // PhoneVerificationModule, even though three other modules are also absent.
      if (phoneVerificationModule == null) {
        throw new IllegalStateException(PhoneVerificationModule.class.getCanonicalName() + " must be set");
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
      // Each call makes a fresh component with new DoubleCheck wrappers, so two builds from one
      // builder share no cached instance.
      return new DaggerPhoneVerificationComponent(this);
    }

    public Builder phoneVerificationModule(PhoneVerificationModule phoneVerificationModule) {
      this.phoneVerificationModule = Preconditions.checkNotNull(phoneVerificationModule);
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
   * One instance per createActivityComponent call; as an inner class it reads the outer
   * component's providers directly, so those objects stay shared across subcomponents.
   */
  private final class PhoneVerificationActivityComponentImpl implements PhoneVerificationActivityComponent {
    private final GetSMSTokenActivityModule getSMSTokenActivityModule;

    private final VerifySMSTokenActivityModule verifySMSTokenActivityModule;

    private final ActivityModule activityModule;

    /**
     * Not cached; each get() asks the activity module for the activity again.
     */
    private Provider<Activity> activity;

    private Provider<ApiToDataMapper> openApiGetSMSTokenDataMapperProvider;

    /**
     * Cached per subcomponent instance, so there is one cloud store for this flow for the life of
     * this object, and the same holds for the repository, loader and presenter below.
     */
    private Provider<DataStore> getSMSTokenCloudDataStoreProvider;

    /**
     * Not cached, so each get() yields a new data store factory, though every one of them receives
     * the single cached cloud store.
     */
    private Provider<GetSMSTokenDataStoreFactory> getSMSTokenDataStoreFactoryProvider;

    private Provider<GetSMSTokenRepository> getSMSTokenRepositoryProvider;

    private Provider<GetSMSTokenLoader> getSMSTokenLoaderProvider;

    private Provider<GetSMSTokenPresenter> getSMSTokenPresenterImplProvider;

    private Provider<ApiToDataMapper> openApiVerifySMSTokenDataMapperProvider;

    private Provider<DataStore> verifySMSTokenCloudDataStoreProvider;

    private Provider<VerifySMSTokenDataStoreFactory> verifySMSTokenDataStoreFactoryProvider;

    private Provider<VerifySMSTokenRepository> verifySMSTokenRepositoryProvider;

    private Provider<VerifySMSTokenLoader> verifySMSTokenLoaderProvider;

    private Provider<VerifySMSTokenPresenter> verifySMSTokenPresenterImplProvider;

    /**
     * The request model providers are not cached, so each injection gets new request objects.
     */
    private Provider<GetSMSTokenRequestModel> getSMSTokenRequestModelProvider;

    private Provider<VerifySMSTokenRequestModel> verifySMSTokenRequestModelProvider;

    private MembersInjector<PhoneVerificationFragment> phoneVerificationFragmentMembersInjector;

    /**
     * Creates both feature modules itself with no-arg constructors, so only the activity module
     * comes from the caller.
     */
    private PhoneVerificationActivityComponentImpl(ActivityModule activityModule) {  
      // A null activityModule throws NullPointerException here, before any provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.getSMSTokenActivityModule = new GetSMSTokenActivityModule();
      this.verifySMSTokenActivityModule = new VerifySMSTokenActivityModule();
      initialize();
    }

    /**
     * Order matters: each create call captures the provider object held at that moment, so a field
     * passed before it is assigned would be captured as null.
     */
    private void initialize() {
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.openApiGetSMSTokenDataMapperProvider = DoubleCheck.provider(GetSMSTokenActivityModule_ProvideOpenApiGetSMSTokenDataMapperFactory.create(getSMSTokenActivityModule));
      // The get-token cloud store receives the activity, the shared user verification service, API
      // version and OAuth manager, its own response mapper and the shared error mapper.
      this.getSMSTokenCloudDataStoreProvider = DoubleCheck.provider(
          GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory.create(
              getSMSTokenActivityModule, 
              activity, 
              openApiUserVerificationServiceProvider, 
              stringProvider, 
              oAuthManagerProvider, 
              openApiGetSMSTokenDataMapperProvider, 
              apiToDataMapperProvider));
      // The factory gets the app context and the cached cloud store; MembersInjectors.noOp() means
      // nothing more is injected into it after construction.
      this.getSMSTokenDataStoreFactoryProvider = GetSMSTokenDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, getSMSTokenCloudDataStoreProvider);
      // Each step wraps the one before it: the repository takes the factory, the loader takes the
      // activity and the repository, and the presenter takes the loader and the shared phone
      // number util.
      this.getSMSTokenRepositoryProvider = DoubleCheck.provider(GetSMSTokenActivityModule_ProvideGetSMSTokenRepositoryFactory.create(getSMSTokenActivityModule, getSMSTokenDataStoreFactoryProvider));
      this.getSMSTokenLoaderProvider = DoubleCheck.provider(GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory.create(getSMSTokenActivityModule, activity, getSMSTokenRepositoryProvider));
      this.getSMSTokenPresenterImplProvider = DoubleCheck.provider(GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory.create(getSMSTokenActivityModule, getSMSTokenLoaderProvider, phoneNumberUtilProvider));
      // The verify-token flow repeats the same chain with its own module and response mapper; only
      // the outer providers and the activity provider are common to both flows.
      this.openApiVerifySMSTokenDataMapperProvider = DoubleCheck.provider(VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory.create(verifySMSTokenActivityModule));
      this.verifySMSTokenCloudDataStoreProvider = DoubleCheck.provider(
          VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory.create(
              verifySMSTokenActivityModule, 
              activity, 
              openApiUserVerificationServiceProvider, 
              stringProvider, 
              oAuthManagerProvider, 
              openApiVerifySMSTokenDataMapperProvider, 
              apiToDataMapperProvider));
      this.verifySMSTokenDataStoreFactoryProvider = VerifySMSTokenDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, verifySMSTokenCloudDataStoreProvider);
      this.verifySMSTokenRepositoryProvider = DoubleCheck.provider(VerifySMSTokenActivityModule_ProvideVerifySMSTokenRepositoryFactory.create(verifySMSTokenActivityModule, verifySMSTokenDataStoreFactoryProvider));
      this.verifySMSTokenLoaderProvider = DoubleCheck.provider(VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory.create(verifySMSTokenActivityModule, activity, verifySMSTokenRepositoryProvider));
      this.verifySMSTokenPresenterImplProvider = DoubleCheck.provider(VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory.create(verifySMSTokenActivityModule, verifySMSTokenLoaderProvider, phoneNumberUtilProvider));
      // Request models are built with no member injection.
      this.getSMSTokenRequestModelProvider = GetSMSTokenRequestModel_Factory.create(MembersInjectors.noOp());
      this.verifySMSTokenRequestModelProvider = VerifySMSTokenRequestModel_Factory.create(MembersInjectors.noOp());
      // Whenever inject is called, this fills the fragment from these four providers: the two
      // presenters and the two request models.
      this.phoneVerificationFragmentMembersInjector = PhoneVerificationFragment_MembersInjector.create(
          getSMSTokenPresenterImplProvider, 
          verifySMSTokenPresenterImplProvider, 
          getSMSTokenRequestModelProvider, 
          verifySMSTokenRequestModelProvider);
    }

    /**
     * Can be called for several fragments; they share this subcomponent's cached presenters, but
     * each gets its own new request models.
     */
    @Override
    public void inject(PhoneVerificationFragment phoneVerificationFragment) {
      phoneVerificationFragmentMembersInjector.injectMembers(phoneVerificationFragment);
    }
  }
}
