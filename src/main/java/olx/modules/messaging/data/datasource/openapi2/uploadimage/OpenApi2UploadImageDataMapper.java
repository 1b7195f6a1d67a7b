/*
 * Turns an upload-image reply into a Photo by passing its nested url object to an optional photo
 * mapper.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.Photo;

public class OpenApi2UploadImageDataMapper implements ApiToDataMapper {
    private ApiToDataMapper photoMapper;

    @Override
    public Model transform(BaseResponse response) {
        // Any response that is not an OpenApi2UploadImageResponse fails here with
        // ClassCastException.
        return mapUploadedImage((OpenApi2UploadImageResponse) response);
    }

    public OpenApi2UploadImageDataMapper(ApiToDataMapper photoMapper) {
        this.photoMapper = photoMapper;
    }

    public Photo mapUploadedImage(OpenApi2UploadImageResponse response) {
        // Both the reply and its data block must exist, and either one missing throws before any
        // mapping.
        if (response == null || response.data == null) {
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        // This blank Photo is the result only when no photo mapper was given.
        Photo photo = new Photo();
        if (response.data != null && photoMapper != null) {
            // The mapper receives data.url, which may be null, and the cast assumes it returns a
            // Photo.
            photo = (Photo) photoMapper.transform(response.data.url);
        }
        return photo;
    }
}
