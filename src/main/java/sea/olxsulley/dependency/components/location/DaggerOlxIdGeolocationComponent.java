/*
 * Builds and holds the object graph for the location selector screen, its map fragments and two
 * background location services. A Builder collects the required modules and the parent
 * AppComponent, build() checks them, and initialize() wires providers for the context, cookie jar,
 * token interceptor, REST client, geolocation and OAuth services, caches, config and event bus.
 * Providers wrapped in DoubleCheck hand out one instance per component. The three inner child
 * classes read those outer fields directly, so every child created from one parent shares them.
 * Each create or get method returns a new child whose own providers are unscoped, and its inject
 * methods fill the target activity, fragments or services from them.
 */
package sea.olxsulley.dependency.components.location;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import de.greenrobot.event.EventBus;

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
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory;
import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory_Factory;
import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory;
import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory_Factory;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory_Factory;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel_Factory;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel_Factory;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl_Factory;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl_Factory;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl_Factory;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationActivityModule;
import olx.modules.geolocation.dependency.GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideGetPlaceDataMapperFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideLastLocationRepositoryFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvideNearbyPlacesFactory;
import olx.modules.geolocation.dependency.GeolocationActivityModule_ProvidePlacesRepositoryFactory;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.GeolocationModule;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideGeolocationApiVersionFactory;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideGeolocationConfigFactory;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideGeolocationServiceFactory;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideLastLocationCacheFactory;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideNearbyPlacesCacheFactory;
import olx.modules.geolocation.dependency.GeolocationModule_ProvideOpenApi2GeolocationServiceFactory;
import olx.modules.geolocation.dependency.GeolocationServiceComponent;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideChooseLocationPresenterFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideGetPlaceDataMapperFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideGetPlaceLoaderFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideNearbyPlacesFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvidePlaceRepositoryFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvidePlacesRepositoryFactory;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule_ProvideReverseGeocodePresenterFactory;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;
import olx.modules.geolocation.domain.repository.LastLocationRepository;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;
import olx.modules.geolocation.presentation.services.GetNearbyPlacesService;
import olx.modules.geolocation.presentation.services.GetNearbyPlacesService_MembersInjector;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.modules.geolocation.presentation.services.LastLocationService_MembersInjector;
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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMapSelectorActivityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideCoachMarkMapSelectorActivitySelectCityFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideGPSDialogIsShownFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastCitySelectedFactory;
import sea.olxsulley.dependency.modules.OlxIdDataModule_ProvideLastRegionSelectedFactory;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule_ProvideNearbyPlacesListAdapterFactory;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule_ProvideNotFoundViewHolderFactory;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule_ProvideViewHolderFactory;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.location.OlxIdLocationSelectorActivity_MembersInjector;
import sea.olxsulley.location.map.OlxIdGoogleMapFragment;
import sea.olxsulley.location.map.OlxIdGoogleMapFragment_MembersInjector;
import sea.olxsulley.location.map.OlxIdInfoBubbleOverlayFragment;
import sea.olxsulley.location.map.OlxIdInfoBubbleOverlayFragment_MembersInjector;

/**
 * Only reachable through builder().build(), since the constructor is private. The provider fields
 * below are assigned once in initialize() and afterwards only read, mostly by the inner child
 * classes.
 */
