/*
 * Builds the object graph behind OlxIdLocationComponent. A Builder collects four modules and the
 * app component, and the constructor wires the application-wide providers once. Each call to
 * regionFragmentComponent or cityFragmentComponent then creates a child graph that reuses those
 * providers. Providers wrapped in DoubleCheck give one cached instance per owning graph, while
 * unwrapped ones build a fresh object on every get(). Data moves from the SQLite helper and shared
 * preferences, through cache and cloud data stores, into a repository, loader and presenter;
 * inject then hands these to the fragment together with a list adapter and a request model.
 */
package sea.olxsulley.dependency.components.location;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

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
import olx.modules.location.dependency.components.CityFragmentComponent;
import olx.modules.location.dependency.components.RegionFragmentComponent;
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
import olx.modules.openapi.data.oauth.net.OAuthOlxService;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCurrentCityVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCurrentRegionVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideLocationApiVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideLocationServiceFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideNewCityVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideNewRegionVersionFactory;

/**
 * Shared providers are kept as fields so that both inner fragment graph classes can read them
 * directly. Every field is assigned once in initialize and is not reassigned afterwards.
 */
public final class DaggerOlxIdLocationComponent implements OlxIdLocationComponent {
  /**
   * The context comes from the app component on each get. It feeds shared preferences, the cookie
   * jar and both data store factories.
   */
  private Provider<Context> contextProvider;
  private Provider<SQLiteOpenHelper> sqliteOpenHelperProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  /**
   * One cached expiry value from the location module, read by both the city cache and the region
   * cache.
   */
  private Provider<Integer> cacheExpireInSecondsProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;
  /**
   * Pairs with newRegionVersionProvider. The two always travel together into the region cache and
   * the region presenter.
   */
  private Provider<Preference<Integer>> currentRegionVersionProvider;
  private Provider<Integer> newRegionVersionProvider;
  private Provider<String> locationApiVersionProvider;
  private Provider<CookieJar> cookieJarProvider;
  /**
   * Not wrapped in DoubleCheck, so each get asks the data module again. The OAuth interceptor and
   * the OAuth manager are cached, so each keeps the preference it received when first created.
   */
  private Provider<Preference<String>> accessTokenProvider;
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;
  private Provider<Client> apiClientProvider;
  private Provider<RestAdapter> restAdapterProvider;
  private Provider<OpenApi2LocationService> locationServiceProvider;
  private Provider<OAuthOlxService> oAuthServiceProvider;
  private Provider<String> oAuthApiVersionProvider;
  private Provider<Gson> gsonProvider;
  private Provider<OAuthManager> oAuthManagerProvider;
  private Provider<ApiToDataMapper> badRequestDataMapperProvider;
  /**
   * Pairs with newCityVersionProvider and goes into the city cache and the city presenter,
   * mirroring the region pair.
   */
  private Provider<Preference<Integer>> currentCityVersionProvider;
  private Provider<Integer> newCityVersionProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected any missing
   * module. The assert only fires when assertions are enabled.
   */
  private DaggerOlxIdLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the provider reference passed to it, so a field that is
   * still null at that moment would stay null inside the factory and fail on first get. For
   * example, apiClientProvider needs cookieJarProvider and oAuthInterceptorProvider, so both are
   * assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Calls appComponent.getAppContext on every get and throws a NullPointerException with this
    // message if it returns null. The app component is captured from the builder during wiring.
    this.contextProvider = new Factory<Context>(){private final OlxIdAppComponent appComponent = builder.appComponent;
        @Override
      public Context get() {
        return provideContext();
      }

      public Context provideContext() {
        return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
      }};

    // Asks the app component for the database helper on every get, with the same null check.
    // Because databaseProvider below is wrapped in DoubleCheck, the helper is asked for only once
    // through that path.
    this.sqliteOpenHelperProvider = new Factory<SQLiteOpenHelper>(){private final OlxIdAppComponent appComponent = builder.appComponent;
        @Override
      public SQLiteOpenHelper get() {
        return provideOpenHelper();
      }

      public SQLiteOpenHelper provideOpenHelper() {
        return Preconditions.checkNotNull(appComponent.getDatabaseHelper(), "Cannot return null from a non-@Nullable component method");
      }};

