/*
 * Wires the category feature's objects on two levels. The outer component, built through Builder
 * from five required parts, sets up in initialize the providers that live as long as it does:
 * preferences, database, network client, services, OAuth manager and mappers. Each
 * createFragmentComponent call builds an inner CategoryFragmentComponentImpl that reads those
 * outer fields, adds providers from its own five modules, and chains data sources, cache, stores,
 * repository, loader and presenter into one members injector that inject applies to a
 * CategoryFragment. Providers wrapped in DoubleCheck compute once and cache; unwrapped ones build
 * anew on each get.
 */
package olx.modules.category.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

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
import olx.data.DataModule_ProvideLanguageFactory;
import olx.data.DataModule_ProvideOlxSharedPreferencesFactory;
import olx.data.DataModule_ProvideSharedPreferencesFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryModule;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCategoryApiVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCategoryServiceFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideCurrentCategoryVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideDatabaseFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideDatabaseHelperFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideNewCategoryVersionFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideObjectMapperFactory;
import olx.modules.category.dependency.modules.CategoryModule_ProvideOfflineCategoryResourceFactory;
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
import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoryFragment;
import olx.modules.category.presentation.view.CategoryFragment_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerCategoryComponent implements CategoryComponent {
  /**
   * The fields are the twelve providers the inner fragment component reads; providers used only
   * while wiring stay local to initialize. This one holds the category API version and reaches the
   * cloud data store.
   */
  private Provider<String> baseUrl;
  /**
   * Calls through to AppComponent.getAppContext on every get; shared preferences, the cookie jar
   * and the categories data store factory read it.
   */
  private Provider<Context> context;
  private Provider<ObjectMapper> objectMapper;
  /**
   * Current category version preference, built from the preferences wrapper and cached; the
   * category cache and the presenter both receive it.
   */
  private Provider<Preference<Integer>> integerPreference;
  /**
   * Language preference, not cached, so each get calls the data module again; both data sources,
   * the category mapper and the fragment itself receive it.
   */
  private Provider<Preference<String>> stringPreference;
  private Provider<OpenApiCategoryService> openApiCategoryService;
  /**
   * One manager per outer component, shared by the cloud data store of every fragment component
   * created from it.
   */
  private Provider<OAuthManager> oAuthManager;
  private Provider<ApiToDataMapper> apiToDataMapper;
  /**
   * Built once through the cached helper and shared by the category and parameter data sources of
   * each fragment component.
   */
  private Provider<SQLiteDatabase> database;
  private Provider<Integer> appVersion;
  private Provider<Integer> cacheDuration;
  private Provider<Integer> retryCount;

  /**
   * Private: only Builder.build reaches it, after all five parts are checked, and the whole outer
   * graph is wired here in one pass.
   */
  private DaggerCategoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call starts an empty builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider as it stands, so a provider must be
   * assigned above the first line that passes it. The positions follow the fragment's factories:
   * appVersion is the cache expiry, cacheDuration the new category version and retryCount the
   * offline category resource.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Comes first because the shared preferences and the cookie jar need the context provider.
    this.context = new DaggerCategoryComponent$1(builder.appComponent);
    // Shared preferences, their wrapper, and the language and access token preferences stay
    // unwrapped, so each get builds them again from the data module.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    this.stringPreference = DataModule_ProvideLanguageFactory.create(builder.dataModule, olxSharedPreferences);
    // The OAuth interceptor and the OAuth manager both receive this same provider.
    Provider<Preference<String>> accessToken =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // The helper is cached before the database, so the database factory always gets the same
    // helper instance.
    Provider<SQLiteOpenHelper> databaseHelper =
        DoubleCheck.provider(CategoryModule_ProvideDatabaseHelperFactory.create(builder.categoryModule));
    this.database = DoubleCheck.provider(CategoryModule_ProvideDatabaseFactory.create(builder.categoryModule, databaseHelper));
    this.appVersion = DoubleCheck.provider(CategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.categoryModule));
    // Built from the unwrapped preferences wrapper but cached itself, so later reads return the
    // same preference object.
    this.integerPreference = DoubleCheck.provider(
        CategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.categoryModule, olxSharedPreferences));
    this.cacheDuration = DoubleCheck.provider(CategoryModule_ProvideNewCategoryVersionFactory.create(builder.categoryModule));
    this.baseUrl = DoubleCheck.provider(CategoryModule_ProvideCategoryApiVersionFactory.create(builder.categoryModule));
    // One client and adapter per component, shared by the category and OAuth services.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
    // The cookie jar provider is created and cached inline, so it is reachable only through this
    // client; the client needs the interceptor and the context, which is why both come earlier.
    Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context)), oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    // Must come after restAdapter, whose provider it captures; cached, so every fragment component
    // calls the same service object.
    this.openApiCategoryService =
        DoubleCheck.provider(CategoryModule_ProvideCategoryServiceFactory.create(builder.categoryModule, restAdapter));
    // The OAuth service and the OAuth API version are cached inline, Gson is passed unwrapped, and
    // the manager reuses the access token provider given to the interceptor.
    this.oAuthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
        DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
    // Mapper from the open API module, cached once and passed to the cloud data store of each
    // fragment component.
    this.apiToDataMapper =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    // Object mapper for the offline data store, cached per outer component.
    this.objectMapper = DoubleCheck.provider(CategoryModule_ProvideObjectMapperFactory.create(builder.categoryModule));
    this.retryCount = DoubleCheck.provider(CategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.categoryModule));
  }

  /**
   * Returns a new component on every call, so the fragment's DoubleCheck singletons are per
   * fragment component and are not shared across calls.
   */
  @Override
  public CategoryFragmentComponent createFragmentComponent(ActivityModule activityModuleParam, CategoryCacheModule categoryCacheModuleParam, GetCategoryModule getCategoryModuleParam, GetCategoriesModule getCategoriesModuleParam, CategoryViewModule categoryViewModuleParam) {
    // The five modules are checked for null inside the new component before any provider is wired.
    return new CategoryFragmentComponentImpl(activityModuleParam, categoryCacheModuleParam, getCategoryModuleParam, getCategoriesModuleParam, categoryViewModuleParam);
  }

  /**
   * All five parts are required; build() throws IllegalStateException naming the first missing one.
   */
  public static final class Builder {
    /**
     * Each part stays null until its setter runs; build checks them in declaration order,
     * categoryModule first and appComponent last.
     */
    private CategoryModule categoryModule;
    private DataModule dataModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Example: with every part set except appComponent, build throws with the AppComponent class
     * name followed by " must be set". Each successful call returns a new component around this
     * builder's parts.
     */
    public CategoryComponent build() {
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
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
      return new DaggerCategoryComponent(this);
    }

    /**
     * Each setter rejects null with NullPointerException from checkNotNull, replaces any earlier
     * value and returns this for chaining.
     */
    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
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
   * Per-fragment graph: keeps its own five modules, borrows the outer fields for application-level
   * providers, and ends in one members injector for CategoryFragment.
   */
  private final class CategoryFragmentComponentImpl implements CategoryFragmentComponent {
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final GetCategoryModule getCategoryModule;
    private final GetCategoriesModule getCategoriesModule;
    private final CategoryViewModule categoryViewModule;
    /**
     * Unwrapped, so each get asks the activity module again.
     */
    private Provider<Activity> activity;
    private Provider<DataSource> categoryDataSource;
    private Provider<DataSource> parameterDataSource;
    /**
     * A single cached instance per fragment component, shared by the cloud store, the offline
     * store and the data store factory, so all three see one cache.
     */
    private Provider<CacheableResponse> categoryCacheProvider;
    private Provider<ApiToDataMapper> categoryDataMapper;
    private Provider<ApiToDataMapper> categoriesDataMapper;
    private Provider<DataStore> cloudDataStore;
    private Provider<DataStore> offlineDataStore;
    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactory;
    private Provider<CategoriesRepository> categoriesRepository;
    private Provider<CategoriesLoader> categoriesLoader;
    /**
     * Cached, so repeated inject calls on one component hand out the same presenter.
     */
    private Provider<CategoriesPresenter> getAdsCategoriesPresenterImpl;
    private Provider<BaseViewHolderFactory> provideViewHolderFactory;
    /**
     * Maps a view type to a provider of view holder factories; only key 0 is filled.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProvidersMapProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderMapProvider;
    private Provider<BaseRecyclerViewAdapter> adsCategoryListAdapterProvider;
    private Provider<CategoryRequestModel> categoryRequestModelProvider;
    /**
     * Assigned last in initialize; inject only delegates to it.
     */
    private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

    private CategoryFragmentComponentImpl(
        ActivityModule activityModuleParam,
        CategoryCacheModule categoryCacheModuleParam,
        GetCategoryModule getCategoryModuleParam,
        GetCategoriesModule getCategoriesModuleParam,
        CategoryViewModule categoryViewModuleParam) {
      // Every module is required; a null one throws NullPointerException before initialize runs,
      // so the wiring never sees a null module.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModuleParam);
      this.getCategoryModule = Preconditions.checkNotNull(getCategoryModuleParam);
      this.getCategoriesModule = Preconditions.checkNotNull(getCategoriesModuleParam);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Order follows dependencies: each provider is assigned before the line that passes it on,
      // so the parameter data source precedes the category data source, the mappers precede the
      // stores, and the stores precede the data store factory, up to the injector.
      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);
      // Built from the outer database and language preference; cached per fragment component.
      this.parameterDataSource =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideParameterDataSourceFactory.create(
                  categoryCacheModule, database, stringPreference));
      // Receives the parameter data source, so that one must exist first.
      this.categoryDataSource =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideCategoryDataSourceFactory.create(
                  categoryCacheModule, database, parameterDataSource, stringPreference));
      // appVersion and cacheDuration are both Provider<Integer> and go in by position, so swapping
      // them still compiles and quietly exchanges the two values.
      this.categoryCacheProvider =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideCategoryCacheFactory.create(
                  categoryCacheModule,
                  categoryDataSource,
                  appVersion,
                  integerPreference,
                  cacheDuration));
      // Built from the language preference only.
      this.categoryDataMapper =
          DoubleCheck.provider(
              GetCategoryModule_ProvideCategoryDataMapperFactory.create(
                  getCategoryModule, stringPreference));
      // Receives the cached category mapper, so every categories mapper built here shares one
      // category mapper.
      this.categoriesDataMapper =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesDataMapperFactory.create(
                  getCategoriesModule, categoryDataMapper));
      // Online store: gets the activity, the category API version, the service, the shared cache,
      // the OAuth manager and both mappers, the last being the outer apiToDataMapper.
      this.cloudDataStore =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
                  getCategoriesModule,
                  activity,
                  baseUrl,
                  openApiCategoryService,
                  categoryCacheProvider,
                  oAuthManager,
                  categoriesDataMapper,
                  apiToDataMapper));
      // Offline store: shares the categories mapper and the cache with the cloud store, and takes
      // the outer object mapper and the offline category resource.
      this.offlineDataStore =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
                  getCategoriesModule,
                  activity,
                  objectMapper,
                  categoriesDataMapper,
                  categoryCacheProvider,
                  retryCount));
      // Not cached: a factory with a no-op members injector, fed the context, the shared cache and
      // both stores; caching happens one level up in categoriesRepository.
      this.categoriesDataStoreFactory =
          CategoriesDataStoreFactory_Factory.create(
              MembersInjectors.<CategoriesDataStoreFactory>noOp(),
              context,
              categoryCacheProvider,
              cloudDataStore,
              offlineDataStore);
      // Cached repository over the data store factory; the loader is its only consumer here.
      this.categoriesRepository =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(
                  getCategoriesModule, categoriesDataStoreFactory));
      // Takes the activity and the cached repository.
      this.categoriesLoader =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesLoaderFactory.create(
                  getCategoriesModule, activity, categoriesRepository));
      // Receives the loader plus the current and new category version providers, the same two the
      // cache received.
      this.getAdsCategoriesPresenterImpl =
          DoubleCheck.provider(
              GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(
                  getCategoriesModule,
                  categoriesLoader,
                  integerPreference,
                  cacheDuration));
      // Unwrapped, so each get calls the view module again.
      this.provideViewHolderFactory =
          CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
      // Capacity 1 and a single entry: view type 0 maps to the view holder factory provider.
      this.viewHolderFactoryProvidersMapProvider =
          MapProviderFactory
              .<Integer, BaseViewHolderFactory>builder(1)
              .put(0, provideViewHolderFactory)
              .build();
      // Turns the provider map into a map of values by calling each provider whenever the map is
      // requested.
      this.viewHolderMapProvider = MapFactory.create(viewHolderFactoryProvidersMapProvider);
      // Not cached: each get calls the view module again with a newly resolved view holder map.
      this.adsCategoryListAdapterProvider =
          CategoryViewModule_ProvideCategoryListAdapterFactory.create(
              categoryViewModule, viewHolderMapProvider);
      // Uncached with a no-op members injector, so each injection gets its own request model and
      // no fields are injected into it.
      this.categoryRequestModelProvider =
          CategoryRequestModel_Factory.create(
              MembersInjectors.<CategoryRequestModel>noOp());
      // Arguments go in by position: presenter, adapter, language preference, request model.
      this.categoryFragmentMembersInjector =
          CategoryFragment_MembersInjector.create(
              getAdsCategoriesPresenterImpl,
              adsCategoryListAdapterProvider,
              stringPreference,
              categoryRequestModelProvider);
    }

    @Override
    public void inject(CategoryFragment fragment) {
      // Calling inject again on the same fragment reads every provider again: the presenter stays
      // the same, while the adapter and the request model are rebuilt.
      categoryFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
