/*
 * Jackson binds each region object's id, code and name keys onto these fields, and a missing id
 * stays 0.
 */
package olx.modules.location.data.datasource.openapi2.region;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * One region entry from the "data" array.
 */
public class OpenApi2RegionResponse extends OpenApi2BaseResponse {
    @JsonProperty("id")
    public int id;
    @JsonProperty("code")
    public String code;
    @JsonProperty("name")
    public String name;
}
