/*
 * Source of the entrance contents, returned as a generic Model for a given request.
 */
package olx.modules.entrance.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * Fetches the entrance (intro) contents; a rejected request surfaces as BadRequestException.
 */
public interface EntranceRepository {
    Model fetch(RequestModel requestModel) throws BadRequestException;
}
