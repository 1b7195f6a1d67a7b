/*
 * Builds the dependency graph for the filter screens. A top-level component is assembled through
 * its Builder from six required modules, an optional event-bus module and the app component. Five
 * nested components each wire one activity, fragment or view. The top level creates its providers
 * once in initialize, chaining context to shared preferences, the cookie jar and OAuth interceptor
 * to one HTTP client, that client to a RestAdapter, and the adapter to the category, OAuth and
 * filter services. The nested components are inner classes that read those outer providers
 * directly, so the database, services and OAuth manager are shared by every nested component made
 * from one top-level instance, while each nested component builds its own category cache,
 * repository, loader and presenter chain.
 */
package sea.olxsulley.dependency.components.filter;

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
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideInputLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvidePriceRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideSalaryRangeLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideSelectionLayoutFactory;
import olx.modules.category.dependency.modules.CategoryParamViewModule_ProvideViewHolderFactory;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideCategoryListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideViewHolderFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesDataMapperFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesLoaderFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesPresenterImplFactory;
import olx.modules.category.dependency.modules.GetCategoriesModule_ProvideCategoriesRepositoryFactory;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.category.dependency.modules.GetCategoryModule_ProvideCategoryDataMapperFactory;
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
import olx.modules.category.presentation.view.paramview.layout.BaseLayout;
import olx.modules.category.presentation.view.paramview.layout.CheckboxLayout;
import olx.modules.category.presentation.view.paramview.layout.CheckboxLayout_MembersInjector;
import olx.modules.category.presentation.view.paramview.layout.ListLayout;
import olx.modules.category.presentation.view.paramview.layout.ListLayout_MembersInjector;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout;
import olx.modules.category.presentation.view.paramview.layout.MultipleSelectLayout_MembersInjector;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory_Factory;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.request.FilterRequestModel_Factory;
import olx.modules.filter.dependency.components.FilterCategoryFragmentComponent;
import olx.modules.filter.dependency.components.FilterCategoryParamViewComponent;
import olx.modules.filter.dependency.components.FilterFragmentComponent;
import olx.modules.filter.dependency.modules.FilterModule;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterApiVersionFactory;
import olx.modules.filter.dependency.modules.FilterModule_ProvideFilterServiceFactory;
import olx.modules.filter.dependency.modules.FilterViewModule;
import olx.modules.filter.dependency.modules.FilterViewModule_ProvideFilterPresenterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionDataStoreFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsAdapterFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsDataMapperFactory;
import olx.modules.filter.dependency.modules.SuggestionsModule_ProvideSuggestionsRepositoryFactory;
import olx.modules.filter.domain.repository.SuggestionsRepository;
import olx.modules.filter.presentation.presenter.FilterPresenter;
import olx.modules.filter.presentation.view.BaseArrayAdapter;
import olx.modules.filter.presentation.view.FilterActivity;
import olx.modules.filter.presentation.view.FilterActivity_MembersInjector;
import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.modules.filter.presentation.view.FilterCategoryFragment_MembersInjector;
import olx.modules.filter.presentation.view.FilterCategoryParamsLayout;
import olx.modules.filter.presentation.view.FilterCategoryParamsLayout_MembersInjector;
import olx.modules.filter.presentation.view.FilterFragment;
import olx.modules.filter.presentation.view.FilterFragment_MembersInjector;
import olx.modules.location.data.models.LocationModel_Factory;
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
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryApiVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryServiceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideNewCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideObjectMapperFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory;
import sea.olxsulley.filter.OlxIdFilterActivity;
import sea.olxsulley.filter.OlxIdFilterActivity_MembersInjector;
import sea.olxsulley.filter.OlxIdFilterFragment;
import sea.olxsulley.filter.OlxIdFilterFragment_MembersInjector;

/**
 * Holds one Provider or MembersInjector field per binding, and each field is assigned once, in
 * initialize, before the constructor returns; nothing reassigns them later. Fields wrapped by
 * DoubleCheck hand out one cached instance for the life of this component, while the rest call
 * their module method or the app component again on each get(), so the two kinds must not be
 * swapped without checking who relies on sharing.
 */
public final class DaggerOlxIdFilterComponent implements OlxIdFilterComponent {
  /**
   * Filled by an anonymous Factory that asks the app component on each get(); this component keeps
   * no copy of the callback itself.
   */
  private Provider<ActivityCallback> activityCallbackProvider;

  /**
   * Wrapped by DoubleCheck, so both activity injectors below receive the same EventBus instance
   * from this component rather than one per injection.
   */
  private Provider<EventBus> provideEventBusProvider;

