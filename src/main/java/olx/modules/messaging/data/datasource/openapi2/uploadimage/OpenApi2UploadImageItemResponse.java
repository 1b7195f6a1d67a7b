/*
 * Holds the data block of an upload reply, whose "url" field decodes into a chat image response
 * that the upload mapper passes to its photo mapper.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.messaging.data.datasource.openapi2.uploadimage.images.OpenApi2ChatImageResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2UploadImageItemResponse extends OpenApi2BaseResponse {

    @JsonProperty("url")
    public OpenApi2ChatImageResponse url;
}
