/*
 * Sets up how Dagger builds the geolocation screens' objects. Each @Provides method either
 * constructs a concrete object or returns an implementation it is handed, typed as its interface.
 * Objects build on one another. The mappers and a Google API client feed the three DataStore
 * providers. Repositories are bound from their Impl classes. Loaders pair a Context with a
 * repository, and presenters receive loaders. Several bindings carry a bare @Named qualifier. The
 * factory classes in this package each call one of these methods to produce their value.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.GeolocationService;
import olx.modules.geolocation.data.datasource.google.lastlocation.GoogleLastLocationDataStore;
import olx.modules.geolocation.data.datasource.openapi.getplace.GetPlaceDataMapper;
import olx.modules.geolocation.data.datasource.openapi.getplace.OpenApiGetPlaceDataStore;
import olx.modules.geolocation.data.datasource.openapi.nearbyplaces.NearbyPlacesDataMapper;
import olx.modules.geolocation.data.datasource.openapi.nearbyplaces.OpenApiNearbyPlacesDataStore;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.domain.interactors.LastLocationLoader;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;
import olx.modules.geolocation.domain.repository.LastLocationRepository;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenterImpl;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenterImpl;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;

/**
 * A class that tells Dagger how to provide instances of interfaces with which it doesn't know how to.
 *
 */
@dagger.Module
public class GeolocationActivityModule {

    @Provides
    @Named
    NearbyPlaces provideNearbyPlaces(){
        // Returns a new, empty NearbyPlaces on every call. The nearby-places mapper below receives
        // it as its second argument.
        return new NearbyPlaces();
    }

    @Provides
    @Named
    ApiToDataMapper provideGetPlaceDataMapper() {
        // Builds the single-place mapper. Its result feeds the nearby-places mapper and both
        // OpenApi data stores.
        return new GetPlaceDataMapper();
    }

    @Provides
    @Named
    ApiToDataMapper provideNearbyPlacesDataMapper(@Named ApiToDataMapper getPlaceDataMapper, @Named NearbyPlaces nearbyPlaces){
        // Builds the nearby-places mapper from the get-place mapper and a NearbyPlaces instance.
        // Dagger resolves both before this method runs, so their own provider methods are called
        // first.
        return new NearbyPlacesDataMapper(getPlaceDataMapper, nearbyPlaces);
    }

    @Provides
    @Named
    GoogleApiClient provideLastLocationGoogleApiClient(Context context) {
        // build() only creates the client with the location API added. It is not connected here,
        // and GoogleApiClient must be connected before location calls succeed.
        return new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }

    @Provides
    protected NearbyPlacesRequestModel provideNearbyPlacesRequestModel(){
        // Returns a new, empty request model on each call. The caller fills it in.
        return new NearbyPlacesRequestModel();
    }

    @Provides
    protected GeolocationChooserPresenter provideChooseLocationPresenter(Context c, Provider<NearbyPlacesLoader> loader,
                                                                         @Named ExternalizableCache mapCache,GeolocationConfig config, EventBus eventBus) {
        // The loader arrives as a Provider, not an instance. The presenter can therefore obtain
        // loaders when it needs them instead of holding one fixed at construction.
        return new GeolocationChooserPresenterImpl(c, loader, mapCache, config, eventBus);
    }

    @Provides
    protected ReverseGeocodePresenter provideReverseGeocodePresenter(Provider<GetPlaceLoader> loader) {
        return new ReverseGeocodePresenterImpl(loader);
    }

    @Provides
    protected MapSelectorPresenter provideMapSelectorPresenter(MapSelectorPresenterImpl presenter){
        // Binds the interface to its implementation. Dagger supplies the Impl and this method
        // returns it unchanged. The three repository methods below follow the same pattern.
        return presenter;
    }

    @Provides
    protected NearbyPlacesRepository provideNearbyPlacesRepository(NearbyPlacesRepositoryImpl repository){
        return repository;
    }

    @Provides
    protected GetPlaceRepository provideGetPlaceRepository(GetPlaceRepositoryImpl repository){
        return repository;
    }

    @Provides
    protected LastLocationRepository provideLastLocationRepository(LastLocationRepositoryImpl repository){
        return repository;
    }

    @Provides
    protected NearbyPlacesLoader provideNearbyPlacesLoader(Context c, NearbyPlacesRepository repository){
        // Each loader takes the repository interface, not the Impl. Changing the repository
        // binding above therefore changes where the loader's data comes from. The next two loader
        // methods work the same way.
        return new NearbyPlacesLoader(c,repository);
    }

    @Provides
    protected GetPlaceLoader provideGetPlaceLoader(Context c, GetPlaceRepository repository){
        return new GetPlaceLoader(c,repository);
    }

    @Provides
    protected LastLocationLoader provideLastLocationLoader(Context c, LastLocationRepository repository) {
        return new LastLocationLoader(c, repository);
    }

    @Provides
    @Named
    protected DataStore provideNearbyPlacesCloudDataStore(Context c, GeolocationService service,
                                                          @Named String apiKey, @Named OAuthManager manager, @Named ApiToDataMapper getPlaceDataMapper, @Named ApiToDataMapper nearbyPlacesDataMapper,
                                                          @Named ExternalizableCache cache) {
        // The nearby-places store gets both mappers and the cache. The constructor takes apiKey
        // before service, unlike this method's parameter order, so the two lists must be kept
        // matched by hand.
        return new OpenApiNearbyPlacesDataStore(c, apiKey, service, manager, getPlaceDataMapper, nearbyPlacesDataMapper, cache);
    }

    @Provides
    @Named
    protected DataStore provideGetPlaceCloudDataStore(Context c, GeolocationService serviceClient,
                                                      @Named String apiKey, @Named OAuthManager manager, @Named ApiToDataMapper getPlaceDataMapper, @Named ApiToDataMapper nearbyPlacesDataMapper) {
        // Takes the same inputs as the nearby-places store, minus the cache.
        return new OpenApiGetPlaceDataStore(c, apiKey, serviceClient, manager, getPlaceDataMapper, nearbyPlacesDataMapper);
    }

    @Provides
    @Named
    protected DataStore provideLastLocationCloudDataStore(Context c, @Named GoogleApiClient client, @Named ExternalizableCache cache) {
        // Reads from the Google client built above. Like the nearby-places store and the chooser
        // presenter, it takes an @Named ExternalizableCache.
        return new GoogleLastLocationDataStore(c, client, cache);
    }

}
