/*
 * Repository for report reasons: on every fetch it obtains a data store from its factory and
 * forwards the request to that store's getReasons.
 */
package olx.modules.reportad.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.reportad.data.GetReasonsDataStore;
import olx.modules.reportad.data.GetReasonsDataStoreFactory;
import olx.modules.reportad.domain.repository.GetReasonsRepository;

public class GetReasonsRepositoryImpl implements GetReasonsRepository {
    private final GetReasonsDataStoreFactory dataStoreFactory;

    public GetReasonsRepositoryImpl(GetReasonsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetch(@NonNull RequestModel requestModel) throws BadRequestException {
        // A new store is requested on each call; if the factory returns anything other than a
        // GetReasonsDataStore, the cast throws ClassCastException.
        GetReasonsDataStore dataStore = (GetReasonsDataStore) dataStoreFactory.create();
        return dataStore.getReasons(requestModel);
    }
}
