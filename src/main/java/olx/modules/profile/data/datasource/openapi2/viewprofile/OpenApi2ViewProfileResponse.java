/*
 * Jackson binding for the profile payload. It maps snake_case JSON keys to public fields and holds
 * a nested avatar object with three image sizes. Unknown keys are ignored at both levels.
 */
package olx.modules.profile.data.datasource.openapi2.viewprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ViewProfileResponse extends OpenApi2BaseResponse {
    //region Variables
    @JsonProperty("id")
    public int id;

    @JsonProperty("email")
    public String email;

    @JsonProperty("default_phone")
    public String defPhone;

    @JsonProperty("default_person")
    public String defPersonName;

    /**
     * Kept as the raw JSON string.
     */
    @JsonProperty("created_at")
    public String createdAt;

    /**
     * Primitive, so an absent key leaves it false.
     */
    @JsonProperty("is_verified")
    public boolean isVerified;

    @JsonProperty("login_with")
    public String loginWith;

    @JsonProperty("login_with_value")
    public String loginWithVal;


    /**
     * Null when the reply has no "avatar" key.
     */
    @JsonProperty("avatar")
    public ProfileAvatarResponse avatarList;
    // endregion

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileAvatarResponse {
        /**
         * Copied by the mapper into the large avatar URL.
         */
        @JsonProperty("big")
        public String imageBig;
        @JsonProperty("medium")
        public String imageMedium;
        @JsonProperty("small")
        public String imageSmall;
    }
}