  /**
   * Injects FilterActivity with the activity callback and the event bus; injectActivity is its
   * only user.
   */
  private MembersInjector<FilterActivity> filterActivityMembersInjector;

  /**
   * Injects OlxIdFilterActivity with the same two providers plus a LocationModel factory;
   * inject(OlxIdFilterActivity) is its only user.
   */
  private MembersInjector<OlxIdFilterActivity> olxIdFilterActivityMembersInjector;

  private Provider<Context> contextProvider;

  /**
   * Read from the app component on each get(), but its one consumer is the DoubleCheck-wrapped
   * database provider below, so the helper is only fetched when that database is first built.
   */
  private Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  /**
   * The one SQLiteDatabase per component that every nested component passes to its parameter and
   * category data sources.
   */
  private Provider<SQLiteDatabase> provideDatabaseProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  /**
   * Not scoped: each get() asks DataModule again for the language preference, which feeds the data
   * sources, the category data mappers and FilterCategoryFragment directly.
   */
  private Provider<Preference<String>> provideLanguageProvider;

  /**
   * Scoped values from OlxIdCategoryModule that the category cache in every nested component
   * reads, together with the current and new category versions declared next.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;

  /**
   * A stored preference, so it depends on OlxSharedPreferences; the same Preference object also
   * reaches every categories presenter.
   */
  private Provider<Preference<Integer>> provideCurrentCategoryVersionProvider;

  private Provider<Integer> provideNewCategoryVersionProvider;

  /**
   * Scoped API version string handed to every category cloud data store, in both the
   * first-generation and OpenApi2 chains.
   */
  private Provider<String> provideCategoryApiVersionProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  /**
   * Unscoped access-token preference, read by the OAuth interceptor, the OAuth manager and, in
   * OlxIdFilterFragmentComponentImpl, the user manager.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;

  /**
   * Single scoped HTTP client built from the cookie jar and OAuth interceptor; the RestAdapter
   * below wraps it and all four service providers are built on that adapter.
   */
  private Provider<Client> provideApiClientProvider;

  private Provider<RestAdapter> provideAdapterProvider;

  private Provider<OpenApiCategoryService> provideCategoryServiceProvider;

  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped OAuth manager shared by the category cloud data stores and the suggestion data stores
   * of every nested component made from this instance.
   */
  private Provider<OAuthManager> provideOAuthManagerProvider;

  /**
   * Bad-request mapper for the first-generation API, used only by GetCategoriesModule's cloud data
   * store; the OpenApi2 mapper further down serves the OpenApi2 category stores and both
   * suggestion stores.
   */
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * Scoped integer from OlxIdCategoryModule that every offline category data store receives.
   */
  private Provider<Integer> provideOfflineCategoryResourceProvider;

  private Provider<String> provideFilterApiVersionProvider;

  private Provider<OpenApi2FilterService> provideFilterServiceProvider;

  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  private Provider<OpenApi2CategoryService> provideOpenApiCategoryServiceProvider;

