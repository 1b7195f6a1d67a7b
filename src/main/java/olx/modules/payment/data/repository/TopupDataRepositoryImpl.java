/*
 * Serves top-up data by mapping fetchTopup onto a nominal data store obtained from the injected
 * factory on every call, returning whatever model loadNominalData produces for the request.
 */
package olx.modules.payment.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.datasource.NominalDataStore;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public class TopupDataRepositoryImpl implements OLXTopupRepository {
    private final NominalDataStoreFactory dataStoreFactory;

    public TopupDataRepositoryImpl(NominalDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetchTopup(RequestModel request) throws BadRequestException {
        // Cast to NominalDataStore, so a factory that builds another store kind fails here with
        // ClassCastException.
        NominalDataStore dataStore = (NominalDataStore) dataStoreFactory.create();
        return dataStore.loadNominalData(request);
    }
}
