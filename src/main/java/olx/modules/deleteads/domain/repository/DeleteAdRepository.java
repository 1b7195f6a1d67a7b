/*
 * Deletes the ad the request describes, returning the response model or throwing
 * BadRequestException.
 */
package olx.modules.deleteads.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface DeleteAdRepository {

    Model deleteAd(RequestModel request) throws BadRequestException;

}
