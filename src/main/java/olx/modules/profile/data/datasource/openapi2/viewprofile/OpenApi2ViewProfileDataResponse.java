/*
 * Envelope of the view-profile reply; Jackson fills data from the JSON "data" object and ignores
 * other unknown keys.
 */
package olx.modules.profile.data.datasource.openapi2.viewprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ViewProfileDataResponse extends OpenApi2BaseResponse {

    /**
     * Left null when the reply has no "data" key.
     */
    @JsonProperty("data")
    public OpenApi2ViewProfileResponse data;

}
