/*
 * Copies the three size fields of a thumbnail reply into a Photo model and throws
 * IllegalArgumentException on a null reply. transform casts and delegates, so it accepts only
 * OpenApi2AdPhotoResponse.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.photos;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.Photo;

public class OpenApi2PhotoDataMapper implements ApiToDataMapper {

    public Photo mapPhoto(OpenApi2AdPhotoResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        Photo photo = new Photo();
        photo.big = response.big;
        photo.medium = response.medium;
        photo.small = response.small;

        return photo;
    }

    @Override
    public Model transform(BaseResponse response) {
        return mapPhoto((OpenApi2AdPhotoResponse) response);
    }
}
