/*
 * Declares the data source for notification history: given a request model it returns a list model
 * of entries, and may fail with a bad-request or I/O exception.
 */
package olx.modules.historynotification.domain.repository;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface NotificationHistoryRepository {
    ListModel<Model> fetchHistory(RequestModel requestModel) throws BadRequestException, IOException;
}
