/*
 * Reads the device's last known location: each call takes a fresh store from the injected
 * LastLocationDataStoreFactory and returns its result as Coordinates.
 */
package olx.modules.geolocation.data.repository;

import javax.inject.Inject;

import olx.modules.geolocation.data.datasource.LastLocationDataStore;
import olx.modules.geolocation.data.datasource.LastLocationDataStoreFactory;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

public class LastLocationRepositoryImpl implements LastLocationRepository {

    private final LastLocationDataStoreFactory dataStoreFactory;

    @Inject
    public LastLocationRepositoryImpl(LastLocationDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Coordinates getLastLocation() {
        // Unlike the other repositories, the store call takes no request model; the result is cast
        // to Coordinates.
        return (Coordinates) ((LastLocationDataStore) dataStoreFactory.create()).fetchLastLocation();
    }
}
