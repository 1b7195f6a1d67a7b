/*
 * Turns the inner payload of an image deletion reply into an ImageDeleteModel carrying the storage
 * key and status string. OpenApi2ImageDeleteDataStore unwraps the reply's "data" object and passes
 * it to transform.
 */
package olx.modules.posting.data.datasource.openapi2.imagedelete;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.image.ImageDeleteModel;

/**
 * This class is used to transform {@link OpenApi2ImageDeleteResponse} from the API into {@link
 * ImageDeleteModel}.
 */
public class OpenApi2ImageDeleteDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(@NonNull BaseResponse response) {
        // Only OpenApi2ImageDeleteResponse is accepted; other types throw ClassCastException.
        return toImageDeleteModel((OpenApi2ImageDeleteResponse) response);
    }

    /**
     * Transform a {@link OpenApi2ImageDeleteResponse} into an {@link ImageDeleteModel}.
     */
    public ImageDeleteModel toImageDeleteModel(@NonNull OpenApi2ImageDeleteResponse response) {
        // When a reply has no "data" object, the store passes null, and it ends up here as an
        // IllegalArgumentException.
        if (response == null) {
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            ImageDeleteModel model = new ImageDeleteModel();
            model.storageKey = response.storageKey;
            model.status = response.status;
            return model;
        }
    }
}
