/*
 * Repository that sends both deactivation operations to a data store picked per request by the
 * factory. Each call asks the factory afresh, casts the result to DeactivateAdDataStore and passes
 * the same request on, letting any BadRequestException propagate.
 */
package olx.modules.deactivateads.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStore;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStoreFactory;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;

public class DeactivateAdRepositoryImpl implements DeactivateAdRepository {
    private final DeactivateAdDataStoreFactory dataStoreFactory;

    public DeactivateAdRepositoryImpl(DeactivateAdDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model deactivateAd(RequestModel request) throws BadRequestException {
        // The cast throws ClassCastException if the factory returns a DataStore of another kind.
        DeactivateAdDataStore dataStore =
                (DeactivateAdDataStore) dataStoreFactory.createFor(request);
        return dataStore.executeDeactivateRequest(request);
    }

    @Override
    public Model getReasons(RequestModel request) throws BadRequestException {
        DeactivateAdDataStore dataStore =
                (DeactivateAdDataStore) dataStoreFactory.createFor(request);
        // Fetching reasons goes through sendDeactivateRequest, whereas deactivateAd uses
        // executeDeactivateRequest.
        return dataStore.sendDeactivateRequest(request);

    }
}
