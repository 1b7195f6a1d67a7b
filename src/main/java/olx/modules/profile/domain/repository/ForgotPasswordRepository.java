/*
 * Single-method contract that takes a ForgotPasswordRequestModel and returns a Model, and it may
 * throw BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;

public interface ForgotPasswordRepository {

    Model forgotPassword(ForgotPasswordRequestModel forgotPasswordRequestModel) throws BadRequestException;
}
