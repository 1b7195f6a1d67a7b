/*
 * Holds the avatar block bound by Jackson, with one string each for big, medium and small;
 * toString quotes each value.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist.item.avatars;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Ignoring unknown properties lets the reply carry fields beyond these three without making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AvatarResponse extends OpenApi2BaseResponse {
    @JsonProperty("big")
    public String big;

    @JsonProperty("medium")
    public String medium;

    @JsonProperty("small")
    public  String small;

    @Override
    public String toString() {
        return "OpenApi2AvatarResponse{" +
                "big='" + big + '\'' +
                ", medium='" + medium + '\'' +
                ", small='" + small + '\'' +
                '}';
    }
}
