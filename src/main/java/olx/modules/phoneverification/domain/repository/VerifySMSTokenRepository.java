/*
 * Declares the data call that checks an SMS token for a request model and may throw
 * BadRequestException.
 */
package olx.modules.phoneverification.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface VerifySMSTokenRepository
{

    Model verifySMSToken(RequestModel requestModel) throws BadRequestException;
}
