/*
 * Outer avatar-upload reply: Jackson reads its "data" object into an OpenApi2UpdateAvatarResponse
 * and ignores unknown JSON fields.
 */
package olx.modules.profile.data.datasource.openapi2.updateavatar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2UpdateAvatarDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2UpdateAvatarResponse data;

}
