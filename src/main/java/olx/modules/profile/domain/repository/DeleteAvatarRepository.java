/*
 * Single-method contract that turns a DeleteAvatarRequestModel into a response Model and may throw
 * BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;

public interface DeleteAvatarRepository {

    Model deleteAvatar(DeleteAvatarRequestModel deleteAvatarRequestModel) throws BadRequestException;
}
