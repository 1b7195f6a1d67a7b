/*
 * Data-store contract for loading notification history with a request model of type T. It returns
 * a ListModel of NotificationHistory and leaves network, bad-request and I/O failures to the
 * caller.
 */
package olx.modules.historynotification.data.datasource;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.RequestModel;
import olx.modules.historynotification.data.models.response.NotificationHistory;

import retrofit.RetrofitError;

public interface NotificationHistoryDataStore<T extends RequestModel> extends DataStore {

    ListModel<NotificationHistory> loadNotificationHistory(T requestModel)
            throws RetrofitError, BadRequestException, IOException;
}