  /**
   * Only reachable through Builder.build, which has already rejected every missing required module
   * and defaulted the event-bus module, so initialize reads the builder fields without further
   * null checks.
   */
  private DaggerOlxIdFilterComponent(Builder builder) {
    // The assert only runs when the JVM has assertions enabled; without them a null builder still
    // fails, with a NullPointerException when initialize first reads builder.olxIdAppComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain the setters on the returned builder and then call build(); the constructor
   * itself is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each create call captures the provider objects
   * passed to it at that moment, so a provider must be assigned before any later line passes it
   * on, or the later factory would hold null and fail on first use. For example the cookie jar and
   * OAuth interceptor are set before provideApiClientProvider, which is set before
   * provideAdapterProvider, which all four service providers need.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous Factory copies the app component into its own final field when created, so
    // later setter calls on the same builder do not change what it reads.
    this.activityCallbackProvider = new Factory<ActivityCallback>() {
      private final OlxIdAppComponent component = builder.olxIdAppComponent;
      @Override
      public ActivityCallback get() {
        // A null from the app component throws NullPointerException with this message instead of
        // letting null flow into an injected field.
        return Preconditions.checkNotNull(component.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
      }
    };
  
    // Built before both activity injectors because they capture this provider; an EventBusModule
    // is always present here since build() supplies a default one.
    this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
  
    this.filterActivityMembersInjector = FilterActivity_MembersInjector.create(activityCallbackProvider, provideEventBusProvider);
  
    // LocationModel_Factory.create() is passed directly, so the activity receives whatever that
    // factory yields on each injection rather than an instance held by this component.
    this.olxIdFilterActivityMembersInjector = OlxIdFilterActivity_MembersInjector.create(activityCallbackProvider, provideEventBusProvider, LocationModel_Factory.create());
  
    // Unscoped, read from the app component on each get(); it feeds shared preferences, the cookie
    // jar and, inside the nested components, both kinds of data-store factory.
    this.contextProvider = new Factory<Context>() {
      private final OlxIdAppComponent component = builder.olxIdAppComponent;
      @Override
      public Context get() {
        return Preconditions.checkNotNull(component.getAppContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
  
    this.sqLiteOpenHelperProvider = new Factory<SQLiteOpenHelper>() {
      private final OlxIdAppComponent component = builder.olxIdAppComponent;
      @Override
      public SQLiteOpenHelper get() {
        return Preconditions.checkNotNull(component.getDatabaseHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
  
    // DoubleCheck makes the database one instance per component: the first get() asks the helper
    // for it and later calls return the cached value, so the helper provider above must be
    // assigned first.
    this.provideDatabaseProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideDatabaseFactory.create(builder.olxIdCategoryModule, sqLiteOpenHelperProvider));
  
    // These three are unscoped, so each request for the language or token preference runs back
    // through the SharedPreferences, OlxSharedPreferences and preference methods of DataModule.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
  
    this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, provideSharedPreferencesProvider);
  
    this.provideLanguageProvider = DataModule_ProvideLanguageFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
  
    this.provideCacheExpireInSecondsProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdCategoryModule));
  
    // The current category version comes from OlxSharedPreferences, so it must follow
    // provideOlxSharedPreferencesProvider; being scoped, the same Preference object is shared by
    // every cache and presenter.
    this.provideCurrentCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.olxIdCategoryModule, provideOlxSharedPreferencesProvider));
  
    this.provideNewCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideNewCategoryVersionFactory.create(builder.olxIdCategoryModule));
  
    this.provideCategoryApiVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryApiVersionFactory.create(builder.olxIdCategoryModule));
  
    // The cookie jar needs the app context, so contextProvider must already be set.
    this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
  
