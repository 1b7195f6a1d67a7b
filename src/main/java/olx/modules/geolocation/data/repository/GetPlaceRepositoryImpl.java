/*
 * Serves place lookups: each getPlace call asks the injected GetPlaceDataStoreFactory for a store
 * and returns what that store fetches for the request.
 */
package olx.modules.geolocation.data.repository;

import javax.inject.Inject;

import olx.modules.geolocation.data.datasource.GetPlaceDataStore;
import olx.modules.geolocation.data.datasource.GetPlaceDataStoreFactory;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

public class GetPlaceRepositoryImpl implements GetPlaceRepository {

    private final GetPlaceDataStoreFactory dataStoreFactory;

    @Inject
    public GetPlaceRepositoryImpl(GetPlaceDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Place getPlace(GetPlaceRequestModel requestModel) {
        // A store is created on every call, so nothing is kept between lookups here; the store's
        // fetch result is cast to Place.
        return (Place) ((GetPlaceDataStore) dataStoreFactory.create()).fetch(requestModel);
    }
}
