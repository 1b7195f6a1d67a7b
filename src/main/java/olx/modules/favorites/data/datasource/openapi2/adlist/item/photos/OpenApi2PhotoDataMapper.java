/*
 * Copies the three thumbnail URLs from the response into a Photo model. It is used as the photo
 * mapper for ad list items.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.photos;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.model.response.listing.Photo;

public class OpenApi2PhotoDataMapper implements ApiToDataMapper{

    @Override
    public Model transform(BaseResponse dataResponse) {
        // A response of any other type throws ClassCastException at this cast.
        return toPhoto((OpenApi2AdPhotoResponse) dataResponse);
    }

    public Photo toPhoto(OpenApi2AdPhotoResponse openApi2AdPhotoResponse) {

        // A null response is rejected with IllegalArgumentException rather than mapped to an empty
        // Photo.
        if(openApi2AdPhotoResponse == null)
            throw new IllegalArgumentException(
                    getClass().toString().toUpperCase() + "- RESPONSE IS NULL");

        Photo photo = new Photo();
        photo.big = openApi2AdPhotoResponse.big;
        photo.medium = openApi2AdPhotoResponse.medium;
        photo.small = openApi2AdPhotoResponse.small;

        return photo;
    }
}
