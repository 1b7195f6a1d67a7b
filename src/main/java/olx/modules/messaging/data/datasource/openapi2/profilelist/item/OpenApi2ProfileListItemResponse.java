/*
 * Jackson binds one profile object onto these fields by the keys in @JsonProperty, so renaming a
 * field does not change its JSON key; the id is read as a string and avatars as a nested object.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.messaging.data.datasource.openapi2.profilelist.item.avatars.OpenApi2AvatarResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * One profile of the "data" array. Unknown keys are ignored; a missing avatar stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ProfileListItemResponse extends OpenApi2BaseResponse {
    @JsonProperty("id")
    public String id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("avatars")
    public OpenApi2AvatarResponse avatars;
}
