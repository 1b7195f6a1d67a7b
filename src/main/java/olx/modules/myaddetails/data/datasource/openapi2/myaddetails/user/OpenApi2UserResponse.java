/*
 * Jackson binding for an ad owner's id, name, join value and avatar. Unknown fields are ignored.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.myaddetails.data.model.response.user.Avatar;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2UserResponse extends OpenApi2BaseResponse {

    @JsonProperty(value = "id")
    public int id;
    @JsonProperty(value = "avatar")
    public Avatar avatar;
    @JsonProperty(value = "name")
    public String name;
    @JsonProperty(value = "member_since")
    public int memberSince;
}