public final class DaggerOlxIdGeolocationComponent implements OlxIdGeolocationComponent {
  private Provider<ActivityCallback> activityCallbackProvider;
  private Provider<Context> contextProvider;
  private Provider<CookieJar> cookieJarProvider;
  /**
   * Unscoped. Each get() calls the DataModule method again, so SharedPreferences,
   * OlxSharedPreferences and the access-token preference are not held here between uses.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;
  private Provider<Preference<String>> accessTokenPreferenceProvider;
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;
  private Provider<Client> apiClientProvider;
  private Provider<RestAdapter> restAdapterProvider;
  private Provider<OpenApi2GeolocationService> openApi2GeolocationServiceProvider;
  /**
   * Version string passed, together with a service interface, into the nearby-places and get-place
   * cloud data stores of the children.
   */
  private Provider<String> geolocationApiVersionProvider;
  private Provider<OAuthOlxService> oAuthServiceProvider;
  private Provider<String> oAuthApiVersionProvider;
  private Provider<Gson> gsonProvider;
  private Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Bad-request mapper for the OpenApi2 path, used by the selector and map fragment children. The
   * service child uses openApiBadRequestDataMapperProvider instead.
   */
  private Provider<ApiToDataMapper> openApi2BadRequestDataMapperProvider;
  /**
   * This single ExternalizableCache instance goes to the nearby-places data store of both the
   * selector child and the service child built from this component.
   */
  private Provider<ExternalizableCache> nearbyPlacesCacheProvider;
  /**
   * Shared between the chooser presenter in the selector child and the last-location data store in
   * the service child.
   */
  private Provider<ExternalizableCache> lastLocationCacheProvider;
  private Provider<GeolocationConfig> geolocationConfigProvider;
  /**
   * One EventBus per component, handed to the chooser presenter and to both background services.
   */
  private Provider<EventBus> bindEventBusProvider;
  private Provider<GeolocationService> geolocationServiceProvider;
  private Provider<ApiToDataMapper> openApiBadRequestDataMapperProvider;

  /**
   * builder is only ever the Builder whose build() checks have passed, and the assert runs only
   * when JVM assertions are enabled. Running initialize() inside the constructor means no child
   * can be created before the outer providers exist.
   */
  private DaggerOlxIdGeolocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so module choices are never shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments below is required. Each create() call receives the current value
   * of the fields passed to it, so a provider must be assigned before any line that passes it, or
   * the dependent factory would receive null. The unchecked warnings come from the generic
   * provider and injector types.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This factory reads builder.appComponent once, when initialize runs. Every get() then
    // delegates to appComponent.getActivityCallback() without caching the result. A null result
    // throws NullPointerException instead of being injected.
    this.activityCallbackProvider =
      new Factory<ActivityCallback>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ActivityCallback get() {
          ActivityCallback provided = appComponent.getActivityCallback();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // Forwards each get() to getAppContext(). This Context is the root input of the cookie jar,
    // SharedPreferences, both caches, and every child data store, loader and Google API client.
    this.contextProvider =
      new Factory<Context>() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Context get() {
          Context provided = appComponent.getAppContext();
          // A null app context fails here, at first use, rather than when the component is built.
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };

    // DoubleCheck memoizes the result. The first get() builds the CookieJar from the context, and
    // every later get() on this component returns that same object.
    this.cookieJarProvider =
      DoubleCheck.provider(
        OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));

