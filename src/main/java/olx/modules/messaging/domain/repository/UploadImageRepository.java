/*
 * The fetch contract UploadImageLoader.loadData delegates to: it turns a RequestModel into a Model
 * or throws BadRequestException.
 */
package olx.modules.messaging.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface UploadImageRepository {
    Model fetch(RequestModel request) throws BadRequestException;
}
