/*
 * Answers NPS fetches by getting a data store from the factory and having it fetch the model for
 * the given request.
 */
package sea.olxsulley.nps.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import sea.olxsulley.nps.data.NPSDataStore;
import sea.olxsulley.nps.data.NPSDataStoreFactory;
import sea.olxsulley.nps.domain.repository.NPSRepository;

public class NPSRepositoryImpl implements NPSRepository {

    private final NPSDataStoreFactory dataStoreFactory;

    public NPSRepositoryImpl(NPSDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetch(@NonNull RequestModel requestModel) throws BadRequestException {
        // A store is requested on every fetch rather than kept. The cast throws ClassCastException
        // if create returns something that is not an NPSDataStore.
        NPSDataStore dataStore = (NPSDataStore) dataStoreFactory.create();
        // BadRequestException passes to the caller. RetrofitError is unchecked and also
        // propagates.
        return dataStore.fetchModel(requestModel);
    }
}
