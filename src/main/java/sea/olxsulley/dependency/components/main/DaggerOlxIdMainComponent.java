/*
 * Builds the object graph for the main screen: it turns a set of modules plus a parent
 * AppComponent into providers, and then into an injector that fills the fields of
 * OlxIdMainActivity. The Builder checks that the required modules are present and then creates the
 * outer component. The outer component's initialize wires app-wide providers in dependency order:
 * preferences, user state, one shared HTTP stack (cookie jar, OAuth interceptor, client,
 * RestAdapter), API services, config and the event bus. Each call to createMainActivityComponent
 * builds an ActivityComponentImpl, which adds per-activity chains for suggestions, push-token
 * posting and NPS on top of those shared providers. That inner component's inject then hands
 * everything to the activity in one call.
 */
package sea.olxsulley.dependency.components.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.Map;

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
import olx.domain.interactors.BaseLoader;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory_Factory;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.request.FilterRequestModel_Factory;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterApiVersionFactory;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterServiceFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionDataStoreFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsDataMapperFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsLoaderFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsPresenterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsRepositoryFactory;
import olx.modules.filter.domain.interactor.SuggestionsLoader;
import olx.modules.filter.domain.repository.SuggestionsRepository;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.location.data.models.LocationModel_Factory;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule;
import olx.modules.messaging.presentation.dependency.modules.MessagingModule_ProvideMessageConfigFactory;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.OpenApiModule_ProvideAdapterFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideApiClientFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideCookieJarFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory;
import olx.modules.openapi.data.OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthApiVersionFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthInterceptorFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthManagerFactory;
import olx.modules.openapi.data.oauth.net.OAuthApiModule_ProvideOAuthServiceFactory;
import olx.modules.openapi.data.oauth.net.OAuthInterceptor;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.presentation.ActivityCallback;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.OlxIdMainActivity_MembersInjector;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMainActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastCityNameSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastCitySelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastCityTypeSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastLocationTypeSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastRadiusSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastRegionNameSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastRegionSelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideListDisplayTypeFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideOnBoardingActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideServerMessageNumberFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.main.OlxIdSuggestionViewModule;
import sea.olxsulley.dependency.modules.main.OlxIdSuggestionViewModule_ProvideListingSuggestionsAdapterFactory;
import sea.olxsulley.dependency.modules.main.OlxIdSuggestionViewModule_ProvideViewHolderFactory;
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
import sea.olxsulley.entrance.data.contract.PostPushTokenService;
import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;
import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataMapper;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel_Factory;
import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.nps.data.NPSDataStoreFactory;
import sea.olxsulley.nps.data.NPSDataStoreFactory_Factory;
import sea.olxsulley.nps.data.contract.OpenApi2NPSService;
import sea.olxsulley.nps.data.model.request.NPSRequestModel;
import sea.olxsulley.nps.data.model.request.NPSRequestModel_Factory;
import sea.olxsulley.nps.dependency.modules.openapi2.NPSModule;
import sea.olxsulley.nps.dependency.modules.openapi2.NPSModule_ProvideContactApiVersionFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.NPSModule_ProvideOpenApi2NPSServiceFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule_ProvideNPSCloudDataStoreFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule_ProvideNPSDataMapperFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule_ProvideNPSLoaderFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule_ProvideNPSPresenterImplFactory;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule_ProvideNPSRepositoryFactory;
import sea.olxsulley.nps.domain.interactor.NPSLoader;
import sea.olxsulley.nps.domain.repository.NPSRepository;
import sea.olxsulley.nps.presentation.presenter.NPSPresenter;

/**
 * Holds one Provider per binding that outlives a single activity. All fields are assigned once in
 * initialize and only read afterwards. Inner ActivityComponentImpl instances read these same
 * fields, so every activity component created from one instance shares any value these providers
 * cache.
 */
