/*
 * Builds the object graph for the ad-details screen. The outer component wires app-wide pieces and
 * injects the two activity types: event bus, shared preferences, SQLite database, a REST adapter
 * with cookie and OAuth handling, the API services and the data mappers. createFragmentComponent
 * builds a child graph for MyAdDetailsFragment. A caller supplies modules and an AppComponent
 * through Builder; build() creates the modules that have defaults and rejects missing required
 * ones before initialize wires the providers. DoubleCheck providers hand out one instance per
 * component, so every child graph reuses the parent's database, adapter, OAuth manager and event
 * bus but creates its own repositories, loaders and presenters.
 */
package sea.olxsulley.dependency.components.myaddetails;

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
import olx.data.dependency.modules.DatabaseModule;
import olx.data.dependency.modules.DatabaseModule_ProvideDatabaseNameFactory;
import olx.data.dependency.modules.DatabaseModule_ProvideDatabaseVersionFactory;
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;
import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory;
import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory_Factory;
import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.deleteads.data.model.request.DeleteAdRequestModel_Factory;
import olx.modules.deleteads.dependency.modules.DeleteAdMainModule;
import olx.modules.deleteads.dependency.modules.DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdDataMapperFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdLoaderFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdPresenterImplFactory;
import olx.modules.deleteads.dependency.modules.DeleteAdModule_ProvideDeleteAdRepositoryFactory;
import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenter;
import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory_Factory;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel_Factory;
import olx.modules.myaddetails.dependency.components.MyAdDetailsFragmentComponent;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsCacheModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsCacheModule_ProvideAdDetailCacheFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideAdDetailsServiceFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideApiVersionFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideDatabaseFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideDatabaseHelperFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvideParamDataMapperFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvidePhotoDataMapperFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsMainModule_ProvidePromotionDataMapperFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideAdDetailDataStoreFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideAdDetailRepositoryFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideAdDetailsLoaderFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideAdListPresenterFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory;
import olx.modules.myaddetails.domain.interactor.ClearAdDetailsLoader;
import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenter;
import olx.modules.myaddetails.presentation.view.MyAdDetailsActivity;
import olx.modules.myaddetails.presentation.view.MyAdDetailsActivity_MembersInjector;
import olx.modules.myaddetails.presentation.view.MyAdDetailsFragment;
import olx.modules.myaddetails.presentation.view.MyAdDetailsFragment_MembersInjector;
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

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMyAdDetailsActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProviderUserManagerFactory;
import sea.olxsulley.myads.OlxIdMyAdDetailsActivity;
import sea.olxsulley.myads.OlxIdMyAdDetailsActivity_MembersInjector;

/**
 * Holds one provider or members injector per binding. The fields are assigned once in initialize
 * and afterwards only read, by the inject methods and by FragmentComponentImpl through the
 * enclosing instance.
 */
public final class DaggerOlxIdMyAdDetailsComponent implements OlxIdMyAdDetailsComponent {
  /**
   * Memoized below, so every HTTP client built here uses the same interceptor over the
   * access-token preference.
   */
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;

  /**
   * Cache lifetime in seconds, passed to each ad-detail cache created by a fragment component.
   */
  private Provider<Integer> cacheExpireInSecondsProvider;

  private MembersInjector<MyAdDetailsActivity> myAdDetailsActivityMembersInjector;

  private Provider<EventBus> provideEventBusProvider;

  private MembersInjector<OlxIdMyAdDetailsActivity> olxIdMyAdDetailsActivityMembersInjector;

  private Provider<ActivityCallback> activityCallbackProvider;

  private Provider<Context> contextProvider;

  private Provider<String> providerApiVersionProvider;

  private Provider<Client> provideApiClientProvider;

  private Provider<RestAdapter> provideAdapterProvider;

  private Provider<OpenApi2DetailsService> provideAdDetailsServiceProvider;

  private Provider<String> provideOAuthApiVersionProvider;

