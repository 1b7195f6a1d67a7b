/*
 * Maps a parsed photo response to the app's Photo model by copying its big, medium and small
 * fields.
 */
package olx.modules.myads.data.datasource.openapi2.myad.photos;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.model.response.Photo;

public class OpenApi2PhotoDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // The cast throws ClassCastException if any other response type is passed in.
        return toPhoto((OpenApi2AdPhotoResponse)response);
    }
    
    public Photo toPhoto(OpenApi2AdPhotoResponse response) {
        Photo photo;
        // A null response fails fast with an IllegalArgumentException whose message names this
        // class in upper case.
        if (response != null) {
            photo = new Photo();
            photo.big = response.big;
            photo.medium = response.medium;
            photo.small = response.small;
        } else {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        return photo;
    }
}
