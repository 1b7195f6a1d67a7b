/*
 * Builds and holds the object graph for the listing screens. It turns the modules given to the
 * Builder, plus the app component, into Providers and uses them to inject the seller listing
 * activity. It also creates two kinds of child component for fragments: one for the ad list and
 * one for the category-aware listing fragment. Both children read the parent's Provider fields
 * directly, so objects the parent memoizes, such as the RestAdapter, OAuthManager and database,
 * are shared by every child this component creates. Calls run in this order: Builder setters,
 * build() (which checks the modules), the constructor and initialize(), and then injection or
 * child creation.
 */
package sea.olxsulley.dependency.components.listing;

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
import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.data.datasource.AdListDataStoreFactory_Factory;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.dependency.components.ListingFragmentComponent;
import olx.modules.listing.dependency.modules.AdListModule;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListCloudDataStoreFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListItemDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListLoaderFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListPresenterFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvideAdListRepositoryFactory;
import olx.modules.listing.dependency.modules.AdListModule_ProvidePhotoDataMapperFactory;
import olx.modules.listing.dependency.modules.AdListViewModule;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideAdListAdapterFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideAdListRequestModelFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideGalleryViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideLinearViewHolderFactory;
import olx.modules.listing.dependency.modules.AdListViewModule_ProvideViewHolderFactory;
import olx.modules.listing.dependency.modules.ListingModule;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingApiVersionFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingConfigFactory;
import olx.modules.listing.dependency.modules.ListingModule_ProvideListingServiceFactory;
import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.domain.repository.AdListRepository;
import olx.modules.listing.presentation.presenter.AdListPresenter;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.modules.listing.presentation.view.AdListFragment_MembersInjector;
import olx.modules.listing.presentation.view.SwitchableRecyclerViewAdapter;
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
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideGPSDialogIsShownFactory;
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
import sea.olxsulley.listing.OlxIdListingFragment;
import sea.olxsulley.listing.OlxIdListingFragment_MembersInjector;
import sea.olxsulley.listing.OlxIdSellerListingActivity;
import sea.olxsulley.listing.OlxIdSellerListingActivity_MembersInjector;

/**
 * Implements OlxIdListingComponent with one Provider field per binding; fields wrapped in
 * DoubleCheck hand out one instance per component, while plain factories call their module or
 * app-component method on every get().
 */
public final class DaggerOlxIdListingComponent implements OlxIdListingComponent {
  /**
   * Fills the injected members of OlxIdSellerListingActivity from activityCallback and eventBus;
   * assigned in initialize() only after both of those exist.
   */
  private MembersInjector<OlxIdSellerListingActivity> sellerListingInjector;

  /**
   * Resolved through appComponent.getAppContext() on each get(); used by the cookie jar, shared
   * preferences and both data-store factories.
   */
  private Provider<Context> context;

  private Provider<ActivityCallback> activityCallback;

  /**
   * Memoized, so the one CookieJar built from the first context lookup is reused by the HTTP
   * client for the life of this component.
   */
  private Provider<CookieJar> cookieJar;

  /**
   * Not memoized: each get() calls the DataModule method again, and so does every preference
   * provider built on top of it.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private Provider<OlxSharedPreferences> olxSharedPreferences;

  /**
   * The access-token preference is read by the OAuth interceptor, the OAuth manager and the user
   * manager, so all three see the same stored token key.
   */
  private Provider<Preference<String>> accessTokenPreference;

  private Provider<OAuthInterceptor> oAuthInterceptor;

  /**
   * One Client per component, combining the cookie jar with the OAuth interceptor; every service
   * made from restAdapter sends requests through it.
   */
  private Provider<Client> client;

  /**
   * The single RestAdapter shared by the listing service, the OAuth service and the category
   * service.
   */
  private Provider<RestAdapter> restAdapter;

  private Provider<OpenApi2ListingService> listingService;

  private Provider<String> listingApiVersion;

  private Provider<OAuthOlxService> oAuthService;

  private Provider<String> oAuthApiVersion;

  /**
   * Not memoized; each get() asks DataModule for a Gson again.
   */
  private Provider<Gson> gson;

  private Provider<OAuthManager> oAuthManager;

  private Provider<ListingConfig> listingConfig;