    // Unscoped chain: SharedPreferences, then OlxSharedPreferences over it, then the access-token
    // preference. A get() on the last calls each DataModule method again with a fresh get() on its
    // input.
    this.sharedPreferencesProvider =
      DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);

    this.olxSharedPreferencesProvider =
      DataModule_ProvideOlxSharedPreferencesFactory.create(
        builder.dataModule, sharedPreferencesProvider);

    this.accessTokenPreferenceProvider =
      DataModule_ProvideAccessTokenDataFactory.create(
        builder.dataModule, olxSharedPreferencesProvider);

    // Built once, with the access-token preference obtained when the interceptor is first
    // requested, then handed as a single instance to the API client below.
    this.oAuthInterceptorProvider =
      DoubleCheck.provider(
        OAuthApiModule_ProvideOAuthInterceptorFactory.create(
          builder.oAuthApiModule, accessTokenPreferenceProvider));

    // The client combines the one cookie jar and the one interceptor. The RestAdapter below is
    // built once over it, and all three service interfaces come from that adapter, so they sit on
    // the same client.
    this.apiClientProvider =
      DoubleCheck.provider(
        OpenApiModule_ProvideApiClientFactory.create(
          builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));

    this.restAdapterProvider =
      DoubleCheck.provider(
        OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));

    // Both geolocation service interfaces, this one and geolocationServiceProvider further down,
    // come from the same adapter. The one a data store gets decides which bad-request mapper goes
    // with it.
    this.openApi2GeolocationServiceProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideOpenApi2GeolocationServiceFactory.create(
          builder.geolocationModule, restAdapterProvider));

    // Takes no provider inputs, so the module alone decides the version, and memoizing gives each
    // data store the same string.
    this.geolocationApiVersionProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideGeolocationApiVersionFactory.create(
          builder.geolocationModule));

    // OAuth service over the shared RestAdapter. Within this component it is consumed only by the
    // OAuth manager below.
    this.oAuthServiceProvider =
      DoubleCheck.provider(
        OAuthApiModule_ProvideOAuthServiceFactory.create(
          builder.oAuthApiModule, restAdapterProvider));

    this.oAuthApiVersionProvider =
      DoubleCheck.provider(
        OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));

    // Unscoped, but its only consumer is the memoized OAuth manager, so this component reads it
    // when that manager is first built.
    this.gsonProvider =
      DataModule_ProvideGsonFactory.create(builder.dataModule);

    // Needs the OAuth service, its version string, Gson and the access-token preference, all
    // assigned above. It is memoized, so one OAuthManager goes to each nearby-places and get-place
    // cloud data store of every child from this component.
    this.oAuthManagerProvider =
      DoubleCheck.provider(
        OAuthApiModule_ProvideOAuthManagerFactory.create(
          builder.oAuthApiModule,
          oAuthServiceProvider,
          oAuthApiVersionProvider,
          gsonProvider,
          accessTokenPreferenceProvider));

    // Taken only by the OpenApi2 data stores in the selector and map fragment children.
    this.openApi2BadRequestDataMapperProvider =
      DoubleCheck.provider(
        OpenApiModule_ProvideOpenApi2BadRequestDataMapperFactory.create(builder.openApiModule));

    // The two caches are separate memoized instances built from the same context: nearby places
    // here, last location next.
    this.nearbyPlacesCacheProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideNearbyPlacesCacheFactory.create(
          builder.geolocationModule, contextProvider));

    this.lastLocationCacheProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideLastLocationCacheFactory.create(
          builder.geolocationModule, contextProvider));

    // Config with no inputs, memoized. It reaches the selector activity, the chooser presenter and
    // both background services.
    this.geolocationConfigProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideGeolocationConfigFactory.create(builder.geolocationModule));

    // builder.eventBusModule is never null here, because build() substitutes a default
    // EventBusModule when none was set.
    this.bindEventBusProvider =
      DoubleCheck.provider(
        EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));

    // Second service interface over the same adapter. It is used only by the nearby-places data
    // store of the service child.
    this.geolocationServiceProvider =
      DoubleCheck.provider(
        GeolocationModule_ProvideGeolocationServiceFactory.create(
          builder.geolocationModule, restAdapterProvider));

    // Mapper for the GeolocationService path, read only by the service child's nearby-places data
    // store.
    this.openApiBadRequestDataMapperProvider =
      DoubleCheck.provider(
        OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
  }

  /**
   * Each call builds a new child with its own unscoped providers over the three given modules.
   * Parent singletons such as the OAuth manager, caches and event bus are shared across calls. A
   * null module throws NullPointerException in the child constructor.
   */
  @Override
  public OlxIdLocationSelectorActivityComponent createLocationSelectorActivityComponent(
      OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule,
      OlxIdGeolocationViewModule olxIdGeolocationViewModule,
      OlxIdDataModule olxIdDataModule) {
    return new LocationSelectorActivityComponentImpl(
        openApi2GeolocationActivityModule, olxIdGeolocationViewModule, olxIdDataModule);
  }

  /**
   * Takes only the OpenApi2 module. The child makes its own OlxIdDataModule, so a caller cannot
   * supply one.
   */
  @Override
  public OlxIdMapFragmentComponent createMapFragmentComponent(
      OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule) {
    return new MapFragmentComponentImpl(openApi2GeolocationActivityModule);
  }

  /**
   * Returns a new child on every call, each with a GeolocationActivityModule created inside it.
   * Two calls give two separate nearby-places and last-location chains over the same parent
   * singletons.
   */
  @Override
  public GeolocationServiceComponent getGeolocationServiceComponent() {
    return new GeolocationServiceComponentImpl();
  }

  /**
   * Wires the nearby-places chain for the selector activity: request model, mappers, cloud data
   * store, data-store factory, repository, loader and chooser presenter. It also builds a list
   * adapter and four OlxIdDataModule preferences. None of its providers is wrapped in DoubleCheck,
   * so each get() runs its factory again, while the parent's memoized objects stay shared.
   */
  private final class LocationSelectorActivityComponentImpl
      implements OlxIdLocationSelectorActivityComponent {
    private final OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule;
    private final OlxIdGeolocationViewModule olxIdGeolocationViewModule;
    private final OlxIdDataModule olxIdDataModule;
    private Provider<NearbyPlacesRequestModel> nearbyPlacesRequestModelProvider;
    private Provider<ApiToDataMapper> getPlaceDataMapperProvider;
    private Provider<NearbyPlaces> nearbyPlacesProvider;
    private Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;
    private Provider<DataStore> nearbyPlacesCloudDataStoreProvider;
    private Provider<NearbyPlacesDataStoreFactory> nearbyPlacesDataStoreFactoryProvider;
    private Provider<NearbyPlacesRepositoryImpl> nearbyPlacesRepositoryImplProvider;
    private Provider<NearbyPlacesRepository> providePlacesRepositoryProvider;
    private Provider<NearbyPlacesLoader> provideNearbyPlacesLoaderProvider;
    private Provider<GeolocationChooserPresenter> provideChooseLocationPresenterProvider;
    private Provider<BaseViewHolderFactory> provideViewHolderProvider;
    private Provider<BaseViewHolderFactory> provideNotFoundViewHolderProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryMapProviderProvider;
    /**
     * Value-level view of viewHolderFactoryMapProviderProvider, derived from it in initialize().
     */
    private Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoryMapProvider;
    private Provider<BaseRecyclerViewAdapter> provideNearbyPlacesListAdapterProvider;
    private Provider<Preference<Boolean>> provideCoachMarkMapSelectorActivityProvider;
    private Provider<Preference<Boolean>> provideCoachMarkMapSelectorActivitySelectCityProvider;
    private Provider<Preference<Integer>> provideLastRegionSelectedProvider;
    private Provider<Preference<Integer>> provideLastCitySelectedProvider;
    /**
     * Single injector built last in initialize(). injectLocationSelectorActivity only delegates to
     * it.
     */
    private MembersInjector<OlxIdLocationSelectorActivity> olxIdLocationSelectorActivityMembersInjector;

    /**
     * All three modules are checked before initialize(), so a missing module fails at creation
     * rather than inside a later get().
     */
    private LocationSelectorActivityComponentImpl(
        OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule,
        OlxIdGeolocationViewModule olxIdGeolocationViewModule,
        OlxIdDataModule olxIdDataModule) {
      this.openApi2GeolocationActivityModule = checkNotNull(openApi2GeolocationActivityModule);
      this.olxIdGeolocationViewModule = checkNotNull(olxIdGeolocationViewModule);
      this.olxIdDataModule = checkNotNull(olxIdDataModule);
      initialize();
    }

    /**
     * As in the parent, assignment order follows dependencies. For example,
     * nearbyPlacesDataMapperProvider comes after the two providers it takes.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // Built by its constructor factory, and the no-op injector means nothing is injected into it
      // after construction. The service child instead gets its request model from a module method.
      this.nearbyPlacesRequestModelProvider =
          NearbyPlacesRequestModel_Factory.create(MembersInjectors.<NearbyPlacesRequestModel>noOp());

      // In this child the get-place mapper is used only as an input of the nearby-places mapper
      // below.
      this.getPlaceDataMapperProvider =
          OpenApi2GeolocationActivityModule_ProvideGetPlaceDataMapperFactory
              .create(openApi2GeolocationActivityModule);

      this.nearbyPlacesProvider =
          OpenApi2GeolocationActivityModule_ProvideNearbyPlacesFactory
              .create(openApi2GeolocationActivityModule);

      this.nearbyPlacesDataMapperProvider =
          OpenApi2GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory.create(
              openApi2GeolocationActivityModule,
              getPlaceDataMapperProvider,
              nearbyPlacesProvider);

      // Joins this child's mapper with the parent's context, OpenApi2 service, version string,
      // OAuth manager, OpenApi2 bad-request mapper and nearby-places cache, all read directly from
      // the outer instance.
      this.nearbyPlacesCloudDataStoreProvider =
          OpenApi2GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory.create(
              openApi2GeolocationActivityModule,
              contextProvider,
              openApi2GeolocationServiceProvider,
              geolocationApiVersionProvider,
              oAuthManagerProvider,
              nearbyPlacesDataMapperProvider,
              openApi2BadRequestDataMapperProvider,
              nearbyPlacesCacheProvider);

      // The data-store factory takes the context and the cloud store provider. The repository
      // implementation wraps that factory, and the module then exposes it as the
      // NearbyPlacesRepository interface.
      this.nearbyPlacesDataStoreFactoryProvider =
          NearbyPlacesDataStoreFactory_Factory.create(
              MembersInjectors.<NearbyPlacesDataStoreFactory>noOp(),
              contextProvider,
              nearbyPlacesCloudDataStoreProvider);

      this.nearbyPlacesRepositoryImplProvider =
          NearbyPlacesRepositoryImpl_Factory.create(nearbyPlacesDataStoreFactoryProvider);

      this.providePlacesRepositoryProvider =
          OpenApi2GeolocationActivityModule_ProvidePlacesRepositoryFactory.create(
              openApi2GeolocationActivityModule, nearbyPlacesRepositoryImplProvider);

      this.provideNearbyPlacesLoaderProvider =
          OpenApi2GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory.create(
              openApi2GeolocationActivityModule, contextProvider, providePlacesRepositoryProvider);

      // The presenter takes the loader plus the parent's last-location cache, config and event
      // bus. Those three are the same objects the background services receive.
      this.provideChooseLocationPresenterProvider =
          OpenApi2GeolocationActivityModule_ProvideChooseLocationPresenterFactory.create(
              openApi2GeolocationActivityModule,
              contextProvider,
              provideNearbyPlacesLoaderProvider,
              lastLocationCacheProvider,
              geolocationConfigProvider,
              bindEventBusProvider);

      this.provideViewHolderProvider =
          OlxIdGeolocationViewModule_ProvideViewHolderFactory.create(
              olxIdGeolocationViewModule);

      this.provideNotFoundViewHolderProvider =
          OlxIdGeolocationViewModule_ProvideNotFoundViewHolderFactory.create(
              olxIdGeolocationViewModule);

      // Map sized for two entries with keys 0 and 1. Traced: a get() on
      // viewHolderFactoryMapProvider goes through MapFactory, which calls each entry's provider
      // and returns {0 -> provideViewHolder result, 1 -> provideNotFoundViewHolder result}.
      this.viewHolderFactoryMapProviderProvider =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2)
              .put(0, provideViewHolderProvider)
              .put(1, provideNotFoundViewHolderProvider)
              .build();

      this.viewHolderFactoryMapProvider = MapFactory.create(viewHolderFactoryMapProviderProvider);

      // The adapter factory receives the value map, so each adapter it produces comes with both
      // view holder factories fetched again from their unscoped providers.
      this.provideNearbyPlacesListAdapterProvider =
          OlxIdGeolocationViewModule_ProvideNearbyPlacesListAdapterFactory.create(
              olxIdGeolocationViewModule, viewHolderFactoryMapProvider);

      // Four preferences, each built from the parent's OlxSharedPreferences provider: two Boolean
      // coach-mark flags and two Integer last-selection values.
      this.provideCoachMarkMapSelectorActivityProvider =
          OlxIdDataModule_ProvideCoachMarkMapSelectorActivityFactory.create(
              olxIdDataModule, olxSharedPreferencesProvider);

      this.provideCoachMarkMapSelectorActivitySelectCityProvider =
          OlxIdDataModule_ProvideCoachMarkMapSelectorActivitySelectCityFactory.create(
              olxIdDataModule, olxSharedPreferencesProvider);

      this.provideLastRegionSelectedProvider =
          OlxIdDataModule_ProvideLastRegionSelectedFactory.create(
              olxIdDataModule, olxSharedPreferencesProvider);

      this.provideLastCitySelectedProvider =
          OlxIdDataModule_ProvideLastCitySelectedFactory.create(
              olxIdDataModule, olxSharedPreferencesProvider);

      // Argument order must match the injector's create() parameters, and all nine providers are
      // assigned by this point.
      this.olxIdLocationSelectorActivityMembersInjector =
          OlxIdLocationSelectorActivity_MembersInjector.create(
              activityCallbackProvider,
              nearbyPlacesRequestModelProvider,
              provideChooseLocationPresenterProvider,
              geolocationConfigProvider,
              provideNearbyPlacesListAdapterProvider,
              provideCoachMarkMapSelectorActivityProvider,
              provideCoachMarkMapSelectorActivitySelectCityProvider,
              provideLastRegionSelectedProvider,
              provideLastCitySelectedProvider);
    }

    /**
     * Sets the activity's injectable members from the nine providers. Injecting the same activity
     * again yields new unscoped objects, while memoized ones such as the config stay the same.
     */
    @Override
    public void injectLocationSelectorActivity(OlxIdLocationSelectorActivity activity) {
      olxIdLocationSelectorActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Serves two fragments from one child. The info-bubble overlay gets a reverse-geocode presenter
   * over the get-place chain plus a request model, and the Google map fragment gets a Long
   * preference. Like the selector child, none of its providers is memoized.
   */
  private final class MapFragmentComponentImpl implements OlxIdMapFragmentComponent {
    private final OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule;
    private final OlxIdDataModule olxIdDataModule;
    private Provider<ApiToDataMapper> getPlaceDataMapperProvider;
    private Provider<DataStore> getPlaceCloudDataStoreProvider;
    private Provider<GetPlaceDataStoreFactory> getPlaceDataStoreFactoryProvider;
    private Provider<GetPlaceRepositoryImpl> getPlaceRepositoryImplProvider;
    private Provider<GetPlaceRepository> providePlaceRepositoryProvider;
    private Provider<GetPlaceLoader> provideGetPlaceLoaderProvider;
    private Provider<ReverseGeocodePresenter> provideReverseGeocodePresenterProvider;
    private Provider<GetPlaceRequestModel> getPlaceRequestModelProvider;
    private MembersInjector<OlxIdInfoBubbleOverlayFragment> olxIdInfoBubbleOverlayFragmentMembersInjector;
    private Provider<Preference<Long>> provideGPSDialogIsShownProvider;
    private MembersInjector<OlxIdGoogleMapFragment> olxIdGoogleMapFragmentMembersInjector;

    private MapFragmentComponentImpl(
        OpenApi2GeolocationActivityModule openApi2GeolocationActivityModule) {
      this.openApi2GeolocationActivityModule = checkNotNull(openApi2GeolocationActivityModule);
      // Created here with the no-argument constructor, since createMapFragmentComponent takes no
      // OlxIdDataModule.
      this.olxIdDataModule = new OlxIdDataModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getPlaceDataMapperProvider =
          OpenApi2GeolocationActivityModule_ProvideGetPlaceDataMapperFactory
              .create(openApi2GeolocationActivityModule);

      // Same parent inputs as the selector child's nearby-places store, except that no cache
      // provider is passed to the get-place store.
      this.getPlaceCloudDataStoreProvider =
          OpenApi2GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory.create(
              openApi2GeolocationActivityModule,
              contextProvider,
              openApi2GeolocationServiceProvider,
              geolocationApiVersionProvider,
              oAuthManagerProvider,
              getPlaceDataMapperProvider,
              openApi2BadRequestDataMapperProvider);

      this.getPlaceDataStoreFactoryProvider =
          GetPlaceDataStoreFactory_Factory.create(
              MembersInjectors.<GetPlaceDataStoreFactory>noOp(),
              contextProvider,
              getPlaceCloudDataStoreProvider);

      this.getPlaceRepositoryImplProvider =
          GetPlaceRepositoryImpl_Factory.create(getPlaceDataStoreFactoryProvider);

      // The repository implementation is exposed as GetPlaceRepository, then fed to the loader
      // with the context, and the loader to the reverse-geocode presenter.
      this.providePlaceRepositoryProvider =
          OpenApi2GeolocationActivityModule_ProvidePlaceRepositoryFactory.create(
              openApi2GeolocationActivityModule, getPlaceRepositoryImplProvider);

      this.provideGetPlaceLoaderProvider =
          OpenApi2GeolocationActivityModule_ProvideGetPlaceLoaderFactory.create(
              openApi2GeolocationActivityModule, contextProvider, providePlaceRepositoryProvider);

      this.provideReverseGeocodePresenterProvider =
          OpenApi2GeolocationActivityModule_ProvideReverseGeocodePresenterFactory.create(
              openApi2GeolocationActivityModule, provideGetPlaceLoaderProvider);

      // Constructor-built request model with no member injection. A new one is produced for each
      // overlay injection.
      this.getPlaceRequestModelProvider =
          GetPlaceRequestModel_Factory.create(MembersInjectors.<GetPlaceRequestModel>noOp());

      this.olxIdInfoBubbleOverlayFragmentMembersInjector =
          OlxIdInfoBubbleOverlayFragment_MembersInjector.create(
              provideReverseGeocodePresenterProvider, getPlaceRequestModelProvider);

      // Long preference from the parent's OlxSharedPreferences, used only by the map fragment
      // injector below.
      this.provideGPSDialogIsShownProvider =
          OlxIdDataModule_ProvideGPSDialogIsShownFactory.create(
              olxIdDataModule, olxSharedPreferencesProvider);

      this.olxIdGoogleMapFragmentMembersInjector =
          OlxIdGoogleMapFragment_MembersInjector.create(provideGPSDialogIsShownProvider);
    }

    /**
     * The two inject methods use separate injectors, so injecting the overlay leaves the map
     * fragment's members untouched.
     */
    @Override
    public void injectInfoBubbleOverlayFragment(OlxIdInfoBubbleOverlayFragment fragment) {
      olxIdInfoBubbleOverlayFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void injectGoogleMapFragment(OlxIdGoogleMapFragment fragment) {
      olxIdGoogleMapFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Wires the background services. The nearby-places chain mirrors the selector child's but uses
   * GeolocationService and the plain OpenApi bad-request mapper, and a separate last-location
   * chain is built on a GoogleApiClient. Both services receive the parent's single event bus and
   * config.
   */
  private final class GeolocationServiceComponentImpl implements GeolocationServiceComponent {
    private final GeolocationActivityModule geolocationActivityModule;
    private Provider<ApiToDataMapper> getPlaceDataMapperProvider;
    private Provider<NearbyPlaces> nearbyPlacesProvider;
    private Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;
    private Provider<DataStore> nearbyPlacesCloudDataStoreProvider;
    private Provider<NearbyPlacesDataStoreFactory> nearbyPlacesDataStoreFactoryProvider;
    private Provider<NearbyPlacesRepositoryImpl> nearbyPlacesRepositoryImplProvider;
    private Provider<NearbyPlacesRepository> providePlacesRepositoryProvider;
    private Provider<NearbyPlacesRequestModel> openApiNearbyPlacesRequestModelProvider;
    private MembersInjector<GetNearbyPlacesService> getNearbyPlacesServiceMembersInjector;
    private Provider<GoogleApiClient> provideLastLocationGoogleApiClientProvider;
    private Provider<DataStore> lastLocationCloudDataStoreProvider;
    private Provider<LastLocationDataStoreFactory> lastLocationDataStoreFactoryProvider;
    private Provider<LastLocationRepositoryImpl> lastLocationRepositoryImplProvider;
    private Provider<LastLocationRepository> provideLastLocationRepositoryProvider;
    private MembersInjector<LastLocationService> lastLocationServiceMembersInjector;

    private GeolocationServiceComponentImpl() {
      // Created here, so every call to getGeolocationServiceComponent works with its own module
      // instance.
      this.geolocationActivityModule = new GeolocationActivityModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.getPlaceDataMapperProvider =
          GeolocationActivityModule_ProvideGetPlaceDataMapperFactory
              .create(geolocationActivityModule);

      this.nearbyPlacesProvider =
          GeolocationActivityModule_ProvideNearbyPlacesFactory
              .create(geolocationActivityModule);

      this.nearbyPlacesDataMapperProvider =
          GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory.create(
              geolocationActivityModule, getPlaceDataMapperProvider, nearbyPlacesProvider);

      this.nearbyPlacesCloudDataStoreProvider =
          GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory.create(
              geolocationActivityModule,
              contextProvider,
              geolocationServiceProvider,
              geolocationApiVersionProvider,
              oAuthManagerProvider,
              nearbyPlacesDataMapperProvider,
              openApiBadRequestDataMapperProvider,
              nearbyPlacesCacheProvider);

      this.nearbyPlacesDataStoreFactoryProvider =
          NearbyPlacesDataStoreFactory_Factory.create(
              MembersInjectors.<NearbyPlacesDataStoreFactory>noOp(),
              contextProvider,
              nearbyPlacesCloudDataStoreProvider);

      this.nearbyPlacesRepositoryImplProvider =
          NearbyPlacesRepositoryImpl_Factory.create(nearbyPlacesDataStoreFactoryProvider);

      this.providePlacesRepositoryProvider =
          GeolocationActivityModule_ProvidePlacesRepositoryFactory.create(
              geolocationActivityModule, nearbyPlacesRepositoryImplProvider);

      // Unlike the selector child, this request model comes from a module method rather than a
      // constructor factory.
      this.openApiNearbyPlacesRequestModelProvider =
          GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory
              .create(geolocationActivityModule);

      // Injector inputs are the repository, event bus, config and request model, in the order its
      // create() expects.
      this.getNearbyPlacesServiceMembersInjector =
          GetNearbyPlacesService_MembersInjector.create(
              providePlacesRepositoryProvider,
              bindEventBusProvider,
              geolocationConfigProvider,
              openApiNearbyPlacesRequestModelProvider);

      // GoogleApiClient built from the context. It is unscoped, so each LastLocationService
      // injection through this child asks the module for one again.
      this.provideLastLocationGoogleApiClientProvider =
          GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory
              .create(geolocationActivityModule, contextProvider);

      // Takes the client and the parent's memoized last-location cache, the same cache the chooser
      // presenter receives.
      this.lastLocationCloudDataStoreProvider =
          GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory.create(
              geolocationActivityModule,
              contextProvider,
              provideLastLocationGoogleApiClientProvider,
              lastLocationCacheProvider);

      this.lastLocationDataStoreFactoryProvider =
          LastLocationDataStoreFactory_Factory.create(
              MembersInjectors.<LastLocationDataStoreFactory>noOp(),
              contextProvider,
              lastLocationCloudDataStoreProvider);

      // The repository wraps the data-store factory and is then exposed as the
      // LastLocationRepository interface.
      this.lastLocationRepositoryImplProvider =
          LastLocationRepositoryImpl_Factory.create(lastLocationDataStoreFactoryProvider);

      this.provideLastLocationRepositoryProvider =
          GeolocationActivityModule_ProvideLastLocationRepositoryFactory
              .create(geolocationActivityModule, lastLocationRepositoryImplProvider);

      this.lastLocationServiceMembersInjector =
          LastLocationService_MembersInjector.create(
              provideLastLocationRepositoryProvider, bindEventBusProvider, geolocationConfigProvider);
    }

    /**
     * Uses only the nearby-places chain. The last-location providers are reached only through
     * injectLastLocationService.
     */
    @Override
    public void injectGetNearbyPlacesService(GetNearbyPlacesService service) {
      getNearbyPlacesServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void injectLastLocationService(LastLocationService service) {
      lastLocationServiceMembersInjector.injectMembers(service);
    }
  }

  /**
   * Collects the modules and the parent AppComponent. Setters may be called in any order, and a
   * later call replaces an earlier value.
   */
  public static final class Builder {
    private OpenApiModule openApiModule;
    private DataModule dataModule;
    private OAuthApiModule oAuthApiModule;
    private GeolocationModule geolocationModule;
    private EventBusModule eventBusModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order, so the first missing input is reported. With neither
     * openApiModule nor dataModule set, the message names OpenApiModule. eventBusModule is the
     * only optional input and gets a default, while AppComponent is still required even though it
     * is checked after that default.
     */
    public OlxIdGeolocationComponent build() {
      if (openApiModule == null) {
        throw new IllegalStateException(OpenApiModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      if (oAuthApiModule == null) {
        throw new IllegalStateException(OAuthApiModule.class.getCanonicalName() + " must be set");
      }
      if (geolocationModule == null) {
        throw new IllegalStateException(GeolocationModule.class.getCanonicalName() + " must be set");
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOlxIdGeolocationComponent(this);
    }

    /**
     * Setters reject null at once through checkNotNull's NullPointerException, so build() sees
     * null only for an input that was never set.
     */
    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = checkNotNull(eventBusModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = checkNotNull(openApiModule);
      return this;
    }

    public Builder geolocationModule(GeolocationModule geolocationModule) {
      this.geolocationModule = checkNotNull(geolocationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = checkNotNull(dataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
