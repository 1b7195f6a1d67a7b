/*
 * Outer JSON envelope of the avatar-delete reply; only its "data" object is passed to the mapper,
 * and unknown keys are ignored.
 */
package olx.modules.profile.data.datasource.openapi2.deleteavatar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DeleteAvatarDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2DeleteAvatarResponse data;
}
