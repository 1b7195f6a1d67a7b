/*
 * Wires the ad details screen in two levels. The outer component holds providers shared by every
 * fragment it serves: database, HTTP client, OAuth, data mappers and the contact API service. Each
 * create*FragmentComponent call returns an inner component that adds per-fragment providers on top
 * of those. Data runs from the SQLite-backed cache and the REST service through a data store, a
 * store factory, a repository and a loader to a presenter injected into the fragment. Builder must
 * be complete before build(), initialize() must assign providers in dependency order, and
 * DoubleCheck providers hand out one instance per owning component.
 */
package sea.olxsulley.dependency.components.addetails;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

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
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory_Factory;
import olx.modules.details.dependency.components.AdDetailsFragmentComponent;
import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsCacheModule_ProvideAdDetailCacheFactory;
import olx.modules.details.dependency.modules.AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideAdDetailsServiceFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideApiVersionFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideDatabaseFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideDatabaseHelperFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvideParamDataMapperFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvidePhotoDataMapperFactory;
import olx.modules.details.dependency.modules.AdDetailsMainModule_ProvidePromotionDataMapperFactory;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailDataStoreFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailRepositoryFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdDetailsLoaderFactory;
import olx.modules.details.dependency.modules.AdDetailsModule_ProvideAdListPresenterFactory;
import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.domain.repository.AdDetailsRepository;
import olx.modules.details.presentation.presenter.AdDetailPresenter;
import olx.modules.details.presentation.view.AdDetailsActivity;
import olx.modules.details.presentation.view.AdDetailsActivity_MembersInjector;
import olx.modules.details.presentation.view.AdDetailsFragment;
import olx.modules.details.presentation.view.AdDetailsFragment_MembersInjector;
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
import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.addetail.OlxIdAdDetailFragment;
import sea.olxsulley.addetail.OlxIdAdDetailFragment_MembersInjector;
import sea.olxsulley.contact.data.ContactDataStoreFactory;
import sea.olxsulley.contact.data.ContactDataStoreFactory_Factory;
import sea.olxsulley.contact.data.contract.OpenApi2ContactService;
import sea.olxsulley.contact.data.model.request.ContactRequestModel;
import sea.olxsulley.contact.data.model.request.ContactRequestModel_Factory;
import sea.olxsulley.contact.dependency.modules.openapi2.ContactModule;
import sea.olxsulley.contact.dependency.modules.openapi2.ContactModule_ProvideContactApiVersionFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.ContactModule_ProvideOpenApi2ContactServiceFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule_ProvideContactCloudDataStoreFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule_ProvideContactDataMapperFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule_ProvideContactLoaderFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule_ProvideContactPresenterImplFactory;
import sea.olxsulley.contact.dependency.modules.openapi2.OpenApi2CountContactModule_ProvideContactRepositoryFactory;
import sea.olxsulley.contact.domain.interactor.ContactLoader;
import sea.olxsulley.contact.domain.repository.ContactRepository;
import sea.olxsulley.contact.presentation.presenter.ContactPresenter;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkAdDetailsActivityFactory;

public final class DaggerOlxIdAdDetailsComponent implements OlxIdAdDetailsComponent {
  private Provider<ActivityCallback> activityCallbackProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<AdDetailsActivity> adDetailsActivityInjector;

  private Provider<Context> appContextProvider;

  private Provider<SQLiteOpenHelper> databaseHelperProvider;

  private Provider<SQLiteDatabase> databaseProvider;

  private Provider<Integer> cacheExpireSecondsProvider;

  private Provider<String> apiVersionProvider;

  private Provider<CookieJar> cookieJarProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;

  private Provider<Preference<String>> accessTokenPreferenceProvider;

  private Provider<OAuthInterceptor> oAuthInterceptorProvider;

  private Provider<Client> apiClientProvider;

  private Provider<RestAdapter> adapterProvider;

  private Provider<OpenApi2DetailsService> adDetailsServiceProvider;

  private Provider<OAuthOlxService> oAuthServiceProvider;

  private Provider<String> oAuthApiVersionProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OAuthManager> oAuthManagerProvider;

  private Provider<ApiToDataMapper> paramDataMapperProvider;

  private Provider<ApiToDataMapper> promotionDataMapperProvider;

  private Provider<ApiToDataMapper> photoDataMapperProvider;

