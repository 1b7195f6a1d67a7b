/*
 * Applies a paywall for the domain layer. Each call asks the injected factory for a data store and
 * passes the request model straight to it, so the result and any BadRequestException come from
 * that store.
 */
package olx.modules.promote.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.datasource.ApplyPaywallDataStore;
import olx.modules.promote.data.datasource.ApplyPaywallDataStoreFactory;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;

public class ApplyPaywallRepositoryImpl implements ApplyPaywallRepository {

    private final ApplyPaywallDataStoreFactory dataStoreFactory;

    public ApplyPaywallRepositoryImpl(ApplyPaywallDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model apply(ApplyPaywallRequestModel requestModel) throws BadRequestException {
        // The cast assumes the factory yields an ApplyPaywallDataStore. Any other type fails here
        // with ClassCastException.
        ApplyPaywallDataStore dataStore = (ApplyPaywallDataStore) dataStoreFactory.create();
        return dataStore.applyPaywall(requestModel);
    }
}
