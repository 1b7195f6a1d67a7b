/*
 * Declares the data call that requests an SMS token for a request model and may throw
 * BadRequestException.
 */
package olx.modules.phoneverification.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface GetSMSTokenRepository
{

    Model getSMSToken(RequestModel requestModel) throws BadRequestException;
}
