/*
 * Wires the location feature's object graph for Dagger. The outer component builds
 * application-wide providers once in initialize. Each call to regionFragmentComponent or
 * cityFragmentComponent creates an inner component that layers a fragment's data source, cache,
 * cloud store, repository, loader, presenter and adapter over them. Providers wrapped in
 * DoubleCheck hand out one cached instance per owning component, and the rest build anew on each
 * get(). Inner components read the outer fields through DaggerLocationComponent.this, so the outer
 * initialize must finish first, which the constructor ensures.
 */
package olx.modules.location.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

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
import olx.modules.location.data.CityDataStoreFactory;
import olx.modules.location.data.CityDataStoreFactory_Factory;
import olx.modules.location.data.RegionDataStoreFactory;
import olx.modules.location.data.RegionDataStoreFactory_Factory;
import olx.modules.location.data.contract.OpenApi2LocationService;
import olx.modules.location.data.models.LocationModel_Factory;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.request.LocationRequestModel_Factory;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.CityModule_ProvideCityCacheFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityCloudDataStoreFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityDataMapperFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityDataSourceFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityLoaderFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideCityRepositoryFactory;
import olx.modules.location.dependency.modules.CityModule_ProvideRegionPresenterImplFactory;
import olx.modules.location.dependency.modules.CityViewModule;
import olx.modules.location.dependency.modules.CityViewModule_ProvideCityListAdapterFactory;
import olx.modules.location.dependency.modules.CityViewModule_ProvideViewHolderFactory;
import olx.modules.location.dependency.modules.LocationModule;
import olx.modules.location.dependency.modules.LocationModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideCurrentCityVersionFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideCurrentRegionVersionFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideDatabaseFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideDatabaseHelperFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideLocationApiVersionFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideLocationServiceFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideNewCityVersionFactory;
import olx.modules.location.dependency.modules.LocationModule_ProvideNewRegionVersionFactory;
import olx.modules.location.dependency.modules.RegionModule;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCacheFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCloudDataStoreFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataMapperFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataSourceFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionLoaderFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionPresenterImplFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionRepositoryFactory;
import olx.modules.location.dependency.modules.RegionViewModule;
import olx.modules.location.dependency.modules.RegionViewModule_ProvideRegionListAdapterFactory;
import olx.modules.location.dependency.modules.RegionViewModule_ProvideViewHolderFactory;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.domain.repository.CityRepository;
import olx.modules.location.domain.repository.RegionRepository;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.modules.location.presentation.view.CityFragment;
import olx.modules.location.presentation.view.CityFragment_MembersInjector;
import olx.modules.location.presentation.view.RegionFragment;
import olx.modules.location.presentation.view.RegionFragment_MembersInjector;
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
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerLocationComponent implements LocationComponent {
  private Provider<Context> contextProvider;
  /**
   * One database per component, opened lazily from a single helper on first get(). Both the region
   * and the city data sources read it.
   */
  private Provider<SQLiteDatabase> databaseProvider;
  private Provider<Integer> pageSizeProvider;
  private Provider<Preference<Integer>>
      cityPreferenceProvider;
  private Provider<Integer> cacheExpiryProvider;
  private Provider<String> baseUrlProvider;
  /**
   * Location service built once over the shared RestAdapter and passed to both cloud data stores.
   */
  private Provider<OpenApi2LocationService>
      openApiServiceProvider;
  /**
   * One OAuth manager per component, shared by the region and city cloud data stores.
   */
  private Provider<OAuthManager> oauthManagerProvider;
  /**
   * One bad-request mapper per component, passed to both cloud data stores as their last
   * dependency.
   */
  private Provider<ApiToDataMapper> apiMapperProvider;
  private Provider<Preference<Integer>>
      regionPreferenceProvider;
  private Provider<Integer> regionCacheExpiryProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all five
   * parts are set.
   */
  private DaggerLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider as it stands, so a provider must be
   * assigned above the first line that passes it. The positions follow the fragments' factories:
   * pageSizeProvider is the cache expiry, cityPreferenceProvider and cacheExpiryProvider the
   * current and new region versions, regionPreferenceProvider and regionCacheExpiryProvider the
   * current and new city versions.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider is not wrapped in DoubleCheck, so every get() reads the context from
    // appComponent again.
    this.contextProvider = new DaggerLocationComponent$1(builder.appComponent);
    // Shared preferences, the OLX preferences wrapper and the access token are unscoped. Each
    // get() calls back through the module chain instead of reusing an earlier result.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    Provider<Preference<String>> accessToken =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // DoubleCheck keeps the first result and returns it afterwards, so the helper and the database
    // are each created at most once per component, when first used.
    this.databaseProvider = DoubleCheck.provider(LocationModule_ProvideDatabaseFactory.create(builder.locationModule,
        DoubleCheck.provider(new LocationModule_ProvideDatabaseHelperFactory(builder.locationModule))));
    this.pageSizeProvider = DoubleCheck.provider(LocationModule_ProvideCacheExpireInSecondsFactory.create(builder.locationModule));
    this.cityPreferenceProvider = DoubleCheck.provider(
        new LocationModule_ProvideCurrentRegionVersionFactory(builder.locationModule, olxSharedPreferences));
    this.cacheExpiryProvider = DoubleCheck.provider(LocationModule_ProvideNewRegionVersionFactory.create(builder.locationModule));
    // baseUrlProvider holds the location API version binding and becomes the second dependency of
    // both cloud data stores.
    this.baseUrlProvider = DoubleCheck.provider(LocationModule_ProvideLocationApiVersionFactory.create(builder.locationModule));
    // One client and adapter per component, shared by the location and OAuth services.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
    // The cookie jar has its own DoubleCheck, so one cookie store backs the single client.
    Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider)), oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    this.openApiServiceProvider =
        DoubleCheck.provider(LocationModule_ProvideLocationServiceFactory.create(builder.locationModule, restAdapter));
    // The OAuth service is built from the same shared adapter. The Gson provider is not cached,
    // and the access-token chain is the same one the interceptor reads.
    this.oauthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
        DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
    this.apiMapperProvider =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    this.regionPreferenceProvider = DoubleCheck.provider(
        LocationModule_ProvideCurrentCityVersionFactory.create(builder.locationModule, olxSharedPreferences));
    this.regionCacheExpiryProvider = DoubleCheck.provider(new LocationModule_ProvideNewCityVersionFactory(builder.locationModule));
  }

  /**
   * Each call returns a new subcomponent with its own scoped providers. Two RegionFragments
   * injected through separate calls therefore get separate presenters, loaders, caches and stores,
   * while the database, client and version preferences stay shared.
   */
  @Override
  public RegionFragmentComponent regionFragmentComponent(
      ActivityModule activityModule,
      RegionModule regionModule,
      RegionViewModule regionViewModule) {
    return new RegionFragmentComponentImpl(activityModule, regionModule, regionViewModule);
  }

  /**
   * Like regionFragmentComponent, each call gives a new city subcomponent whose scoped objects are
   * not shared with other calls.
   */
  @Override
  public CityFragmentComponent cityFragmentComponent(
      ActivityModule activityModule,
      CityModule cityModule,
      CityViewModule cityViewModule) {
    return new CityFragmentComponentImpl(activityModule, cityModule, cityViewModule);
  }

  /**
   * All five parts are required; build() throws IllegalStateException naming the first missing one.
   */
  public static final class Builder {
    private LocationModule locationModule;
    private DataModule dataModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order. With several parts missing, the message names
     * LocationModule first, then DataModule, OpenApiModule, OAuthApiModule and AppComponent.
     */
    public LocationComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException from checkNotNull, not later in
     * build(). Calling a setter twice keeps the last value; the same holds for every setter below.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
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
   * Fragment-scoped graph for RegionFragment. It builds the data source, cache, cloud store,
   * repository, loader and presenter on top of the outer component's shared providers.
   */
  private final class RegionFragmentComponentImpl implements RegionFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> mapperProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<RegionDataStoreFactory> dataStoreFactoryProvider;
    private Provider<RegionRepository> repositoryProvider;
    private Provider<RegionLoader> loaderProvider;
    private Provider<RegionPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<RegionFragment>
        membersInjector;
    /**
     * The three modules stay fixed for the subcomponent's life and feed only the providers made in
     * initialize().
     */
    private final ActivityModule activityModule;
    private final RegionModule regionModule;
    private final RegionViewModule regionViewModule;

    private RegionFragmentComponentImpl(
        ActivityModule activityModule,
        RegionModule regionModule,
        RegionViewModule regionViewModule) {
      // A null module fails here with NullPointerException, before any provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.regionModule = Preconditions.checkNotNull(regionModule);
      this.regionViewModule = Preconditions.checkNotNull(regionViewModule);
      initialize();
    }

    private void initialize() {
      // Unscoped, so each get() asks ActivityModule again.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      // Scoped data source over the shared database, created once per subcomponent on first use.
      this.dataSourceProvider = DoubleCheck.provider(
          RegionModule_ProvideRegionDataSourceFactory.create(regionModule, DaggerLocationComponent.this.databaseProvider));
      // The cache is scoped and uses the same two version providers that the presenter receives
      // below, so the cache and the presenter read the same version values.
      this.cacheableResponseProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionCacheFactory.create(regionModule, dataSourceProvider, DaggerLocationComponent.this.pageSizeProvider,
                  DaggerLocationComponent.this.cityPreferenceProvider,
                  DaggerLocationComponent.this.cacheExpiryProvider));
      this.mapperProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionDataMapperFactory.create(regionModule));
      // The cloud store takes seven dependencies: activity, base url, location service, cache,
      // OAuth manager, the region mapper and the shared bad-request mapper. It is cached, so one
      // store serves every factory built below.
      this.dataStoreProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionCloudDataStoreFactory.create(regionModule,
                  activityProvider,
                  DaggerLocationComponent.this.baseUrlProvider,
                  DaggerLocationComponent.this.openApiServiceProvider,
                  cacheableResponseProvider,
                  DaggerLocationComponent.this.oauthManagerProvider,
                  mapperProvider,
                  DaggerLocationComponent.this.apiMapperProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new RegionDataStoreFactory, though each
      // receives the scoped cache and cloud store. noOp() means no member injection runs on it.
      this.dataStoreFactoryProvider =
          RegionDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerLocationComponent.this.contextProvider,
              cacheableResponseProvider,
              dataStoreProvider);
      // The repository is scoped, so the unscoped factory provider is called only once and the
      // repository keeps that factory.
      this.repositoryProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionRepositoryFactory.create(regionModule, dataStoreFactoryProvider));
      // The loader is cached per subcomponent and pairs the activity with the single repository.
      this.loaderProvider =
          DoubleCheck.provider(RegionModule_ProvideRegionLoaderFactory.create(regionModule, activityProvider, repositoryProvider));
      this.presenterProvider =
          DoubleCheck.provider(
              RegionModule_ProvideRegionPresenterImplFactory.create(regionModule,
                  loaderProvider,
                  DaggerLocationComponent.this.cityPreferenceProvider,
                  DaggerLocationComponent.this.cacheExpiryProvider));
      // A one-entry map under key 0 holds the only view holder factory. On every get(), MapFactory
      // turns the provider map into a map of instances by calling each provider.
      this.viewHolderFactoryProvider = RegionViewModule_ProvideViewHolderFactory
          .create(regionViewModule);
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), viewHolderFactoryProvider)
              .build();
      this.viewHolderFactoryMap = MapFactory
          .create(viewHolderFactoryProviderMapProvider);
      // The adapter is unscoped, so every injection builds a new adapter with a freshly resolved
      // view holder map.
      this.adapterProvider =
          RegionViewModule_ProvideRegionListAdapterFactory.create(regionViewModule, viewHolderFactoryMap);
      // Each get() builds a new LocationRequestModel, and noOp() skips member injection on it.
      this.requestModelProvider =
          LocationRequestModel_Factory.create(MembersInjectors.noOp());
      // The arguments follow RegionFragment_MembersInjector.create: presenter, adapter, request
      // model provider, then the location model factory. The city injector below is given the last
      // two in the opposite order.
      this.membersInjector = RegionFragment_MembersInjector
          .create(presenterProvider,
              adapterProvider,
              requestModelProvider,
              LocationModel_Factory.create());
    }

    /**
     * Fills the fragment's injected members. Repeated calls on the same subcomponent hand back the
     * same scoped presenter but a new adapter, request model and location model.
     */
    @Override
    public void inject(RegionFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * The city counterpart of the region subcomponent, built from CityModule and CityViewModule. It
   * uses regionPreferenceProvider and regionCacheExpiryProvider, which the note on the outer
   * initialize names as the city versions.
   */
  private final class CityFragmentComponentImpl implements CityFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> mapperProvider;
    private Provider<DataStore> dataStoreProvider;
    private Provider<CityDataStoreFactory> dataStoreFactoryProvider;
    private Provider<CityRepository> repositoryProvider;
    private Provider<CityLoader> loaderProvider;
    private Provider<CityPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProviderMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<CityFragment>
        membersInjector;
    private final ActivityModule activityModule;
    private final CityModule cityModule;
    private final CityViewModule cityViewModule;

    private CityFragmentComponentImpl(
        ActivityModule activityModule, CityModule cityModule, CityViewModule cityViewModule) {
      // A null module fails here with NullPointerException, before initialize() runs.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.cityModule = Preconditions.checkNotNull(cityModule);
      this.cityViewModule = Preconditions.checkNotNull(cityViewModule);
      initialize();
    }

    private void initialize() {
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      this.dataSourceProvider = DoubleCheck.provider(
          CityModule_ProvideCityDataSourceFactory.create(cityModule, DaggerLocationComponent.this.databaseProvider));
      // The city cache shares its third argument, pageSizeProvider, with the region cache but has
      // its own pair of version providers.
      this.cacheableResponseProvider =
          DoubleCheck.provider(
              CityModule_ProvideCityCacheFactory.create(cityModule, dataSourceProvider, DaggerLocationComponent.this.pageSizeProvider,
                  DaggerLocationComponent.this.regionPreferenceProvider,
                  DaggerLocationComponent.this.regionCacheExpiryProvider));
      this.mapperProvider =
          DoubleCheck.provider(CityModule_ProvideCityDataMapperFactory.create(cityModule));
      // One cached cloud store per subcomponent, wired like the region one but with the city cache
      // and the city mapper.
      this.dataStoreProvider =
          DoubleCheck.provider(
              CityModule_ProvideCityCloudDataStoreFactory.create(cityModule,
                  activityProvider,
                  DaggerLocationComponent.this.baseUrlProvider,
                  DaggerLocationComponent.this.openApiServiceProvider,
                  cacheableResponseProvider,
                  DaggerLocationComponent.this.oauthManagerProvider,
                  mapperProvider,
                  DaggerLocationComponent.this.apiMapperProvider));
      // Unscoped, so each get() builds a new CityDataStoreFactory over the scoped cache and cloud
      // store.
      this.dataStoreFactoryProvider =
          CityDataStoreFactory_Factory.create(MembersInjectors.noOp(),
              DaggerLocationComponent.this.contextProvider,
              cacheableResponseProvider,
              dataStoreProvider);
      // Scoped, so the factory provider above is called once and the repository keeps that
      // factory.
      this.repositoryProvider =
          DoubleCheck.provider(CityModule_ProvideCityRepositoryFactory.create(cityModule, dataStoreFactoryProvider));
      this.loaderProvider =
          DoubleCheck.provider(CityModule_ProvideCityLoaderFactory.create(cityModule, activityProvider, repositoryProvider));
      // The presenter gets the city loader and the same two version providers as the city cache
      // above.
      this.presenterProvider =
          DoubleCheck.provider(
              CityModule_ProvideRegionPresenterImplFactory.create(cityModule,
                  loaderProvider,
                  DaggerLocationComponent.this.regionPreferenceProvider,
                  DaggerLocationComponent.this.regionCacheExpiryProvider));
      this.viewHolderFactoryProvider = CityViewModule_ProvideViewHolderFactory
          .create(cityViewModule);
      // Key 0 maps to the only view holder factory, and MapFactory resolves it anew on each get().
      this.viewHolderFactoryProviderMapProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
              .put(Integer.valueOf(0), viewHolderFactoryProvider)
              .build();
      this.viewHolderFactoryMap = MapFactory
          .create(viewHolderFactoryProviderMapProvider);
      this.adapterProvider =
          CityViewModule_ProvideCityListAdapterFactory.create(cityViewModule, viewHolderFactoryMap);
      this.requestModelProvider =
          LocationRequestModel_Factory.create(MembersInjectors.noOp());
      // Compared with the region injector, the location model factory and request model provider
      // are passed in the opposite order.
      this.membersInjector = CityFragment_MembersInjector.create(presenterProvider,
          adapterProvider,
          LocationModel_Factory.create(),
          requestModelProvider);
    }

    /**
     * Fills the fragment's members. The presenter is reused across calls on this subcomponent,
     * while the adapter and models are new each time.
     */
    @Override
    public void inject(CityFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }
}
