/*
 * Contract for fetching an ad's details as a Model for a RequestModel, failing with
 * BadRequestException on a rejected request.
 */
package olx.modules.myaddetails.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface MyAdDetailsRepository {
    public Model getAdDetails(RequestModel request) throws BadRequestException;
}
