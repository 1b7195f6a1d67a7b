/*
 * Wires together, through Dagger providers, the objects that three category fragments need: a main
 * category list, a child category list, and a category preference screen that also reads and saves
 * interests. The outer component is created once through its Builder, which demands most of its
 * modules and an OlxIdAppComponent. Its initialize method then sets up the shared providers for
 * the database, shared preferences, HTTP client, REST adapter, OAuth manager, category and
 * interest services, and event bus. Each get...Component call returns a new inner component that
 * builds its own chain through these stages: cache and data sources, data stores, repository,
 * loader, presenter and list adapter. That chain reuses the outer providers through the enclosing
 * instance. A fragment's inject call then fills the fragment's fields from that chain, so an inner
 * component must exist before its fragment is injected.
 */
package sea.olxsulley.dependency.components.category;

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
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.data.datasource.CategoriesDataStoreFactory_Factory;
import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.data.datasource.GetInterestsDataStoreFactory_Factory;
import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory_Factory;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel_Factory;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.request.InterestsRequestModel_Factory;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryCacheFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideCategoryDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryCacheModule_ProvideParameterDataSourceFactory;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideCategoryListAdapterFactory;
import olx.modules.category.dependency.modules.CategoryViewModule_ProvideViewHolderFactory;
import olx.modules.category.dependency.modules.GetInterestsModule;
import olx.modules.category.dependency.modules.GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory;
import olx.modules.category.dependency.modules.GetInterestsModule_ProvideGetInterestsDataMapperFactory;
import olx.modules.category.dependency.modules.GetInterestsModule_ProvideGetInterestsLoaderFactory;
import olx.modules.category.dependency.modules.GetInterestsModule_ProvideGetInterestsPresenterImplFactory;
import olx.modules.category.dependency.modules.GetInterestsModule_ProvideGetInterestsRepositoryFactory;
import olx.modules.category.dependency.modules.InterestsModule;
import olx.modules.category.dependency.modules.InterestsModule_ProvideCategoryServiceFactory;
import olx.modules.category.dependency.modules.InterestsModule_ProvideInterestsApiVersionFactory;
import olx.modules.category.dependency.modules.InterestsModule_ProvideInterestsCacheFactory;
import olx.modules.category.dependency.modules.SaveInterestsModule;
import olx.modules.category.dependency.modules.SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory;
import olx.modules.category.dependency.modules.SaveInterestsModule_ProvideSaveInterestsDataMapperFactory;
import olx.modules.category.dependency.modules.SaveInterestsModule_ProvideSaveInterestsLoaderFactory;
import olx.modules.category.dependency.modules.SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory;
import olx.modules.category.dependency.modules.SaveInterestsModule_ProvideSaveInterestsRepositoryFactory;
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
import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.domain.repository.CategoriesRepository;
import olx.modules.category.domain.repository.GetInterestsRepository;
import olx.modules.category.domain.repository.SaveInterestsRepository;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;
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
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.category.presentation.main.OlxIdChildCategoryFragment;
import sea.olxsulley.category.presentation.main.OlxIdChildCategoryFragment_MembersInjector;
import sea.olxsulley.category.presentation.main.OlxIdMainCategoryFragment;
import sea.olxsulley.category.presentation.main.OlxIdMainCategoryFragment_MembersInjector;
import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceFragment;
import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceFragment_MembersInjector;
import sea.olxsulley.dependency.components.OlxIdAppComponent;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCategoryApiVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideDatabaseFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideNewCategoryVersionFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideObjectMapperFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule_ProvideCategoryPreferenceListAdapterFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule_ProvideGroupViewHolderFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule_ProvideViewHolderFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryViewModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryViewModule_ProvideCategoryListAdapterFactory;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryViewModule_ProvideViewHolderFactory;

/**
 * Its fields hold providers that are shared by every inner component created from one instance. A
 * provider wrapped in DoubleCheck hands out one cached instance for the life of this outer
 * component. The unwrapped ones go back to their factory on each get, so any caching for them is
 * up to the module that provides them.
 */
