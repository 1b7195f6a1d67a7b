/*
 * Applies a promo for the domain layer. Each call asks the injected factory for a data store and
 * hands the request model to it, so the returned Model and any BadRequestException come from that
 * store.
 */
package olx.modules.promote.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.datasource.ApplyPromoDataStore;
import olx.modules.promote.data.datasource.ApplyPromoDataStoreFactory;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.domain.repository.ApplyPromoRepository;

public class ApplyPromoRepositoryImpl implements ApplyPromoRepository {

    private final ApplyPromoDataStoreFactory dataStoreFactory;

    public ApplyPromoRepositoryImpl(ApplyPromoDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model apply(ApplyPromoRequestModel requestModel) throws BadRequestException {
        // The cast requires create to return an ApplyPromoDataStore; any other type throws
        // ClassCastException here.
        ApplyPromoDataStore dataStore = (ApplyPromoDataStore) dataStoreFactory.create();
        return dataStore.applyPromo(requestModel);
    }
}
