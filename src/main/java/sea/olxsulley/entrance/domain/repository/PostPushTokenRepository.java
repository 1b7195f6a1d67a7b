/*
 * Contract for posting a push token: a request model goes in and a response model comes back, or
 * BadRequestException is thrown.
 */
package sea.olxsulley.entrance.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface PostPushTokenRepository
{
	Model postPushToken(RequestModel model) throws BadRequestException;
}
