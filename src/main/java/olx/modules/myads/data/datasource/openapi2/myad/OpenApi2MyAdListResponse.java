/*
 * Jackson model for the top-level ad list response. It holds metadata plus the ads under the data
 * key, and unknown JSON fields are ignored instead of failing deserialisation.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2MyAdListResponse extends OpenApi2BaseResponse {

    @JsonProperty("metadata")
    public OpenApi2MyAdListMetadataResponse metadata;

    @JsonProperty("data")
    public List<OpenApi2MyAdResponse> myAds;
}
