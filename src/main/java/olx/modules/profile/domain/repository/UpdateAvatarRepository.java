/*
 * Single-method contract that takes an UpdateAvatarRequestModel and returns a Model, and it may
 * throw BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;

public interface UpdateAvatarRepository {

    Model updateAvatar(UpdateAvatarRequestModel updateAvatarRequestModel) throws BadRequestException;
}
