/*
 * Outer envelope of an upload reply. Its "data" object is exposed as image and unwrapped by
 * OpenApi2ImageUploadDataStore before mapping.
 */
package olx.modules.posting.data.datasource.openapi2.imageupload;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ImageUploadDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2ImageUploadResponse image;

    @Override
    public String toString() {
        // Embeds the nested payload's own toString, or "null" when the reply had no "data" object.
        return "OpenApi2ImageUploadDataResponse{" +
                "image=" + image +
                '}';
    }
}
