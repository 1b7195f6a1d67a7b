/*
 * The JSON shape of an ad thumbnail, with URLs at three sizes; unknown fields are ignored.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item.photos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdPhotoResponse extends OpenApi2BaseResponse {

    @JsonProperty("big")
    public String big;

    @JsonProperty("medium")
    public String medium;

    @JsonProperty("small")
    public String small;

}