public final class DaggerOlxIdCategoryComponent implements OlxIdCategoryComponent {
  /**
   * Cached value from OlxIdCategoryModule. Every inner component passes it to its category cache,
   * together with the current and new category version providers below.
   */
  private Provider<Integer> provideCacheExpireInSecondsProvider;
  /**
   * Preference obtained through OlxSharedPreferences and cached here. Each inner component gives
   * this same instance to both its category cache and its categories presenter.
   */
  private Provider<Preference<Integer>> provideCurrentCategoryVersionProvider;
  /**
   * Cached integer from OlxIdCategoryModule. It goes next to the current version preference
   * wherever that is consumed: the category cache and the categories presenter.
   */
  private Provider<Integer> provideNewCategoryVersionProvider;
  /**
   * Version string handed only to the categories cloud data store. The interest stores and the
   * OAuth manager take their own version strings from InterestsModule and OAuthApiModule instead.
   */
  private Provider<String> provideCategoryApiVersionProvider;
  /**
   * Built from the application context and cached, so the one API client below, and every service
   * made from it, shares a single cookie jar.
   */
  private Provider<CookieJar> provideCookieJarProvider;
  /**
   * Not cached here. It is only read when the OlxSharedPreferences wrapper below is created.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  /**
   * Not cached here. It feeds the language preference, the access token preference, the current
   * category version preference and the interests cache, each created from it at its own first
   * use.
   */
  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;
  /**
   * Access token preference, not cached. The OAuth interceptor and the OAuth manager each fetch it
   * once, when they are first created.
   */
  private Provider<Preference<String>> provideAccessTokenDataProvider;
  /**
   * Interceptor built from the access token preference and cached. The API client takes it
   * together with the cookie jar.
   */
  private Provider<OAuthInterceptor> provideOAuthInterceptorProvider;
  /**
   * One client per outer component. The REST adapter below wraps it, so every service created here
   * sends its requests through this client.
   */
  private Provider<Client> provideApiClientProvider;
  /**
   * Single RestAdapter from which three services are made: the categories service, the OAuth
   * service and the interest service.
   */
  private Provider<RestAdapter> provideAdapterProvider;
  /**
   * Reads the application context from OlxIdAppComponent on every get. It is used for shared
   * preferences and the cookie jar, and it is also handed to each data store factory in the inner
   * components.
   */
  private Provider<Context> getContextProvider;
  /**
   * Database helper from OlxIdAppComponent. Only provideDatabaseProvider consumes it.
   */
  private Provider<SQLiteOpenHelper> getDatabaseHelperProvider;
  /**
   * Cached once, so the parameter and category data sources of every inner component work on the
   * same SQLiteDatabase object.
   */
  private Provider<SQLiteDatabase> provideDatabaseProvider;
  /**
   * Categories service made from the shared REST adapter. It is given only to the categories cloud
   * data stores.
   */
  private Provider<OpenApi2CategoryService> provideOpenApiCategoryServiceProvider;
  /**
   * OAuth service made from the shared REST adapter. Its only consumer here is the OAuth manager.
   */
  private Provider<OAuthOlxService> provideOAuthServiceProvider;
  private Provider<String> provideOAuthApiVersionProvider;
  /**
   * Not cached. Only the cached OAuth manager asks for it, so in practice it is requested once per
   * outer component.
   */
  private Provider<Gson> provideGsonProvider;
  /**
   * Cached OAuth manager shared by every cloud data store in every inner component, for both
   * categories and interests.
   */
  private Provider<OAuthManager> provideOAuthManagerProvider;
  /**
   * Bad-request mapper used by the categories cloud data stores. The interest stores use the other
   * bad-request mapper at the end of this field list.
   */
  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;
  /**
   * ObjectMapper handed to the offline categories data store, together with the offline resource
   * integer below.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;
  private Provider<Integer> provideOfflineCategoryResourceProvider;
  /**
   * Language preference, not cached here. It is read by the parameter and category data sources,
   * the category data mapper and the child category fragment.
   */
  private Provider<Preference<String>> provideLanguageProvider;
  /**
   * Cached event bus. It is handed to the save interests repository and injected into the main
   * category fragment, so both see the same bus within one outer component.
   */
  private Provider<EventBus> provideEventBusProvider;
  /**
   * Version string given to both the get and save interest cloud data stores.
   */
  private Provider<String> provideInterestsApiVersionProvider;
  /**
   * Cache built from OlxSharedPreferences. The same instance goes to both interest cloud stores
   * and is also injected straight into the preference fragment.
   */
  private Provider<CacheableResponse> provideInterestsCacheProvider;
  /**
   * Interest service made from the same REST adapter as the categories service, so interest calls
   * share the client, cookie jar and interceptor.
   */
  private Provider<OpenApiInterestService> provideCategoryServiceProvider;
  /**
   * Bad-request mapper used by both interest cloud data stores.
   */
  private Provider<ApiToDataMapper> provideOpenApiBadRequestDataMapperProvider;

  /**
   * Only Builder.build calls this, after it has checked that every required module is present. The
   * assert runs only when assertions are enabled.
   */
  private DaggerOlxIdCategoryComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder each time. Modules set on one builder are never seen by another.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every outer provider. Each create call captures the provider field values as they are
   * at that moment, so a provider must be assigned before any statement that passes it on. For
   * example, assigning the database provider before the database helper factory would hand it a
   * null helper provider. No object is built here; each instance is made on its first get.
   */
  private void initialize(final Builder builder) {  
    // Provider that defers to OlxIdAppComponent.getAppContext. It is not cached, so each get asks
    // the app component again.
    this.getContextProvider = new Factory<Context>() {
      private final OlxIdAppComponent olxIdAppComponent;
  
      {
        // Copies the app component out of the builder once. A later setOlxIdAppComponent call on
        // the same builder does not reach this provider.
        this.olxIdAppComponent = builder.olxIdAppComponent;
      }
  
      @Override public Context get() {  
        Context provided = olxIdAppComponent.getAppContext();
        // Rejects a null context at the point of lookup with a NullPointerException, instead of
        // passing it on to shared preferences or the cookie jar.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Same pattern as the context provider, but for the database helper. Its only consumer is the
    // cached database provider.
    this.getDatabaseHelperProvider = new Factory<SQLiteOpenHelper>() {
      private final OlxIdAppComponent olxIdAppComponent;
  
      {
        this.olxIdAppComponent = builder.olxIdAppComponent;
      }
  
      @Override public SQLiteOpenHelper get() {  
        SQLiteOpenHelper provided = olxIdAppComponent.getDatabaseHelper();
        // Rejects a null helper with a NullPointerException. Because the database provider caches
        // its result, this check runs at most once through that path.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // DoubleCheck keeps the first SQLiteDatabase returned. Inner components built at different
    // times therefore still share one database object.
    this.provideDatabaseProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideDatabaseFactory.create(builder.olxIdCategoryModule, getDatabaseHelperProvider));

    // Three unscoped steps run in order: shared preferences from the context, the
    // OlxSharedPreferences wrapper from those, and the language preference from the wrapper. Each
    // get of the language provider walks back through this chain to the context provider.
    this.provideSharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, getContextProvider);

    this.provideOlxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, provideSharedPreferencesProvider);

    this.provideLanguageProvider = DataModule_ProvideLanguageFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);

    // Expiry, version and API version values are cached once per outer component, so a category
    // cache built later in any inner component sees the same values.
    this.provideCacheExpireInSecondsProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory.create(builder.olxIdCategoryModule));

