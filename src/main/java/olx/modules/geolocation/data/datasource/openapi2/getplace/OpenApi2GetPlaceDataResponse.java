/*
 * Wraps the get-place reply, binding the JSON "data" object to the single place entry.
 */
package olx.modules.geolocation.data.datasource.openapi2.getplace;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2GetPlaceDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2GetPlaceResponse place;
}
