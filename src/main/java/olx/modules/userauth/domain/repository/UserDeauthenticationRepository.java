/*
 * Contract for ending an authenticated session; it returns a DeauthModel or throws
 * BadRequestException when refused.
 */
package olx.modules.userauth.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.DeauthModel;

public interface UserDeauthenticationRepository {
    DeauthModel deauthenticate(RequestModel requestModel) throws BadRequestException;
}
