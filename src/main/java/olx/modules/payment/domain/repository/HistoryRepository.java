/*
 * Contract for fetching the history model for a request, which may throw BadRequestException.
 */
package olx.modules.payment.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface HistoryRepository {
    Model fetchHistory(RequestModel request) throws BadRequestException;
}
