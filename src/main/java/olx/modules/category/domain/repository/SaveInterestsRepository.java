/*
 * Contract SaveInterestsLoader calls to save interests for a request.
 */
package olx.modules.category.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface SaveInterestsRepository {
    Model saveInterests(RequestModel request) throws BadRequestException;
}
