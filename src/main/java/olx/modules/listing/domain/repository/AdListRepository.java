/*
 * Contract for fetching the listing Model for one request, with BadRequestException signalling a
 * rejected request.
 */
package olx.modules.listing.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface AdListRepository
{
  Model load(RequestModel request)
    throws BadRequestException;
}
