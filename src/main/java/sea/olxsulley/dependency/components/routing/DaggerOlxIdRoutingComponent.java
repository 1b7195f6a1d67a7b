/*
 * Wires the object graph behind deep-link routing. A parent component holds app-wide network,
 * OAuth, preference and database providers, and each call to createRoutingViewComponent builds a
 * child graph for one screen that reuses them. Data flows from the Context and SQLiteOpenHelper
 * taken from OlxIdAppComponent, through shared preferences, an HTTP client and a RestAdapter, into
 * category, region and city caches, cloud data stores, repositories, loaders and presenters. All
 * of these feed OlxIdDeepLinkRouting, which the child injects into OlxIdDeepLinkActivity and
 * OlxIdWebViewFragment. Callers must get a Builder from builder(), set the required modules and
 * call build, then create a view component before injecting anything.
 */
package sea.olxsulley.dependency.components.routing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;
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
import olx.data.DataModule_ProvideLanguageFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory;
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.request.FilterRequestModel_Factory;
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
import olx.modules.location.dependency.modules.RegionModule;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCacheFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionCloudDataStoreFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataMapperFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionDataSourceFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionLoaderFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionPresenterImplFactory;
import olx.modules.location.dependency.modules.RegionModule_ProvideRegionRepositoryFactory;
import olx.modules.location.domain.interactor.CityLoader;
import olx.modules.location.domain.interactor.RegionLoader;
import olx.modules.location.domain.repository.CityRepository;
import olx.modules.location.domain.repository.RegionRepository;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;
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
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenter;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity_MembersInjector;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkRouting;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideReferrerCampaignFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideReferrerSourceFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryApiVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideNewCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideObjectMapperFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory;
import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule;
import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule_ProvideDeepLinkPresenterFactory;
import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule_ProvideDeepLinkRoutingFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCurrentCityVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideCurrentRegionVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideLocationApiVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideLocationServiceFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideNewCityVersionFactory;
import sea.olxsulley.dependency.modules.location.OlxIdLocationModule_ProvideNewRegionVersionFactory;
import sea.olxsulley.webview.OlxIdWebViewFragment;
import sea.olxsulley.webview.OlxIdWebViewFragment_MembersInjector;

/**
 * Providers made in initialize are stored in fields and never reassigned, so every view component
 * created from one instance reads the same provider objects. Those wrapped in DoubleCheck hand out
 * one shared instance for the life of this component.
 */
