/*
 * Dagger module that wires the geolocation screen. It supplies response mappers for the OpenApi2
 * get-place and nearby-places calls, data stores that combine those mappers with the geolocation
 * service, base URL, OAuth manager and an ExternalizableCache, and repositories bound to their
 * Impl classes. It also supplies loaders that wrap a Context and a repository, and presenters that
 * take loaders or loader providers. Several types are requested more than once, such as
 * ApiToDataMapper, DataStore and GoogleApiClient, so @Named is what separates them. No method here
 * carries a scope annotation, so the ones that call new build a fresh object on every request.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.geolocation.data.contracts.OpenApi2GeolocationService;
import olx.modules.geolocation.data.datasource.google.lastlocation.GoogleLastLocationDataStore;
import olx.modules.geolocation.data.datasource.openapi2.getplace.OpenApi2GetPlaceDataMapper;
import olx.modules.geolocation.data.datasource.openapi2.getplace.OpenApi2GetPlaceDataStore;
import olx.modules.geolocation.data.datasource.openapi2.nearbyplaces.OpenApi2NearbyPlacesDataMapper;
import olx.modules.geolocation.data.datasource.openapi2.nearbyplaces.OpenApi2NearbyPlacesDataStore;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.data.repository.GetPlaceRepositoryImpl;
import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.data.repository.NearbyPlacesRepositoryImpl;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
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

@dagger.Module
public class OpenApi2GeolocationActivityModule {

	/**
	 * Each request yields a new NearbyPlaces, so every nearby-places mapper built below gets its
	 * own instance rather than a shared one.
	 */
	@Provides
	@Named
	NearbyPlaces provideNearbyPlaces() {
		return new NearbyPlaces();
	}

	@Provides
	@Named
	ApiToDataMapper provideGetPlaceDataMapper() {
		return new OpenApi2GetPlaceDataMapper();
	}

	@Provides
	@Named
	ApiToDataMapper provideNearbyPlacesDataMapper(@Named ApiToDataMapper mapper, @Named NearbyPlaces places) {
		return new OpenApi2NearbyPlacesDataMapper(mapper, places);
	}

    @Named
    @Provides
    GoogleApiClient
    provideLastLocationGoogleApiClient(Context context) {
        // build() only creates the client with LocationServices.API registered and does not
        // connect it. Connecting is left to whatever receives it, here GoogleLastLocationDataStore
        // through the named binding further down.
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
    }

	/**
	 * The presenter receives Provider<NearbyPlacesLoader> rather than a single loader. Each get()
	 * on that provider runs provideNearbyPlacesLoader again, so the presenter can obtain a new
	 * loader per request.
	 */
	@Provides
	protected GeolocationChooserPresenter provideChooseLocationPresenter(Context context, Provider<NearbyPlacesLoader> loaderProvider, @Named ExternalizableCache cache, GeolocationConfig config, EventBus eventBus) {
		return new GeolocationChooserPresenterImpl(context, loaderProvider, cache, config, eventBus);
	}

	@Provides
	protected ReverseGeocodePresenter provideReverseGeocodePresenter(Provider<GetPlaceLoader> loaderProvider) {
		return new ReverseGeocodePresenterImpl(loaderProvider);
	}

	/**
	 * This method binds the interface to its Impl. Dagger builds MapSelectorPresenterImpl through
	 * that class's own injectable constructor, and the method returns it unchanged.
	 */
	@Provides
	protected MapSelectorPresenter provideMapSelectorPresenter(MapSelectorPresenterImpl mapSelectorPresenterImpl) {
		return mapSelectorPresenterImpl;
	}

	/**
	 * The three repository methods follow the same pass-through pattern, so how the Impl is built
	 * and scoped is decided by the Impl class, not by this module.
	 */
	@Provides
	protected NearbyPlacesRepository provideNearbyPlacesRepository(NearbyPlacesRepositoryImpl nearbyPlacesRepositoryImpl) {
		return nearbyPlacesRepositoryImpl;
	}

	@Provides
	protected GetPlaceRepository provideGetPlaceRepository(GetPlaceRepositoryImpl getPlaceRepositoryImpl) {
		return getPlaceRepositoryImpl;
	}

    @Provides
    protected LastLocationRepository provideLastLocationRepository(LastLocationRepositoryImpl lastLocationRepositoryImpl) {
        return lastLocationRepositoryImpl;
    }

	/**
	 * Loaders depend on the interface-typed repositories above, so swapping a repository Impl only
	 * touches its binding method.
	 */
	@Provides
	protected NearbyPlacesLoader provideNearbyPlacesLoader(Context context, NearbyPlacesRepository repository) {
		return new NearbyPlacesLoader(context, repository);
	}

	@Provides
	protected GetPlaceLoader provideGetPlaceLoader(Context context, GetPlaceRepository repository) {
		return new GetPlaceLoader(context, repository);
	}

    @Provides
    protected LastLocationLoader provideLastLocationLoader(Context context, LastLocationRepository repository) {
        return new LastLocationLoader(context, repository);
    }

	/**
	 * baseUrl and service are swapped between this signature and the OpenApi2GetPlaceDataStore
	 * constructor. mapper and placesMapper share a type and are told apart only by their
	 * qualifiers, so mixing them up would still compile.
	 */
	@Provides
	@Named
	protected DataStore provideGetPlaceCloudDataStore(Context context, @Named OpenApi2GeolocationService service, @Named String baseUrl,
	                                                  @Named OAuthManager oAuthManager, @Named ApiToDataMapper mapper, @Named ApiToDataMapper placesMapper) {
		return new OpenApi2GetPlaceDataStore(context, baseUrl, service, oAuthManager, mapper, placesMapper);
	}

	/**
	 * Takes the same inputs as the get-place store plus the named ExternalizableCache. That cache
	 * type is also injected into the chooser presenter and the last-location store.
	 */
	@Provides
	@Named
	protected DataStore provideNearbyPlacesCloudDataStore(Context context, @Named OpenApi2GeolocationService service, @Named String baseUrl,
	                                                      @Named OAuthManager oAuthManager, @Named ApiToDataMapper mapper, @Named ApiToDataMapper placesMapper, @Named ExternalizableCache cache) {
		return new OpenApi2NearbyPlacesDataStore(context, baseUrl, service, oAuthManager, mapper, placesMapper, cache);
	}

    /**
     * Despite its method name, this store is built from the Google API client and the cache, not
     * from the OpenApi2 service or the OAuth manager.
     */
    @Provides
    @Named
    protected DataStore provideLastLocationCloudDataStore(Context context, @Named GoogleApiClient googleApiClient, @Named ExternalizableCache cache) {
        return new GoogleLastLocationDataStore(context, googleApiClient, cache);
    }

}