  /**
   * Mapper for bad-request API responses, shared by the cloud data stores of both child
   * components.
   */
  private Provider<ApiToDataMapper> apiToDataMapper;

  /**
   * Resolved through appComponent.getDatabaseHelper() on each get(); a null result throws
   * NullPointerException.
   */
  private Provider<SQLiteOpenHelper> sqliteOpenHelper;

  /**
   * Memoized, so the helper is asked for a database only once per component, on the first get().
   */
  private Provider<SQLiteDatabase> sqliteDatabase;

  /**
   * Language preference read by both category data sources and the category data mapper.
   */
  private Provider<Preference<String>> languagePreference;

  /**
   * Cache lifetime and the two category version values are memoized here and used only by the
   * category cache and presenter in OlxIdListingFragmentComponentImpl.
   */
  private Provider<Integer> cacheExpireInSeconds;

  private Provider<Preference<Integer>> currentCategoryVersion;

  private Provider<Integer> newCategoryVersion;

  private Provider<String> categoryApiVersion;

  private Provider<OpenApi2CategoryService> openApi2CategoryService;

  /**
   * Jackson mapper used by the offline category store, alongside offlineCategoryResource, to read
   * bundled categories.
   */
  private Provider<ObjectMapper> objectMapper;

  private Provider<Integer> offlineCategoryResource;

  /**
   * Memoized, so the seller activity and every OlxIdListingFragment injected through this
   * component receive the same EventBus.
   */
  private Provider<EventBus> eventBus;

  /**
   * Reachable only from Builder.build(), which has already rejected missing modules; the assert
   * runs only when the JVM has assertions enabled.
   */
  private DaggerOlxIdListingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a fresh Builder; each build() on it produces a separate component with its own memoized
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here: each factory's create() captures the Provider objects passed to
   * it at that moment, so a provider has to be assigned before any line that passes it on, or the
   * factory would capture null. For example, client has to come after cookieJar and
   * oAuthInterceptor.
   */
  private void initialize(final Builder builder) {

    // Takes appComponent from the builder once, so later changes to the builder do not reach this
    // component. Nothing is cached: appComponent.getActivityCallback() is called on every get(), and
    // a null result throws NullPointerException with the message below.
    this.activityCallback =
        new Factory<ActivityCallback>() {
          private final OlxIdAppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Defaults to a new EventBusModule when none was set (see build()), and is created before
    // sellerListingInjector, which takes it.
    this.eventBus = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    this.sellerListingInjector =
        OlxIdSellerListingActivity_MembersInjector.create(activityCallback, eventBus);

    // Same pattern as activityCallback: appComponent is captured once, and getAppContext() is
    // checked for null on every call.
    this.context =
        new Factory<Context>() {
          private final OlxIdAppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cookieJar =
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context));

    // Each get() calls the module with a fresh context lookup; nothing here is cached.
    this.sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);