public final class DaggerOlxIdRoutingComponent implements OlxIdRoutingComponent {
  /**
   * Reads the application Context from OlxIdAppComponent. It feeds SharedPreferences, the cookie
   * jar and the three data-store factories in the view component.
   */
  private Provider<Context> getContextProvider;
  private Provider<ActivityCallback> getActivityCallbackProvider;
  /**
   * Memoized, so every activity injected through any view component of this instance gets the same
   * EventBus.
   */
  private Provider<EventBus> provideEventBusProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
  private Provider<Preference<String>> provideAccessTokenDataProvider;
  private Provider<OlxIdUserManager> providerUserManagerProvider;
  private Provider<SQLiteOpenHelper> getDatabaseHelperProvider;
  /**
   * Database used for category caching, built by OlxIdCategoryModule from the helper.
   * provideDatabaseProvider2 is a separate memoized database that OlxIdLocationModule builds from
   * the same helper, so each module is asked once for its own database.
   */
  private Provider<SQLiteDatabase> provideDatabaseProvider;
  private Provider<Preference<String>> provideLanguageProvider;
  /**
   * Expiry for the category cache. provideCacheExpireInSecondsProvider2 is the location module's
   * value, and both the region and city caches use it.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;
  /**
   * The current category version is a Preference, while the new version is a plain Integer from
   * the module. The pair is passed together to the category cache and to the categories presenter.
   */
  private Provider<Preference<Integer>> provideCurrentCategoryVersionProvider;
  private Provider<Integer> provideNewCategoryVersionProvider;
  private Provider<String> provideCategoryApiVersionProvider;
  private Provider<CookieJar> provideCookieJarProvider;
  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;
  /**
   * The HTTP client and the single RestAdapter built on it are memoized. The category, location
   * and OAuth services therefore share one client, one cookie jar and one interceptor.
   */
  private Provider<Client> provideApiClientProvider;
  private Provider<RestAdapter> provideAdapterProvider;
  private Provider<OpenApi2CategoryService> provideOpenApiCategoryServiceProvider;
  private Provider<OAuthOlxService> provideOAuthServiceProvider;
  private Provider<String> provideOAuthApiVersionProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<OAuthManager> provideOAuthManagerProvider;
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;
  private Provider<ObjectMapper> provideObjectMapperProvider;
  private Provider<Integer> provideOfflineCategoryResourceProvider;
  private Provider<SQLiteDatabase> provideDatabaseProvider2;
  private Provider<Integer> provideCacheExpireInSecondsProvider2;
  private Provider<Preference<Integer>> provideCurrentRegionVersionProvider;
  private Provider<Integer> provideNewRegionVersionProvider;
  private Provider<String> provideLocationApiVersionProvider;
  private Provider<OpenApi2LocationService> provideLocationServiceProvider;
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;
  private Provider<Preference<Integer>> provideCurrentCityVersionProvider;
  private Provider<Integer> provideNewCityVersionProvider;
  private Provider<Preference<String>> provideReferrerSourceProvider;
  private Provider<Preference<String>> provideReferrerCampaignProvider;

