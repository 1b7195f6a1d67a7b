/*
 * Jackson model of the avatar-delete payload: the user id plus, under "deleted", the big, medium
 * and small image URLs of the removed avatar; unknown keys are skipped at both levels.
 */
package olx.modules.profile.data.datasource.openapi2.deleteavatar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DeleteAvatarResponse extends OpenApi2BaseResponse {
    @JsonProperty("user_id")
    public int userId;
    /**
     * The JSON key is deleted rather than avatar; if the key is absent, avatarList stays null.
     */
    @JsonProperty("deleted")
    public ProfileAvatarResponse avatarList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileAvatarResponse {
        @JsonProperty("big")
        public String imageBig;
        @JsonProperty("medium")
        public String imageMedium;
        @JsonProperty("small")
        public String imageSmall;
    }
}
