/*
 * Envelope of the update-password reply: Jackson binds the JSON "data" object into data, and the
 * data store unwraps it before mapping.
 */
package olx.modules.profile.data.datasource.openapi2.updatepassword;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Unknown envelope keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2UpdatePasswordDataResponse extends OpenApi2BaseResponse {
    //region Variables
    @JsonProperty("data")
    public OpenApi2UpdatePasswordResponse data;
    //endregion
}
