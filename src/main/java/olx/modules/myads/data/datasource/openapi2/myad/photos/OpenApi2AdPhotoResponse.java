/*
 * Jackson binds an ad's photo here as three size variants, each a string field bound by name.
 * Unknown JSON fields are skipped.
 */
package olx.modules.myads.data.datasource.openapi2.myad.photos;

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
