/*
 * The fetch contract that ProfileListLoader.loadData delegates to: it turns a RequestModel into a
 * Model or throws BadRequestException.
 */
package olx.modules.messaging.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface ProfileListRepository {
    Model fetch(RequestModel request) throws BadRequestException;
}
