/*
 * Fetches places near a location: getNearbyPlaces obtains a new store from the injected
 * NearbyPlacesDataStoreFactory and returns its fetch result for the given request model.
 */
package olx.modules.geolocation.data.repository;

import javax.inject.Inject;

import olx.modules.geolocation.data.datasource.NearbyPlacesDataStore;
import olx.modules.geolocation.data.datasource.NearbyPlacesDataStoreFactory;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.NearbyPlaces;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public class NearbyPlacesRepositoryImpl implements NearbyPlacesRepository {

    private final NearbyPlacesDataStoreFactory dataStoreFactory;

    @Inject
    public NearbyPlacesRepositoryImpl(NearbyPlacesDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public NearbyPlaces getNearbyPlaces(NearbyPlacesRequestModel requestModel) {
        // The store is created per call and its result is cast to NearbyPlaces, so the factory
        // decides which concrete store answers.
        return (NearbyPlaces) ((NearbyPlacesDataStore) dataStoreFactory.create()).fetch(requestModel);
    }
}
