/*
 * The fetch contract SendMessageToLegacyLoader.loadData delegates to: it returns a Model for the
 * request or throws BadRequestException.
 */
package olx.modules.messaging.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface SendMessageToLegacyRepository {
    Model fetch(RequestModel request) throws BadRequestException;
}