  private Provider<ApiToDataMapper> openApi2AdDetailDataMapperProvider;

  private Provider<ApiToDataMapper> badRequestDataMapperProvider;

  private Provider<Preference<Boolean>> coachMarkAdDetailsActivityProvider;

  private Provider<String> contactApiVersionProvider;

  private Provider<OpenApi2ContactService> openApi2ContactServiceProvider;

  private DaggerOlxIdAdDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Bridges to the parent AppComponent. The component is captured once from the builder and
    // asked again on every get(). A null result throws NullPointerException with the given message
    // instead of being injected.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // EventBus is cached, so the activity injector and both fragment injectors receive the same
    // bus from this component.
    this.eventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // The activity gets only the callback and the event bus, and both providers must already be
    // assigned above.
    this.adDetailsActivityInjector =
        AdDetailsActivity_MembersInjector.create(activityCallbackProvider, eventBusProvider);

    // Same bridge as the activity callback, here for the context. It is used by the cookie jar,
    // the shared preferences and both data store factories.
    this.appContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The helper and the database are both cached, so the cache data source of every fragment
    // component reads the one SQLiteDatabase obtained from this helper.
    this.databaseHelperProvider =
        DoubleCheck.provider(
            AdDetailsMainModule_ProvideDatabaseHelperFactory.create(
                builder.adDetailsMainModule));

    this.databaseProvider =
        DoubleCheck.provider(
            AdDetailsMainModule_ProvideDatabaseFactory.create(
                builder.adDetailsMainModule, databaseHelperProvider));

    // Cache expiry and API version sit behind DoubleCheck, so each is fixed for this component
    // once first read.
    this.cacheExpireSecondsProvider =
        DoubleCheck.provider(
            AdDetailsMainModule_ProvideCacheExpireInSecondsFactory.create(
                builder.adDetailsMainModule));

    this.apiVersionProvider =
        DoubleCheck.provider(AdDetailsMainModule_ProvideApiVersionFactory.create(builder.adDetailsMainModule));

