/*
 * Copies the big, medium and small strings of an avatar response into a new Photo. transform is
 * the generic entry point, and it casts the response to OpenApi2AvatarResponse.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist.item.avatars;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.Photo;

public class OpenApi2AvatarDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        return mapPhoto((OpenApi2AvatarResponse)response);
    }

    public Photo mapPhoto(OpenApi2AvatarResponse response){
        if (response == null) {
            // Only a null response is rejected; null individual sizes are copied as null.
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        Photo photo = new Photo();
        photo.big = response.big;
        photo.medium = response.medium;
        photo.small = response.small;
        return photo;
    }
}
