/*
 * Serves delete-ad requests by asking the factory for a data store on each call and forwarding the
 * request to it, returning whatever model that store produces.
 */
package olx.modules.deleteads.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.deleteads.data.datasource.DeleteAdDataStore;
import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;

/**
 * {@link DeleteAdRepository} implementation. Creates a {@link DeleteAdDataStore}
 * from {@link DeleteAdDataStoreFactory} to perform operations.
 */
public class DeleteAdRepositoryImpl implements DeleteAdRepository {

    private final DeleteAdDataStoreFactory dataStoreFactory;

    public DeleteAdRepositoryImpl(DeleteAdDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model deleteAd(RequestModel requestModel) throws BadRequestException {
        // The cast assumes the factory yields a DeleteAdDataStore; any other type throws
        // ClassCastException here. A BadRequestException from the store passes through unchanged.
        final DeleteAdDataStore deleteAdDataStore = (DeleteAdDataStore) dataStoreFactory
                .create();
        return deleteAdDataStore.deleteAd(requestModel);
    }
}
