/*
 * Contract for a token-binding call: a request model goes in and a response model comes back, or
 * BadRequestException is thrown.
 */
package sea.olxsulley.entrance.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface BindTokenRepository
{
	Model bindToken(RequestModel model) throws BadRequestException;
}
