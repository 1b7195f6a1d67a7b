/*
 * Declares the data call that reports whether a phone is verified and may throw
 * BadRequestException.
 */
package olx.modules.phoneverification.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface PhoneIsVerifiedRepository
{

    Model getPhoneVerified(RequestModel requestModel) throws BadRequestException;
}
