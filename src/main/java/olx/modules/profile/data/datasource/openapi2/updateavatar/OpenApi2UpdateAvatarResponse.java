/*
 * Inner avatar-upload payload: Jackson reads the numeric "user_id" and an "avatar" object holding
 * three image URLs, and ignores unknown fields at both levels.
 */
package olx.modules.profile.data.datasource.openapi2.updateavatar;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2UpdateAvatarResponse extends OpenApi2BaseResponse {

    /**
     * Read as an int, so a non-numeric JSON value fails deserialization.
     */
    @JsonProperty("user_id")
    public int userId;

    /**
     * Left null when the JSON has no "avatar" key, which makes the mapper fail.
     */
    @JsonProperty("avatar")
    public ProfileAvatarResponse avatarList;

    /**
     * Nested URL set keyed "big", "medium" and "small", which the mapper copies to the large,
     * medium and small avatar URLs.
     */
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
