package olx.data.responses.mappers;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;

/**
 * Mapper used to transform a {@link BaseResponse} into a {@link Model}.
 */
public interface ApiToDataMapper<T extends Model, E extends BaseResponse> {

    /**
     * Turns one API response into its data model counterpart.
     */
    T transform(E response);
}
