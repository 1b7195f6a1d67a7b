/*
 * Outer envelope of a deletion reply. The store unwraps its "data" object and hands it to the
 * delete mapper.
 */
package olx.modules.posting.data.datasource.openapi2.imagedelete;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ImageDeleteDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2ImageDeleteResponse data;
}
