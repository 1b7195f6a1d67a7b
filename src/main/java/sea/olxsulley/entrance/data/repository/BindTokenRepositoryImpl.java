/*
 * Serves bind-token requests by asking its factory for a data store and returning whatever Model
 * that store's fetchModel produces.
 */
package sea.olxsulley.entrance.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import sea.olxsulley.entrance.data.datasource.BindTokenDataStore;
import sea.olxsulley.entrance.data.datasource.BindTokenDataStoreFactory;
import sea.olxsulley.entrance.domain.repository.BindTokenRepository;

public class BindTokenRepositoryImpl implements BindTokenRepository {

    private final BindTokenDataStoreFactory dataStoreFactory;

    public BindTokenRepositoryImpl(BindTokenDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model bindToken(RequestModel requestModel) throws BadRequestException {
        // A new store is created on every call. The cast throws ClassCastException if the factory
        // returns something other than a BindTokenDataStore. BadRequestException from the store
        // reaches the caller.
        return ((BindTokenDataStore) dataStoreFactory.create()).fetchModel(requestModel);
    }
}
