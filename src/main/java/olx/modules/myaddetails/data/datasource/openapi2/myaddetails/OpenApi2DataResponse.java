/*
 * Envelope for the ad-details call: the ad sits under the JSON data key, which OpenApi2AdDataStore
 * unwraps before mapping.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2AdResponse adDetail;

}
