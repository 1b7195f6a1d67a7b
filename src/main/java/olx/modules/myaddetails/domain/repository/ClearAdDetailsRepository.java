/*
 * Contract for clearing the stored details of an ad described by a RequestModel. A rejected
 * request is signalled with BadRequestException.
 */
package olx.modules.myaddetails.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;

public interface ClearAdDetailsRepository {
    /**
     * Clear the ad
     * @throws BadRequestException
     */
    public void clear(RequestModel request) throws BadRequestException;
}
