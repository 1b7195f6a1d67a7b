/*
 * Contract for fetching top-up data as a model for a request, which may throw BadRequestException.
 */
package olx.modules.payment.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface OLXTopupRepository {
    Model fetchTopup(RequestModel request) throws BadRequestException;
}
