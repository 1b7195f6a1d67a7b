/*
 * Wires the object graph for the my-ad details screen. The top-level component builds providers
 * for the event bus, database, cache lifetime, base URL, HTTP client, services, OAuth manager and
 * mappers, drawing on modules set on its Builder and on the AppComponent. The activity is injected
 * at this level, while createFragmentComponent makes a nested graph per call that adds the
 * fragment's cache, data stores, repositories, loaders and presenters on top of the parent's
 * providers. Providers wrapped in DoubleCheck hand out one instance per component, and the rest go
 * back to their factory on every get(). Callers start with builder(), set the required modules,
 * then call build().
 */
package olx.modules.myaddetails.dependency.components;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.ActivityModule_ProvideActivityFactory;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerMyAdDetailsComponent implements MyAdDetailsComponent {
  /**
   * Memoized cache lifetime from the main module, passed to the fragment graph's ad-detail cache.
   */
  private Provider<Integer> cacheLifetime;

  /**
   * Unscoped, so each get() goes back to the module with the param, promotion and photo mapper
   * providers.
   */
  private Provider<ApiToDataMapper> adDetailsMapper;

  /**
   * Unscoped details service built from the shared restAdapter; each get() asks the module again.
   */
  private Provider<OpenApi2DetailsService> detailsService;

  /**
   * Memoized value from the module's API-version provider, passed as the base URL to both the
   * details and the delete data stores.
   */
  private Provider<String> baseUrl;

  /**
   * Memoized OAuth manager handed to both data stores in the fragment graph.
   */
  private Provider<OAuthManager> oAuthManager;

  /**
   * Memoized database, so the module opens it at most once per component, on first get().
   */
  private Provider<SQLiteDatabase> database;

  /**
   * Application context read from the AppComponent on each get().
   */
  private Provider<Context> context;

  /**
   * Memoized bad-request mapper shared by the details and the delete data stores.
   */
  private Provider<ApiToDataMapper> dataMapper;

  /**
   * Memoized bus, so the activity and every fragment injected through this component receive the
   * same EventBus.
   */
  private Provider<EventBus> eventBus;

  /**
   * Memoized delete service built on the same restAdapter as the details service.
   */
  private Provider<OpenApi2DeleteAdService> deleteAdService;

  private MembersInjector<MyAdDetailsActivity> activityInjector;

  /**
   * Reached only through Builder.build(), which has already checked or defaulted every module.
   */
  private DaggerMyAdDetailsComponent(Builder builder) {
    // Checked only when the runtime runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives the provider as it stands, so a provider must be
   * assigned above the first line that passes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the activity injector on the next line takes this provider.
    this.eventBus = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    // The activity receives its activity callback through the proxy factory and the shared event
    // bus.
    this.activityInjector =
        MyAdDetailsActivity_MembersInjector.create(new DaggerMyAdDetailsComponent$1(builder.appComponent), eventBus);
    // Captures builder.appComponent at init time; every get() calls getAppContext() again and
    // rejects a null result with the given message.
    this.context =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped chain from Android SharedPreferences to OlxSharedPreferences to the access-token
    // preference; each get() rebuilds it through DataModule.
    Provider<SharedPreferences> sharedPreferences =
        DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, context);
    Provider<OlxSharedPreferences> olxSharedPreferences =
        DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferences);
    Provider<Preference<String>> accessToken =
        DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferences);
    // The helper takes the database name and version, as in the app's my-ad details component.
    Provider<SQLiteOpenHelper> databaseHelper =
        DoubleCheck.provider(MyAdDetailsMainModule_ProvideDatabaseHelperFactory.create(builder.myAdDetailsMainModule,
            DatabaseModule_ProvideDatabaseNameFactory.create(builder.databaseModule),
            DatabaseModule_ProvideDatabaseVersionFactory.create(builder.databaseModule)));
    // Depends on the memoized helper, so the database is requested from a single helper instance.
    this.database =
        DoubleCheck.provider(MyAdDetailsMainModule_ProvideDatabaseFactory.create(builder.myAdDetailsMainModule, databaseHelper));
    this.cacheLifetime =
        DoubleCheck.provider(MyAdDetailsMainModule_ProvideCacheExpireInSecondsFactory.create(builder.myAdDetailsMainModule));
    this.baseUrl = DoubleCheck.provider(MyAdDetailsMainModule_ProvideApiVersionFactory.create(builder.myAdDetailsMainModule));
    // One client and adapter per component, shared by the details, delete and OAuth services.
    Provider<OAuthInterceptor> oAuthInterceptor =
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessToken));
    // The client gets a memoized cookie jar built from the app context, plus the interceptor that
    // reads the access token.
    Provider<Client> apiClient = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule,
        DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, context)), oAuthInterceptor));
    Provider<RestAdapter> restAdapter =
        DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClient));
    // Left unwrapped, unlike deleteAdService, so each injection of the details service asks the
    // module again.
    this.detailsService = MyAdDetailsMainModule_ProvideAdDetailsServiceFactory.create(builder.myAdDetailsMainModule, restAdapter);
    // The manager combines the OAuth service on the shared adapter, the OAuth API version, Gson
    // and the access-token preference.
    this.oAuthManager = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule,
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapter)),
        DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule)),
        DataModule_ProvideGsonFactory.create(builder.dataModule), accessToken));
    // The three sub-mapper providers are unscoped and go to the module on each call.
    this.adDetailsMapper = MyAdDetailsMainModule_ProvideOpenApi2AdDetailDataMapperFactory.create(builder.myAdDetailsMainModule,
        MyAdDetailsMainModule_ProvideParamDataMapperFactory.create(builder.myAdDetailsMainModule),
        MyAdDetailsMainModule_ProvidePromotionDataMapperFactory.create(builder.myAdDetailsMainModule),
        MyAdDetailsMainModule_ProvidePhotoDataMapperFactory.create(builder.myAdDetailsMainModule));
    // Memoized; reused by both data stores to map error responses.
    this.dataMapper =
        DoubleCheck.provider(OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));
    // Takes the same memoized restAdapter, so delete calls share the client, cookie jar and OAuth
    // interceptor.
    this.deleteAdService =
        DoubleCheck.provider(DeleteAdMainModule_ProvideOpenApi2DeleteAdServiceFactory.create(builder.deleteAdMainModule, restAdapter));
  }

  /**
   * Fills the activity's fields through the injector prepared in initialize().
   */
  @Override
  public void inject(MyAdDetailsActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Each call returns a new fragment graph with its own scoped instances, reusing this component's
   * providers; a null module throws at once in its constructor.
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
   * Inner class, so initialize() reads the outer providers directly and every fragment graph
   * shares the parent's scoped instances.
   */
  private final class FragmentComponentImpl implements MyAdDetailsFragmentComponent {
    /**
     * Unscoped; each get() asks the ActivityModule for the activity.
     */
    private Provider<Activity> activity;

    private Provider<MyAdDetailPresenter> adDetailPresenter;

    private Provider<ClearAdDetailsRepository> clearAdDetailsRepository;

    private Provider<ClearAdDetailsLoader> clearAdDetailsLoader;

    private Provider<MyAdDetailsRepository> adDetailsRepository;

    private Provider<MyAdDetailsLoader> adDetailsLoader;

    /**
     * Memoized data store for ad details, which talks to the details service and cache.
     */
    private Provider<DataStore> adDetailDataStore;

    /**
     * Unscoped; each get() builds a new factory over the same memoized cache and data store.
     */
    private Provider<MyAdDetailsDataStoreFactory> dataStoreFactory;

    /**
     * Memoized cache data source built on the parent's database.
     */
    private Provider<DataSource> dataSource;

    /**
     * Memoized cache shared by the details data store and every data store factory of this graph.
     */
    private Provider<CacheableResponse> adDetailCache;

    private Provider<DeleteAdPresenter> deleteAdPresenter;

    private Provider<DeleteAdLoader> deleteAdLoader;

    private Provider<DataStore> deleteAdCloudDataStore;

    private Provider<DeleteAdDataStoreFactory> deleteAdDataStoreFactory;

    private Provider<ApiToDataMapper> deleteAdDataMapper;

    private Provider<DeleteAdRepository> deleteAdRepository;

    private Provider<AdDetailsRequestModel> adDetailsRequestModel;

    private MembersInjector<MyAdDetailsFragment> fragmentInjector;

    private Provider<DeleteAdRequestModel> deleteAdRequestModel;

    /**
     * Kept so initialize() can pass them to the module factories.
     */
    private final ActivityModule activityModule;
    private final MyAdDetailsModule myAdDetailsModule;
    private final MyAdDetailsCacheModule myAdDetailsCacheModule;
    private final DeleteAdModule deleteAdModule;

    private FragmentComponentImpl(
        ActivityModule activityModule,
        MyAdDetailsModule myAdDetailsModule,
        MyAdDetailsCacheModule myAdDetailsCacheModule,
        DeleteAdModule deleteAdModule) {

      // Each module is checked for null before use, so a missing one fails here rather than on
      // first get().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.myAdDetailsModule = Preconditions.checkNotNull(myAdDetailsModule);
      this.myAdDetailsCacheModule = Preconditions.checkNotNull(myAdDetailsCacheModule);
      this.deleteAdModule = Preconditions.checkNotNull(deleteAdModule);
      // Runs after the modules are assigned because every factory below reads them.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Uses the parent's memoized database, so all fragment graphs read one database instance.
      this.dataSource =
          DoubleCheck.provider(
              MyAdDetailsCacheModule_ProvideAdDetailsDatasourceFactory.create(
                  myAdDetailsCacheModule, database));

      // Combines this graph's data source with the parent's cache lifetime.
      this.adDetailCache =
          DoubleCheck.provider(
              MyAdDetailsCacheModule_ProvideAdDetailCacheFactory.create(
                  myAdDetailsCacheModule, dataSource, cacheLifetime));

      // Receives the base URL, the cache, the details service, the OAuth manager, the ad-detail
      // mapper and the error mapper.
      this.adDetailDataStore =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailDataStoreFactory.create(
                  myAdDetailsModule,
                  baseUrl,
                  adDetailCache,
                  detailsService,
                  oAuthManager,
                  adDetailsMapper,
                  dataMapper));

      // The no-op members injector means the factory gets no field injection, only context, cache
      // and data store.
      this.dataStoreFactory =
          MyAdDetailsDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), context, adDetailCache, adDetailDataStore);

      // Memoized, so the unscoped factory provider is read once, when this repository is first
      // built.
      this.adDetailsRepository =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailRepositoryFactory.create(
                  myAdDetailsModule, dataStoreFactory));

      // The loader wraps the memoized details repository.
      this.adDetailsLoader =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdDetailsLoaderFactory.create(
                  myAdDetailsModule, adDetailsRepository));

      // Shares the factory provider with the details repository, so both repositories resolve
      // stores over the same cache and data store.
      this.clearAdDetailsRepository =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideClearAdDetailRepositoryFactory.create(
                  myAdDetailsModule, dataStoreFactory));

      this.clearAdDetailsLoader =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideClearAdDetailsLoaderFactory.create(
                  myAdDetailsModule, clearAdDetailsRepository));

      // The presenter gets both the load and the clear loader, so one presenter drives fetching
      // and removing ad details.
      this.adDetailPresenter =
          DoubleCheck.provider(
              MyAdDetailsModule_ProvideAdListPresenterFactory.create(
                  myAdDetailsModule, adDetailsLoader, clearAdDetailsLoader));

      this.activity = ActivityModule_ProvideActivityFactory.create(activityModule);

      // Memoized mapper for delete responses, paired with the shared error mapper in the delete
      // data store.
      this.deleteAdDataMapper =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdDataMapperFactory.create(deleteAdModule));

      // The delete data store takes the activity, the delete service, the base URL, the OAuth
      // manager and both mappers.
      this.deleteAdCloudDataStore =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory.create(
                  deleteAdModule,
                  activity,
                  deleteAdService,
                  baseUrl,
                  oAuthManager,
                  deleteAdDataMapper,
                  dataMapper));

      // Unscoped factory, with no field injection, that builds over context and the memoized
      // delete data store.
      this.deleteAdDataStoreFactory =
          DeleteAdDataStoreFactory_Factory.create(
              MembersInjectors.noOp(), context, deleteAdCloudDataStore);

      this.deleteAdRepository =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdRepositoryFactory.create(
                  deleteAdModule, deleteAdDataStoreFactory));

      // The loader takes the activity as well as the repository.
      this.deleteAdLoader =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdLoaderFactory.create(
                  deleteAdModule, activity, deleteAdRepository));

      this.deleteAdPresenter =
          DoubleCheck.provider(
              DeleteAdModule_ProvideDeleteAdPresenterImplFactory.create(
                  deleteAdModule, deleteAdLoader));

      // Unscoped, so each injection gets whatever a fresh get() returns rather than a shared
      // request model.
      this.deleteAdRequestModel = DeleteAdRequestModel_Factory.create(MembersInjectors.noOp());

      this.adDetailsRequestModel = AdDetailsRequestModel_Factory.create(MembersInjectors.noOp());

      // The fragment receives both presenters, both request models and the parent's event bus.
      this.fragmentInjector =
          MyAdDetailsFragment_MembersInjector.create(
              adDetailPresenter,
              deleteAdPresenter,
              deleteAdRequestModel,
              adDetailsRequestModel,
              eventBus);
    }

    /**
     * Fills the fragment's fields from this graph; calling it twice on the same graph reuses its
     * scoped instances.
     */
    @Override
    public void inject(MyAdDetailsFragment fragment) {
      fragmentInjector.injectMembers(fragment);
    }
  }

  /**
   * EventBusModule and DeleteAdMainModule default to new instances. Every other module and the
   * AppComponent must be set before build().
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs or build() fills in a default.
     */
    private EventBusModule eventBusModule;
    private DataModule dataModule;
    private DatabaseModule databaseModule;
    private MyAdDetailsMainModule myAdDetailsMainModule;
    private OpenApiModule openApiModule;
    private OAuthApiModule oAuthApiModule;
    private DeleteAdMainModule deleteAdMainModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every call builds a new component with its own memoized instances, even from the same
     * Builder.
     */
    public MyAdDetailsComponent build() {
      // Defaults are filled in place, so the Builder keeps them for later builds.
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (dataModule == null) {
        // Fails at the first missing required module, naming its class.
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (myAdDetailsMainModule == null) {
        throw new IllegalStateException(MyAdDetailsMainModule.class.getCanonicalName() + " must be set");
      }
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (deleteAdMainModule == null) {
        this.deleteAdMainModule = new DeleteAdMainModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Only reached once every module and the AppComponent are set.
      return new DaggerMyAdDetailsComponent(this);
    }

    /**
     * A null argument throws at once instead of at build(); each setter returns this for chaining,
     * and a later call replaces an earlier value.
     */
    public Builder setEventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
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

    public Builder setOpenApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder setOAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder setDeleteAdMainModule(DeleteAdMainModule deleteAdMainModule) {
      this.deleteAdMainModule = Preconditions.checkNotNull(deleteAdMainModule);
      return this;
    }

    /**
     * The AppComponent supplies the app context and the activity callback to this graph.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
