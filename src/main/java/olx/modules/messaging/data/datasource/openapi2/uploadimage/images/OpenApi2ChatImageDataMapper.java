/*
 * Turns a deserialized chat image upload response into a Photo model. transform casts the generic
 * BaseResponse to the chat image response and hands it to toPhoto, which copies the big and small
 * strings into a new Photo.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage.images;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.model.response.Photo;

public class OpenApi2ChatImageDataMapper implements ApiToDataMapper {

  @Override public Model transform(BaseResponse response) {
    // The cast throws ClassCastException if any other BaseResponse subtype is passed.
    return this.toPhoto((OpenApi2ChatImageResponse) response);
  }


  public Photo toPhoto(OpenApi2ChatImageResponse response) {
    // A null response fails at once instead of yielding an empty Photo.
    if (response == null) {
      throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }
    Photo photo = new Photo();
    photo.big = response.big;
    photo.small = response.small;
    return photo;
  }
}