public final class DaggerOlxIdMainComponent implements OlxIdMainComponent {
  private Provider<Context> contextProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
  /**
   * The stored access token is read by three consumers: the user manager, the OAuth interceptor on
   * the HTTP client, and the OAuth manager. All three go through the same OlxSharedPreferences
   * chain.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;
  private Provider<OlxIdUserManager> providerUserManagerProvider;
  private Provider<Preference<Boolean>> provideCoachMarkMainActivityProvider;
  private Provider<String> provideFilterApiVersionProvider;
  /**
   * These four providers form one chain: cookie jar and OAuth interceptor feed the client, and the
   * client feeds the RestAdapter. Because each is wrapped in DoubleCheck, every service built from
   * the adapter shares a single client, cookie store and interceptor.
   */
  private Provider<CookieJar> provideCookieJarProvider;
  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;
  private Provider<Client> provideApiClientProvider;
  private Provider<RestAdapter> provideAdapterProvider;
  private Provider<OpenApi2FilterService> provideFilterServiceProvider;
  private Provider<OAuthOlxService> provideOAuthServiceProvider;
  private Provider<String> provideOAuthApiVersionProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OAuthManager> provideOAuthManagerProvider;
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;
  /**
   * Like contextProvider, this reads the value from the parent AppComponent on each get() instead
   * of holding its own copy.
   */
  private Provider<ActivityCallback> getActivityCallbackProvider;
  private Provider<Preference<Boolean>> provideOnBoardingActivityProvider;
  private Provider<Preference<Integer>> provideServerMessageNumberProvider;
  private Provider<String> getPushTokenApiVersionProvider;
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;
  private Provider<PostPushTokenService> provideOlxPostPushTokenServiceProvider;
  private Provider<String> provideContactApiVersionProvider;
  private Provider<OpenApi2NPSService> provideOpenApi2NPSServiceProvider;
  private Provider<MessageConfig> provideMessageConfigProvider;
  /**
   * These eight preference providers (radius, location type, city type, city, city name, region,
   * region name, list display type) are not wrapped in DoubleCheck. Each injection asks
   * OlxIdDataModule again, backed by the same OlxSharedPreferences source.
   */
  private Provider<Preference<Double>> provideLastRadiusSelectedProvider;
  private Provider<Preference<Integer>> provideLastLocationTypeSelectedProvider;
  private Provider<Preference<Integer>> provideLastCityTypeSelectedProvider;
  private Provider<Preference<Integer>> provideLastCitySelectedProvider;
  private Provider<Preference<String>> provideLastCityNameSelectedProvider;
  private Provider<Preference<Integer>> provideLastRegionSelectedProvider;
  private Provider<Preference<String>> provideLastRegionNameSelectedProvider;
  private Provider<Preference<Integer>> provideListDisplayTypeProvider;
  /**
   * Scoped with DoubleCheck, so every activity injected through this component receives the same
   * EventBus object for the component's lifetime.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing required
   * modules. The assert runs only when the VM has assertions enabled; otherwise a null builder
   * fails inside initialize instead.
   */
  private DaggerOlxIdMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh, empty Builder. Nothing is validated until build() is called.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create(...) call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before any line that passes it along. Moving a line
   * above its dependencies would hand a null field to a factory and fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // This delegates to appComponent on every get(). It does not cache the context. If
    // appComponent.getAppContext() returns null, checkNotNull throws a NullPointerException with the
    // message below, at the point of use.
    this.contextProvider = new Factory<Context>() {
      // The AppComponent reference is captured when initialize runs. The provider therefore keeps
      // reading the instance given to the Builder, even if the Builder is changed or reused
      // afterwards.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {    
        return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not wrapped in DoubleCheck: each get() calls the DataModule method again with a context from
    // contextProvider. Any sharing of the SharedPreferences object depends on what that module
    // method returns.
    this.providesSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, providesSharedPreferencesProvider);
    this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
    // The user manager is unscoped, so each injection asks the module for a user manager again.
    // The instance is built from both the access-token preference and the full
    // OlxSharedPreferences.
    this.providerUserManagerProvider = OlxIdDataModule_ProviderUserManagerFactory.create(builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);
    this.provideCoachMarkMainActivityProvider = OlxIdDataModule_ProvideCoachMarkMainActivityFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    // DoubleCheck keeps the first value produced and returns it on every later get(), locking so
    // that concurrent first calls still yield one instance. The API version string is therefore
    // computed at most once per component.
    this.provideFilterApiVersionProvider = DoubleCheck.provider(FilterModule_ProvideFilterApiVersionFactory.create(builder.filterModule));
    // The cookie jar takes the app context and is cached. Cookies set by any request made through
    // the shared client are then visible to later requests from every service below.
    this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
    this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));
    // The client combines the cached cookie jar and OAuth interceptor. Since the client itself is
    // cached, replacing either dependency later would have no effect on services already created
    // from it.
    this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));
    // The single RestAdapter is passed to the filter, OAuth, push-token and NPS service providers
    // below. All of them therefore send requests through the same client and interceptor.
    this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));
    this.provideFilterServiceProvider = DoubleCheck.provider(FilterModule_ProvideFilterServiceFactory.create(builder.filterModule, provideAdapterProvider));
    this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, provideAdapterProvider));
    this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Gson is unscoped: each time the OAuth manager is first built it receives whatever the
    // DataModule method returns at that call. Since the OAuth manager is cached, in practice that
    // happens once.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // The OAuth manager needs the OAuth service, its API version, Gson and the stored access
    // token. It is cached, so every data store that takes it shares one manager and one view of
    // the token.
    this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, provideOAuthServiceProvider, provideOAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));
    this.provideOpenApi2BadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    this.getActivityCallbackProvider = new Factory<ActivityCallback>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActivityCallback get() {
        return Preconditions.checkNotNull(appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Like the other OlxIdDataModule preferences, the onboarding and server-message-count
    // providers are unscoped and read through the shared OlxSharedPreferences provider.
    this.provideOnBoardingActivityProvider = OlxIdDataModule_ProvideOnBoardingActivityFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideServerMessageNumberProvider = OlxIdDataModule_ProvideServerMessageNumberFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    // The push-token API version and the push-token service are both cached. The service is built
    // once from the shared RestAdapter.
    this.getPushTokenApiVersionProvider = DoubleCheck.provider(PushTokenModule_GetPushTokenApiVersionFactory.create(builder.pushTokenModule));
    this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    this.provideOlxPostPushTokenServiceProvider = DoubleCheck.provider(PushTokenModule_ProvideOlxPostPushTokenServiceFactory.create(builder.pushTokenModule, provideAdapterProvider));
    // The NPS service and its version string are cached here at the outer level. Each activity
    // component's NPS chain therefore reuses the same service object.
    this.provideContactApiVersionProvider = DoubleCheck.provider(NPSModule_ProvideContactApiVersionFactory.create(builder.npsModule));
    this.provideOpenApi2NPSServiceProvider = DoubleCheck.provider(NPSModule_ProvideOpenApi2NPSServiceFactory.create(builder.npsModule, provideAdapterProvider));
    // MessageConfig is produced once and cached, so every injected activity receives the same
    // configuration object.
    this.provideMessageConfigProvider = DoubleCheck.provider(MessagingModule_ProvideMessageConfigFactory.create(builder.messagingModule));
    this.provideLastRadiusSelectedProvider = OlxIdDataModule_ProvideLastRadiusSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastLocationTypeSelectedProvider = OlxIdDataModule_ProvideLastLocationTypeSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastCityTypeSelectedProvider = OlxIdDataModule_ProvideLastCityTypeSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastCitySelectedProvider = OlxIdDataModule_ProvideLastCitySelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastCityNameSelectedProvider = OlxIdDataModule_ProvideLastCityNameSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastRegionSelectedProvider = OlxIdDataModule_ProvideLastRegionSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideLastRegionNameSelectedProvider = OlxIdDataModule_ProvideLastRegionNameSelectedFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideListDisplayTypeProvider = OlxIdDataModule_ProvideListDisplayTypeFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    // eventBusModule may be a default EventBusModule created by build() when none was set. The
    // provider is created the same way in both cases.
    this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
  }

  /**
   * Each call returns a new ActivityComponentImpl with its own per-activity providers. Outer
   * providers wrapped in DoubleCheck are shared across all such components, while the inner
   * DoubleCheck providers are shared only within one.
   */
  @Override
  public OlxIdMainActivityComponent createMainActivityComponent(ActivityModule activityModule, SuggestionsModule suggestionsModule, OlxIdSuggestionViewModule olxIdSuggestionViewModule, PostPushTokenModule postPushTokenModule, OpenApi2GetNPSModule openApi2GetNPSModule) {  
    return new ActivityComponentImpl(activityModule, suggestionsModule, olxIdSuggestionViewModule, postPushTokenModule, openApi2GetNPSModule);
  }

  /**
   * Declared as an inner (non-static) class so its initialize can pass the outer component's
   * provider fields directly. Each instance therefore depends on the outer component for its whole
   * life.
   */
  private final class ActivityComponentImpl implements OlxIdMainActivityComponent {
    private final ActivityModule activityModule;
    /**
     * The five module fields keep the modules passed in. Initialization uses the constructor
     * parameters, which are the same references after the null checks.
     */
    private final OpenApi2GetNPSModule openApi2GetNPSModule;
    private final SuggestionsModule suggestionsModule;
    private final OlxIdSuggestionViewModule olxIdSuggestionViewModule;
    private final PostPushTokenModule postPushTokenModule;
    private Provider<FilterRequestModel> filterRequestModelProvider;
    private Provider<Activity> provideActivityProvider;
    private Provider<ApiToDataMapper> provideSuggestionsDataMapperProvider;
    private Provider<DataStore> provideSuggestionDataStoreProvider;
    private Provider<SuggestionsDataStoreFactory> suggestionsDataStoreFactoryProvider;
    private Provider<SuggestionsRepository> provideSuggestionsRepositoryProvider;
    private Provider<SuggestionsLoader> provideSuggestionsLoaderProvider;
    private Provider<SuggestionsPresenter> provideSuggestionsPresenterProvider;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;
    private Provider<BaseRecyclerViewAdapter> provideListingSuggestionsAdapterProvider;
    private Provider<NPSRequestModel> nPSRequestModelProvider;
    private Provider<PostPushTokenRequestModel> postPushTokenRequestModelProvider;
    private Provider<PostPushTokenDataMapper> providePushTokenDataMapperProvider;
    private Provider<DataStore> providePushTokenDataServiceProvider;
    private Provider<PostPushTokenDataStoreFactory> providePushTokenFactoryProvider;
    private Provider<PostPushTokenRepository> providePostPushTokenRepositoryProvider;
    private Provider<BaseLoader> providePostPushTokenLoaderProvider;
    private Provider<PostPushTokenPresenter> providePostPushTokenPresenterProvider;
    private Provider<ApiToDataMapper> provideNPSDataMapperProvider;
    private Provider<DataStore> provideNPSCloudDataStoreProvider;
    private Provider<NPSDataStoreFactory> nPSDataStoreFactoryProvider;
    private Provider<NPSRepository> provideNPSRepositoryProvider;
    private Provider<NPSLoader> provideNPSLoaderProvider;
    private Provider<NPSPresenter> provideNPSPresenterImplProvider;
    private MembersInjector<OlxIdMainActivity> olxIdMainActivityMembersInjector;

    /**
     * Each module is checked before anything is wired. A null argument throws NullPointerException
     * right away, before initialize can hand a null module to a factory.
     */
    private ActivityComponentImpl(ActivityModule activityModule, SuggestionsModule suggestionsModule, OlxIdSuggestionViewModule olxIdSuggestionViewModule, PostPushTokenModule postPushTokenModule, OpenApi2GetNPSModule openApi2GetNPSModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.suggestionsModule = Preconditions.checkNotNull(suggestionsModule);
      this.olxIdSuggestionViewModule = Preconditions.checkNotNull(olxIdSuggestionViewModule);
      this.postPushTokenModule = Preconditions.checkNotNull(postPushTokenModule);
      this.openApi2GetNPSModule = Preconditions.checkNotNull(openApi2GetNPSModule);
      initialize(activityModule, suggestionsModule, olxIdSuggestionViewModule, postPushTokenModule, openApi2GetNPSModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule, final SuggestionsModule suggestionsModule, final OlxIdSuggestionViewModule olxIdSuggestionViewModule, final PostPushTokenModule postPushTokenModule, final OpenApi2GetNPSModule openApi2GetNPSModule) {  
      // The no-op members injector means FilterRequestModel is built only through its constructor,
      // with no field injection afterwards. Each get() yields a fresh instance.
      this.filterRequestModelProvider = FilterRequestModel_Factory.create(MembersInjectors.<FilterRequestModel>noOp());
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.provideSuggestionsDataMapperProvider = SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(suggestionsModule);
      // The suggestions data store combines per-activity state (the Activity and the suggestions
      // mapper) with outer shared pieces: filter API version, filter service, OAuth manager and
      // the OpenApi2 bad-request mapper.
      this.provideSuggestionDataStoreProvider = SuggestionsModule_ProvideSuggestionDataStoreFactory.create(suggestionsModule, provideActivityProvider, provideFilterApiVersionProvider, provideFilterServiceProvider, provideOAuthManagerProvider, provideSuggestionsDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);
      // The data-store factory receives the app context and the suggestions data store provider.
      // The repository, loader and presenter then stack on it in that order, each one unscoped.
      this.suggestionsDataStoreFactoryProvider = SuggestionsDataStoreFactory_Factory.create(MembersInjectors.<SuggestionsDataStoreFactory>noOp(), contextProvider, provideSuggestionDataStoreProvider);
      this.provideSuggestionsRepositoryProvider = SuggestionsModule_ProvideSuggestionsRepositoryFactory.create(suggestionsModule, suggestionsDataStoreFactoryProvider);
      this.provideSuggestionsLoaderProvider = SuggestionsModule_ProvideSuggestionsLoaderFactory.create(suggestionsModule, provideActivityProvider, provideSuggestionsRepositoryProvider);
      // Unscoped, so each get() builds a new presenter around a new loader, repository and data
      // store. Two injections into the same activity would not share suggestion state.
      this.provideSuggestionsPresenterProvider = SuggestionsModule_ProvideSuggestionsPresenterFactory.create(suggestionsModule, provideSuggestionsLoaderProvider);
      this.provideViewHolderProvider = OlxIdSuggestionViewModule_ProvideViewHolderFactory.create(olxIdSuggestionViewModule);
      // Builds a one-entry map whose only key is 0, pointing at the view-holder factory provider.
      // The builder is sized for that single entry. Adding a second view type means another
      // put(...) with its own key; a duplicate key would clash.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();
      // MapFactory turns the provider map into a plain map by calling get() on each entry every
      // time the map itself is requested. Each adapter build therefore gets a map {0 -> a newly
      // provided view-holder factory}.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
      // The suggestions list adapter is built from that map, so it receives the view-holder
      // factory already resolved, not a provider.
      this.provideListingSuggestionsAdapterProvider = OlxIdSuggestionViewModule_ProvideListingSuggestionsAdapterFactory.create(olxIdSuggestionViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
      // The NPS and push-token request models are built by constructor only, like
      // FilterRequestModel, and are new on each get().
      this.nPSRequestModelProvider = NPSRequestModel_Factory.create(MembersInjectors.<NPSRequestModel>noOp());
      this.postPushTokenRequestModelProvider = PostPushTokenRequestModel_Factory.create(MembersInjectors.<PostPushTokenRequestModel>noOp());
      this.providePushTokenDataMapperProvider = PostPushTokenModule_ProvidePushTokenDataMapperFactory.create(postPushTokenModule);
      // The push-token data store takes the Activity, the shared OAuth manager, the push-token API
      // version, the OpenApi (not OpenApi2) bad-request mapper, the cached push-token service and
      // this component's data mapper.
      this.providePushTokenDataServiceProvider = PostPushTokenModule_ProvidePushTokenDataServiceFactory.create(postPushTokenModule, provideActivityProvider, provideOAuthManagerProvider, getPushTokenApiVersionProvider, provideOpenApiBadRequestDataMapperProvider, provideOlxPostPushTokenServiceProvider, providePushTokenDataMapperProvider);
      this.providePushTokenFactoryProvider = PostPushTokenModule_ProvidePushTokenFactoryFactory.create(postPushTokenModule, provideActivityProvider, providePushTokenDataServiceProvider);
      this.providePostPushTokenRepositoryProvider = PostPushTokenModule_ProvidePostPushTokenRepositoryFactory.create(postPushTokenModule, providePushTokenFactoryProvider);
      this.providePostPushTokenLoaderProvider = PostPushTokenModule_ProvidePostPushTokenLoaderFactory.create(postPushTokenModule, provideActivityProvider, providePostPushTokenRepositoryProvider);
      // The whole push-token chain (factory, repository, loader, presenter) is unscoped. Each
      // injection builds a new presenter over a new chain, though the service and OAuth manager at
      // its root are shared.
      this.providePostPushTokenPresenterProvider = PostPushTokenModule_ProvidePostPushTokenPresenterFactory.create(postPushTokenModule, providePostPushTokenLoaderProvider);
      // Unlike the suggestions and push-token chains, each NPS provider here is wrapped in
      // DoubleCheck. One ActivityComponentImpl therefore builds one mapper, data store,
      // repository, loader and presenter, and reuses them.
      this.provideNPSDataMapperProvider = DoubleCheck.provider(OpenApi2GetNPSModule_ProvideNPSDataMapperFactory.create(openApi2GetNPSModule));
      this.provideNPSCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetNPSModule_ProvideNPSCloudDataStoreFactory.create(openApi2GetNPSModule, provideActivityProvider, provideContactApiVersionProvider, provideOpenApi2NPSServiceProvider, provideOAuthManagerProvider, provideNPSDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));
      // NPSDataStoreFactory itself is unscoped. The cloud data store it receives is cached, and
      // the repository that takes this factory is cached too, so in practice a single factory
      // instance is used.
      this.nPSDataStoreFactoryProvider = NPSDataStoreFactory_Factory.create(MembersInjectors.<NPSDataStoreFactory>noOp(), contextProvider, provideNPSCloudDataStoreProvider);
      this.provideNPSRepositoryProvider = DoubleCheck.provider(OpenApi2GetNPSModule_ProvideNPSRepositoryFactory.create(openApi2GetNPSModule, nPSDataStoreFactoryProvider));
      this.provideNPSLoaderProvider = DoubleCheck.provider(OpenApi2GetNPSModule_ProvideNPSLoaderFactory.create(openApi2GetNPSModule, provideActivityProvider, provideNPSRepositoryProvider));
      // The cached NPS presenter means repeated inject calls on this component hand the same
      // presenter to each OlxIdMainActivity they fill.
      this.provideNPSPresenterImplProvider = DoubleCheck.provider(OpenApi2GetNPSModule_ProvideNPSPresenterImplFactory.create(openApi2GetNPSModule, provideNPSLoaderProvider));
      // Argument order must follow the parameter order of
      // OlxIdMainActivity_MembersInjector.create. Several neighbours share a type (for example,
      // four Preference<Integer> and two Preference<String> providers), so swapping two of them
      // would still compile but put values into the wrong fields. LocationModel_Factory.create()
      // is built inline because nothing else needs it.
      this.olxIdMainActivityMembersInjector = OlxIdMainActivity_MembersInjector.create(getActivityCallbackProvider, filterRequestModelProvider, providerUserManagerProvider, provideCoachMarkMainActivityProvider, provideSuggestionsPresenterProvider, provideListingSuggestionsAdapterProvider, provideOnBoardingActivityProvider, provideServerMessageNumberProvider, providePostPushTokenPresenterProvider, provideNPSPresenterImplProvider, provideMessageConfigProvider, provideLastRadiusSelectedProvider, provideLastLocationTypeSelectedProvider, provideLastCityTypeSelectedProvider, provideLastCitySelectedProvider, provideLastCityNameSelectedProvider, provideLastRegionSelectedProvider, provideLastRegionNameSelectedProvider, provideListDisplayTypeProvider, LocationModel_Factory.create(), nPSRequestModelProvider, postPushTokenRequestModelProvider, provideEventBusProvider);
    }

    @Override
    public void inject(OlxIdMainActivity olxIdMainActivity) {  
      olxIdMainActivityMembersInjector.injectMembers(olxIdMainActivity);
    }
  }

  /**
   * Collects modules before the component exists. Each setter rejects null straight away, and
   * build() decides which missing modules are errors and which get a default.
   */
  public static final class Builder {
    private DataModule dataModule;
    private OlxIdDataModule olxIdDataModule;
    private FilterModule filterModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private PushTokenModule pushTokenModule;
    private NPSModule npsModule;
    private MessagingModule messagingModule;
    private EventBusModule eventBusModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks each module in a fixed order and stops at the first missing required one. For
     * example, setting every module except appComponent fails with "<AppComponent canonical name>
     * must be set". Only olxIdDataModule and eventBusModule are filled with new default instances
     * instead of failing.
     */
    public OlxIdMainComponent build() {  
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }if (olxIdDataModule == null) {
      this.olxIdDataModule = new OlxIdDataModule();
      }if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }if (pushTokenModule == null) {
        throw new IllegalStateException(PushTokenModule.class.getCanonicalName() + " must be set");
      }if (npsModule == null) {
        throw new IllegalStateException(NPSModule.class.getCanonicalName() + " must be set");
      }if (messagingModule == null) {
        throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
      }if (eventBusModule == null) {
      this.eventBusModule = new EventBusModule();
      }if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }return new DaggerOlxIdMainComponent(this);
    }

    /**
     * Like every setter here, a null argument throws NullPointerException at once instead of being
     * caught later by build(). Calling a setter twice keeps only the last module.
     */
    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    /**
     * DataModule is required by build(), and the SharedPreferences, OlxSharedPreferences,
     * access-token and Gson providers are all created from it.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Optional: if never set, build() creates a default OlxIdDataModule, which then supplies the
     * user manager and every preference provider.
     */
    public Builder olxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    /**
     * Optional like olxIdDataModule; when it is omitted, build() uses a default EventBusModule.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder pushTokenModule(PushTokenModule pushTokenModule) {
      this.pushTokenModule = Preconditions.checkNotNull(pushTokenModule);
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder npsModule(NPSModule npsModule) {
      this.npsModule = Preconditions.checkNotNull(npsModule);
      return this;
    }

    /**
     * The AppComponent is the source of the app context and the ActivityCallback. build() fails
     * without it, and both providers keep calling into it on every get().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
