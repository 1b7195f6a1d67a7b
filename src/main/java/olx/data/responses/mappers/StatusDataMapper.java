/*
 * Maps a Jackson-bound StatusResponse into a new StatusModel by copying its code and message.
 */
package olx.data.responses.mappers;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.StatusModel;
import olx.data.responses.StatusResponse;

public class StatusDataMapper implements ApiToDataMapper {

    public StatusDataMapper() {
    }

    @Override
    public Model transform(BaseResponse response) {
        // The unchecked cast makes any other BaseResponse subtype throw ClassCastException, while
        // a null passes the cast and reaches the null check in toStatusModel.
        return toStatusModel((StatusResponse) response);
    }

    /**
     * Transforms a {@link StatusResponse} from the API into a new {@link StatusModel}.
     */
    public StatusModel toStatusModel(StatusResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        StatusModel model = new StatusModel();
        model.code = response.code;
        model.message = response.message;
        return model;
    }
}