    // Wraps the raw SharedPreferences; not memoized, so each get() goes back through
    // sharedPreferences as well.
    this.olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, sharedPreferences);

    this.accessTokenPreference =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);

    // Memoized; the interceptor holds the access-token preference provider, so the token is read
    // through that preference rather than copied here.
    this.oAuthInterceptor =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, accessTokenPreference));

    this.client =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, cookieJar, oAuthInterceptor));

    // Built from the single client, so every Retrofit service below shares its cookies and OAuth
    // header handling.
    this.restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, client));

    // The listing API service and its version string are memoized per component and consumed only
    // by the ad-list cloud data store.
    this.listingService =
        DoubleCheck.provider(ListingModule_ProvideListingServiceFactory.create(builder.listingModule, restAdapter));

    this.listingApiVersion =
        DoubleCheck.provider(ListingModule_ProvideListingApiVersionFactory.create(builder.listingModule));

    // The OAuth service is created from the same restAdapter as the content services.
    this.oAuthService =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter));

    this.oAuthApiVersion =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    this.gson = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Memoized OAuthManager built from the OAuth service, its API version, Gson and the
    // access-token preference. Both child components use this one instance through their cloud
    // data stores.
    this.oAuthManager =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                oAuthService,
                oAuthApiVersion,
                gson,
                accessTokenPreference));

    // Memoized listing settings, read by the ad-list item data mapper in
    // ListingFragmentComponentImpl.
    this.listingConfig =
        DoubleCheck.provider(ListingModule_ProvideListingConfigFactory.create(builder.listingModule));

    this.apiToDataMapper =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // Same null-checked pass-through to appComponent as context and activityCallback.
    this.sqliteOpenHelper =
        new Factory<SQLiteOpenHelper>() {
          private final OlxIdAppComponent appComponent = builder.appComponent;

          @Override
          public SQLiteOpenHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getDatabaseHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on sqliteOpenHelper, so it has to be assigned after it.
    this.sqliteDatabase =
        DoubleCheck.provider(
            OlxIdCategoryModule_ProvideDatabaseFactory.create(
                builder.categoryModule, sqliteOpenHelper));

    this.languagePreference =
        DataModule_ProvideLanguageFactory.create(builder.dataModule, olxSharedPreferences);

    // Category cache settings; all memoized, so every category cache built by child components
    // sees the same values.
    this.cacheExpireInSeconds =
        DoubleCheck.provider(OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.categoryModule));

    // The current category version is a preference read through olxSharedPreferences, while
    // newCategoryVersion comes from the module alone; the cache and presenter receive both.
    this.currentCategoryVersion =
        DoubleCheck.provider(
            OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory.create(
                builder.categoryModule, olxSharedPreferences));

    this.newCategoryVersion =
        DoubleCheck.provider(OlxIdCategoryModule_ProvideNewCategoryVersionFactory.create(builder.categoryModule));

    this.categoryApiVersion =
        DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryApiVersionFactory.create(builder.categoryModule));

    // Category API service made from the shared restAdapter; memoized per parent component.
    this.openApi2CategoryService =
        DoubleCheck.provider(
            OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory.create(
                builder.categoryModule, restAdapter));

    this.objectMapper =
        DoubleCheck.provider(OlxIdCategoryModule_ProvideObjectMapperFactory.create(builder.categoryModule));

    // Holds the offline category resource value from OlxIdCategoryModule; passed to the offline
    // data store.
    this.offlineCategoryResource =
        DoubleCheck.provider(OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.categoryModule));
  }

  /**
   * Sets the activity's injected members from activityCallback and eventBus; the component can be
   * reused for any number of activities.
   */
  @Override
  public void injectSellerListingActivity(OlxIdSellerListingActivity activity) {
    sellerListingInjector.injectMembers(activity);
  }

  /**
   * Each call builds a new child with its own memoized ad-list objects, while it keeps using this
   * component's network, OAuth and config singletons.
   */
  @Override
  public ListingFragmentComponent createFragmentComponent(
      ActivityModule activityModule, AdListModule adListModule) {
    return new ListingFragmentComponentImpl(activityModule, adListModule);
  }

  /**
   * Each call builds a new category-aware child; all five modules are required and checked for
   * null in its constructor.
   */
  @Override
  public OlxIdListingFragmentComponent createListingFragmentComponent(
      ActivityModule activityModule,
      CategoryCacheModule categoryCacheModule,
      OpenApi2GetCategoryModule openApi2GetCategoryModule,
      OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
      OlxIdDataModule olxIdDataModule) {
    return new OlxIdListingFragmentComponentImpl(
        activityModule,
        categoryCacheModule,
        openApi2GetCategoryModule,
        openApi2GetCategoriesModule,
        olxIdDataModule);
  }

  /**
   * Child component for OlxIdListingFragment. It adds the category cache, data stores, repository,
   * loader and presenter on top of the parent's database, preferences and network providers, which
   * it reads as outer-class fields.
   */
  private final class OlxIdListingFragmentComponentImpl
      implements OlxIdListingFragmentComponent {
    /**
     * Modules are stored only so initialize() can pass them to their factories; they are not
     * replaced later.
     */
    private final ActivityModule activityModule;

    private final CategoryCacheModule categoryCacheModule;

    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;

    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;

    private final OlxIdDataModule olxIdDataModule;

    /**
     * Assigned last in initialize(), after every provider it receives.
     */
    private MembersInjector<OlxIdListingFragment> listingFragmentInjector;

    private Provider<CategoryRequestModel> categoryRequestModel;

    private Provider<Activity> activity;

    private Provider<DataSource> parameterDataSource;

    private Provider<DataSource> categoryDataSource;

    private Provider<CacheableResponse> categoryCache;

    private Provider<ApiToDataMapper> openApi2CategoryDataMapper;

    private Provider<ApiToDataMapper> openApi2CategoriesDataMapper;

    private Provider<DataStore> cloudDataStore;

    private Provider<DataStore> offlineDataStore;

    private Provider<CategoriesDataStoreFactory> categoriesDataStoreFactory;

    private Provider<CategoriesRepository> categoriesRepository;

    private Provider<CategoriesLoader> categoriesLoader;

    private Provider<CategoriesPresenter> categoriesPresenter;

    private Provider<Preference<Long>> gpsDialogIsShown;

    private Provider<OlxIdUserManager> userManager;

    private Provider<FilterRequestModel> filterRequestModel;

    /**
     * Any null module throws NullPointerException here, before initialize() runs.
     */
    private OlxIdListingFragmentComponentImpl(
        ActivityModule activityModule,
        CategoryCacheModule categoryCacheModule,
        OpenApi2GetCategoryModule openApi2GetCategoryModule,
        OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
        OlxIdDataModule olxIdDataModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      initialize();
    }

    /**
     * Built in dependency order: data sources, then cache, mappers, data stores, factory,
     * repository, loader and presenter, and finally the injector.
     */
    private void initialize() {
      // Both request models are created through their own factories, and MembersInjectors.noOp()
      // means no further members are injected into them.
      this.filterRequestModel = FilterRequestModel_Factory.create(MembersInjectors.noOp());

      this.categoryRequestModel = CategoryRequestModel_Factory.create(MembersInjectors.noOp());

      // Not memoized; each get() asks the ActivityModule for its Activity again.
      this.activity =
          ActivityModule_ProvideActivityFactory.create(activityModule);

      // Memoized parameter data source over the parent's database and language preference; it has
      // to exist before categoryDataSource, which wraps it.
      this.parameterDataSource =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideParameterDataSourceFactory.create(
                  categoryCacheModule, sqliteDatabase, languagePreference));

      this.categoryDataSource =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideCategoryDataSourceFactory.create(
                  categoryCacheModule,
                  sqliteDatabase,
                  parameterDataSource,
                  languagePreference));

      // One cache per child component, combining the category data source with the parent's expiry
      // seconds and current and new category versions.
      this.categoryCache =
          DoubleCheck.provider(
              CategoryCacheModule_ProvideCategoryCacheFactory.create(
                  categoryCacheModule,
                  categoryDataSource,
                  cacheExpireInSeconds,
                  currentCategoryVersion,
                  newCategoryVersion));

      // The single-category mapper is built first because the categories mapper takes it as a
      // dependency.
      this.openApi2CategoryDataMapper =
          DoubleCheck.provider(
              OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(
                  openApi2GetCategoryModule, languagePreference));

      this.openApi2CategoriesDataMapper =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(
                  openApi2GetCategoriesModule, openApi2CategoryDataMapper));

      // Cloud store for categories; it combines the category service, cache, parent OAuthManager
      // and both mappers. The outer-qualified oAuthManager refers to the same parent field that
      // the unqualified names in this method use.
      this.cloudDataStore =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(
                  openApi2GetCategoriesModule,
                  activity,
                  categoryApiVersion,
                  openApi2CategoryService,
                  categoryCache,
                  DaggerOlxIdListingComponent.this.oAuthManager,
                  openApi2CategoriesDataMapper,
                  apiToDataMapper));

      // Offline store reads categories from offlineCategoryResource with the parent's
      // ObjectMapper, and shares the same mapper and categoryCache with the cloud store.
      this.offlineDataStore =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(
                  openApi2GetCategoriesModule,
                  activity,
                  objectMapper,
                  openApi2CategoriesDataMapper,
                  categoryCache,
                  offlineCategoryResource));

      // Not memoized, but it wraps memoized cloud and offline stores and the shared cache, so
      // every factory instance hands out the same stores.
      this.categoriesDataStoreFactory =
          CategoriesDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              context,
              categoryCache,
              cloudDataStore,
              offlineDataStore);

      // Repository memoized per child; built over categoriesDataStoreFactory and resolved only
      // once.
      this.categoriesRepository =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(
                  openApi2GetCategoriesModule, categoriesDataStoreFactory));

      // Loader memoized per child; it takes the Activity provider and the single repository.
      this.categoriesLoader =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(
                  openApi2GetCategoriesModule, activity, categoriesRepository));

      // Memoized presenter; all OlxIdListingFragment instances injected through the same child
      // share it, along with the loader and cache behind it.
      this.categoriesPresenter =
          DoubleCheck.provider(
              OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(
                  openApi2GetCategoriesModule,
                  categoriesLoader,
                  currentCategoryVersion,
                  newCategoryVersion));

      // Not memoized; each get() asks OlxIdDataModule for the preference again from the shared
      // OlxSharedPreferences.
      this.gpsDialogIsShown =
          OlxIdDataModule_ProvideGPSDialogIsShownFactory.create(
              olxIdDataModule, olxSharedPreferences);

      // Not memoized, so each fragment injection asks the module again for a user manager built
      // over the access-token preference and shared preferences.
      this.userManager =
          OlxIdDataModule_ProviderUserManagerFactory.create(
              olxIdDataModule, accessTokenPreference, olxSharedPreferences);

      // Combines this child's providers with the parent's eventBus; filterRequestModel,
      // categoryRequestModel, gpsDialogIsShown and userManager are resolved again on each
      // injection.
      this.listingFragmentInjector =
          OlxIdListingFragment_MembersInjector.create(
              filterRequestModel,
              eventBus,
              categoryRequestModel,
              categoriesPresenter,
              gpsDialogIsShown,
              userManager);
    }

    /**
     * Safe to call for several fragments; memoized members, such as the presenter, are shared
     * between them.
     */
    @Override
    public void injectListingFragment(OlxIdListingFragment listingFragment) {
      listingFragmentInjector.injectMembers(listingFragment);
    }
  }

  /**
   * Child component for AdListFragment. It builds view-holder factories, the adapter and the
   * ad-list data chain, and takes the listing service, API version, OAuthManager, config and error
   * mapper from the parent.
   */
  private final class ListingFragmentComponentImpl implements ListingFragmentComponent {
    private final ActivityModule activityModule;

    private final AdListModule adListModule;

    private final AdListViewModule adListViewModule;

    private MembersInjector<AdListFragment> adListFragmentInjector;

    private Provider<AdListRequestModel> adListRequestModel;

    private Provider<Activity> activity;

    private Provider<DataStore> adListCloudDataStore;

    private Provider<AdListDataStoreFactory> adListDataStoreFactory;

    private Provider<AdListRepository> adListRepository;

    private Provider<AdListLoader> adListLoader;

    private Provider<AdListPresenter> adListPresenter;

    private Provider<BaseViewHolderFactory> viewHolderFactory;

    private Provider<BaseViewHolderFactory> linearViewHolderFactory;

    private Provider<BaseViewHolderFactory> galleryViewHolderFactory;

    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> viewHolderFactoryProviders;

    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories;

    private Provider<SwitchableRecyclerViewAdapter> adListAdapter;

    private Provider<ApiToDataMapper> adListDataMapper;

    private Provider<ApiToDataMapper> adListItemDataMapper;

    private Provider<ApiToDataMapper> photoDataMapper;

    private ListingFragmentComponentImpl(
        ActivityModule activityModule, AdListModule adListModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.adListModule = Preconditions.checkNotNull(adListModule);
      // AdListViewModule is not supplied by the caller; each child creates its own.
      this.adListViewModule = new AdListViewModule();
      initialize();
    }

    private void initialize() {
      // The three view-holder factory providers are not memoized; the map built from them asks the
      // module for each one every time.
      this.viewHolderFactory =
          AdListViewModule_ProvideViewHolderFactory.create(adListViewModule);

      this.linearViewHolderFactory =
          AdListViewModule_ProvideLinearViewHolderFactory.create(adListViewModule);

      this.galleryViewHolderFactory =
          AdListViewModule_ProvideGalleryViewHolderFactory.create(adListViewModule);

      // Keys view-holder factories by integer: 0 maps to viewHolderFactory, 1 to
      // linearViewHolderFactory and 2 to galleryViewHolderFactory. The builder's size argument of
      // 3 matches those three entries.
      this.viewHolderFactoryProviders =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(3)
              .put(0, viewHolderFactory)
              .put(1, linearViewHolderFactory)
              .put(2, galleryViewHolderFactory)
              .build();

      // On each get(), calls get() on every provider in the map above and returns the results as a
      // map; for key 1 that gives the linear factory's current result.
      this.viewHolderFactories = MapFactory.create(viewHolderFactoryProviders);

      // Not memoized, so each injected AdListFragment receives its own adapter and its own
      // view-holder factory map.
      this.adListAdapter =
          AdListViewModule_ProvideAdListAdapterFactory.create(
              adListViewModule, viewHolderFactories);

      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Mapper chain built inner to outer: the photo mapper feeds the item mapper (with the
      // parent's listingConfig), which feeds the list mapper. All three are memoized per child.
      this.photoDataMapper =
          DoubleCheck.provider(
              AdListModule_ProvidePhotoDataMapperFactory.create(
                  adListModule));

      this.adListItemDataMapper =
          DoubleCheck.provider(
              AdListModule_ProvideAdListItemDataMapperFactory.create(
                  adListModule, photoDataMapper, listingConfig));

      this.adListDataMapper =
          DoubleCheck.provider(
              AdListModule_ProvideAdListDataMapperFactory.create(
                  adListModule, adListItemDataMapper));

      // Cloud store for ads; it takes the parent's listing service, API version, OAuthManager and
      // bad-request mapper, plus this child's Activity provider and list mapper.
      this.adListCloudDataStore =
          DoubleCheck.provider(
              AdListModule_ProvideAdListCloudDataStoreFactory.create(
                  adListModule,
                  activity,
                  listingService,
                  listingApiVersion,
                  oAuthManager,
                  adListDataMapper,
                  apiToDataMapper));

      // Not memoized; it is built over the application context and the single cloud store, with
      // noOp member injection.
      this.adListDataStoreFactory =
          AdListDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), context, adListCloudDataStore);

      this.adListRepository =
          DoubleCheck.provider(
              AdListModule_ProvideAdListRepositoryFactory.create(
                  adListModule, adListDataStoreFactory));

      // Loader and presenter are not memoized, so each injection asks the module again for them
      // over the shared repository.
      this.adListLoader =
          AdListModule_ProvideAdListLoaderFactory.create(
              adListModule, activity, adListRepository);

      this.adListPresenter =
          AdListModule_ProvideAdListPresenterFactory.create(
              adListModule, adListLoader);

      // Memoized, so all AdListFragments injected by this child share one request model.
      this.adListRequestModel =
          DoubleCheck.provider(
              AdListViewModule_ProvideAdListRequestModelFactory.create(adListViewModule));

      // Injects the adapter, presenter and request model; the first two are resolved again on
      // every injectMembers call.
      this.adListFragmentInjector =
          AdListFragment_MembersInjector.create(
              adListAdapter, adListPresenter, adListRequestModel);
    }

    /**
     * Each call fills one fragment's members; this component can be reused for further fragments.
     */
    @Override
    public void inject(AdListFragment adListFragment) {
      adListFragmentInjector.injectMembers(adListFragment);
    }
  }

  /**
   * Collects modules and the app component for DaggerOlxIdListingComponent; only eventBusModule is
   * optional.
   */
  public static final class Builder {
    private EventBusModule eventBusModule;

    private OpenApiModule openApiModule;

    private DataModule dataModule;

    private OAuthApiModule oAuthApiModule;

    private ListingModule listingModule;

    private OlxIdCategoryModule categoryModule;

    private OlxIdAppComponent appComponent;

    private Builder() {
    }

    /**
     * Fills in a default EventBusModule and then checks the required parts in a fixed order, so
     * only the first missing one is reported. For example, if only listingModule is missing, the
     * message reads "olx.modules.listing.dependency.modules.ListingModule must be set".
     */
    public OlxIdListingComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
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
      if (listingModule == null) {
        throw new IllegalStateException(ListingModule.class.getCanonicalName() + " must be set");
      }
      if (categoryModule == null) {
        throw new IllegalStateException(OlxIdCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdListingComponent(this);
    }

    /**
     * Every setter rejects null immediately with NullPointerException, replaces any earlier value
     * and returns this for chaining.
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

    public Builder categoryModule(OlxIdCategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder listingModule(ListingModule listingModule) {
      this.listingModule = Preconditions.checkNotNull(listingModule);
      return this;
    }

    /**
     * Optional; if it is never called, build() substitutes a new EventBusModule.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Required. The component calls it for context, activity callback and database helper, and
     * each of those results must be non-null when requested.
     */
    public Builder appComponent(OlxIdAppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
