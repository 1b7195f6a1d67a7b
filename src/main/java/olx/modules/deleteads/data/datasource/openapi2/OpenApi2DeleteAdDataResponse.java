/*
 * Holds the inner JSON object of a delete reply. Only removed is read, other keys are ignored, and
 * a missing removed stays 0.
 */
package olx.modules.deleteads.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OpenApi2DeleteAdDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("removed")
    public int removed;
}
