/*
 * Jackson binding for an ad's user with id, name, avatar and member_since, where the avatar binds
 * directly to the domain Avatar model; missing numbers read as 0.
 */
package olx.modules.details.data.datasource.openapi2.ad.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.details.data.model.response.user.Avatar;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2UserResponse extends OpenApi2BaseResponse
{
    @JsonProperty("id")
    public int id;
    
    @JsonProperty("name")
    public String name;
    
    @JsonProperty("avatar")
    public Avatar avatar;
    
    @JsonProperty("member_since")
    public int memberSince;
    
}
