/*
 * Contract for authenticating with a request model; it yields an AuthModel or throws
 * BadRequestException on rejection.
 */
package olx.modules.userauth.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.AuthModel;

public interface UserAuthenticationRepository {
    AuthModel authenticate(RequestModel requestModel) throws BadRequestException;
}
