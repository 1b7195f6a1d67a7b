/*
 * Holds the top-level upload reply; Jackson fills data from "data", and the upload mapper throws
 * when it is null.
 */
package olx.modules.messaging.data.datasource.openapi2.uploadimage;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2UploadImageResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2UploadImageItemResponse data;
}
