/*
 * Jackson binding for an avatar image in small, medium and big sizes, with unknown keys ignored
 * and absent sizes left null.
 */
package olx.modules.details.data.datasource.openapi2.ad.user.avatar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AvatarResponse extends OpenApi2BaseResponse
{
    @JsonProperty("small")
    public String small;
    
    @JsonProperty("medium")
    public String medium;
    
    @JsonProperty("big")
    public String big;
}
