/*
 * Contract for fetching one ad's details for a request, failing with BadRequestException.
 */
package olx.modules.details.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface AdDetailsRepository {

  Model loadAdDetails(RequestModel requestModel) throws
          BadRequestException;
}