  private Provider<OAuthOlxService> provideOAuthServiceProvider;

  private Provider<Integer> databaseVersionProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> databaseNameProvider;

  private Provider<SQLiteOpenHelper> provideDatabaseHelperProvider;

  private Provider<Preference<String>> provideAccessTokenDataProvider;

  private Provider<Preference<Boolean>> provideCoachMarkMyAdDetailsActivityProvider;

  private Provider<OpenApi2DeleteAdService> provideDeactivateAdServiceProvider;

  private Provider<OlxIdUserManager> providerUserManagerProvider;

  private Provider<SQLiteDatabase> provideDatabaseProvider;

  private Provider<OlxSharedPreferences> provideOlxSharedPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OAuthManager> provideOAuthManagerProvider;

  private Provider<ApiToDataMapper> paramDataMapperProvider;

  private Provider<ApiToDataMapper> promotionDataMapperProvider;

  private Provider<ApiToDataMapper> photoDataMapperProvider;

  private Provider<ApiToDataMapper> provideOpenApi2AdDetailDataMapperProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<ApiToDataMapper> provideOpenApi2BadRequestDataMapperProvider;

  /**
   * The assert only fires with assertions enabled. The constructor is private and reached only
   * from Builder.build, which passes itself, so the wiring is complete before any inject call.
   */
  private DaggerOlxIdMyAdDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder starts empty; modules without defaults must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create captures the provider objects it is given. Every field must therefore be
   * assigned before a later line passes it on; moving a line above its dependencies would hand a
   * null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous Factory keeps the AppComponent taken from the builder and asks it on every
    // get(), so no ActivityCallback is cached here. A null result throws NullPointerException with
    // the given message.
    this.activityCallbackProvider =
        new Factory<ActivityCallback>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityCallback get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first EventBus the module returns. Both activity types and every
    // fragment component receive that same bus.
    this.provideEventBusProvider =
        DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Used by inject(MyAdDetailsActivity); it sets only the callback and the event bus.
    this.myAdDetailsActivityMembersInjector =
        MyAdDetailsActivity_MembersInjector.create(activityCallbackProvider, provideEventBusProvider);

    // Same pattern as activityCallbackProvider: the application Context is fetched from
    // AppComponent on each get(), and null throws.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Start of the preference chain: SharedPreferences from the context, wrapped into
    // OlxSharedPreferences. None of these providers is memoized, so the module methods run on each
    // get().
    this.provideSharedPreferencesProvider =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.provideOlxSharedPreferencesProvider =
        DataModule_ProvideOlxSharedPreferencesFactory.create(
            builder.dataModule, provideSharedPreferencesProvider);

    // Coach-mark flag for the OlxId activity, read through the preferences wrapper.
    this.provideCoachMarkMyAdDetailsActivityProvider =
        OlxIdDataModule_ProvideCoachMarkMyAdDetailsActivityFactory.create(
            builder.olxIdDataModule, provideOlxSharedPreferencesProvider);

