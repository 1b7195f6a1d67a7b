package olx.modules.historynotification.data.repository;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStore;
import olx.modules.historynotification.data.datasource.NotificationHistoryDataStoreFactory;
import olx.modules.historynotification.domain.repository.NotificationHistoryRepository;

/**
 * Serves notification history requests by asking the data store factory for a store on every call
 * and delegating the load to it. No store is cached between calls, so the factory decides each
 * time which source answers. BadRequestException and IOException from the store propagate
 * unchanged to the caller.
 */
public class NotificationHistoryRepositoryImpl implements NotificationHistoryRepository {

    private final NotificationHistoryDataStoreFactory dataStoreFactory;

    public NotificationHistoryRepositoryImpl(NotificationHistoryDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public ListModel<Model> fetchHistory(RequestModel requestModel) throws BadRequestException, IOException {
        // The cast throws ClassCastException if the factory returns a DataStore that is not a
        // NotificationHistoryDataStore.
        final NotificationHistoryDataStore dataStore = (NotificationHistoryDataStore) dataStoreFactory.create();
        return dataStore.loadNotificationHistory(requestModel);
    }
}
