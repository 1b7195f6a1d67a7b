package olx.modules.details.data.datasource.openapi2.ad.photos;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.model.response.Photo;

/**
 * Copies the three size fields one to one. There is no fallback between sizes when one is null.
 */
public class OpenApi2PhotoDataMapper implements ApiToDataMapper<Photo, OpenApi2AdPhotoResponse>
{
    
    /**
     * Transform a {@link OpenApi2AdPhotoResponse} into an {@link Photo}.
     *
     * @param response Object to be transformed.
     * @return {@link Photo} built from the given {@link OpenApi2AdPhotoResponse}.
     * @throws IllegalArgumentException if the response is null.
     */
    @Override
    public Photo transform(OpenApi2AdPhotoResponse response)
    {
        if (response != null)
        {
            Photo photo = new Photo();
            
            photo.big = response.big;
            photo.medium = response.medium;
            photo.small = response.small;
            
            return photo;
        } else
        {
            // Same message pattern as the other mappers: the uppercased class name followed by "-
            // RESPONSE IS NULL".
            throw new IllegalArgumentException(
                    this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
    }
}
