/*
 * Converts a deserialized photo response into the posting module's Photo model by copying its
 * three size fields one to one. transform is the generic ApiToDataMapper entry point: it casts the
 * response and hands it to toPhoto, so callers must pass an OpenApi2AdPhotoResponse.
 */
package olx.modules.posting.data.datasource.openapi2.ad.photo;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.posting.data.model.response.ad.Photo;

public class OpenApi2PhotoDataMapper implements ApiToDataMapper {

    @Override
    @CheckResult
    public Model transform(@NonNull BaseResponse response) {
        // Any other BaseResponse subtype throws ClassCastException here, while a null passes the
        // cast and reaches the null check in toPhoto.
        return toPhoto((OpenApi2AdPhotoResponse) response);
    }

    /**
     * Transform a {@link OpenApi2AdPhotoResponse} into a {@link Photo} entity.
     *
     * @param response Object to be transformed
     * @return {@link Photo} entity.
     */
    @CheckResult
    public Photo toPhoto(@NonNull OpenApi2AdPhotoResponse response) {
        // @NonNull is only an annotation, so null is rejected explicitly with an
        // IllegalArgumentException whose message is the upper-cased class string.
        if (response == null) {
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            Photo photo = new Photo();
            photo.big = response.big;
            photo.medium = response.medium;
            photo.small = response.small;
            return photo;
        }
    }
}