    this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);
  
    // Scoped, so the interceptor is made once per component, using the token preference obtained
    // on that first request.
    this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));
  
    // The API client combines the cookie jar and the OAuth interceptor, so every service built on
    // the adapter below goes through this one client.
    this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));
  
    this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));
  
    // Two category services come from the same adapter: this OpenApiCategoryService serves
    // GetCategoriesModule, while provideOpenApiCategoryServiceProvider, built last, yields the
    // OpenApi2CategoryService for the OpenApi2 modules.
    this.provideCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));
  
    this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, provideAdapterProvider));
  
    this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
  
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
  
    // The OAuth manager ends the OAuth chain and must follow the OAuth service, its version
    // string, Gson and the token preference; Gson is unscoped, but since the manager is scoped
    // only its first build asks DataModule for one.
    this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, provideOAuthServiceProvider, provideOAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));
  
    this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
  
    this.provideObjectMapperProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideObjectMapperFactory.create(builder.olxIdCategoryModule));
  
    this.provideOfflineCategoryResourceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.olxIdCategoryModule));
  
    // The filter API version and filter service feed only the suggestion data stores of the two
    // filter-fragment components.
    this.provideFilterApiVersionProvider = DoubleCheck.provider(FilterModule_ProvideFilterApiVersionFactory.create(builder.filterModule));
  
    this.provideFilterServiceProvider = DoubleCheck.provider(FilterModule_ProvideFilterServiceFactory.create(builder.filterModule, provideAdapterProvider));
  
    this.provideOpenApi2BadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
  
    // Placed after provideAdapterProvider like the other services; it gives the
    // OpenApi2CategoryService used by both OpenApi2 nested components.
    this.provideOpenApiCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));
  }

  /**
   * Injects FilterActivity members; the injector is ready because the constructor has already run
   * initialize.
   */
  @Override
  public void injectActivity(FilterActivity activity) {
    filterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Injects OlxIdFilterActivity, including the LocationModel that FilterActivity does not receive.
   */
  @Override
  public void inject(OlxIdFilterActivity activity) {
    olxIdFilterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Creates a new nested component on each call, so the caller gets a fresh category cache,
   * repository, loader and presenter, while the database, services and OAuth manager stay shared
   * with this component. A null module argument throws NullPointerException from the nested
   * constructor.
   */
  @Override
  public FilterFragmentComponent filterFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, SuggestionsModule suggestionsModule, FilterViewModule filterViewModule) {
    return new FilterFragmentComponentImpl(activityModule, categoryCacheModule, getCategoryModule, getCategoriesModule, suggestionsModule, filterViewModule);
  }

  /**
   * Returns the variant that loads categories through GetCategoriesModule and the first-generation
   * OpenApiCategoryService; each call makes a new instance with its own scoped chain.
   */
  @Override
  public FilterCategoryFragmentComponent filterCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, CategoryViewModule categoryViewModule) {
    return new GetCategoriesFilterCategoryFragmentComponent(activityModule, categoryCacheModule, getCategoryModule, getCategoriesModule, categoryViewModule);
  }

  /**
   * Only activity and parameter-view modules are needed, because the parameter-view component
   * reads none of this component's shared providers.
   */
  @Override
  public FilterCategoryParamViewComponent filterCategoryParamViewComponent(ActivityModule activityModule, CategoryParamViewModule categoryParamViewModule) {
    return new FilterCategoryParamViewComponentImpl(activityModule, categoryParamViewModule);
  }

  /**
   * Like filterFragmentComponent, but the categories come through the OpenApi2 modules and
   * OlxIdDataModule adds a user manager to the injected fragment.
   */
  @Override
  public OlxIdFilterFragmentComponent createFilterFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, SuggestionsModule suggestionsModule, FilterViewModule filterViewModule, OlxIdDataModule olxIdDataModule) {
    return new OlxIdFilterFragmentComponentImpl(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, suggestionsModule, filterViewModule, olxIdDataModule);
  }

  /**
   * Returns the OpenApi2 variant; both category-fragment variants inject the same
   * FilterCategoryFragment type with the same four providers and differ only in where the
   * categories presenter gets its data.
   */
  @Override
  public OlxIdFilterCategoryFragmentComponent createCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, CategoryViewModule categoryViewModule) {
    return new OpenApi2FilterCategoryFragmentComponent(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, categoryViewModule);
  }

  /**
   * Collects the modules and the app component; setters reject null with NullPointerException and
   * return the builder for chaining, and a setter called twice keeps the last value.
   */
  public static final class Builder {
    private EventBusModule eventBusModule;

    private OlxIdCategoryModule olxIdCategoryModule;

    private DataModule dataModule;

    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private FilterModule filterModule;

    private OlxIdAppComponent olxIdAppComponent;

    private Builder() {
    }

    /**
     * Checks in a fixed order and throws on the first missing piece, so a builder lacking both
     * DataModule and FilterModule reports only DataModule. EventBusModule is the only one that
     * gets a default.
     */
    public OlxIdFilterComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (olxIdCategoryModule == null) {
        throw new IllegalStateException(OlxIdCategoryModule.class.getCanonicalName() + " must be set");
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
      if (filterModule == null) {
        throw new IllegalStateException(FilterModule.class.getCanonicalName() + " must be set");
      }
      // Required because the context, database helper and activity callback are all read from it
      // on demand.
      if (olxIdAppComponent == null) {
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole; the new component reads its fields only during construction.
      return new DaggerOlxIdFilterComponent(this);
    }
  
    /**
     * A null argument fails here with NullPointerException rather than later at build time.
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
  
    public Builder setOlxIdCategoryModule(OlxIdCategoryModule olxIdCategoryModule) {
      this.olxIdCategoryModule = Preconditions.checkNotNull(olxIdCategoryModule);
      return this;
    }
  
    public Builder setFilterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }
  
    /**
     * Optional: leaving it unset makes build() create a new EventBusModule.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }
  
    public Builder setOlxIdAppComponent(OlxIdAppComponent olxIdAppComponent) {
      this.olxIdAppComponent = Preconditions.checkNotNull(olxIdAppComponent);
      return this;
    }
  }

  /**
   * Nested component for FilterFragment using the first-generation category modules. As an inner
   * class it reads the outer database, language, category settings, services and OAuth manager
   * providers, but scopes its own chain, so the categories presenter it injects is one instance
   * per nested component.
   */
  private final class FilterFragmentComponentImpl implements FilterFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final GetCategoryModule getCategoryModule;

    private final GetCategoriesModule getCategoriesModule;

    private final SuggestionsModule suggestionsModule;

    private final FilterViewModule filterViewModule;

    private Provider<FilterRequestModel> filterRequestModelProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private Provider<FilterPresenter> provideFilterPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private Provider<ApiToDataMapper> provideSuggestionsDataMapperProvider;

    private Provider<DataStore> provideSuggestionDataStoreProvider;

    private Provider<SuggestionsDataStoreFactory> suggestionsDataStoreFactoryProvider;

    private Provider<SuggestionsRepository> provideSuggestionsRepositoryProvider;

    private Provider<BaseArrayAdapter> provideSuggestionsAdapterProvider;

    private MembersInjector<FilterFragment> filterFragmentMembersInjector;

    /**
     * Every module is checked for null before initialize runs, since the factories below capture
     * these fields.
     */
    private FilterFragmentComponentImpl(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, SuggestionsModule suggestionsModule, FilterViewModule filterViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
      this.suggestionsModule = Preconditions.checkNotNull(suggestionsModule);
      this.filterViewModule = Preconditions.checkNotNull(filterViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Request models come from their own factories with a no-op members injector, so each
      // injection builds a new model and nothing is injected into it afterwards.
      this.filterRequestModelProvider = FilterRequestModel_Factory.create(MembersInjectors.noOp());
    
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
    
      // Unscoped: the presenter is whatever FilterViewModule returns on each injection.
      this.provideFilterPresenterProvider = FilterViewModule_ProvideFilterPresenterFactory.create(filterViewModule);
    
      // The activity comes from ActivityModule; the cloud, offline and suggestion data stores, the
      // loader and the suggestions adapter all take it.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
    
      // The parameter data source must exist before the category data source, which takes it as an
      // argument; both use the outer shared database and language preference.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));
    
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));
    
      // The category cache combines the category data source with the outer expiry,
      // current-version and new-version providers; it then goes to both data stores and the
      // data-store factory, so all three see one cache per nested component.
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      // The single-category mapper is built first because the categories mapper wraps it.
      this.provideCategoryDataMapperProvider = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(getCategoryModule, provideLanguageProvider));
    
      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(getCategoriesModule, provideCategoryDataMapperProvider));
    
      // Online source: the activity, API version, first-generation category service, cache, OAuth
      // manager, categories mapper and the matching bad-request mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));
    
      // Offline source: uses the shared ObjectMapper and the offline category integer, mapping
      // with the same categories mapper and sharing the same cache.
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));
    
      // Not scoped: each get() builds a new CategoriesDataStoreFactory, though the scoped
      // repository below asks for one only once.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
    
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule, categoriesDataStoreFactoryProvider));
    
      // The loader pairs the activity with the repository; the presenter then wraps the loader
      // together with the current and new category versions.
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
    
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      // The suggestion chain has no DoubleCheck anywhere, so each suggestions adapter requested
      // reruns the SuggestionsModule methods and builds a new data-store factory.
      this.provideSuggestionsDataMapperProvider = SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(suggestionsModule);
    
      // Unlike the category cloud store, this one uses the filter API version, filter service and
      // OpenApi2 bad-request mapper from the outer component.
      this.provideSuggestionDataStoreProvider = SuggestionsModule_ProvideSuggestionDataStoreFactory.create(suggestionsModule, provideActivityProvider, provideFilterApiVersionProvider, provideFilterServiceProvider, provideOAuthManagerProvider, provideSuggestionsDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);
    
      this.suggestionsDataStoreFactoryProvider = SuggestionsDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideSuggestionDataStoreProvider);
    
      this.provideSuggestionsRepositoryProvider = SuggestionsModule_ProvideSuggestionsRepositoryFactory.create(suggestionsModule, suggestionsDataStoreFactoryProvider);
    
      this.provideSuggestionsAdapterProvider = SuggestionsModule_ProvideSuggestionsAdapterFactory.create(suggestionsModule, provideActivityProvider, provideSuggestionsRepositoryProvider);
    
      // Arguments are positional and follow FilterFragment_MembersInjector.create: filter request
      // model, category request model, filter presenter, categories presenter, suggestions
      // adapter.
      this.filterFragmentMembersInjector = FilterFragment_MembersInjector.create(filterRequestModelProvider, categoryRequestModelProvider, provideFilterPresenterProvider, provideCategoriesPresenterImplProvider, provideSuggestionsAdapterProvider);
    }

    /**
     * Repeated calls rerun the unscoped providers but reuse the scoped categories presenter of
     * this nested component.
     */
    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
      filterFragmentMembersInjector.injectMembers(filterFragment);
    }
  }

  /**
   * Nested component for FilterCategoryFragment using GetCategoriesModule. Its category chain
   * repeats the one in FilterFragmentComponentImpl, but as a separate instance it gets its own
   * cache, repository and presenter while sharing the outer database and services.
   */
  private final class GetCategoriesFilterCategoryFragmentComponent implements FilterCategoryFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final GetCategoryModule getCategoryModule;

    private final GetCategoriesModule getCategoriesModule;

    private final CategoryViewModule categoryViewModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<DataSource> provideParameterDataSourceProvider;

    private Provider<DataSource> provideCategoryDataSourceProvider;

    private Provider<CacheableResponse> provideCategoryCacheProvider;

    private Provider<ApiToDataMapper> provideCategoryDataMapperProvider;

    private Provider<ApiToDataMapper> provideCategoriesDataMapperProvider;

    private Provider<DataStore> provideCategoriesCloudDataStoreProvider;

    private Provider<DataStore> provideCategoriesOfflineDataStoreProvider;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactoryProvider;

    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;

    private Provider<CategoriesLoader> provideCategoriesLoaderProvider;

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;

    private Provider<BaseRecyclerViewAdapter> provideCategoryListAdapterProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private MembersInjector<FilterCategoryFragment> filterCategoryFragmentMembersInjector;

    private GetCategoriesFilterCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, GetCategoryModule getCategoryModule, GetCategoriesModule getCategoriesModule, CategoryViewModule categoryViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModule);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
    
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));
    
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));
    
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      this.provideCategoryDataMapperProvider = DoubleCheck.provider(GetCategoryModule_ProvideCategoryDataMapperFactory.create(getCategoryModule, provideLanguageProvider));
    
      this.provideCategoriesDataMapperProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(getCategoriesModule, provideCategoryDataMapperProvider));
    
      // Same inputs as the filter-fragment cloud store: first-generation category service and
      // bad-request mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideCategoriesDataMapperProvider, provideOpenApiBadRequestDataMapperProvider));
    
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(getCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideCategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));
    
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
    
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(getCategoriesModule, categoriesDataStoreFactoryProvider));
    
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesLoaderFactory.create(getCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
    
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(getCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      // Unscoped view-holder factory, looked up again whenever the adapter's map is resolved.
      this.provideViewHolderProvider = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
    
      // A one-entry map from key 0 to the view-holder provider; builder(1) sizes it for that
      // single entry.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();
    
      // MapFactory turns the map of providers into a map of values by calling each provider's
      // get() on every request.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
    
      // The list adapter receives the resolved map; being unscoped, each injection calls the
      // module again.
      this.provideCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory.create(categoryViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
    
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
    
      // The language preference is injected straight into the fragment as well as being used
      // inside the data sources.
      this.filterCategoryFragmentMembersInjector = FilterCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, provideLanguageProvider, categoryRequestModelProvider);
    }

    @Override
    public void injectFilterCategoryFragment(FilterCategoryFragment filterCategoryFragment) {
      filterCategoryFragmentMembersInjector.injectMembers(filterCategoryFragment);
    }
  }

  /**
   * Nested component for the category parameter views. It reads nothing from the outer component
   * and serves three inject methods; none of its providers is scoped, so each injection reruns the
   * CategoryParamViewModule methods.
   */
  private final class FilterCategoryParamViewComponentImpl implements FilterCategoryParamViewComponent {
    private final ActivityModule activityModule;

    private final CategoryParamViewModule categoryParamViewModule;

    private Provider<Activity> provideActivityProvider;

    private Provider<BaseLayout> providePriceRangeLayoutProvider;

    private Provider<BaseLayout> provideSelectionLayoutProvider;

    private Provider<BaseLayout> provideInputLayoutProvider;

    private Provider<BaseLayout> provideRangeLayoutProvider;

    private Provider<BaseLayout> provideSalaryRangeLayoutProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<BaseViewHolderFactory> provideMultipleSelectViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;

    private Provider<BaseRecyclerViewAdapter> provideParamListMultipleSelectAdapterProvider;

    private MembersInjector<MultipleSelectLayout> multipleSelectLayoutMembersInjector;

    private MembersInjector<CheckboxLayout> checkboxLayoutMembersInjector;

    private Provider<BaseRecyclerViewAdapter> provideParamListAdapterProvider;

    private MembersInjector<ListLayout> listLayoutMembersInjector;

    private MembersInjector<FilterCategoryParamsLayout> filterCategoryParamsLayoutMembersInjector;

    private FilterCategoryParamViewComponentImpl(ActivityModule activityModule, CategoryParamViewModule categoryParamViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryParamViewModule = Preconditions.checkNotNull(categoryParamViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Both view-holder factories are built first because the map below refers to them.
      this.provideViewHolderProvider = CategoryParamViewModule_ProvideViewHolderFactory.create(categoryParamViewModule);
    
      this.provideMultipleSelectViewHolderProvider = CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory.create(categoryParamViewModule);
    
      // Key 0 maps to the plain view holder and key 1 to the multiple-select one; builder(2) sizes
      // the map for these two entries.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2).put(0, provideViewHolderProvider).put(1, provideMultipleSelectViewHolderProvider).build();
    
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
    
      // The multiple-select adapter and the plain list adapter receive the same resolved map, so
      // both can reach either holder factory.
      this.provideParamListMultipleSelectAdapterProvider = CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory.create(categoryParamViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
    
      this.multipleSelectLayoutMembersInjector = MultipleSelectLayout_MembersInjector.create(provideParamListMultipleSelectAdapterProvider);
    
      this.checkboxLayoutMembersInjector = CheckboxLayout_MembersInjector.create(provideParamListMultipleSelectAdapterProvider);
    
      this.provideParamListAdapterProvider = CategoryParamViewModule_ProvideParamListAdapterFactory.create(categoryParamViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
    
      this.listLayoutMembersInjector = ListLayout_MembersInjector.create(provideParamListAdapterProvider);
    
      // The activity provider is needed only by the five layout providers that follow, so it can
      // come after the adapter wiring.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
    
      // Each of the five layouts is a BaseLayout made by CategoryParamViewModule from the
      // activity; they go to the params layout injector as price range, selection, input, range,
      // salary range.
      this.providePriceRangeLayoutProvider = CategoryParamViewModule_ProvidePriceRangeLayoutFactory.create(categoryParamViewModule, provideActivityProvider);
    
      this.provideSelectionLayoutProvider = CategoryParamViewModule_ProvideSelectionLayoutFactory.create(categoryParamViewModule, provideActivityProvider);
    
      this.provideInputLayoutProvider = CategoryParamViewModule_ProvideInputLayoutFactory.create(categoryParamViewModule, provideActivityProvider);
    
      this.provideRangeLayoutProvider = CategoryParamViewModule_ProvideRangeLayoutFactory.create(categoryParamViewModule, provideActivityProvider);
    
      this.provideSalaryRangeLayoutProvider = CategoryParamViewModule_ProvideSalaryRangeLayoutFactory.create(categoryParamViewModule, provideActivityProvider);
    
      this.filterCategoryParamsLayoutMembersInjector = FilterCategoryParamsLayout_MembersInjector.create(providePriceRangeLayoutProvider, provideSelectionLayoutProvider, provideInputLayoutProvider, provideRangeLayoutProvider, provideSalaryRangeLayoutProvider);
    }

    /**
     * Injects the multiple-select adapter into the layout.
     */
    @Override
    public void injectMultipleSelectLayout(MultipleSelectLayout multipleSelectLayout) {
      multipleSelectLayoutMembersInjector.injectMembers(multipleSelectLayout);
    }

    /**
     * Injects the plain list adapter into the layout.
     */
    @Override
    public void injectListLayout(ListLayout listLayout) {
      listLayoutMembersInjector.injectMembers(listLayout);
    }

    /**
     * Injects the five layout providers into the params layout.
     */
    @Override
    public void injectFilterCategoryParamsLayout(FilterCategoryParamsLayout filterCategoryParamsLayout) {
      filterCategoryParamsLayoutMembersInjector.injectMembers(filterCategoryParamsLayout);
    }
  }

  /**
   * Nested component for the same FilterCategoryFragment type, wired through the OpenApi2 modules.
   * Compared with GetCategoriesFilterCategoryFragmentComponent it swaps the data mappers, category
   * service and bad-request mapper for their OpenApi2 counterparts; the cache, view holder,
   * adapter and request model wiring stay the same.
   */
  private final class OpenApi2FilterCategoryFragmentComponent implements OlxIdFilterCategoryFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;

    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;

    private final CategoryViewModule categoryViewModule;

    private Provider<Activity> provideActivityProvider;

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

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    private Provider<BaseViewHolderFactory> provideViewHolderProvider;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;

    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;

    private Provider<BaseRecyclerViewAdapter> provideCategoryListAdapterProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private MembersInjector<FilterCategoryFragment> filterCategoryFragmentMembersInjector;

    private OpenApi2FilterCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, CategoryViewModule categoryViewModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
    
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));
    
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));
    
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      // The OpenApi2 mappers take the same language preference, and the categories mapper wraps
      // the category mapper as in the first-generation chain.
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, provideLanguageProvider));
    
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
    
      // Uses provideOpenApiCategoryServiceProvider, the OpenApi2CategoryService, together with the
      // OpenApi2 bad-request mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));
    
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));
    
      // The data-store factory type is shared with the first-generation chain; only the stores
      // passed into it differ.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
    
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
    
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
    
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      this.provideViewHolderProvider = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
    
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1).put(0, provideViewHolderProvider).build();
    
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
    
      this.provideCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory.create(categoryViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
    
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
    
      this.filterCategoryFragmentMembersInjector = FilterCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, provideLanguageProvider, categoryRequestModelProvider);
    }

    /**
     * Injects presenter, adapter, language and request model into the fragment.
     */
    @Override
    public void inject(FilterCategoryFragment filterCategoryFragment) {
      filterCategoryFragmentMembersInjector.injectMembers(filterCategoryFragment);
    }
  }

  /**
   * Nested component for OlxIdFilterFragment: the OpenApi2 category chain, the suggestion chain
   * and, from OlxIdDataModule, a user manager, all fed into one members injector.
   */
  private final class OlxIdFilterFragmentComponentImpl implements OlxIdFilterFragmentComponent {
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;

    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;

    private final SuggestionsModule suggestionsModule;

    private final FilterViewModule filterViewModule;

    private final OlxIdDataModule olxIdDataModule;

    private Provider<FilterRequestModel> filterRequestModelProvider;

    private Provider<CategoryRequestModel> categoryRequestModelProvider;

    private Provider<FilterPresenter> provideFilterPresenterProvider;

    private Provider<Activity> provideActivityProvider;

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

    private Provider<CategoriesPresenter> provideCategoriesPresenterImplProvider;

    /**
     * Unscoped user manager, rebuilt through OlxIdDataModule on each injection.
     */
    private Provider<OlxIdUserManager> providerUserManagerProvider;

    private Provider<ApiToDataMapper> provideSuggestionsDataMapperProvider;

    private Provider<DataStore> provideSuggestionDataStoreProvider;

    private Provider<SuggestionsDataStoreFactory> suggestionsDataStoreFactoryProvider;

    private Provider<SuggestionsRepository> provideSuggestionsRepositoryProvider;

    private Provider<BaseArrayAdapter> provideSuggestionsAdapterProvider;

    private MembersInjector<OlxIdFilterFragment> olxIdFilterFragmentMembersInjector;

    private OlxIdFilterFragmentComponentImpl(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, SuggestionsModule suggestionsModule, FilterViewModule filterViewModule, OlxIdDataModule olxIdDataModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.suggestionsModule = Preconditions.checkNotNull(suggestionsModule);
      this.filterViewModule = Preconditions.checkNotNull(filterViewModule);
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.filterRequestModelProvider = FilterRequestModel_Factory.create(MembersInjectors.noOp());
    
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.noOp());
    
      this.provideFilterPresenterProvider = FilterViewModule_ProvideFilterPresenterFactory.create(filterViewModule);
    
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
    
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideLanguageProvider));
    
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, provideDatabaseProvider, provideParameterDataSourceProvider, provideLanguageProvider));
    
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, provideCacheExpireInSecondsProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, provideLanguageProvider));
    
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
    
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoryApiVersionProvider, provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider));
    
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, provideOfflineCategoryResourceProvider));
    
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
    
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
    
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
    
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, provideCurrentCategoryVersionProvider, provideNewCategoryVersionProvider));
    
      // Reads two unscoped outer providers, so a fresh token preference and OlxSharedPreferences
      // are requested whenever a user manager is built.
      this.providerUserManagerProvider = OlxIdDataModule_ProviderUserManagerFactory.create(olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);
    
      this.provideSuggestionsDataMapperProvider = SuggestionsModule_ProvideSuggestionsDataMapperFactory.create(suggestionsModule);
    
      // Same suggestion wiring as FilterFragmentComponentImpl; neither filter-fragment variant
      // scopes it.
      this.provideSuggestionDataStoreProvider = SuggestionsModule_ProvideSuggestionDataStoreFactory.create(suggestionsModule, provideActivityProvider, provideFilterApiVersionProvider, provideFilterServiceProvider, provideOAuthManagerProvider, provideSuggestionsDataMapperProvider, provideOpenApi2BadRequestDataMapperProvider);
    
      this.suggestionsDataStoreFactoryProvider = SuggestionsDataStoreFactory_Factory.create(MembersInjectors.noOp(), contextProvider, provideSuggestionDataStoreProvider);
    
      this.provideSuggestionsRepositoryProvider = SuggestionsModule_ProvideSuggestionsRepositoryFactory.create(suggestionsModule, suggestionsDataStoreFactoryProvider);
    
      this.provideSuggestionsAdapterProvider = SuggestionsModule_ProvideSuggestionsAdapterFactory.create(suggestionsModule, provideActivityProvider, provideSuggestionsRepositoryProvider);
    
      // The first five providers match the FilterFragment injector's order, with the user manager
      // added last.
      this.olxIdFilterFragmentMembersInjector = OlxIdFilterFragment_MembersInjector.create(filterRequestModelProvider, categoryRequestModelProvider, provideFilterPresenterProvider, provideCategoriesPresenterImplProvider, provideSuggestionsAdapterProvider, providerUserManagerProvider);
    }

    /**
     * Repeated calls rerun the unscoped providers but reuse this nested component's scoped
     * categories presenter.
     */
    @Override
    public void inject(OlxIdFilterFragment olxIdFilterFragment) {
      olxIdFilterFragmentMembersInjector.injectMembers(olxIdFilterFragment);
    }
  }
}