    // The current version preference depends on the wrapper assigned above. That is why it comes
    // after the shared preferences chain.
    this.provideCurrentCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCurrentCategoryVersionFactory.create(builder.olxIdCategoryModule, provideOlxSharedPreferencesProvider));

    this.provideNewCategoryVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideNewCategoryVersionFactory.create(builder.olxIdCategoryModule));

    this.provideCategoryApiVersionProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideCategoryApiVersionFactory.create(builder.olxIdCategoryModule));

    // The cookie jar is assigned before the client because the client factory captures this
    // provider.
    this.provideCookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, getContextProvider));

    // The access token preference feeds the interceptor, the interceptor feeds the client, and the
    // client feeds the adapter. Each assignment here relies on the one before it.
    this.provideAccessTokenDataProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);

    this.provideOAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, provideAccessTokenDataProvider));

    // The client takes both the cookie jar and the OAuth interceptor, so both must already be
    // assigned.
    this.provideApiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, provideCookieJarProvider, provideOAuthInterceptorProvider));

    // The adapter is cached, so all services built from it share one adapter and one client.
    this.provideAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));

    // Categories service created from the shared adapter through OlxIdCategoryModule.
    this.provideOpenApiCategoryServiceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory.create(builder.olxIdCategoryModule, provideAdapterProvider));

    // The OAuth service is also created from the shared adapter, so OAuth calls use the same
    // client and interceptor as the data calls.
    this.provideOAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, provideAdapterProvider));

    this.provideOAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Gson is not cached. The OAuth manager below is its only consumer.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // OAuth manager built from four inputs: the OAuth service, its API version, Gson and the
    // access token preference. All four must be assigned first. It is cached, so every cloud data
    // store shares one manager.
    this.provideOAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, provideOAuthServiceProvider, provideOAuthApiVersionProvider, provideGsonProvider, provideAccessTokenDataProvider));

    // Cached bad-request mapper for the OpenApi2 categories calls. It needs nothing beyond its
    // module.
    this.provideOpenApi2BadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // Cached ObjectMapper from OlxIdCategoryModule, used only by the offline categories data
    // stores.
    this.provideObjectMapperProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideObjectMapperFactory.create(builder.olxIdCategoryModule));

    // Cached offline resource integer, used only by the offline categories data stores.
    this.provideOfflineCategoryResourceProvider = DoubleCheck.provider(OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory.create(builder.olxIdCategoryModule));

    // eventBusModule is never null here, because build creates a default one when none was set.
    this.provideEventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Cached version string shared by both interest cloud data stores.
    this.provideInterestsApiVersionProvider = DoubleCheck.provider(InterestsModule_ProvideInterestsApiVersionFactory.create(builder.interestsModule));

    // The interests cache is built from the OlxSharedPreferences wrapper and cached. The get and
    // save interest stores and the preference fragment therefore share one instance.
    this.provideInterestsCacheProvider = DoubleCheck.provider(InterestsModule_ProvideInterestsCacheFactory.create(builder.interestsModule, provideOlxSharedPreferencesProvider));

    // Interest service created from the same cached adapter as the other services.
    this.provideCategoryServiceProvider = DoubleCheck.provider(InterestsModule_ProvideCategoryServiceFactory.create(builder.interestsModule, provideAdapterProvider));

    // Cached bad-request mapper passed to both interest cloud data stores.
    this.provideOpenApiBadRequestDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
  }

  /**
   * Each call builds a new main category component. Its cached providers, such as the category
   * cache, repository and presenter, belong only to that component, while the outer providers stay
   * shared. All five modules must be non-null, because the constructor checks each one.
   */
  @Override
  public OlxIdMainCategoryFragmentComponent getMainCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, OlxIdCategoryViewModule olxIdCategoryViewModule) {
    // No component is reused between calls. Calling this twice gives two independent presenters
    // and caches that share one database and one OAuth manager.
    return new MainCategoryFragmentComponentImpl(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, olxIdCategoryViewModule);
  }

  /**
   * Like the main component, but it takes CategoryViewModule for the adapter. Its fragment also
   * receives the outer language preference provider.
   */
  @Override
  public OlxIdChildCategoryFragmentComponent getChildCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, CategoryViewModule categoryViewModule) {
    // A new child component per call. The constructor throws a NullPointerException for any null
    // module.
    return new ChildCategoryFragmentComponentImpl(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, categoryViewModule);
  }

  /**
   * Builds the preference component, which needs two more modules than the other two:
   * GetInterestsModule and SaveInterestsModule. These drive the interest chains on top of the
   * categories chain.
   */
  @Override
  public OlxIdCategoryPreferenceFragmentComponent getCategoryPreferenceFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, OlxIdCategoryPreferenceViewModule olxIdCategoryPreferenceViewModule, GetInterestsModule getInterestsModule, SaveInterestsModule saveInterestsModule) {
    // A new preference component per call, with its own cached get and save interest presenters.
    return new CategoryPreferenceFragmentComponentImpl(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, olxIdCategoryPreferenceViewModule, getInterestsModule, saveInterestsModule);
  }

  /**
   * Collects the modules and the app component before build. Each setter stores one reference, and
   * nothing is built until build is called.
   */
  public static final class Builder {
    /**
     * Required. Build throws IllegalStateException if this is still null.
     */
    private DataModule dataModule;
    private OAuthApiModule oAuthApiModule;
    private OpenApiModule openApiModule;
    /**
     * The only optional module. Build fills it in when it was not set.
     */
    private EventBusModule eventBusModule;
    private OlxIdCategoryModule olxIdCategoryModule;
    private InterestsModule interestsModule;
    /**
     * Required. It supplies the application context and the database helper to the outer
     * providers.
     */
    private OlxIdAppComponent olxIdAppComponent;
  
    /**
     * Private so that instances come only from DaggerOlxIdCategoryComponent.builder().
     */
    private Builder() {  
    }
  
    /**
     * Checks the required values in a fixed order and throws an IllegalStateException naming the
     * first one missing. The order is OlxIdCategoryModule, DataModule, OpenApiModule,
     * OAuthApiModule, InterestsModule, then OlxIdAppComponent. For example, with both DataModule
     * and InterestsModule unset, the message names DataModule.
     */
    public OlxIdCategoryComponent build() {  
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
      // Fills in a default EventBusModule by assigning it to the builder itself. A second build on
      // the same builder therefore reuses that same module instance.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (interestsModule == null) {
        throw new IllegalStateException(InterestsModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdAppComponent == null) {
        throw new IllegalStateException(OlxIdAppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor. Initialize reads the module fields at that
      // moment, so setters called afterwards do not change an already built component.
      return new DaggerOlxIdCategoryComponent(this);
    }
  
    /**
     * Like every setter here, this rejects null at once through Preconditions.checkNotNull with a
     * NullPointerException and returns the builder for chaining. Calling it twice keeps the last
     * value.
     */
    public Builder setOpenApiModule(OpenApiModule openApiModule) {  
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }
  
    /**
     * Required by build. The OAuth interceptor, service, API version and manager providers all
     * come from this module.
     */
    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {  
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }
  
    /**
     * Required by build. Shared preferences, the OlxSharedPreferences wrapper, the language and
     * access token preferences, and Gson all come from this module.
     */
    public Builder setDataModule(DataModule dataModule) {  
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  
    /**
     * Required by build. It supplies the database, the cache expiry, the category versions, the
     * categories service, the ObjectMapper and the offline resource value.
     */
    public Builder setOlxIdCategoryModule(OlxIdCategoryModule olxIdCategoryModule) {  
      this.olxIdCategoryModule = Preconditions.checkNotNull(olxIdCategoryModule);
      return this;
    }
  
    /**
     * Required by build. It supplies the interests API version, the interests cache and the
     * interest service.
     */
    public Builder setInterestsModule(InterestsModule interestsModule) {  
      this.interestsModule = Preconditions.checkNotNull(interestsModule);
      return this;
    }
  
    /**
     * Required by build. The context and database helper providers read from this component on
     * each get.
     */
    public Builder setOlxIdAppComponent(OlxIdAppComponent olxIdAppComponent) {  
      this.olxIdAppComponent = Preconditions.checkNotNull(olxIdAppComponent);
      return this;
    }
  }

  /**
   * Inner component for the preference fragment. It builds three chains: get interests, save
   * interests and categories. It also builds an adapter with two view holder types, and it reaches
   * the outer providers through the enclosing instance.
   */
  private final class CategoryPreferenceFragmentComponentImpl implements OlxIdCategoryPreferenceFragmentComponent {
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;
    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;
    private final OlxIdCategoryPreferenceViewModule preferenceViewModule;
    private final GetInterestsModule getInterestsModule;
    private final SaveInterestsModule saveInterestsModule;
    /**
     * Providers set in initialize and private to this instance. Two preference components built
     * from the same outer component get separate presenters, repositories and category caches.
     */
    private Provider<Activity> provideActivityProvider;
    private Provider<ApiToDataMapper> provideGetInterestsDataMapperProvider;
    private Provider<DataStore> provideGetInterestsCloudDataStoreProvider;
    private Provider<GetInterestsDataStoreFactory> getInterestsDataStoreFactoryProvider;
    private Provider<GetInterestsRepository> provideGetInterestsRepositoryProvider;
    private Provider<GetInterestsLoader> provideGetInterestsLoaderProvider;
    private Provider<GetInterestsPresenter> provideGetInterestsPresenterImplProvider;
    private Provider<ApiToDataMapper> provideSaveInterestsDataMapperProvider;
    private Provider<DataStore> provideSaveInterestsCloudDataStoreProvider;
    private Provider<SaveInterestsDataStoreFactory> saveInterestsDataStoreFactoryProvider;
    private Provider<SaveInterestsRepository> provideSaveInterestsRepositoryProvider;
    private Provider<SaveInterestsLoader> provideSaveInterestsLoaderProvider;
    private Provider<SaveInterestsPresenter> provideSaveInterestsPresenterImplProvider;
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
    private Provider<BaseViewHolderFactory> provideGroupViewHolderProvider;
    /**
     * Map from view type key to a not yet invoked view holder provider. The map below turns it
     * into ready instances.
     */
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>> mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider;
    private Provider<Map<Integer, BaseViewHolderFactory>> mapOfIntegerAndBaseViewHolderFactoryProvider;
    private Provider<BaseRecyclerViewAdapter> provideCategoryPreferenceListAdapterProvider;
    private Provider<CategoryRequestModel> categoryRequestModelProvider;
    private Provider<InterestsRequestModel> interestsRequestModelProvider;
    /**
     * Built last in initialize from the providers it fills into the fragment.
     */
    private MembersInjector<OlxIdCategoryPreferenceFragment> olxIdCategoryPreferenceFragmentMembersInjector;
  
    /**
     * Null-checks each module before initialize, so a null argument throws a NullPointerException
     * before any provider is created.
     */
    private CategoryPreferenceFragmentComponentImpl(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, OlxIdCategoryPreferenceViewModule olxIdCategoryPreferenceViewModule, GetInterestsModule getInterestsModule, SaveInterestsModule saveInterestsModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.preferenceViewModule = Preconditions.checkNotNull(olxIdCategoryPreferenceViewModule);
      this.getInterestsModule = Preconditions.checkNotNull(getInterestsModule);
      this.saveInterestsModule = Preconditions.checkNotNull(saveInterestsModule);
      initialize(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, olxIdCategoryPreferenceViewModule, getInterestsModule, saveInterestsModule);
    }
  
    /**
     * Sets up the get interests chain, then the save interests chain, then the categories chain,
     * then the view holder map and adapter. The members injector comes last, because it must
     * receive every provider after that provider has been assigned.
     */
    private void initialize(final ActivityModule activityModule, final CategoryCacheModule categoryCacheModule, final OpenApi2GetCategoryModule openApi2GetCategoryModule, final OpenApi2GetCategoriesModule openApi2GetCategoriesModule, final OlxIdCategoryPreferenceViewModule olxIdCategoryPreferenceViewModule, final GetInterestsModule getInterestsModule, final SaveInterestsModule saveInterestsModule) {  
      // Not cached, so each consumer asks ActivityModule for the activity. The consumers are the
      // cloud and offline stores and the loaders.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
  
      // A separate data mapper for get interests. The save chain builds its own.
      this.provideGetInterestsDataMapperProvider = DoubleCheck.provider(GetInterestsModule_ProvideGetInterestsDataMapperFactory.create(getInterestsModule));
  
      // Get interests cloud store built from eight inputs: the activity, the interests API
      // version, the shared interests cache, the interest service, the shared OAuth manager, its
      // own data mapper and the interest bad-request mapper. It is cached per component.
      this.provideGetInterestsCloudDataStoreProvider = DoubleCheck.provider(GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory.create(getInterestsModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideInterestsApiVersionProvider, DaggerOlxIdCategoryComponent.this.provideInterestsCacheProvider, DaggerOlxIdCategoryComponent.this.provideCategoryServiceProvider, DaggerOlxIdCategoryComponent.this.provideOAuthManagerProvider, provideGetInterestsDataMapperProvider, DaggerOlxIdCategoryComponent.this.provideOpenApiBadRequestDataMapperProvider));
  
      // Built through its constructor with a no-op members injector, so no field injection follows
      // construction. It is not cached, but the cached repository below asks for it only once.
      this.getInterestsDataStoreFactoryProvider = GetInterestsDataStoreFactory_Factory.create(MembersInjectors.<GetInterestsDataStoreFactory>noOp(), DaggerOlxIdCategoryComponent.this.getContextProvider, provideGetInterestsCloudDataStoreProvider);
  
      // The repository is created from the data store factory and cached, so the loader and
      // presenter share one repository.
      this.provideGetInterestsRepositoryProvider = DoubleCheck.provider(GetInterestsModule_ProvideGetInterestsRepositoryFactory.create(getInterestsModule, getInterestsDataStoreFactoryProvider));
  
      // The loader takes the activity and the cached repository. The presenter then wraps this
      // single loader.
      this.provideGetInterestsLoaderProvider = DoubleCheck.provider(GetInterestsModule_ProvideGetInterestsLoaderFactory.create(getInterestsModule, provideActivityProvider, provideGetInterestsRepositoryProvider));
  
      // Cached presenter injected into the preference fragment. Fragments injected by the same
      // component receive the same presenter.
      this.provideGetInterestsPresenterImplProvider = DoubleCheck.provider(GetInterestsModule_ProvideGetInterestsPresenterImplFactory.create(getInterestsModule, provideGetInterestsLoaderProvider));
  
      this.provideSaveInterestsDataMapperProvider = DoubleCheck.provider(SaveInterestsModule_ProvideSaveInterestsDataMapperFactory.create(saveInterestsModule));
  
      // Same shape as the get interests cloud store, but with the save data mapper. Both stores
      // share the outer interests cache, service and OAuth manager.
      this.provideSaveInterestsCloudDataStoreProvider = DoubleCheck.provider(SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory.create(saveInterestsModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideInterestsApiVersionProvider, DaggerOlxIdCategoryComponent.this.provideInterestsCacheProvider, DaggerOlxIdCategoryComponent.this.provideCategoryServiceProvider, DaggerOlxIdCategoryComponent.this.provideOAuthManagerProvider, provideSaveInterestsDataMapperProvider, DaggerOlxIdCategoryComponent.this.provideOpenApiBadRequestDataMapperProvider));
  
      // Same no-op construction as the get factory, but wrapping the save cloud store.
      this.saveInterestsDataStoreFactoryProvider = SaveInterestsDataStoreFactory_Factory.create(MembersInjectors.<SaveInterestsDataStoreFactory>noOp(), DaggerOlxIdCategoryComponent.this.getContextProvider, provideSaveInterestsCloudDataStoreProvider);
  
      // Unlike the get chain, the save repository also receives the outer event bus.
      this.provideSaveInterestsRepositoryProvider = DoubleCheck.provider(SaveInterestsModule_ProvideSaveInterestsRepositoryFactory.create(saveInterestsModule, saveInterestsDataStoreFactoryProvider, DaggerOlxIdCategoryComponent.this.provideEventBusProvider));
  
      // Save loader from the activity and the save repository, cached per component.
      this.provideSaveInterestsLoaderProvider = DoubleCheck.provider(SaveInterestsModule_ProvideSaveInterestsLoaderFactory.create(saveInterestsModule, provideActivityProvider, provideSaveInterestsRepositoryProvider));
  
      // Cached save presenter injected into the preference fragment.
      this.provideSaveInterestsPresenterImplProvider = DoubleCheck.provider(SaveInterestsModule_ProvideSaveInterestsPresenterImplFactory.create(saveInterestsModule, provideSaveInterestsLoaderProvider));
  
      // Parameter data source over the shared database and the language preference. It must exist
      // before the category data source, which takes it as an input.
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      // Category data source built from the shared database, the parameter data source and the
      // language preference.
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, provideParameterDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      // Category cache built from the category data source, the outer expiry value and both
      // category version values. The cloud store, offline store and data store factory all share
      // this one cached instance.
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideCacheExpireInSecondsProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      // The category data mapper uses the language preference. Its only consumer is the categories
      // mapper on the next step.
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      // The categories mapper wraps the single-category mapper. It is passed to both the cloud and
      // the offline store.
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
  
      // Cloud categories store built from seven inputs: the activity, the category API version,
      // the categories service, the category cache, the OAuth manager, the categories mapper and
      // the OpenApi2 bad-request mapper.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideCategoryApiVersionProvider, DaggerOlxIdCategoryComponent.this.provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, DaggerOlxIdCategoryComponent.this.provideOpenApi2BadRequestDataMapperProvider));
  
      // Offline categories store built from the activity, the ObjectMapper, the categories mapper,
      // the same category cache and the offline resource value.
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOfflineCategoryResourceProvider));
  
      // The data store factory receives the context, the category cache, and both the cloud and
      // offline stores. That gives it every source it can choose between. It is constructed with a
      // no-op members injector.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), DaggerOlxIdCategoryComponent.this.getContextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
  
      // Repository over the data store factory, cached so the loader gets a single instance.
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
  
      // Categories loader from the activity and the cached repository.
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
  
      // Besides the loader, the categories presenter receives the current version preference and
      // the new version value from the outer component.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      // View holder factories are not cached. Every time the adapter map is built, they are asked
      // again.
      this.provideViewHolderProvider = OlxIdCategoryPreferenceViewModule_ProvideViewHolderFactory.create(olxIdCategoryPreferenceViewModule);
  
      this.provideGroupViewHolderProvider = OlxIdCategoryPreferenceViewModule_ProvideGroupViewHolderFactory.create(olxIdCategoryPreferenceViewModule);
  
      // Sized for exactly the two entries that follow. Key 0 maps to the plain view holder and key
      // 464419 to the group view holder, with the numbers used as they stand.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2)    
          .put(0, provideViewHolderProvider)    
          .put(464419, provideGroupViewHolderProvider)    
          .build();
      // On each get, MapFactory calls get on every registered provider. Each adapter therefore
      // receives its own fresh view holder factories.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
  
      // The adapter is not cached. Every injection through this component gets a new adapter built
      // from a new map.
      this.provideCategoryPreferenceListAdapterProvider = OlxIdCategoryPreferenceViewModule_ProvideCategoryPreferenceListAdapterFactory.create(olxIdCategoryPreferenceViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
  
      // Request models use no-op members injectors and are not cached, so each fragment gets new
      // instances.
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());
  
      this.interestsRequestModelProvider = InterestsRequestModel_Factory.create(MembersInjectors.<InterestsRequestModel>noOp());
  
      // The arguments must stay in the order the injector expects. That order is the get interests
      // presenter, save interests presenter, categories presenter, list adapter, interests cache,
      // category request model and interests request model.
      this.olxIdCategoryPreferenceFragmentMembersInjector = OlxIdCategoryPreferenceFragment_MembersInjector.create(provideGetInterestsPresenterImplProvider, provideSaveInterestsPresenterImplProvider, provideCategoriesPresenterImplProvider, provideCategoryPreferenceListAdapterProvider, DaggerOlxIdCategoryComponent.this.provideInterestsCacheProvider, categoryRequestModelProvider, interestsRequestModelProvider);
    }
  
    /**
     * Fills the fragment's injected fields from the providers above. Two fragments injected by one
     * component share presenters and the interests cache, but each gets its own adapter and
     * request models.
     */
    @Override
    public void inject(OlxIdCategoryPreferenceFragment preferenceFragment) {  
      olxIdCategoryPreferenceFragmentMembersInjector.injectMembers(preferenceFragment);
    }
  }

  /**
   * Inner component for the child category fragment. It builds the categories chain and a single
   * view type adapter from CategoryViewModule, and it passes on the outer language preference.
   */
  private final class ChildCategoryFragmentComponentImpl implements OlxIdChildCategoryFragmentComponent {
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;
    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;
    private final CategoryViewModule categoryViewModule;
    /**
     * Providers set in initialize and private to this component. A new child component gets its
     * own category cache and presenter.
     */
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
    private MembersInjector<OlxIdChildCategoryFragment> olxIdChildCategoryFragmentMembersInjector;
  
    /**
     * Null-checks each module before initialize, throwing a NullPointerException on the first null
     * one.
     */
    private ChildCategoryFragmentComponentImpl(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, CategoryViewModule categoryViewModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.categoryViewModule = Preconditions.checkNotNull(categoryViewModule);
      initialize(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, categoryViewModule);
    }
  
    /**
     * Builds the same categories chain as the preference component, in the same dependency order:
     * data sources, cache, mappers, stores, factory, repository, loader and presenter. Then it
     * builds the adapter and the injector.
     */
    private void initialize(final ActivityModule activityModule, final CategoryCacheModule categoryCacheModule, final OpenApi2GetCategoryModule openApi2GetCategoryModule, final OpenApi2GetCategoriesModule openApi2GetCategoriesModule, final CategoryViewModule categoryViewModule) {  
      // Activity provider, not cached, passed to the stores and the loader.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
  
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, provideParameterDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      // Cached per child component, so its stores and factory share this one cache.
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideCacheExpireInSecondsProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
  
      // Cloud store with the same inputs as in the other components, but cached within this
      // component only.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideCategoryApiVersionProvider, DaggerOlxIdCategoryComponent.this.provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, DaggerOlxIdCategoryComponent.this.provideOpenApi2BadRequestDataMapperProvider));
  
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOfflineCategoryResourceProvider));
  
      // No-op members injector. The factory receives the context, the cache and both stores.
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), DaggerOlxIdCategoryComponent.this.getContextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
  
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
  
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
  
      // The presenter combines the loader with the outer version providers.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      // The view holder comes from CategoryViewModule and is the only entry in the map below.
      this.provideViewHolderProvider = CategoryViewModule_ProvideViewHolderFactory.create(categoryViewModule);
  
      // Sized for one entry under key 0.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)    
          .put(0, provideViewHolderProvider)    
          .build();
      // Each get builds the map anew from the single view holder provider.
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
  
      // The adapter is not cached, so each injection gets a new one.
      this.provideCategoryListAdapterProvider = CategoryViewModule_ProvideCategoryListAdapterFactory.create(categoryViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
  
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());
  
      // Argument order for this injector: the categories presenter, the adapter, the outer
      // language preference provider and the category request model.
      this.olxIdChildCategoryFragmentMembersInjector = OlxIdChildCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider, categoryRequestModelProvider);
    }
  
    /**
     * Fills the child fragment's fields. The presenter is shared across fragments injected by one
     * component, while the adapter and request model are new each time.
     */
    @Override
    public void inject(OlxIdChildCategoryFragment childCategoryFragment) {  
      olxIdChildCategoryFragmentMembersInjector.injectMembers(childCategoryFragment);
    }
  }

  /**
   * Inner component for the main category fragment. It uses the same categories chain as the child
   * component, takes its adapter and view holder from OlxIdCategoryViewModule, and injects the
   * outer event bus.
   */
  private final class MainCategoryFragmentComponentImpl implements OlxIdMainCategoryFragmentComponent {
    private final ActivityModule activityModule;
    private final CategoryCacheModule categoryCacheModule;
    private final OpenApi2GetCategoryModule openApi2GetCategoryModule;
    private final OpenApi2GetCategoriesModule openApi2GetCategoriesModule;
    private final OlxIdCategoryViewModule olxIdCategoryViewModule;
    /**
     * Providers set in initialize and private to this component. They are rebuilt for each main
     * component the outer one returns.
     */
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
    private MembersInjector<OlxIdMainCategoryFragment> olxIdMainCategoryFragmentMembersInjector;
  
    /**
     * Null-checks each module, so a null argument throws before initialize runs.
     */
    private MainCategoryFragmentComponentImpl(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, OlxIdCategoryViewModule olxIdCategoryViewModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.categoryCacheModule = Preconditions.checkNotNull(categoryCacheModule);
      this.openApi2GetCategoryModule = Preconditions.checkNotNull(openApi2GetCategoryModule);
      this.openApi2GetCategoriesModule = Preconditions.checkNotNull(openApi2GetCategoriesModule);
      this.olxIdCategoryViewModule = Preconditions.checkNotNull(olxIdCategoryViewModule);
      initialize(activityModule, categoryCacheModule, openApi2GetCategoryModule, openApi2GetCategoriesModule, olxIdCategoryViewModule);
    }
  
    /**
     * Same dependency order as the other inner components. Only the view module and the injector's
     * inputs differ.
     */
    private void initialize(final ActivityModule activityModule, final CategoryCacheModule categoryCacheModule, final OpenApi2GetCategoryModule openApi2GetCategoryModule, final OpenApi2GetCategoriesModule openApi2GetCategoriesModule, final OlxIdCategoryViewModule olxIdCategoryViewModule) {  
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModule);
  
      this.provideParameterDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideParameterDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      this.provideCategoryDataSourceProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryDataSourceFactory.create(categoryCacheModule, DaggerOlxIdCategoryComponent.this.provideDatabaseProvider, provideParameterDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      // Category cache cached per main component. It receives the outer expiry and version values.
      this.provideCategoryCacheProvider = DoubleCheck.provider(CategoryCacheModule_ProvideCategoryCacheFactory.create(categoryCacheModule, provideCategoryDataSourceProvider, DaggerOlxIdCategoryComponent.this.provideCacheExpireInSecondsProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      this.provideOpenApi2CategoryDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoryModule_ProvideOpenApi2CategoryDataMapperFactory.create(openApi2GetCategoryModule, DaggerOlxIdCategoryComponent.this.provideLanguageProvider));
  
      this.provideOpenApi2CategoriesDataMapperProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory.create(openApi2GetCategoriesModule, provideOpenApi2CategoryDataMapperProvider));
  
      // Cloud categories store, sharing the outer categories service and OAuth manager.
      this.provideCategoriesCloudDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesCloudDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideCategoryApiVersionProvider, DaggerOlxIdCategoryComponent.this.provideOpenApiCategoryServiceProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOAuthManagerProvider, provideOpenApi2CategoriesDataMapperProvider, DaggerOlxIdCategoryComponent.this.provideOpenApi2BadRequestDataMapperProvider));
  
      this.provideCategoriesOfflineDataStoreProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesOfflineDataStoreFactory.create(openApi2GetCategoriesModule, provideActivityProvider, DaggerOlxIdCategoryComponent.this.provideObjectMapperProvider, provideOpenApi2CategoriesDataMapperProvider, provideCategoryCacheProvider, DaggerOlxIdCategoryComponent.this.provideOfflineCategoryResourceProvider));
  
      this.categoriesDataStoreFactoryProvider = CategoriesDataStoreFactory_Factory.create(MembersInjectors.<CategoriesDataStoreFactory>noOp(), DaggerOlxIdCategoryComponent.this.getContextProvider, provideCategoryCacheProvider, provideCategoriesCloudDataStoreProvider, provideCategoriesOfflineDataStoreProvider);
  
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory.create(openApi2GetCategoriesModule, categoriesDataStoreFactoryProvider));
  
      this.provideCategoriesLoaderProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory.create(openApi2GetCategoriesModule, provideActivityProvider, provideCategoriesRepositoryProvider));
  
      // Presenter from the loader and the outer version providers, cached per component.
      this.provideCategoriesPresenterImplProvider = DoubleCheck.provider(OpenApi2GetCategoriesModule_ProvideCategoriesPresenterImplFactory.create(openApi2GetCategoriesModule, provideCategoriesLoaderProvider, DaggerOlxIdCategoryComponent.this.provideCurrentCategoryVersionProvider, DaggerOlxIdCategoryComponent.this.provideNewCategoryVersionProvider));
  
      // The view holder comes from OlxIdCategoryViewModule rather than CategoryViewModule.
      this.provideViewHolderProvider = OlxIdCategoryViewModule_ProvideViewHolderFactory.create(olxIdCategoryViewModule);
  
      // A single entry under key 0, the same key used for the child adapter.
      this.mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider = MapProviderFactory.<Integer, BaseViewHolderFactory>builder(1)    
          .put(0, provideViewHolderProvider)    
          .build();
      this.mapOfIntegerAndBaseViewHolderFactoryProvider = MapFactory.<Integer, BaseViewHolderFactory>create(mapOfIntegerAndProviderOfBaseViewHolderFactoryProvider);
  
      // The adapter is not cached, and its map is rebuilt on each get.
      this.provideCategoryListAdapterProvider = OlxIdCategoryViewModule_ProvideCategoryListAdapterFactory.create(olxIdCategoryViewModule, mapOfIntegerAndBaseViewHolderFactoryProvider);
  
      this.categoryRequestModelProvider = CategoryRequestModel_Factory.create(MembersInjectors.<CategoryRequestModel>noOp());
  
      // Argument order for this injector: the presenter, the adapter, the category request model,
      // then the outer event bus, which is the same bus the save interests repository receives.
      this.olxIdMainCategoryFragmentMembersInjector = OlxIdMainCategoryFragment_MembersInjector.create(provideCategoriesPresenterImplProvider, provideCategoryListAdapterProvider, categoryRequestModelProvider, DaggerOlxIdCategoryComponent.this.provideEventBusProvider);
    }
  
    /**
     * Fills the main fragment's fields. Repeated injections through one component share the
     * presenter and event bus but get new adapters and request models.
     */
    @Override
    public void inject(OlxIdMainCategoryFragment mainCategoryFragment) {  
      olxIdMainCategoryFragmentMembersInjector.injectMembers(mainCategoryFragment);
    }
  }
}
