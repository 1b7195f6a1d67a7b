/*
 * The single fetch contract behind AdListLoader.loadData: it maps a RequestModel to a Model or
 * throws BadRequestException.
 */
package olx.modules.messaging.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface AdListRepository {
    Model fetch(RequestModel request) throws BadRequestException;
}
