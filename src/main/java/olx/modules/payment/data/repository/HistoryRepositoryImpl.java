/*
 * Answers history requests: each call gets a data store from the injected factory and returns what
 * its loadHistory yields for the request, passing any BadRequestException on to the caller.
 */
package olx.modules.payment.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.datasource.HistoryDataStore;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.domain.repository.HistoryRepository;

public class HistoryRepositoryImpl implements HistoryRepository {
    private final HistoryDataStoreFactory dataStoreFactory;

    public HistoryRepositoryImpl(HistoryDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetchHistory(RequestModel request) throws BadRequestException {
        // The factory result is cast to HistoryDataStore, so a factory of any other store type
        // fails at this line.
        HistoryDataStore dataStore = (HistoryDataStore) dataStoreFactory.create();

        return dataStore.loadHistory(request);
    }
}
