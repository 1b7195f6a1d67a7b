/*
 * Builds the geolocation object graph: the Builder collects the module instances and the
 * AppComponent, build() checks them, and the private constructor wires every provider once in
 * initialize(). The root holds app-wide providers, most wrapped in DoubleCheck so each yields one
 * shared instance per component, while activityComponent() and serviceComponent() each create a
 * fresh subcomponent whose providers chain from those roots to repositories, loaders, presenters
 * and member injectors. Objects are created lazily, when an injector or a provider's get() runs,
 * not during wiring.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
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
import olx.data.preferences.OlxSharedPreferences;
import olx.data.preferences.Preference;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory;
import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory_Factory;
import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory;
import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory_Factory;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory_Factory;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl_Factory;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl_Factory;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl_Factory;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;
import olx.modules.geolocation.domain.repository.LastLocationRepository;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenterImpl;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenterImpl_Factory;
import olx.modules.geolocation.presentation.services.GetNearbyPlacesService;
import olx.modules.geolocation.presentation.services.GetNearbyPlacesService_MembersInjector;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.modules.geolocation.presentation.services.LastLocationService_MembersInjector;
import olx.modules.geolocation.presentation.views.fragments.GeolocationChooserFragment;
import olx.modules.geolocation.presentation.views.fragments.GeolocationChooserFragment_MembersInjector;
import olx.modules.geolocation.presentation.views.fragments.MapSelectorFragment;
import olx.modules.geolocation.presentation.views.fragments.MapSelectorFragment_MembersInjector;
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
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.EventBusModule;
import olx.presentation.dependency.modules.EventBusModule_ProvideEventBusFactory;

import retrofit.RestAdapter;
import retrofit.client.Client;

public final class DaggerGeolocationComponent implements GeolocationComponent {
  /**
   * Wrapped in DoubleCheck, so fragments and services injected through either subcomponent share
   * one EventBus from this component.
   */
  private Provider<EventBus> eventBusProvider;
  /**
   * Single config instance handed to presenters, fragments and services in both subcomponents.
   */
  private Provider<GeolocationConfig> geolocationConfigProvider;
  /**
   * One shared manager, built from the OAuth service, its API version, Gson and the stored
   * access-token preference.
   */
  private Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Created from the shared RestAdapter; both the get-place and nearby-places cloud data stores
   * receive it.
   */
  private Provider<GeolocationService> geolocationServiceProvider;
  /**
   * Geolocation API version string from GeolocationModule, separate from oAuthApiVersionProvider
   * although both provide Strings.
   */
  private Provider<String> stringProvider;
  /**
   * Error mapper from OpenApiModule, passed to the cloud data stores next to their own response
   * mappers.
   */
  private Provider<ApiToDataMapper> apiToDataMapperProvider;
  /**
   * Raw-typed; DoubleCheck makes it one cache object per component, so every nearby-places cloud
   * data store from either subcomponent works on the same in-memory model.
   */
  private Provider<ExternalizableCache> nearbyPlacesCacheProvider;
  /**
   * The same single cache object goes to the chooser presenter, the map selector presenter and the
   * last-location data store, so all three share one in-memory model.
   */
  private Provider<ExternalizableCache> lastLocationCacheProvider;
  /**
   * Unscoped: every get() asks the AppComponent for its context again.
   */
  private Provider<Context> contextProvider;
  private Provider<CookieJar> cookieJarProvider;
  /**
   * SharedPreferences, OlxSharedPreferences and the access-token Preference are unscoped, so their
   * module methods run on each get(), unlike the DoubleCheck-wrapped providers.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<OlxSharedPreferences> olxSharedPreferencesProvider;
  private Provider<Preference<String>> accessTokenPreferenceProvider;
  private Provider<OAuthInterceptor> oAuthInterceptorProvider;
  /**
   * HTTP client combining the cookie jar and OAuth interceptor; the single RestAdapter is built on
   * it.
   */
  private Provider<Client> apiClientProvider;
  private Provider<RestAdapter> restAdapterProvider;
  private Provider<OAuthOlxService> oAuthServiceProvider;
  private Provider<String> oAuthApiVersionProvider;
  /**
   * Unscoped, and in this class read only when the single OAuthManager is first created.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Only Builder.build() calls this, after checking the required fields, so initialize() can read
   * them directly.
   */
  private DaggerGeolocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider reference it receives, so every provider must
   * be assigned before a later line passes it on; moving a line above its inputs would hand it
   * null.
   */
  private void initialize(final Builder builder) {
    // Feeds the cookie jar, shared preferences, both caches and the subcomponents' data stores and
    // presenters.
    this.contextProvider = new DaggerGeolocationComponent$1(builder.appComponent);
    // One cookie jar per component, built from the context.
    this.cookieJarProvider = DoubleCheck.provider(OpenApiModule_ProvideCookieJarFactory.create(builder.openApiModule, contextProvider));
    // Each step wraps the previous provider: SharedPreferences, then OlxSharedPreferences, then
    // the access-token Preference.
    this.sharedPreferencesProvider = DataModule_ProvideSharedPreferencesFactory.create(builder.dataModule, contextProvider);
    this.olxSharedPreferencesProvider = DataModule_ProvideOlxSharedPreferencesFactory.create(builder.dataModule, sharedPreferencesProvider);
    this.accessTokenPreferenceProvider = DataModule_ProvideAccessTokenDataFactory.create(builder.dataModule, olxSharedPreferencesProvider);
    // The interceptor is a single instance holding the access-token Preference it received when
    // first created.
    this.oAuthInterceptorProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthInterceptorFactory.create(builder.oAuthApiModule, accessTokenPreferenceProvider));
    // The RestAdapter below is built on this client and shared by the OAuth service and the
    // geolocation service.
    this.apiClientProvider = DoubleCheck.provider(OpenApiModule_ProvideApiClientFactory.create(builder.openApiModule, cookieJarProvider, oAuthInterceptorProvider));
    this.restAdapterProvider = DoubleCheck.provider(OpenApiModule_ProvideAdapterFactory.create(builder.openApiModule, apiClientProvider));
    this.oAuthServiceProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthServiceFactory.create(builder.oAuthApiModule, restAdapterProvider));
    // Takes no inputs besides the module.
    this.oAuthApiVersionProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthApiVersionFactory.create(builder.oAuthApiModule));
    this.gsonProvider = DataModule_ProvideGsonFactory.create(builder.dataModule);
    // eventBusModule is never null here because build() fills in a default.
    this.eventBusProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(builder.eventBusModule));
    this.geolocationConfigProvider = DoubleCheck.provider(GeolocationModule_ProvideGeolocationConfigFactory.create(builder.geolocationModule));
    // Needs the OAuth service, its version, Gson and the token preference, so it has to follow all
    // four assignments above.
    this.oAuthManagerProvider = DoubleCheck.provider(OAuthApiModule_ProvideOAuthManagerFactory.create(builder.oAuthApiModule, oAuthServiceProvider, oAuthApiVersionProvider, gsonProvider, accessTokenPreferenceProvider));
    // Uses the same RestAdapter as the OAuth service, so geolocation calls go through the same
    // client, cookie jar and interceptor.
    this.geolocationServiceProvider = DoubleCheck.provider(GeolocationModule_ProvideGeolocationServiceFactory.create(builder.geolocationModule, restAdapterProvider));
    this.stringProvider = DoubleCheck.provider(GeolocationModule_ProvideGeolocationApiVersionFactory.create(builder.geolocationModule));
    this.apiToDataMapperProvider = DoubleCheck.provider(OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory.create(builder.openApiModule));
    // Both caches take only the context; the file name each uses is chosen inside
    // GeolocationModule.
    this.nearbyPlacesCacheProvider = DoubleCheck.provider(GeolocationModule_ProvideNearbyPlacesCacheFactory.create(builder.geolocationModule, contextProvider));
    this.lastLocationCacheProvider = DoubleCheck.provider(GeolocationModule_ProvideLastLocationCacheFactory.create(builder.geolocationModule, contextProvider));
  }

  /**
   * A new subcomponent on each call: its unscoped providers and its module are new, while every
   * outer field it reads is shared.
   */
  @Override
  public GeolocationActivityComponent activityComponent() {  
    return new GeolocationActivityComponentImpl();
  }

  /**
   * Same as activityComponent(): new per call, sharing the outer DoubleCheck singletons.
   */
  @Override
  public GeolocationServiceComponent serviceComponent() {  
    return new GeolocationServiceComponentImpl();
  }

  /**
   * The constructor is private, so builder() is the only way to obtain one.
   */
  public static final class Builder {
    private GeolocationModule geolocationModule;
    private OpenApiModule openApiModule;
    private DataModule dataModule;
    private OAuthApiModule oAuthApiModule;
    private EventBusModule eventBusModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Five of the six inputs are required and checked in declaration order, so the exception names
     * the first one missing; only EventBusModule gets a default.
     */
    public GeolocationComponent build() {
      if (geolocationModule == null) {
        throw new IllegalStateException(GeolocationModule.class.getCanonicalName() + " must be set");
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
      // The default is a fresh EventBusModule; the bus it provides is still wrapped in DoubleCheck
      // by initialize().
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGeolocationComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so build() only reports
     * a module whose setter was never called.
     */
    public Builder geolocationModule(GeolocationModule geolocationModule) {
      this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
      return this;
    }

    public Builder openApiModule(OpenApiModule openApiModule) {
      this.openApiModule = Preconditions.checkNotNull(openApiModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder oAuthApiModule(OAuthApiModule oAuthApiModule) {
      this.oAuthApiModule = Preconditions.checkNotNull(oAuthApiModule);
      return this;
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wires fragment injection with two chains, nearby places for GeolocationChooserFragment and
   * get-place for MapSelectorFragment, each running cloud data store, data store factory,
   * repository, loader, presenter, then member injector.
   */
  private final class GeolocationActivityComponentImpl implements GeolocationActivityComponent {
    private Provider<GetPlaceRepository> getPlaceRepositoryProvider;
    private Provider<NearbyPlaces> nearbyPlacesProvider;
    private Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;
    private Provider<DataStore> nearbyPlacesCloudDataStoreProvider;
    private Provider<NearbyPlacesDataStoreFactory> nearbyPlacesDataStoreFactoryProvider;
    private Provider<NearbyPlacesRepositoryImpl> nearbyPlacesRepositoryImplProvider;
    private Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider;
    private Provider<NearbyPlacesRequestModel> nearbyPlacesRequestModelProvider;
    private Provider<GetPlaceLoader> getPlaceLoaderProvider;
    private Provider<NearbyPlacesLoader> nearbyPlacesLoaderProvider;
    private Provider<GeolocationChooserPresenter> geolocationChooserPresenterProvider;
    private MembersInjector<GeolocationChooserFragment> geolocationChooserFragmentInjector;
    private Provider<GetPlaceRepositoryImpl> getPlaceRepositoryImplProvider;
    private Provider<DataStore> getPlaceCloudDataStoreProvider;
    private Provider<ApiToDataMapper> getPlaceDataMapperProvider;
    private Provider<GetPlaceDataStoreFactory> getPlaceDataStoreFactoryProvider;
    private Provider<MapSelectorPresenterImpl> mapSelectorPresenterImplProvider;
    private Provider<MapSelectorPresenter> mapSelectorPresenterProvider;
    private MembersInjector<MapSelectorFragment> mapSelectorFragmentInjector;
    /**
     * Each subcomponent instance makes its own module object, so module state is not shared across
     * activityComponent() calls.
     */
    private final GeolocationActivityModule activityModule = new GeolocationActivityModule();

    private GeolocationActivityComponentImpl() {  
      initialize();
    }

    /**
     * Assignment order follows dependencies, not field order: the get-place mapper comes first
     * because the nearby-places mapper takes it as an input.
     */
    private void initialize() {  
      this.getPlaceDataMapperProvider = GeolocationActivityModule_ProvideGetPlaceDataMapperFactory.create(activityModule);

      this.nearbyPlacesProvider = GeolocationActivityModule_ProvideNearbyPlacesFactory.create(activityModule);

      // Wraps the get-place mapper and a NearbyPlaces provider, both unscoped, so their module
      // methods run on each get().
      this.nearbyPlacesDataMapperProvider = GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory.create(activityModule, getPlaceDataMapperProvider, nearbyPlacesProvider);

      // Receives seven providers, including the shared nearby-places cache; the get-place store
      // below is given no cache.
      this.nearbyPlacesCloudDataStoreProvider = GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, DaggerGeolocationComponent.this.geolocationServiceProvider, DaggerGeolocationComponent.this.stringProvider, DaggerGeolocationComponent.this.oAuthManagerProvider, nearbyPlacesDataMapperProvider, DaggerGeolocationComponent.this.apiToDataMapperProvider, DaggerGeolocationComponent.this.nearbyPlacesCacheProvider);

      // The noOp members injector means the data store factory gets no field injection after
      // construction; everything arrives through its constructor.
      this.nearbyPlacesDataStoreFactoryProvider = NearbyPlacesDataStoreFactory_Factory.create(MembersInjectors.noOp(), DaggerGeolocationComponent.this.contextProvider, nearbyPlacesCloudDataStoreProvider);

      // The factory's constructor takes the data store factory; the next line then exposes the
      // result as the NearbyPlacesRepository interface.
      this.nearbyPlacesRepositoryImplProvider = NearbyPlacesRepositoryImpl_Factory.create(nearbyPlacesDataStoreFactoryProvider);

      this.nearbyPlacesRepositoryProvider = GeolocationActivityModule_ProvidePlacesRepositoryFactory.create(activityModule, nearbyPlacesRepositoryImplProvider);

      // The loader gets the context and the repository interface, not the concrete implementation.
      this.nearbyPlacesLoaderProvider = GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, nearbyPlacesRepositoryProvider);

      // The presenter combines the loader with the shared last-location cache, config and event
      // bus.
      this.geolocationChooserPresenterProvider = GeolocationActivityModule_ProvideChooseLocationPresenterFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, nearbyPlacesLoaderProvider, DaggerGeolocationComponent.this.lastLocationCacheProvider, DaggerGeolocationComponent.this.geolocationConfigProvider, DaggerGeolocationComponent.this.eventBusProvider);

      // Unscoped and used only by the fragment injector here, so each injection asks the module
      // for a request model again.
      this.nearbyPlacesRequestModelProvider = GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory.create(activityModule);

      // GeolocationChooserFragment receives the presenter, config and nearby-places request model.
      this.geolocationChooserFragmentInjector = GeolocationChooserFragment_MembersInjector.create(geolocationChooserPresenterProvider, DaggerGeolocationComponent.this.geolocationConfigProvider, nearbyPlacesRequestModelProvider);

      // Same inputs as the nearby-places store minus the cache, with the get-place mapper passed
      // directly.
      this.getPlaceCloudDataStoreProvider = GeolocationActivityModule_ProvideGetPlaceCloudDataStoreFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, DaggerGeolocationComponent.this.geolocationServiceProvider, DaggerGeolocationComponent.this.stringProvider, DaggerGeolocationComponent.this.oAuthManagerProvider, getPlaceDataMapperProvider, DaggerGeolocationComponent.this.apiToDataMapperProvider);

      this.getPlaceDataStoreFactoryProvider = GetPlaceDataStoreFactory_Factory.create(MembersInjectors.noOp(), DaggerGeolocationComponent.this.contextProvider, getPlaceCloudDataStoreProvider);

      // Mirrors the nearby-places chain: concrete repository, then the interface binding from the
      // module.
      this.getPlaceRepositoryImplProvider = GetPlaceRepositoryImpl_Factory.create(getPlaceDataStoreFactoryProvider);

      this.getPlaceRepositoryProvider = GeolocationActivityModule_ProvidePlaceRepositoryFactory.create(activityModule, getPlaceRepositoryImplProvider);

      this.getPlaceLoaderProvider = GeolocationActivityModule_ProvideGetPlaceLoaderFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, getPlaceRepositoryProvider);

      // Built through the presenter's own Dagger factory, then bound to MapSelectorPresenter by
      // the module on the next line.
      this.mapSelectorPresenterImplProvider = MapSelectorPresenterImpl_Factory.create(DaggerGeolocationComponent.this.contextProvider, DaggerGeolocationComponent.this.geolocationConfigProvider, getPlaceLoaderProvider, DaggerGeolocationComponent.this.lastLocationCacheProvider);

      this.mapSelectorPresenterProvider = GeolocationActivityModule_ProvideMapSelectorPresenterFactory.create(activityModule, mapSelectorPresenterImplProvider);

      // MapSelectorFragment receives presenter, config and event bus, but no request model.
      this.mapSelectorFragmentInjector = MapSelectorFragment_MembersInjector.create(mapSelectorPresenterProvider, DaggerGeolocationComponent.this.geolocationConfigProvider, DaggerGeolocationComponent.this.eventBusProvider);
    }

    /**
     * The presenter provider is unscoped, so each call asks the module for a presenter again
     * before filling the fragment's fields.
     */
    @Override
    public void injectGeolocationChooserFragment(GeolocationChooserFragment geolocationChooserFragment) {  
      geolocationChooserFragmentInjector.injectMembers(geolocationChooserFragment);
    }

    /**
     * Same pattern for the map selector chain.
     */
    @Override
    public void injectMapSelectorFragment(MapSelectorFragment mapSelectorFragment) {  
      mapSelectorFragmentInjector.injectMembers(mapSelectorFragment);
    }
  }

  /**
   * Wires the two services: GetNearbyPlacesService gets a nearby-places repository built as in the
   * activity subcomponent but from its own providers, and LastLocationService gets a repository
   * backed by a GoogleApiClient data store.
   */
  private final class GeolocationServiceComponentImpl implements GeolocationServiceComponent {
    private MembersInjector<GetNearbyPlacesService> getNearbyPlacesServiceInjector;
    private Provider<NearbyPlaces> nearbyPlacesProvider;
    private Provider<ApiToDataMapper> nearbyPlacesDataMapperProvider;
    private Provider<DataStore> nearbyPlacesCloudDataStoreProvider;
    private Provider<NearbyPlacesDataStoreFactory> nearbyPlacesDataStoreFactoryProvider;
    private Provider<NearbyPlacesRepositoryImpl> nearbyPlacesRepositoryImplProvider;
    private Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider;
    private Provider<NearbyPlacesRequestModel> nearbyPlacesRequestModelProvider;
    private MembersInjector<LastLocationService> lastLocationServiceInjector;
    private Provider<GoogleApiClient> googleApiClientProvider;
    private Provider<DataStore> lastLocationCloudDataStoreProvider;
    private Provider<LastLocationDataStoreFactory> lastLocationDataStoreFactoryProvider;
    private Provider<LastLocationRepositoryImpl> lastLocationRepositoryImplProvider;
    private Provider<LastLocationRepository> lastLocationRepositoryProvider;
    private Provider<ApiToDataMapper> getPlaceDataMapperProvider;
    /**
     * Its own GeolocationActivityModule instance, independent of the one in
     * GeolocationActivityComponentImpl.
     */
    private final GeolocationActivityModule activityModule = new GeolocationActivityModule();

    private GeolocationServiceComponentImpl() {  
      initialize();
    }

    private void initialize() {  
      // Needed here only as an input to the nearby-places mapper; this subcomponent builds no
      // get-place repository.
      this.getPlaceDataMapperProvider = GeolocationActivityModule_ProvideGetPlaceDataMapperFactory.create(activityModule);

      this.nearbyPlacesProvider = GeolocationActivityModule_ProvideNearbyPlacesFactory.create(activityModule);

      this.nearbyPlacesDataMapperProvider = GeolocationActivityModule_ProvideNearbyPlacesDataMapperFactory.create(activityModule, getPlaceDataMapperProvider, nearbyPlacesProvider);

      // Same inputs as in the activity subcomponent, so both nearby-places stores share the outer
      // cache and geolocation service.
      this.nearbyPlacesCloudDataStoreProvider = GeolocationActivityModule_ProvideNearbyPlacesCloudDataStoreFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, DaggerGeolocationComponent.this.geolocationServiceProvider, DaggerGeolocationComponent.this.stringProvider, DaggerGeolocationComponent.this.oAuthManagerProvider, nearbyPlacesDataMapperProvider, DaggerGeolocationComponent.this.apiToDataMapperProvider, DaggerGeolocationComponent.this.nearbyPlacesCacheProvider);

      this.nearbyPlacesDataStoreFactoryProvider = NearbyPlacesDataStoreFactory_Factory.create(MembersInjectors.noOp(), DaggerGeolocationComponent.this.contextProvider, nearbyPlacesCloudDataStoreProvider);

      this.nearbyPlacesRepositoryImplProvider = NearbyPlacesRepositoryImpl_Factory.create(nearbyPlacesDataStoreFactoryProvider);

      this.nearbyPlacesRepositoryProvider = GeolocationActivityModule_ProvidePlacesRepositoryFactory.create(activityModule, nearbyPlacesRepositoryImplProvider);

      this.nearbyPlacesRequestModelProvider = GeolocationActivityModule_OpenApiNearbyPlacesRequestModelFactory.create(activityModule);

      // The service gets the repository directly, not a loader, plus the shared event bus, config
      // and a request model provider.
      this.getNearbyPlacesServiceInjector = GetNearbyPlacesService_MembersInjector.create(nearbyPlacesRepositoryProvider, DaggerGeolocationComponent.this.eventBusProvider, DaggerGeolocationComponent.this.geolocationConfigProvider, nearbyPlacesRequestModelProvider);

      // Unscoped: each get() asks the module for a GoogleApiClient built from the context.
      this.googleApiClientProvider = GeolocationActivityModule_ProvideLastLocationGoogleApiClientFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider);

      // The last-location store receives the same cache singleton the presenters use.
      this.lastLocationCloudDataStoreProvider = GeolocationActivityModule_ProvideLastLocationCloudDataStoreFactory.create(activityModule, DaggerGeolocationComponent.this.contextProvider, googleApiClientProvider, DaggerGeolocationComponent.this.lastLocationCacheProvider);

      this.lastLocationDataStoreFactoryProvider = LastLocationDataStoreFactory_Factory.create(MembersInjectors.noOp(), DaggerGeolocationComponent.this.contextProvider, lastLocationCloudDataStoreProvider);

      this.lastLocationRepositoryImplProvider = LastLocationRepositoryImpl_Factory.create(lastLocationDataStoreFactoryProvider);

      // Binds the concrete repository to LastLocationRepository through the module, as the other
      // chains do.
      this.lastLocationRepositoryProvider = GeolocationActivityModule_ProvideLastLocationRepositoryFactory.create(activityModule, lastLocationRepositoryImplProvider);

      // LastLocationService receives the repository, event bus and config.
      this.lastLocationServiceInjector = LastLocationService_MembersInjector.create(lastLocationRepositoryProvider, DaggerGeolocationComponent.this.eventBusProvider, DaggerGeolocationComponent.this.geolocationConfigProvider);
    }

    @Override
    public void injectGetNearbyPlacesService(GetNearbyPlacesService getNearbyPlacesService) {  
      // Fills the service's fields from the nearby-places providers above.
      getNearbyPlacesServiceInjector.injectMembers(getNearbyPlacesService);
    }

    @Override
    public void injectLastLocationService(LastLocationService lastLocationService) {  
      // Fills the service's fields from the last-location providers above.
      lastLocationServiceInjector.injectMembers(lastLocationService);
    }
  }
}
