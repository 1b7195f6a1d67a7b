/*
 * Turns the inner payload of an upload reply into an ImageUploadModel by choosing one key to keep
 * and copying the slot and URL. transform casts the generic response and hands it to
 * toImageUploadModel.
 */
package olx.modules.posting.data.datasource.openapi2.imageupload;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.image.ImageUploadModel;

/**
 * This class is used to transform {@link OpenApi2ImageUploadResponse} from the API into
 * {@link ImageUploadModel}.
 */
public class OpenApi2ImageUploadDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(@NonNull BaseResponse response) {
        // Any type other than OpenApi2ImageUploadResponse throws ClassCastException; null reaches
        // the check below.
        return toImageUploadModel((OpenApi2ImageUploadResponse) response);
    }

    /**
     * Transform a {@link OpenApi2ImageUploadResponse} into an {@link ImageUploadModel}.
     */
    public ImageUploadModel toImageUploadModel(@NonNull OpenApi2ImageUploadResponse response) {
        // The upload store passes null here when the reply lacks a "data" object, which throws
        // IllegalArgumentException.
        if (response == null) {
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            ImageUploadModel model = new ImageUploadModel();
            // The permanent storage key wins over the temporary one. For example, storageKey 0
            // with temporaryKey 55 yields 55, storageKey 12 with temporaryKey 55 yields 12, and
            // when both are 0 model.storageKey keeps its default.
            if (response.storageKey != 0) {
                model.storageKey = response.storageKey;
            } else if (response.temporaryKey != 0) {
                model.storageKey = response.temporaryKey;
            }
            model.slot = response.slot;
            model.url = response.url;
            return model;
        }
    }
}
