package olx.data.responses.mappers;

import olx.data.responses.BaseApiRequest;
import olx.data.responses.RequestModel;

/**
 * Mapper used to transform a {@link RequestModel} into a {@link BaseApiRequest}.
 */
public interface RequestToApiMapper<T extends BaseApiRequest, E extends RequestModel> {

    /**
     * Builds the API request from a request model.
     */
    T map(E entity);
}
