/*
 * Contract GetInterestsLoader calls to load interests for a request.
 */
package olx.modules.category.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface GetInterestsRepository {
    Model loadInterests(RequestModel request) throws BadRequestException;
}
