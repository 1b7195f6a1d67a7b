/*
 * Copies an ad photo response's three size strings into a domain Photo.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.photos;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.model.response.Photo;

public class OpenApi2PhotoDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse response) {
        // Casts without checking, so another response type throws ClassCastException, and a null
        // response fails in the mapping method with IllegalArgumentException.
        return toPhoto((OpenApi2AdPhotoResponse) response);
    }

    public Photo toPhoto(OpenApi2AdPhotoResponse response){
        if(response == null) throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        Photo result = new Photo();
        result.big = response.big;
        result.medium = response.medium;
        result.small = response.small;
        return result;
    }
}