  /**
   * The assert runs only when JVM assertions are enabled. build() is the only caller, and it
   * always passes its own non-null Builder.
   */
  private DaggerOlxIdRoutingComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to start assembling a component.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the field values as they are
   * at that moment, so a provider must be assigned before any line that passes it on; otherwise
   * the consumer would capture null. DoubleCheck.provider makes a factory lazy and memoized: it
   * computes its value on the first get() and returns that same object afterwards. Unwrapped
   * factories call their module again on each get().
   */
  private void initialize(final Builder builder) {  
    // Adapts a method of OlxIdAppComponent into a Provider. The component reference is copied into
    // a final field when initialize runs, so later setter calls on the Builder do not reach this
    // instance.
    this.getContextProvider = new Factory<Context>() {
      private final OlxIdAppComponent olxIdAppComponent = builder.olxIdAppComponent;
      @Override
      public Context get() {  
        Context provided = olxIdAppComponent.getAppContext();
        // The parent component method is not declared nullable. A null return therefore fails here
        // with a clear message instead of surfacing later inside some consumer.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Its only consumer is the members injector for the deep-link activity.
    this.getActivityCallbackProvider = new Factory<ActivityCallback>() {
      private final OlxIdAppComponent olxIdAppComponent = builder.olxIdAppComponent;
      @Override
      public ActivityCallback get() {  
        ActivityCallback provided = olxIdAppComponent.getActivityCallback();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.provideEventBusProvider = 
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // Not memoized: every get() calls DataModule again with the current Context. The same holds
    // for the OlxSharedPreferences and access-token providers chained on it below.
    this.provideSharedPreferencesProvider = 
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, getContextProvider);
    this.provideOlxSharedPreferencesProvider = 
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, provideSharedPreferencesProvider);
    // The access-token preference is shared by the user manager, the OAuth interceptor and the
    // OAuth manager, so all three read the token through the same OlxSharedPreferences chain.
    this.provideAccessTokenDataProvider = 
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
    // Not memoized. Each get() asks OlxIdDataModule again, using the access-token and
    // shared-preferences providers current at that time.
    this.providerUserManagerProvider = 
        OlxIdDataModule_ProviderUserManagerFactory.create(builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);
    // Follows the same pattern as the Context provider but reads the SQLiteOpenHelper. Both the
    // category and the location modules open their databases through it.
    this.getDatabaseHelperProvider = new Factory<SQLiteOpenHelper>() {
      private final OlxIdAppComponent olxIdAppComponent = builder.olxIdAppComponent;
      @Override
      public SQLiteOpenHelper get() {  
        SQLiteOpenHelper provided = olxIdAppComponent.getDatabaseHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Memoized, so the category database is requested from the helper once per component. The
    // parameter and category data sources in every view component then reuse it.
    this.provideDatabaseProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideDatabaseFactory.create(builder.olxIdCategoryModule, getDatabaseHelperProvider));
    // Unscoped language preference. It is read by the category data sources and the category data
    // mapper, not by region or city code.
    this.provideLanguageProvider =
           DataModule_ProvideLanguageFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
    // These four category settings are memoized. For the current version, the cached object is a
    // Preference wrapper. The expiry, the new version and the API version are plain values that
    // stay fixed after their first get().
    this.provideCacheExpireInSecondsProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdCategoryModule));
    this.provideCurrentCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.olxIdCategoryModule, provideOlxSharedPreferencesProvider));
    this.provideNewCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideNewCategoryVersionFactory.create(builder.olxIdCategoryModule));
    this.provideCategoryApiVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryApiVersionFactory.create(builder.olxIdCategoryModule));
    // The network stack is built bottom-up: the cookie jar from the Context, the OAuth interceptor
    // from the access-token preference, the client from both, then the adapter from the client.
    this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, getContextProvider));
    this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));
    this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));
    this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));
    // The category and OAuth services come from the same RestAdapter instance. The location
    // service further down is built the same way.
    this.provideOpenApiCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));
    this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, provideAdapterProvider));
    this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    // Gson is not memoized. Its only consumer here is the memoized OAuthManager, so it is
    // requested when that manager is first built.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // Combines the OAuth service, its API version, Gson and the access-token preference. The
    // category, region and city cloud data stores all receive this same memoized manager.
    this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, provideOAuthServiceProvider, provideOAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));
    // There are two bad-request mappers. The OpenApi2 one goes to the category cloud store, and
    // the other goes to the region and city cloud stores.
    this.provideOpenApi2BadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    this.provideObjectMapperProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideObjectMapperFactory.create(builder.olxIdCategoryModule));
    // Integer from the category module. It is passed, together with the ObjectMapper, only to the
    // offline categories data store.
    this.provideOfflineCategoryResourceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.olxIdCategoryModule));
    // Location settings mirror the category ones: a database from the same helper, one expiry
    // shared by the region and city caches, and separate current/new version pairs for regions and
    // cities.
    this.provideDatabaseProvider2 = DoubleCheck.provider(OlxIdLocationModule_ProvideDatabaseFactory.create(builder.olxIdLocationModule, getDatabaseHelperProvider));
    this.provideCacheExpireInSecondsProvider2 = DoubleCheck.provider(OlxIdLocationModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdLocationModule));
    this.provideCurrentRegionVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideCurrentRegionVersionFactory.create(builder.olxIdLocationModule, provideOlxSharedPreferencesProvider));
    this.provideNewRegionVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideNewRegionVersionFactory.create(builder.olxIdLocationModule));
    this.provideLocationApiVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideLocationApiVersionFactory.create(builder.olxIdLocationModule));
    this.provideLocationServiceProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideLocationServiceFactory.create(builder.olxIdLocationModule, provideAdapterProvider));
    this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    this.provideCurrentCityVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideCurrentCityVersionFactory.create(builder.olxIdLocationModule, provideOlxSharedPreferencesProvider));
    this.provideNewCityVersionProvider = DoubleCheck.provider(OlxIdLocationModule_ProvideNewCityVersionFactory.create(builder.olxIdLocationModule));
    // Referrer source and campaign are unscoped preferences read through OlxSharedPreferences.
    // Only the routing in the view component consumes them.
    this.provideReferrerSourceProvider = OlxIdDataModule_ProvideReferrerSourceFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
    this.provideReferrerCampaignProvider = OlxIdDataModule_ProvideReferrerCampaignFactory.create(builder.olxIdDataModule, provideOlxSharedPreferencesProvider);
  }

  /**
   * Each call returns a fresh child whose DoubleCheck providers are new. Memoized presenters,
   * repositories and routing are therefore per view component, while the parent's memoized network
   * and database objects stay shared by all children.
   */
  @Override
  public OlxIdRoutingViewComponent createRoutingViewComponent(
      ActivityModule activityModule, 
      OlxIdDeepLinkModule olxIdDeepLinkModule, 
      CategoryCacheModule categoryCacheModule, 
      OpenApi2GetCategoriesModule openApi2GetCategoriesModule, 
      OpenApi2GetCategoryModule openApi2GetCategoryModule, 
      RegionModule regionModule, 
      CityModule cityModule) {
    return new RoutingViewComponentImpl(activityModule, olxIdDeepLinkModule, categoryCacheModule, openApi2GetCategoriesModule, openApi2GetCategoryModule, regionModule, cityModule);
  }

  /**
   * As an inner class it reads the parent's provider fields directly. The parent's initialize runs
   * in the parent constructor, so those fields are set before any child can exist.
   */
  private final class RoutingViewComponentImpl implements OlxIdRoutingViewComponent {
    private final CityModule cityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final ActivityModule activityModule;
    private final RegionModule regionModule;
    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;
    private final OlxIdDeepLinkModule olxIdDeepLinkModule;
    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;
    /**
     * Not memoized: each get() asks ActivityModule for the Activity. It is passed to the loaders,
     * the cloud and offline data stores and the routing.
     */
    private Provider<Activity> provideActivityProvider;
    private Provider<CategoryRequestModel> categoryRequestModelProvider;
    private Provider<FilterRequestModel> filterRequestModelProvider;
    private Provider<LocationRequestModel> locationRequestModelProvider;
    private Provider<DataSource> provideParameterDataSourceProvider;
    private Provider<DataSource> provideCategoryDataSourceProvider;
    private Provider<CacheableResponse> provideCategoryCacheProvider;
    private Provider<ApiToDataMapper> provideOpenApi2CategoryDataMapperProvider;
    private Provider<ApiToDataMapper> provideOpenApi2CategoriesDataMapperProvider;
    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;
    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;
    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;
    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;
    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;
    private Provider<DataSource> provideRegionDataSourceProvider;
    private Provider<CacheableResponse> provideRegionCacheProvider;
    private Provider<ApiToDataMapper> provideRegionDataMapperProvider;
    private Provider<DataStore> provideRegionCloudDataStoreProvider;
    private Provider<RegionDataStoreFactory> regionDataStoreFactoryProvider;
    private Provider<RegionRepository> provideRegionRepositoryProvider;
    private Provider<RegionLoader> provideRegionLoaderProvider;
    private Provider<DataSource> provideCityDataSourceProvider;
    private Provider<CacheableResponse> provideCityCacheProvider;
    private Provider<ApiToDataMapper> provideCityDataMapperProvider;
    private Provider<DataStore> provideCityCloudDataStoreProvider;
    private Provider<CityDataStoreFactory> cityDataStoreFactoryProvider;
    private Provider<CityRepository> provideCityRepositoryProvider;
    private Provider<CityLoader> provideCityLoaderProvider;
    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;
    private Provider<OlxIdDeepLinkPresenter> provideDeepLinkPresenterProvider;
    private MembersInjector<OlxIdDeepLinkActivity> olxIdDeepLinkActivityMembersInjector;
    private MembersInjector<OlxIdWebViewFragment> olxIdWebViewFragmentMembersInjector;
    /**
     * Holds the CityPresenter built by CityModule. The RegionPresenter from RegionModule is held
     * in provideRegionPresenterImplProvider2.
     */
    private Provider<CityPresenter> provideRegionPresenterImplProvider;
    private Provider<RegionPresenter> provideRegionPresenterImplProvider2;
    private Provider<OlxIdDeepLinkRouting> provideDeepLinkRoutingProvider;

    private RoutingViewComponentImpl(
        ActivityModule activityModule,
        OlxIdDeepLinkModule olxIdDeepLinkModule,
        CategoryCacheModule categoryCacheModule,
        OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
        OpenApi2GetCategoryModule openApi2GetCategoryModule,
        RegionModule regionModule,
        CityModule cityModule) {  
      // Preconditions.checkNotNull throws NullPointerException for a null module, so a bad call
      // fails before any child provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.olxIdDeepLinkModule = Preconditions.checkNotNull(olxIdDeepLinkModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.regionModule = Preconditions.checkNotNull(regionModule);
      this.cityModule = Preconditions.checkNotNull(cityModule);
      // Runs after every module field is set, because the factories below capture those fields.
      initialize();
    }
    
    private void initialize() {  
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
      // The three request models are built with no-op member injectors and are not memoized, so
      // each get() made by the routing yields a newly constructed model.
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());
      this.filterRequestModelProvider = FilterRequestModel_Factory.create(MembersInjectors.<FilterRequestModel>noOp());
      this.locationRequestModelProvider = LocationRequestModel_Factory.create(MembersInjectors.<LocationRequestModel>noOp());
      // The deep-link presenter needs only its module. It is assigned early, but its only consumer
      // is the routing near the end.
      this.provideDeepLinkPresenterProvider = DoubleCheck.provider(OlxIdDeepLinkModule_ProvideDeepLinkPresenterFactory.create(olxIdDeepLinkModule));
      // Category caching chain: the parameter data source reads the category database and the
      // language, and the category data source uses it along with the same inputs. The cache then
      // wraps the category data source with the expiry and both version values. Each step is
      // memoized per view component.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
      // The single-category mapper, built from the language preference, is handed to the
      // categories mapper. Both cloud and offline stores then use that one categories mapper.
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, provideLanguageProvider));
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
      // The cloud store combines the Activity, API version, category service, cache, OAuth manager
      // and both mappers. The offline store combines the ObjectMapper, the offline Integer, the
      // categories mapper and the same cache. Both stores therefore write to or read from one
      // cache instance within this view component.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));
      // CategoriesDataStoreFactory is not memoized. Its only consumer here is the memoized
      // categories repository, which receives the Context, the cache and both data stores through
      // it.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), getContextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
      // The loader uses the Activity and the repository. The presenter takes the loader plus the
      // same current/new category version pair that the cache uses.
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
      // Region chain, with no offline store. It starts with a data source on the location database
      // and a cache using the location expiry and region versions. Next come a module-built mapper
      // and a cloud store using the location service, the OAuth manager and the non-OpenApi2
      // bad-request mapper. The data-store factory, repository, loader and RegionPresenter follow.
      this.provideRegionDataSourceProvider = DoubleCheck.provider(RegionModule_ProvideRegionDataSourceFactory.create(regionModule, provideDatabaseProvider2));
      this.provideRegionCacheProvider = DoubleCheck.provider(RegionModule_ProvideRegionCacheFactory.create(regionModule, provideRegionDataSourceProvider, provideCacheExpireInSecondsProvider2, provideCurrentRegionVersionProvider, provideNewRegionVersionProvider));
      this.provideRegionDataMapperProvider = DoubleCheck.provider(RegionModule_ProvideRegionDataMapperFactory.create(regionModule));
      this.provideRegionCloudDataStoreProvider = DoubleCheck.provider(RegionModule_ProvideRegionCloudDataStoreFactory.create(regionModule, provideActivityProvider, provideLocationApiVersionProvider, provideLocationServiceProvider, provideRegionCacheProvider, provideOAuthManagerProvider, provideRegionDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));
      this.regionDataStoreFactoryProvider = RegionDataStoreFactory_Factory.create(MembersInjectors.<RegionDataStoreFactory>noOp(), getContextProvider, provideRegionCacheProvider, provideRegionCloudDataStoreProvider);
      this.provideRegionRepositoryProvider = DoubleCheck.provider(RegionModule_ProvideRegionRepositoryFactory.create(regionModule, regionDataStoreFactoryProvider));
      this.provideRegionLoaderProvider = DoubleCheck.provider(RegionModule_ProvideRegionLoaderFactory.create(regionModule, provideActivityProvider, provideRegionRepositoryProvider));
      this.provideRegionPresenterImplProvider2 = DoubleCheck.provider(RegionModule_ProvideRegionPresenterImplFactory.create(regionModule, provideRegionLoaderProvider, provideCurrentRegionVersionProvider, provideNewRegionVersionProvider));
      // The city chain repeats the region steps over the same location database, expiry, service
      // and OAuth manager. It uses the city version providers and its own data source, cache and
      // mapper, so region and city results are cached separately.
      this.provideCityDataSourceProvider = DoubleCheck.provider(CityModule_ProvideCityDataSourceFactory.create(cityModule, provideDatabaseProvider2));
      this.provideCityCacheProvider = DoubleCheck.provider(CityModule_ProvideCityCacheFactory.create(cityModule, provideCityDataSourceProvider, provideCacheExpireInSecondsProvider2, provideCurrentCityVersionProvider, provideNewCityVersionProvider));
      this.provideCityDataMapperProvider = DoubleCheck.provider(CityModule_ProvideCityDataMapperFactory.create(cityModule));
      this.provideCityCloudDataStoreProvider = DoubleCheck.provider(CityModule_ProvideCityCloudDataStoreFactory.create(cityModule, provideActivityProvider, provideLocationApiVersionProvider, provideLocationServiceProvider, provideCityCacheProvider, provideOAuthManagerProvider, provideCityDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));
      this.cityDataStoreFactoryProvider = CityDataStoreFactory_Factory.create(MembersInjectors.<CityDataStoreFactory>noOp(), getContextProvider, provideCityCacheProvider, provideCityCloudDataStoreProvider);
      this.provideCityRepositoryProvider = DoubleCheck.provider(CityModule_ProvideCityRepositoryFactory.create(cityModule, cityDataStoreFactoryProvider));
      this.provideCityLoaderProvider = DoubleCheck.provider(CityModule_ProvideCityLoaderFactory.create(cityModule, provideActivityProvider, provideCityRepositoryProvider));
      this.provideRegionPresenterImplProvider = DoubleCheck.provider(CityModule_ProvideRegionPresenterImplFactory.create(cityModule, provideCityLoaderProvider, provideCurrentCityVersionProvider, provideNewCityVersionProvider));
      // The routing gathers the Activity, the user manager, the three request-model factories and
      // an inline LocationModel factory that no field keeps. It also takes the deep-link,
      // categories, region and city presenters and both referrer preferences. Being memoized, it
      // is one object per view component.
      this.provideDeepLinkRoutingProvider = DoubleCheck.provider(OlxIdDeepLinkModule_ProvideDeepLinkRoutingFactory.create(olxIdDeepLinkModule, provideActivityProvider, providerUserManagerProvider, categoryRequestModelProvider, filterRequestModelProvider, locationRequestModelProvider, LocationModel_Factory.create(), provideDeepLinkPresenterProvider, provideCategoriesPresenterImplProvider, provideRegionPresenterImplProvider2, provideRegionPresenterImplProvider, provideReferrerSourceProvider, provideReferrerCampaignProvider));
      // The activity injector needs the ActivityCallback and the EventBus from the parent plus the
      // routing. The fragment injector receives only the routing.
      this.olxIdDeepLinkActivityMembersInjector = OlxIdDeepLinkActivity_MembersInjector.create(getActivityCallbackProvider, provideEventBusProvider, provideDeepLinkRoutingProvider);
      this.olxIdWebViewFragmentMembersInjector = OlxIdWebViewFragment_MembersInjector.create(provideDeepLinkRoutingProvider);
    }

    @Override
    public void injectDeepLinkActivity(OlxIdDeepLinkActivity olxIdDeepLinkActivity) {  
      // The caller supplies an already existing activity; its injectable members are filled from
      // the providers wired above.
      olxIdDeepLinkActivityMembersInjector.injectMembers(olxIdDeepLinkActivity);
    }

    @Override
    public void injectWebViewFragment(OlxIdWebViewFragment olxIdWebViewFragment) {  
      // Shares the memoized routing with injectDeepLinkActivity, so a fragment and an activity
      // injected through the same view component receive the same routing object.
      olxIdWebViewFragmentMembersInjector.injectMembers(olxIdWebViewFragment);
    }
  }

  /**
   * Collects the modules and the parent app component. Only EventBusModule and OlxIdDataModule
   * have defaults; every other field must be set before build().
   */
  public static final class Builder {
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private DataModule dataModule;
    private OlxIdDataModule olxIdDataModule;
    private OlxIdCategoryModule olxIdCategoryModule;
    private EventBusModule eventBusModule;
    private OlxIdLocationModule olxIdLocationModule;
    private OlxIdAppComponent olxIdAppComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks run in source order, so when several modules are missing only the first is reported.
     * For example, with only OlxIdAppComponent set, the IllegalStateException names DataModule.
     * The EventBusModule default is filled before that check, so a failed build still leaves it in
     * the Builder.
     */
    public OlxIdRoutingComponent build() {  
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      // This default is applied only after DataModule has passed its check, so a build that fails
      // on DataModule leaves olxIdDataModule null.
      if (olxIdDataModule == null) {
        this.olxIdDataModule = new OlxIdDataModule();
      }
      if (olxIdCategoryModule == null) {
        throw new IllegalStateException(OlxIdCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdLocationModule == null) {
        throw new IllegalStateException(OlxIdLocationModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdAppComponent == null) {
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component over this Builder's current modules. Building twice
      // gives two independent sets of memoized objects that share the same module instances.
      return new DaggerOlxIdRoutingComponent(this);
    }
    
    /**
     * Setters reject null at once with NullPointerException rather than waiting for build().
     * Setting a module again replaces the earlier one, and each setter returns the Builder for
     * chaining.
     */
    public Builder setOpenApiModule(OpenApiModule openApiModule) {  
      if (openApiModule == null) {
        throw new NullPointerException();
      }
      this.openApiModule = openApiModule;
      return this;
    }
    
    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {  
      if (oAuthApiModule == null) {
        throw new NullPointerException();
      }
      this.oAuthApiModule = oAuthApiModule;
      return this;
    }
    
    public Builder setDataModule(DataModule dataModule) {  
      if (dataModule == null) {
        throw new NullPointerException();
      }
      this.dataModule = dataModule;
      return this;
    }
    
    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {  
      if (olxIdDataModule == null) {
        throw new NullPointerException();
      }
      this.olxIdDataModule = olxIdDataModule;
      return this;
    }
    
    public Builder setOlxIdCategoryModule(OlxIdCategoryModule olxIdCategoryModule) {  
      if (olxIdCategoryModule == null) {
        throw new NullPointerException();
      }
      this.olxIdCategoryModule = olxIdCategoryModule;
      return this;
    }
    
    public Builder setOlxIdLocationModule(OlxIdLocationModule olxIdLocationModule) {  
      if (olxIdLocationModule == null) {
        throw new NullPointerException();
      }
      this.olxIdLocationModule = olxIdLocationModule;
      return this;
    }
    
    /**
     * Setting an EventBusModule here stops build() from constructing its own default.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {  
      if (eventBusModule == null) {
        throw new NullPointerException();
      }
      this.eventBusModule = eventBusModule;
      return this;
    }
    
    /**
     * Required. Its Context, ActivityCallback and database helper are read lazily through the
     * adapter factories from initialize, so nothing is fetched from it at build time.
     */
    public Builder setOlxIdAppComponent(OlxIdAppComponent olxIdAppComponent) {  
      if (olxIdAppComponent == null) {
        throw new NullPointerException();
      }
      this.olxIdAppComponent = olxIdAppComponent;
      return this;
    }
  }
}
