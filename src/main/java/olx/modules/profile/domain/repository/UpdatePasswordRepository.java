/*
 * Single-method contract that takes an UpdatePasswordRequestModel and returns a Model, and it may
 * throw BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;

public interface UpdatePasswordRepository {

    Model updatePassword(UpdatePasswordRequestModel updatePasswordRequestModel) throws BadRequestException;

}
