package olx.data.responses.mappers;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * Mapper used to transform a {@link Model} into a {@link RequestModel}.
 */
public interface DataToRequestMapper<T extends RequestModel, E extends Model> {

    /**
     * Builds the request model for a given data model.
     */
    T map(E entity);

}