    // This access-token preference feeds the user manager, the OAuth interceptor and the OAuth
    // manager.
    this.provideAccessTokenDataProvider =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, provideOlxSharedPreferencesProvider);

    // Built from the access-token preference and the preferences wrapper; unscoped, so each
    // activity injection asks the module again.
    this.providerUserManagerProvider =
        OlxIdDataModule_ProviderUserManagerFactory.create(
            builder.olxIdDataModule, provideAccessTokenDataProvider, provideOlxSharedPreferencesProvider);

    // Adds the coach-mark preference and user manager to the callback and event bus already used
    // for MyAdDetailsActivity.
    this.olxIdMyAdDetailsActivityMembersInjector =
        OlxIdMyAdDetailsActivity_MembersInjector.create(
            activityCallbackProvider,
            provideEventBusProvider,
            provideCoachMarkMyAdDetailsActivityProvider,
            providerUserManagerProvider);

    // Name and version are unscoped, but only the memoized helper below reads them, so they are
    // requested once per component.
    this.databaseNameProvider = DatabaseModule_ProvideDatabaseNameFactory.create(builder.databaseModule);

    this.databaseVersionProvider =
        DatabaseModule_ProvideDatabaseVersionFactory.create(builder.databaseModule);

    // Memoized, so the memoized database provider below always opens from one helper. That one
    // SQLiteDatabase is shared by the cache data sources of all fragment components.
    this.provideDatabaseHelperProvider =
        DoubleCheck.provider(
            MyAdDetailsMainModule_ProvideDatabaseHelperFactory.create(
                builder.myAdDetailsMainModule, databaseNameProvider, databaseVersionProvider));

    this.provideDatabaseProvider =
        DoubleCheck.provider(
            MyAdDetailsMainModule_ProvideDatabaseFactory.create(
                builder.myAdDetailsMainModule, provideDatabaseHelperProvider));

    // Read once from the module and reused for every ad-detail cache.
    this.cacheExpireInSecondsProvider =
        DoubleCheck.provider(
            MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory.create(
                builder.myAdDetailsMainModule));

    // One API version string serves both ad-details loading and the delete-ad cloud data store.
    this.providerApiVersionProvider =
        DoubleCheck.provider(MyAdDetailsMainModule_ProvideApiVersionFactory.create(builder.myAdDetailsMainModule));

    // Network chain: the cookie jar (from the context) and the OAuth interceptor feed the HTTP
    // client, and the client feeds one memoized RestAdapter.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    this.oAuthInterceptorProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthInterceptorFactory.create(
                builder.oAuthApiModule, provideAccessTokenDataProvider));

    // Memoized, so cookies and the interceptor are attached to a single client.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideApiClientFactory.create(
                builder.openApiModule, provideCookieJarProvider, oAuthInterceptorProvider));

    // The ad-details, OAuth and delete-ad services are all created from this one adapter.
    this.provideAdapterProvider =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, provideApiClientProvider));

    // Not wrapped in DoubleCheck, so the module method runs each time the ad-detail data store
    // factory asks for the service.
    this.provideAdDetailsServiceProvider =
        MyAdDetailsMainModule_ProvideAdDetailsServiceFactory.create(
            builder.myAdDetailsMainModule, provideAdapterProvider);

    this.provideOAuthServiceProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthServiceFactory.create(
                builder.oAuthApiModule, provideAdapterProvider));

    // Separate version string for the OAuth service, distinct from providerApiVersionProvider.
    this.provideOAuthApiVersionProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Unscoped; read by the memoized OAuth manager, so in practice it is requested once per
    // component.
    this.provideGsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Combines the OAuth service, its API version, Gson and the access-token preference. Memoized,
    // so the ad-details and delete-ad data stores share one manager.
    this.provideOAuthManagerProvider =
        DoubleCheck.provider(
            OAuthApiModule_ProvideOAuthManagerFactory.create(
                builder.oAuthApiModule,
                provideOAuthServiceProvider,
                provideOAuthApiVersionProvider,
                provideGsonProvider,
                provideAccessTokenDataProvider));

    // The param, promotion and photo mappers are unscoped and are composed into the ad-detail
    // mapper, also unscoped. Each get() on the composed mapper therefore runs all four module
    // methods again.
    this.paramDataMapperProvider =
        MyAdDetailsMainModule_ProvideParamDataMapperFactory.create(builder.myAdDetailsMainModule);

    this.promotionDataMapperProvider =
        MyAdDetailsMainModule_ProvidePromotionDataMapperFactory.create(builder.myAdDetailsMainModule);

    this.photoDataMapperProvider =
        MyAdDetailsMainModule_ProvidePhotoDataMapperFactory.create(builder.myAdDetailsMainModule);

    this.provideOpenApi2AdDetailDataMapperProvider =
        MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory.create(
            builder.myAdDetailsMainModule,
            paramDataMapperProvider,
            promotionDataMapperProvider,
            photoDataMapperProvider);

    // Memoized; the ad-details and delete-ad data stores both receive this single bad-request
    // mapper.
    this.provideOpenApi2BadRequestDataMapperProvider =
        DoubleCheck.provider(
            OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // Delete-ad service built on the shared adapter; it is read only by the fragment component's
    // delete-ad data store.
    this.provideDeactivateAdServiceProvider =
        DoubleCheck.provider(
            DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory.create(
                builder.deleteAdMainModule, provideAdapterProvider));
  }

  /**
   * Delegates to the members injector, which sets the callback and event bus fields on the given
   * activity.
   */
  @Override
  public void inject(MyAdDetailsActivity myAdDetailsActivity) {
    myAdDetailsActivityMembersInjector.injectMembers(myAdDetailsActivity);
  }

  /**
   * Sets callback, event bus, coach-mark preference and user manager on the given OlxId activity.
   */
  @Override
  public void inject(OlxIdMyAdDetailsActivity olxIdMyAdDetailsActivity) {
    olxIdMyAdDetailsActivityMembersInjector.injectMembers(olxIdMyAdDetailsActivity);
  }

  /**
   * Each call creates a new child graph whose memoized providers live only as long as the returned
   * object; parent-level singletons stay shared. A null module makes the constructor throw
   * NullPointerException.
   */
  @Override
  public MyAdDetailsFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      MyAdDetailsModule myAdDetailsModule,
      MyAdDetailsCacheModule myAdDetailsCacheModule,
      DeleteAdModule deleteAdModule) {
    return new FragmentComponentImpl(
        activityModule, myAdDetailsModule, myAdDetailsCacheModule, deleteAdModule);
  }

  /**
   * Each setter rejects null and returns the builder for chaining, so a field can be null only if
   * its setter was never called.
   */
  public static final class Builder {
    private EventBusModule eventBusModule;

    private DataModule dataModule;

    private OlxIdDataModule olxIdDataModule;

    private DatabaseModule databaseModule;

    private MyAdDetailsMainModule myAdDetailsMainModule;

    private OpenApiModule openApiModule;

    private OAuthApiModule oAuthApiModule;

    private DeleteAdMainModule deleteAdMainModule;

    private AppComponent appComponent;

    private  Builder() {}

    /**
     * EventBusModule, OlxIdDataModule and DeleteAdMainModule are created with their no-argument
     * constructors when absent. The other five inputs are required and checked in this order, so
     * build() with no setters called reports DataModule.
     */
    public OlxIdMyAdDetailsComponent build() {
      if (eventBusModule == null) {
        eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        throw new IllegalStateException(
            DataModule.class.getCanonicalName() + " must be set");
      }
      if (olxIdDataModule == null) {
        olxIdDataModule = new OlxIdDataModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(
            DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (myAdDetailsMainModule == null) {
        throw new IllegalStateException(
            MyAdDetailsMainModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(
            OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(
            OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (deleteAdMainModule == null) {
        deleteAdMainModule = new DeleteAdMainModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdMyAdDetailsComponent(this);
    }

    /**
     * A second call replaces the earlier module; only the last value reaches build().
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

    public Builder setOlxIdDataModule(OlxIdDataModule olxIdDataModule) {
      this.olxIdDataModule = Preconditions.checkNotNull(olxIdDataModule);
      return this;
    }

    public Builder setDatabaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder setMyAdDetailsMainModule(MyAdDetailsMainModule myAdDetailsMainModule) {
      this.myAdDetailsMainModule = Preconditions.checkNotNull(myAdDetailsMainModule);
      return this;
    }

    public Builder setDeleteAdMainModule(DeleteAdMainModule deleteAdMainModule) {
      this.deleteAdMainModule = Preconditions.checkNotNull(deleteAdMainModule);
      return this;
    }

    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Child graph for MyAdDetailsFragment. As an inner class it reads the parent's providers
   * directly; its own DoubleCheck providers memoize per instance, so two fragment components never
   * share a presenter.
   */
  private final class FragmentComponentImpl implements MyAdDetailsFragmentComponent {
    private Provider<DataSource> provideAdDetailsDatasourceProvider;

    private Provider<CacheableResponse> provideAdDetailCacheProvider;

    private Provider<DataStore> provideAdDetailDataStoreProvider;

    private Provider<MyAdDetailsDataStoreFactory> myAdDetailsDataStoreFactoryProvider;

    private Provider<MyAdDetailsRepository> provideAdDetailRepositoryProvider;

    private Provider<MyAdDetailsLoader> provideAdDetailsLoaderProvider;

    private Provider<ClearAdDetailsRepository> provideClearAdDetailRepositoryProvider;

    private Provider<ClearAdDetailsLoader> provideClearAdDetailsLoaderProvider;

    private Provider<MyAdDetailPresenter> provideAdListPresenterProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<ApiToDataMapper> provideDeleteAdDataMapperProvider;

    private Provider<DataStore> provideDeleteAdCloudDataStoreProvider;

    private Provider<DeleteAdDataStoreFactory> deleteAdDataStoreFactoryProvider;

    private Provider<DeleteAdRepository> provideDeleteAdRepositoryProvider;

    private Provider<DeleteAdLoader> provideDeleteAdLoaderProvider;

    private Provider<DeleteAdPresenter> provideDeleteAdPresenterImplProvider;

    private Provider<DeleteAdRequestModel> deleteAdRequestModelProvider;

    private Provider<AdDetailsRequestModel> adDetailsRequestModelProvider;

    private MembersInjector<MyAdDetailsFragment> myAdDetailsFragmentMembersInjector;

    private final ActivityModule activityModule;

    private final MyAdDetailsModule myAdDetailsModule;

    private final MyAdDetailsCacheModule myAdDetailsCacheModule;

    private final DeleteAdModule deleteAdModule;

    /**
     * The four modules are checked for null before initialize, because initialize passes them
     * straight to the factories.
     */
    private FragmentComponentImpl(
        ActivityModule activityModule,
        MyAdDetailsModule myAdDetailsModule,
        MyAdDetailsCacheModule myAdDetailsCacheModule,
        DeleteAdModule deleteAdModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.myAdDetailsModule = Preconditions.checkNotNull(myAdDetailsModule);
      this.myAdDetailsCacheModule = Preconditions.checkNotNull(myAdDetailsCacheModule);
      this.deleteAdModule = Preconditions.checkNotNull(deleteAdModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Ad-details path, step one: a memoized cache data source over the parent's shared database.
      this.provideAdDetailsDatasourceProvider =
          DoubleCheck.provider(
              MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(
                  myAdDetailsCacheModule, provideDatabaseProvider));

      // Cache over that data source, using the parent's expiry seconds.
      this.provideAdDetailCacheProvider =
          DoubleCheck.provider(
              MyAdDetailsCacheModule_ProvideAdDetailCacheFactory.create(
                  myAdDetailsCacheModule,
                  provideAdDetailsDatasourceProvider,
                  cacheExpireInSecondsProvider));

      // Data store combining the API version, cache, network service, OAuth manager, ad-detail
      // mapper and bad-request mapper.
      this.provideAdDetailDataStoreProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailDataStoreFactory.create(
                  myAdDetailsModule,
                  providerApiVersionProvider,
                  provideAdDetailCacheProvider,
                  provideAdDetailsServiceProvider,
                  provideOAuthManagerProvider,
                  provideOpenApi2AdDetailDataMapperProvider,
                  provideOpenApi2BadRequestDataMapperProvider));

      // Unscoped with a no-op members injector, so each get() builds a new factory over the
      // memoized context, cache and data store. Both repositories below take it; each repository
      // is memoized, so each requests a factory only once.
      this.myAdDetailsDataStoreFactoryProvider =
          MyAdDetailsDataStoreFactory_Factory.create(
              MembersInjectors.noOp(),
              contextProvider,
              provideAdDetailCacheProvider,
              provideAdDetailDataStoreProvider);

      // Repository and loader for reading ad details, each memoized for this fragment component.
      this.provideAdDetailRepositoryProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailRepositoryFactory.create(
                  myAdDetailsModule, myAdDetailsDataStoreFactoryProvider));

      this.provideAdDetailsLoaderProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailsLoaderFactory.create(
                  myAdDetailsModule, provideAdDetailRepositoryProvider));

      // The clear path gets its own repository from the same factory provider and the same
      // memoized cache.
      this.provideClearAdDetailRepositoryProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory.create(
                  myAdDetailsModule, myAdDetailsDataStoreFactoryProvider));

      this.provideClearAdDetailsLoaderProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory.create(
                  myAdDetailsModule, provideClearAdDetailRepositoryProvider));

      // The presenter receives both loaders. It is memoized, so repeated fragment injections on
      // this component return the same presenter.
      this.provideAdListPresenterProvider =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdListPresenterFactory.create(
                  myAdDetailsModule, provideAdDetailsLoaderProvider, provideClearAdDetailsLoaderProvider));

      // The Activity comes from ActivityModule on each get(); the cloud data store and the delete
      // loader each ask for it.
      this.provideActivityProvider =
          ActivityModule_ProvideActivityFactory.create(activityModule);

      // Mapper for delete responses; the shared bad-request mapper handles error bodies.
      this.provideDeleteAdDataMapperProvider =
          DoubleCheck.provider(DeleteAdModule_ProvideDeleteAdDataMapperFactory.create(deleteAdModule));

      // Delete-ad path: a cloud data store using the Activity, the parent's delete service, API
      // version, OAuth manager, this mapper and the bad-request mapper.
      this.provideDeleteAdCloudDataStoreProvider =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory.create(
                  deleteAdModule,
                  provideActivityProvider,
                  provideDeactivateAdServiceProvider,
                  providerApiVersionProvider,
                  provideOAuthManagerProvider,
                  provideDeleteAdDataMapperProvider,
                  provideOpenApi2BadRequestDataMapperProvider));

      // Also unscoped with a no-op members injector, over the context and the memoized cloud data
      // store.
      this.deleteAdDataStoreFactoryProvider =
          DeleteAdDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), contextProvider, provideDeleteAdCloudDataStoreProvider);

      // The repository, the loader (which also takes the Activity) and the presenter are each
      // memoized for this fragment component.
      this.provideDeleteAdRepositoryProvider =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdRepositoryFactory.create(
                  deleteAdModule, deleteAdDataStoreFactoryProvider));

      this.provideDeleteAdLoaderProvider =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdLoaderFactory.create(
                  deleteAdModule, provideActivityProvider, provideDeleteAdRepositoryProvider));

      this.provideDeleteAdPresenterImplProvider =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdPresenterImplFactory.create(
                  deleteAdModule, provideDeleteAdLoaderProvider));

      // Request models are unscoped, so each fragment injection gets fresh request objects while
      // the presenters stay shared.
      this.deleteAdRequestModelProvider =
          DeleteAdRequestModel_Factory.create(MembersInjectors.noOp());

      this.adDetailsRequestModelProvider =
          AdDetailsRequestModel_Factory.create(MembersInjectors.noOp());

      // The fragment receives both presenters, both request models and the parent's EventBus.
      this.myAdDetailsFragmentMembersInjector =
          MyAdDetailsFragment_MembersInjector.create(
              provideAdListPresenterProvider,
              provideDeleteAdPresenterImplProvider,
              deleteAdRequestModelProvider,
              adDetailsRequestModelProvider,
              provideEventBusProvider);
    }

    @Override
    public void inject(MyAdDetailsFragment myAdDetailsFragment) {
      // Sets all five injected fields on the given fragment in one call.
      myAdDetailsFragmentMembersInjector.injectMembers(myAdDetailsFragment);
    }
  }
}
