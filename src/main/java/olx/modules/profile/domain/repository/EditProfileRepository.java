/*
 * Single-method contract mapping an EditProfileRequestModel to a response Model, and it may throw
 * BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.model.request.EditProfileRequestModel;

public interface EditProfileRepository {

    Model editProfile(EditProfileRequestModel editProfileRequestModel) throws BadRequestException;
}