    // The HTTP stack is built bottom-up. The cookie jar and the OAuth interceptor feed the client,
    // the client feeds the RestAdapter, and the adapter feeds every service below. Each of these
    // layers is cached, so all services share one client.
    this.cookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(
                builder.openApiModule, appContextProvider));

    // Shared preferences, the OLX wrapper and the access-token preference are not cached, so each
    // get() goes back to DataModule. They are pulled by the cached interceptor, the cached OAuth
    // manager and the coach mark provider, so each of these consumers gets its own instance.
    this.sharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, appContextProvider);

    this.olxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferencesProvider);

    this.accessTokenPreferenceProvider =
        DataModule_ProvideAccessTokenDataFactory.create(
            builder.dataModule, olxSharedPreferencesProvider);

    this.oAuthInterceptorProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreferenceProvider));

    this.apiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));

    this.adapterProvider =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));

    // The details service is not cached, unlike the OAuth and contact services. It is pulled by
    // the details data store, which is cached per fragment component, so each fragment component
    // asks for it once.
    this.adDetailsServiceProvider =
        AdDetailsMainModule_ProvideAdDetailsServiceFactory.create(
            builder.adDetailsMainModule, adapterProvider);

    this.oAuthServiceProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, adapterProvider));

    this.oAuthApiVersionProvider =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is unscoped and is only consumed by the cached OAuth manager below, so it is requested
    // once per outer component.
    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // The OAuth manager combines the OAuth service, its API version, Gson and the access-token
    // preference. It is cached and shared by the details data store and the contact cloud data
    // store.
    this.oAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthServiceProvider,
                oAuthApiVersionProvider,
                gsonProvider,
                accessTokenPreferenceProvider));

    // The param, promotion and photo mappers are unscoped and only feed the details mapper below,
    // which is unscoped too. Each fragment component's cached data store therefore requests one
    // fresh mapper chain from AdDetailsMainModule.
    this.paramDataMapperProvider =
        AdDetailsMainModule_ProvideParamDataMapperFactory.create(builder.adDetailsMainModule);

    this.promotionDataMapperProvider =
        AdDetailsMainModule_ProvidePromotionDataMapperFactory.create(
            builder.adDetailsMainModule);

    this.photoDataMapperProvider =
        AdDetailsMainModule_ProvidePhotoDataMapperFactory.create(builder.adDetailsMainModule);

    this.openApi2AdDetailDataMapperProvider =
        AdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory.create(
            builder.adDetailsMainModule,
            paramDataMapperProvider,
            promotionDataMapperProvider,
            photoDataMapperProvider);

    // The bad-request mapper is cached and shared by the details and contact data stores of every
    // fragment component.
    this.badRequestDataMapperProvider =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // The coach mark flag is read through the same OLX preferences chain as the access token. It
    // is unscoped, so each fragment injection asks OlxIdDataModule again.
    this.coachMarkAdDetailsActivityProvider =
        OlxIdDataModule_ProvideCoachMarkAdDetailsActivityFactory.create(
            builder.olxIdDataModule, olxSharedPreferencesProvider);

    // The contact API version and service live in the outer component so every OlxId fragment
    // component reuses them. The service is built on the shared RestAdapter.
    this.contactApiVersionProvider = DoubleCheck.provider(ContactModule_ProvideContactApiVersionFactory.create(builder.contactModule));

    this.openApi2ContactServiceProvider = DoubleCheck.provider(ContactModule_ProvideOpenApi2ContactServiceFactory.create(builder.contactModule, adapterProvider));
  }

  @Override
  public void inject(AdDetailsActivity adDetailsActivity) {
    adDetailsActivityInjector.injectMembers(adDetailsActivity);
  }

  /**
   * Each call builds a new inner component, so its DoubleCheck providers (cache, data store,
   * repository, loader, presenter) are fresh per call while the outer providers stay shared. A
   * null module throws NullPointerException in the inner constructor.
   */
  @Override
  public AdDetailsFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      AdDetailsModule adDetailsModule,
      AdDetailsCacheModule adDetailsCacheModule) {
    return new AdDetailsFragmentComponentImpl(
        activityModule, adDetailsModule, adDetailsCacheModule);
  }

  /**
   * Same as createFragmentComponent, but returns the OlxId variant, which also wires the contact
   * flow. The caller does not supply its contact module.
   */
  @Override
  public OlxIdAdDetailsFragmentComponent createOlxIdAdDetailsFragmentComponent(
      ActivityModule activityModule, AdDetailsModule adDetailsModule,
      AdDetailsCacheModule adDetailsCacheModule) {
    return new OlxIdAdDetailsFragmentComponentImpl(activityModule, adDetailsModule, adDetailsCacheModule);
  }

  /**
   * Only EventBusModule and OlxIdDataModule may be left unset, because build() creates them.
   * EventBusModule has no setter, so build() always creates it.
   */
  public static final class Builder {
    private OAuthApiModule oAuthApiModule;

    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private EventBusModule eventBusModule;

    private OlxIdDataModule olxIdDataModule;

    private AdDetailsMainModule adDetailsMainModule;

    private ContactModule contactModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every other module and the parent AppComponent must be set, or build() throws
     * IllegalStateException naming the missing type. The checks run one after another, so only the
     * first gap is reported.
     */
    public OlxIdAdDetailsComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (adDetailsMainModule == null) {
        throw new IllegalStateException(AdDetailsMainModule.class.getCanonicalName() + " must be set");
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
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (contactModule == null) {
        throw new IllegalStateException(ContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdAdDetailsComponent(this);
    }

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

    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder setAdDetailsMainModule(AdDetailsMainModule adDetailsMainModule) {
      this.adDetailsMainModule = Preconditions.checkNotNull(adDetailsMainModule);
      return this;
    }

    public Builder setContactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    /**
     * The parent component supplies the context and activity callback to this graph through the
     * bridge providers in initialize().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Inner component for the plain AdDetailsFragment. As a non-static inner class it reads the
   * outer providers directly, so it only exists alongside the outer component that created it.
   */
  private final class AdDetailsFragmentComponentImpl implements AdDetailsFragmentComponent {
    private final ActivityModule activityModule;

    private final AdDetailsModule adDetailsModule;

    private final AdDetailsCacheModule adDetailsCacheModule;

    private Provider<DataSource> dataSourceProvider;

    private Provider<CacheableResponse> cacheableResponseProvider;

    private Provider<DataStore> adDetailDataStoreProvider;

    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;

    private Provider<AdDetailsRepository> adDetailsRepositoryProvider;

    private Provider<AdDetailsLoader> adDetailsLoaderProvider;

    private Provider<AdDetailPresenter> adDetailPresenterProvider;

    private MembersInjector<AdDetailsFragment> fragmentInjector;

    private AdDetailsFragmentComponentImpl(
        ActivityModule activityModule,
        AdDetailsModule adDetailsModule,
        AdDetailsCacheModule adDetailsCacheModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.adDetailsModule = Preconditions.checkNotNull(adDetailsModule);
      this.adDetailsCacheModule = Preconditions.checkNotNull(adDetailsCacheModule);
      initialize();
    }

    /**
     * The chain order is required: data source, cache, data store, store factory, repository,
     * loader, presenter, then injector, each taking a provider assigned before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The data source reads the shared outer database, and the cache wraps it with the outer
      // expiry seconds.
      this.dataSourceProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(
                  adDetailsCacheModule, databaseProvider));

      this.cacheableResponseProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailCacheFactory.create(
                  adDetailsCacheModule, dataSourceProvider, cacheExpireSecondsProvider));

      // The data store joins the cache with the remote path. API version, details service, OAuth
      // manager and both mappers all come from the outer component.
      this.adDetailDataStoreProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailDataStoreFactory.create(
                  adDetailsModule, apiVersionProvider, cacheableResponseProvider, adDetailsServiceProvider, oAuthManagerProvider, openApi2AdDetailDataMapperProvider, badRequestDataMapperProvider));

      // The store factory has no members to inject (noOp) and is not cached. The cached repository
      // asks for it, so one factory is built per fragment component.
      this.adDetailsDataStoreFactoryProvider =
          AdDetailsDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              appContextProvider,
              cacheableResponseProvider,
              adDetailDataStoreProvider);

      this.adDetailsRepositoryProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailRepositoryFactory.create(
                  adDetailsModule, adDetailsDataStoreFactoryProvider));

      this.adDetailsLoaderProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailsLoaderFactory.create(
                  adDetailsModule, adDetailsRepositoryProvider));

      this.adDetailPresenterProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdListPresenterFactory.create(
                  adDetailsModule, adDetailsLoaderProvider));

      // The fragment receives the presenter cached in this component and the outer event bus.
      this.fragmentInjector =
          AdDetailsFragment_MembersInjector.create(adDetailPresenterProvider, eventBusProvider);

    }

    @Override
    public void inject(AdDetailsFragment fragment) {
      fragmentInjector.injectMembers(fragment);
    }
  }

  /**
   * Inner component for OlxIdAdDetailFragment. It repeats the details chain of
   * AdDetailsFragmentComponentImpl and adds a contact chain with its own presenter. Both chains
   * share the outer OAuth manager and bad-request mapper.
   */
  private final class OlxIdAdDetailsFragmentComponentImpl implements OlxIdAdDetailsFragmentComponent {
    private final ActivityModule activityModule;

    private final AdDetailsModule adDetailsModule;

    private final AdDetailsCacheModule adDetailsCacheModule;

    private final OpenApi2CountContactModule openApi2CountContactModule;

    private Provider<DataSource> dataSourceProvider;

    private Provider<CacheableResponse> cacheableResponseProvider;

    private Provider<DataStore> adDetailDataStoreProvider;

    private Provider<AdDetailsDataStoreFactory> adDetailsDataStoreFactoryProvider;

    private Provider<AdDetailsRepository> adDetailsRepositoryProvider;

    private Provider<AdDetailsLoader> adDetailsLoaderProvider;

    private Provider<AdDetailPresenter> adDetailPresenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<ApiToDataMapper> contactDataMapperProvider;

    private Provider<DataStore> contactCloudDataStoreProvider;

    private Provider<ContactDataStoreFactory> contactDataStoreFactoryProvider;

    private Provider<ContactRepository> contactRepositoryProvider;

    private Provider<ContactLoader> contactLoaderProvider;

    private Provider<ContactPresenter> contactPresenterProvider;

    private Provider<ContactRequestModel> contactRequestModelProvider;

    private MembersInjector<OlxIdAdDetailFragment> fragmentInjector;

    private OlxIdAdDetailsFragmentComponentImpl(
        ActivityModule activityModule,
        AdDetailsModule adDetailsModule,
        AdDetailsCacheModule adDetailsCacheModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.adDetailsModule = Preconditions.checkNotNull(adDetailsModule);
      this.adDetailsCacheModule = Preconditions.checkNotNull(adDetailsCacheModule);
      // OpenApi2CountContactModule is not supplied by callers, so a new one is made for every
      // fragment component.
      this.openApi2CountContactModule = new OpenApi2CountContactModule();
      initialize();
    }

    /**
     * The first seven assignments match AdDetailsFragmentComponentImpl. A fragment from either
     * component gets an equivalent but separate presenter chain over the same outer database and
     * network stack.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.dataSourceProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(
                  adDetailsCacheModule, databaseProvider));

      this.cacheableResponseProvider =
          DoubleCheck.provider(
              AdDetailsCacheModule_ProvideAdDetailCacheFactory.create(
                  adDetailsCacheModule, dataSourceProvider, cacheExpireSecondsProvider));

      this.adDetailDataStoreProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailDataStoreFactory.create(
                  adDetailsModule, apiVersionProvider, cacheableResponseProvider, adDetailsServiceProvider, oAuthManagerProvider, openApi2AdDetailDataMapperProvider, badRequestDataMapperProvider));

      this.adDetailsDataStoreFactoryProvider =
          AdDetailsDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              appContextProvider,
              cacheableResponseProvider,
              adDetailDataStoreProvider);

      this.adDetailsRepositoryProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailRepositoryFactory.create(
                  adDetailsModule, adDetailsDataStoreFactoryProvider));

      this.adDetailsLoaderProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdDetailsLoaderFactory.create(
                  adDetailsModule, adDetailsRepositoryProvider));

      this.adDetailPresenterProvider =
          DoubleCheck.provider(
              AdDetailsModule_ProvideAdListPresenterFactory.create(
                  adDetailsModule, adDetailsLoaderProvider));

      // This provider is the only one here built from the caller's ActivityModule. It is unscoped
      // and feeds both the contact cloud data store and the contact loader.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.contactDataMapperProvider =
          DoubleCheck.provider(OpenApi2CountContactModule_ProvideContactDataMapperFactory.create(openApi2CountContactModule));

      // The contact store mirrors the details store: activity, contact API version and service,
      // OAuth manager and mappers. The outer providers it uses are always set, because the outer
      // constructor runs initialize() before any fragment component can be created.
      this.contactCloudDataStoreProvider =
          DoubleCheck.provider(OpenApi2CountContactModule_ProvideContactCloudDataStoreFactory.create(
              openApi2CountContactModule, activityProvider, contactApiVersionProvider, openApi2ContactServiceProvider, oAuthManagerProvider, contactDataMapperProvider, badRequestDataMapperProvider));

      // Like the details store factory, it needs no member injection and is built once, because
      // only the cached repository asks for it.
      this.contactDataStoreFactoryProvider =
          ContactDataStoreFactory_Factory.create(MembersInjectors.noOp(), appContextProvider, contactCloudDataStoreProvider);

      this.contactRepositoryProvider = DoubleCheck.provider(
          OpenApi2CountContactModule_ProvideContactRepositoryFactory.create(openApi2CountContactModule, contactDataStoreFactoryProvider));

      // The loader and the presenter are both cached, so every injection through this component
      // shares one contact presenter.
      this.contactLoaderProvider =
          DoubleCheck.provider(
              OpenApi2CountContactModule_ProvideContactLoaderFactory.create(
                  openApi2CountContactModule, activityProvider, contactRepositoryProvider));

      this.contactPresenterProvider =
          DoubleCheck.provider(
              OpenApi2CountContactModule_ProvideContactPresenterImplFactory.create(
                  openApi2CountContactModule, contactLoaderProvider));

      // ContactRequestModel is unscoped with no member injection, so each injection gives the
      // fragment a new request model.
      this.contactRequestModelProvider = ContactRequestModel_Factory.create(MembersInjectors.noOp());

      // Five providers feed the fragment. The two presenters and the event bus are cached, while
      // the coach mark flag and the request model are fetched anew on each injection.
      this.fragmentInjector =
          OlxIdAdDetailFragment_MembersInjector.create(adDetailPresenterProvider, eventBusProvider, coachMarkAdDetailsActivityProvider, contactPresenterProvider, contactRequestModelProvider);

    }

    /**
     * Injecting the same fragment twice reuses the cached presenters but fetches a new coach mark
     * flag and request model.
     */
    @Override
    public void inject(OlxIdAdDetailFragment fragment) {
      fragmentInjector.injectMembers(fragment);
    }
  }
}
