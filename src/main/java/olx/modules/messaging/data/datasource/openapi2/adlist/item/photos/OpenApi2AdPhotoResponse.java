/*
 * Jackson binding for an ad thumbnail. It reads three strings from the small, medium and big keys,
 * each left null when absent, and ignores other properties.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item.photos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OpenApi2AdPhotoResponse extends OpenApi2BaseResponse {
    @JsonProperty("small")
    public String small;

    @JsonProperty("medium")
    public String medium;

    @JsonProperty("big")
    public String big;

    @Override
    public String toString() {
        return "OpenApi2AdPhotoResponse{" +
                "big='" + big + '\'' +
                ", medium='" + medium + '\'' +
                ", small='" + small + '\'' +
                '}';
    }
}