    // One database per component, opened from the helper and shared by the city and region data
    // sources of every child graph.
    this.databaseProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideDatabaseFactory.create(builder.olxIdLocationModule, sqliteOpenHelperProvider));

    this.cacheExpireInSecondsProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdLocationModule));

    // Shared preferences and their wrapper are unscoped, so every get goes back through the data
    // module.
    this.sharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.olxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider);

    // Cached preference built from the wrapped shared preferences; the region cache and region
    // presenter receive this same object.
    this.currentRegionVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideCurrentRegionVersionFactory.create(builder.olxIdLocationModule, olxSharedPreferencesProvider));

    this.newRegionVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideNewRegionVersionFactory.create(builder.olxIdLocationModule));

    this.locationApiVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideLocationApiVersionFactory.create(builder.olxIdLocationModule));

    // One cookie jar per component, built from the app context.
    this.cookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    this.accessTokenProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferencesProvider);

    // The interceptor is created once and keeps the access token preference it was given at that
    // time.
    this.oAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessTokenProvider));

    // The HTTP client combines the cookie jar and the OAuth interceptor, so every request made
    // through it carries both.
    this.apiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));

    // A single rest adapter is shared by the location service and the OAuth service, so both use
    // the same client.
    this.restAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));

    this.locationServiceProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideLocationServiceFactory.create(builder.olxIdLocationModule, restAdapterProvider));

    this.oAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapterProvider));

    this.oAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Unscoped, so each get asks the data module for a Gson instance.
    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // The OAuth manager needs the OAuth service, its API version, Gson and the access token. Every
    // city and region cloud data store receives this one cached manager.
    this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, oAuthServiceProvider, oAuthApiVersionProvider, gsonProvider, accessTokenProvider));

    // One bad-request mapper per component, passed into every cloud data store next to that
    // store's own data mapper.
    this.badRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));

    this.currentCityVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideCurrentCityVersionFactory.create(builder.olxIdLocationModule, olxSharedPreferencesProvider));

    this.newCityVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideNewCityVersionFactory.create(builder.olxIdLocationModule));
  }

  /**
   * Returns a new child graph on every call. The child's constructor rejects any null module with
   * a NullPointerException. Two calls produce two graphs, each with its own cached cache, loader
   * and presenter, while the database and network objects stay shared.
   */
  @Override
  public RegionFragmentComponent regionFragmentComponent(ActivityModule activityModule, RegionModule regionModule, RegionViewModule regionViewModule) {
    return new RegionFragmentComponentImpl(activityModule, regionModule, regionViewModule);
  }

  /**
   * Same contract as regionFragmentComponent, but for the city graph and its three modules.
   */
  @Override
  public CityFragmentComponent cityFragmentComponent(ActivityModule activityModule, CityModule cityModule, CityViewModule cityViewModule) {
    return new CityFragmentComponentImpl(activityModule, cityModule, cityViewModule);
  }

  /**
   * Because this is an inner class, its initialize reads the outer component's providers directly.
   * Its own DoubleCheck providers cache one instance per child graph.
   */
  private final class CityFragmentComponentImpl implements CityFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> dataMapperProvider;
    private Provider<DataStore> cloudDataStoreProvider;
    private Provider<CityDataStoreFactory> dataStoreFactoryProvider;
    private Provider<CityRepository> repositoryProvider;
    private Provider<CityLoader> loaderProvider;
    private Provider<CityPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<CityFragment> membersInjector;
    private final ActivityModule activityModule;
    private final CityModule cityModule;
    private final CityViewModule cityViewModule;

    /**
     * The modules are stored before initialize runs, because initialize reads them.
     */
    private CityFragmentComponentImpl(ActivityModule activityModule, CityModule cityModule, CityViewModule cityViewModule) {
      this.activityModule= Preconditions.checkNotNull(activityModule);
      this.cityModule= Preconditions.checkNotNull(cityModule);
      this.cityViewModule= Preconditions.checkNotNull(cityViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Unscoped, so each get asks the activity module for its activity.
      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      // One city data source per child graph, built on the component-wide database.
      this.dataSourceProvider = DoubleCheck.provider(CityModule_ProvideCityDataSourceFactory.create(cityModule, databaseProvider));

      // The city cache combines the data source, the shared expiry and both city version
      // providers.
      this.cacheableResponseProvider = DoubleCheck.provider(CityModule_ProvideCityCacheFactory.create(cityModule, dataSourceProvider, cacheExpireInSecondsProvider, currentCityVersionProvider, newCityVersionProvider));

      this.dataMapperProvider = DoubleCheck.provider(CityModule_ProvideCityDataMapperFactory.create(cityModule));

      // The cloud store and the data store factory below receive the same
      // cacheableResponseProvider, so within one child graph they both see the same cache
      // instance.
      this.cloudDataStoreProvider = DoubleCheck.provider(CityModule_ProvideCityCloudDataStoreFactory.create(cityModule, activityProvider, locationApiVersionProvider, locationServiceProvider, cacheableResponseProvider, oAuthManagerProvider, dataMapperProvider, badRequestDataMapperProvider));

      // Unscoped, so each get builds a new CityDataStoreFactory; repositoryProvider is cached,
      // though, so it asks for one only once. With the noOp members injector, no field injection
      // runs on the factory.
      this.dataStoreFactoryProvider = CityDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, cacheableResponseProvider, cloudDataStoreProvider);

      this.repositoryProvider = DoubleCheck.provider(CityModule_ProvideCityRepositoryFactory.create(cityModule, dataStoreFactoryProvider));

      this.loaderProvider = DoubleCheck.provider(CityModule_ProvideCityLoaderFactory.create(cityModule, activityProvider, repositoryProvider));

      // The presenter also receives both city version providers, the same ones the cache uses.
      this.presenterProvider = DoubleCheck.provider(CityModule_ProvideRegionPresenterImplFactory.create(cityModule, loaderProvider, currentCityVersionProvider, newCityVersionProvider));

      this.viewHolderFactoryProvider = CityViewModule_ProvideViewHolderFactory.create(cityViewModule);

      // A map with a single entry, key 0, pointing to the view holder factory provider; builder(1)
      // sizes the map for that one entry.
      this.viewHolderFactoryMapProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
          .put(0, viewHolderFactoryProvider)
          .build();

      // MapFactory turns the map of providers into a map of instances, calling get on each
      // provider for every request. Because the view holder provider is unscoped, each adapter
      // receives a fresh factory.
      this.viewHolderFactoryMap = MapFactory.create(viewHolderFactoryMapProvider);

      // Unscoped, so every get builds a new adapter with its own map.
      this.adapterProvider = CityViewModule_ProvideCityListAdapterFactory.create(cityViewModule, viewHolderFactoryMap);

      // A new request model on each get, with no field injection.
      this.requestModelProvider = LocationRequestModel_Factory.create(MembersInjectors.noOp());

      // The arguments follow CityFragment_MembersInjector.create: presenter, adapter, a
      // LocationModel factory, then the request model. The region injector takes the last two in
      // the opposite order, so the two lists cannot be swapped.
      this.membersInjector = CityFragment_MembersInjector.create(presenterProvider, adapterProvider, LocationModel_Factory.create(), requestModelProvider);
    }

    @Override
    public void inject(CityFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Mirrors the city graph, with region modules and the region version providers. It keeps the
   * same wiring order, for the same reason.
   */
  private final class RegionFragmentComponentImpl implements RegionFragmentComponent {
    private Provider<Activity> activityProvider;
    private Provider<DataSource> dataSourceProvider;
    private Provider<CacheableResponse> cacheableResponseProvider;
    private Provider<ApiToDataMapper> dataMapperProvider;
    private Provider<DataStore> cloudDataStoreProvider;
    private Provider<RegionDataStoreFactory> dataStoreFactoryProvider;
    private Provider<RegionRepository> repositoryProvider;
    private Provider<RegionLoader> loaderProvider;
    private Provider<RegionPresenter> presenterProvider;
    private Provider<BaseViewHolderFactory> viewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private Provider<LocationRequestModel> requestModelProvider;
    private MembersInjector<RegionFragment> membersInjector;
    private final ActivityModule activityModule;
    private final RegionModule regionModule;
    private final RegionViewModule regionViewModule;

    /**
     * The modules are stored before initialize reads them, and a null module throws a
     * NullPointerException here.
     */
    private RegionFragmentComponentImpl(ActivityModule activityModule, RegionModule regionModule, RegionViewModule regionViewModule) {
      this.activityModule= Preconditions.checkNotNull(activityModule);
      this.regionModule= Preconditions.checkNotNull(regionModule);
      this.regionViewModule= Preconditions.checkNotNull(regionViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.activityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);

      this.dataSourceProvider = DoubleCheck.provider(RegionModule_ProvideRegionDataSourceFactory.create(regionModule, databaseProvider));

      // The region cache uses the region version pair, not the city pair, with the same shared
      // expiry and a data source for this graph.
      this.cacheableResponseProvider = DoubleCheck.provider(RegionModule_ProvideRegionCacheFactory.create(regionModule, dataSourceProvider, cacheExpireInSecondsProvider, currentRegionVersionProvider, newRegionVersionProvider));

      this.dataMapperProvider = DoubleCheck.provider(RegionModule_ProvideRegionDataMapperFactory.create(regionModule));

      // Shares this graph's cacheableResponseProvider with the data store factory below, as the
      // city graph does.
      this.cloudDataStoreProvider = DoubleCheck.provider(RegionModule_ProvideRegionCloudDataStoreFactory.create(regionModule, activityProvider, locationApiVersionProvider, locationServiceProvider, cacheableResponseProvider, oAuthManagerProvider, dataMapperProvider, badRequestDataMapperProvider));

      // Unscoped, so each get builds a new RegionDataStoreFactory; the cached repository asks for
      // it only once.
      this.dataStoreFactoryProvider = RegionDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, cacheableResponseProvider, cloudDataStoreProvider);

      this.repositoryProvider = DoubleCheck.provider(RegionModule_ProvideRegionRepositoryFactory.create(regionModule, dataStoreFactoryProvider));

      this.loaderProvider = DoubleCheck.provider(RegionModule_ProvideRegionLoaderFactory.create(regionModule, activityProvider, repositoryProvider));

      this.presenterProvider = DoubleCheck.provider(RegionModule_ProvideRegionPresenterImplFactory.create(regionModule, loaderProvider, currentRegionVersionProvider, newRegionVersionProvider));

      this.viewHolderFactoryProvider = RegionViewModule_ProvideViewHolderFactory.create(regionViewModule);

      // A single-entry map keyed 0, built just as in the city graph.
      this.viewHolderFactoryMapProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)
          .put(0, viewHolderFactoryProvider)
          .build();

      this.viewHolderFactoryMap = MapFactory.create(viewHolderFactoryMapProvider);

      this.adapterProvider = RegionViewModule_ProvideRegionListAdapterFactory.create(regionViewModule, viewHolderFactoryMap);

      this.requestModelProvider = LocationRequestModel_Factory.create(MembersInjectors.noOp());

      // Argument order here is presenter, adapter, request model, then the LocationModel factory,
      // which differs from the city injector.
      this.membersInjector = RegionFragment_MembersInjector.create(presenterProvider, adapterProvider, requestModelProvider, LocationModel_Factory.create());
    }

    @Override
    public void inject(RegionFragment fragment) {
      membersInjector.injectMembers(fragment);
    }
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining.
   * Setting a module twice keeps the last one.
   */
  public static final class Builder {
    private OlxIdLocationModule olxIdLocationModule;
    private DataModule dataModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private OlxIdAppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the five fields in a fixed order and throws an IllegalStateException naming the first
     * one that is missing. For example, if both dataModule and appComponent are unset, the message
     * names DataModule, because it is checked first.
     */
    public OlxIdLocationComponent build() {
      if (olxIdLocationModule == null) {
        throw new IllegalStateException(OlxIdLocationModule.class.getCanonicalName() + " must be set");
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
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdLocationComponent(this);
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

    public Builder setOlxIdLocationModule(OlxIdLocationModule olxIdLocationModule) {
      this.olxIdLocationModule = Preconditions.checkNotNull(olxIdLocationModule);
      return this;
    }

    public Builder setAppComponent(OlxIdAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
