/*
 * Wires the notification history screen's object graph with Dagger providers. The outer component
 * builds application-level providers once, in initialize(): context, preferences, access token,
 * OAuth interceptor and manager, HTTP client, REST adapter, the history service, the error mapper
 * and the event bus. Each createFragmentComponent call builds a nested component that reuses those
 * providers and adds its own per-fragment chain: data store, data store factory, repository,
 * loader, presenter, list adapter and request model. The Builder checks that the required modules
 * are present before construction, and inject() finally hands the fragment its adapter, presenter,
 * request model and event bus.
 */
package olx.modules.historynotification.dependency.components;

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
import olx.modules.historynotification.data.contract.OpenApi2NotificationHistoryService;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStoreFactory;
import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel;
import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel_Factory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideNotificationHistoryCloudDataStoreFactory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideNotificationHistoryDataStoreFactoryFactory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideNotificationHistoryFactory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideNotificationHistoryPresenterFactory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideNotificationHistoryRepositoryFactory;
import olx.modules.historynotification.dependency.modules.GetHistoryModule_ProvideResponseMapperFactory;
import olx.modules.historynotification.dependency.modules.NotificationHistoryModule;
import olx.modules.historynotification.dependency.modules.NotificationHistoryModule_ProvideNotificationHistoryServiceFactory;
import olx.modules.historynotification.dependency.modules.NotificationHistoryModule_ProvideOpenApi2NotificationHistoryApiVersionFactory;
import olx.modules.historynotification.dependency.modules.NotificationHistoryViewModule;
import olx.modules.historynotification.dependency.modules.NotificationHistoryViewModule_ProvideNotificationListAdapterFactory;
import olx.modules.historynotification.dependency.modules.NotificationHistoryViewModule_ProvideNotificationViewHolderFactory;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenter;
import olx.modules.historynotification.presentation.view.NotificationHistoryFragment;
import olx.modules.historynotification.presentation.view.NotificationHistoryFragment_MembersInjector;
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
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerNotificationHistoryComponent implements NotificationHistoryComponent {
  /**
   * Every provider field is assigned exactly once in initialize() and read by later providers or
   * by the nested fragment component.
   */
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  private Provider<OAuthManager> provideOAuthManagerProvider;

  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOpenApi2ApiVersionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;

  private Provider<Client> provideApiClientProvider;

  private Provider<RestAdapter> provideAdapterProvider;

  private Provider<OpenApi2NotificationHistoryService> provideNotificationHistoryServiceProvider;

  private DaggerNotificationHistoryComponent(Builder builder) {
    // The assert only fires with assertions enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects passed to it, so a field passed
   * before it is assigned would hand null to its dependent. Example: provideApiClientProvider must
   * come after both the cookie jar and interceptor providers.
   */
  private void initialize(final Builder builder) {
    // Unscoped bridge to the parent AppComponent; every get() asks getAppContext() again instead
    // of caching the result.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Context get() {
        // A null context from AppComponent becomes a NullPointerException carrying this message
        // rather than flowing into dependents.
        return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck memoizes the first value, so each later get() on this component returns that
    // same object.
    this.provideOpenApi2ApiVersionProvider =
        DoubleCheck.provider(
            NotificationHistoryModule_ProvideOpenApi2NotificationHistoryApiVersionFactory.create(
                builder.notificationHistoryModule));
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
    // These preference providers are unscoped, so the module methods run again on every get() that
    // reaches them.
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);
    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, provideOlxSharedPreferencesProvider);
    // The interceptor is built once and captures the access-token provider, not a token value.
    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));
    // One client combines the cookie jar and the OAuth interceptor, so every call through the
    // adapter shares cookies and authorization handling.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule,
                provideCookieJarProvider,
                provideOAuthInterceptorProvider));
    // Because this adapter is memoized, the history service and the OAuth service below are both
    // built from the same RestAdapter instance.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideAdapterFactory.create(
                builder.openApiModule, provideApiClientProvider));
    this.provideNotificationHistoryServiceProvider =
        DoubleCheck.provider(
            NotificationHistoryModule_ProvideNotificationHistoryServiceFactory.create(
                builder.notificationHistoryModule, provideAdapterProvider));
    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideAdapterProvider));
    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Unscoped: the OAuth manager is memoized, so it asks for Gson only once, when it is first
    // built.
    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // Needs the OAuth service, the API version, Gson and the access-token preference; all four
    // must already be assigned above.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                gsonProvider,
                provideAccessTokenDataProvider));
    this.provideOpenApiBadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(
                builder.openApiModule));
    this.provideEventBusProvider =
        DoubleCheck.provider(
            EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
  }

  /**
   * Every call creates a new nested component with empty per-fragment caches, while the providers
   * built in initialize() stay shared. Example: two calls yield two presenters but one history
   * service and one REST adapter.
   */
  @Override
  public NotificationHistoryFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      GetHistoryModule getHistoryModule,
      NotificationHistoryViewModule notificationHistoryViewModule) {
    return new NotificationHistoryFragmentComponentImpl(activityModule, getHistoryModule, notificationHistoryViewModule);
  }

  /**
   * Non-static inner class, so it reaches the outer component's providers through
   * DaggerNotificationHistoryComponent.this.
   */
  private final class NotificationHistoryFragmentComponentImpl implements NotificationHistoryFragmentComponent {

    private final NotificationHistoryViewModule notificationHistoryViewModule;

    private final ActivityModule activityModule;

    private Provider<BaseViewHolderFactory> provideNotificationViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfInteger$Provider$BaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfInteger$BaseViewHolderFactoryProvider;

    private Provider<BaseRecyclerViewAdapter> provideNotificationListAdapterProvider;

    private MembersInjector<NotificationHistoryFragment> notificationHistoryFragmentMembersInjector;

    private Provider<ApiToDataMapper> provideResponseMapperProvider;

    private Provider<DataStore> provideNotificationHistoryCloudDataStoreProvider;

    private Provider<NotificationHistoryDataStoreFactory> provideNotificationHistoryDataStoreFactoryProvider;

    private Provider<NotificationHistoryRepository> provideNotificationHistoryRepositoryProvider;

    private Provider<BaseLoader> provideNotificationHistoryProvider;

    private final GetHistoryModule getHistoryModule;

    private Provider<NotificationHistoryPresenter> provideNotificationHistoryPresenterProvider;

    private Provider<NotificationHistoryRequestModel> notificationHistoryRequestModelProvider;

    private NotificationHistoryFragmentComponentImpl(
        ActivityModule activityModule,
        GetHistoryModule getHistoryModule,
        NotificationHistoryViewModule notificationHistoryViewModule) {
      // A null module throws NullPointerException here, before any provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.getHistoryModule = Preconditions.checkNotNull(getHistoryModule);
      this.notificationHistoryViewModule = Preconditions.checkNotNull(notificationHistoryViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Unscoped, so each time the map below is read, the view holder factory module method runs
      // again.
      this.provideNotificationViewHolderProvider =
          NotificationHistoryViewModule_ProvideNotificationViewHolderFactory.create(
              notificationHistoryViewModule);
      // A one-entry map from view type 0 to the notification view holder factory provider; the
      // initial capacity of 1 matches that single entry.
      this.mapOfInteger$Provider$BaseViewHolderFactoryProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(
                  0,
                  provideNotificationViewHolderProvider)
              .build();
      // Turns the map of providers into a map of values by calling each provider when the map
      // itself is requested.
      this.mapOfInteger$BaseViewHolderFactoryProvider =
          MapFactory.create(mapOfInteger$Provider$BaseViewHolderFactoryProvider);
      // The adapter is memoized per fragment component, so the holder map is read once, when the
      // adapter is first built.
      this.provideNotificationListAdapterProvider =
          DoubleCheck.provider(
              NotificationHistoryViewModule_ProvideNotificationListAdapterFactory.create(
                  notificationHistoryViewModule, mapOfInteger$BaseViewHolderFactoryProvider));
      this.provideResponseMapperProvider =
          DoubleCheck.provider(GetHistoryModule_ProvideResponseMapperFactory.create(getHistoryModule));
      // The cloud store mixes per-fragment inputs, the response mapper, with outer ones: context,
      // API version, history service, OAuth manager and bad-request mapper.
      this.provideNotificationHistoryCloudDataStoreProvider =
          DoubleCheck.provider(
              GetHistoryModule_ProvideNotificationHistoryCloudDataStoreFactory.create(
                  getHistoryModule,
                  DaggerNotificationHistoryComponent.this.contextProvider,
                  DaggerNotificationHistoryComponent.this.provideOpenApi2ApiVersionProvider,
                  DaggerNotificationHistoryComponent.this.provideNotificationHistoryServiceProvider,
                  DaggerNotificationHistoryComponent.this.provideOAuthManagerProvider,
                  provideResponseMapperProvider,
                  DaggerNotificationHistoryComponent.this.provideOpenApiBadRequestDataMapperProvider));
      // The data store factory gets the cloud store provider; the repository later calls its
      // create() on every fetch.
      this.provideNotificationHistoryDataStoreFactoryProvider =
          DoubleCheck.provider(
              GetHistoryModule_ProvideNotificationHistoryDataStoreFactoryFactory.create(
                  getHistoryModule,
                  DaggerNotificationHistoryComponent.this.contextProvider,
                  provideNotificationHistoryCloudDataStoreProvider));
      this.provideNotificationHistoryRepositoryProvider =
          DoubleCheck.provider(
              GetHistoryModule_ProvideNotificationHistoryRepositoryFactory.create(
                  getHistoryModule, provideNotificationHistoryDataStoreFactoryProvider));
      // Loader, presenter and repository form a chain where each is memoized and built on first
      // demand from the one before.
      this.provideNotificationHistoryProvider =
          DoubleCheck.provider(
              GetHistoryModule_ProvideNotificationHistoryFactory.create(
                  getHistoryModule,
                  DaggerNotificationHistoryComponent.this.contextProvider,
                  provideNotificationHistoryRepositoryProvider));
      this.provideNotificationHistoryPresenterProvider =
          DoubleCheck.provider(
              GetHistoryModule_ProvideNotificationHistoryPresenterFactory.create(
                  getHistoryModule, provideNotificationHistoryProvider));
      // Unscoped, with a no-op members injector, so each request for a request model produces a
      // new, unmodified instance.
      this.notificationHistoryRequestModelProvider =
          NotificationHistoryRequestModel_Factory.create(
              MembersInjectors.<NotificationHistoryRequestModel>noOp());
      // These four providers feed the fragment's injected members; the adapter and presenter come
      // from this component, the event bus from the outer one.
      this.notificationHistoryFragmentMembersInjector =
          NotificationHistoryFragment_MembersInjector.create(
              provideNotificationListAdapterProvider,
              provideNotificationHistoryPresenterProvider,
              notificationHistoryRequestModelProvider,
              DaggerNotificationHistoryComponent.this.provideEventBusProvider);
    }

    @Override
    public void inject(NotificationHistoryFragment notificationHistoryFragment) {
      // Each call on the same component gives the fragment the same memoized adapter and
      // presenter, a fresh request model, and the shared event bus.
      notificationHistoryFragmentMembersInjector.injectMembers(notificationHistoryFragment);
    }
  }

  /**
   * Collects modules and the parent AppComponent before construction; each setter returns this for
   * chaining.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private DataModule dataModule;

    private EventBusModule eventBusModule;

    private AppComponent appComponent;

    private NotificationHistoryModule notificationHistoryModule;

    private Builder() {}

    /**
     * Checks run in a fixed order and the first missing piece throws IllegalStateException naming
     * its class. Example: with every module set but no AppComponent, the four module checks pass,
     * an EventBusModule is defaulted, and the AppComponent check throws.
     */
    public NotificationHistoryComponent build() {
      if (notificationHistoryModule == null) {
        throw new IllegalStateException(
            NotificationHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(
            OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(
            OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      // This builder has no setter for the event bus module, so build() always supplies a default
      // one.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationHistoryComponent(this);
    }

    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      // Setters reject null at once with NullPointerException, so build() only ever sees unset
      // fields as null.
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

    public Builder setNotificationHistoryModule(NotificationHistoryModule notificationHistoryModule) {
      this.notificationHistoryModule = Preconditions.checkNotNull(notificationHistoryModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
