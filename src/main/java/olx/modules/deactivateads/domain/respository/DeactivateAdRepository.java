/*
 * Data-source contract for the two deactivation calls; each maps a request model to a response
 * model and may throw BadRequestException.
 */
package olx.modules.deactivateads.domain.respository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface DeactivateAdRepository {
    Model deactivateAd(RequestModel request) throws BadRequestException;

    Model getReasons(RequestModel request) throws BadRequestException;
}
