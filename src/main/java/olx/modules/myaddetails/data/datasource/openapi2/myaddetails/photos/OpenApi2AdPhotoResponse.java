/*
 * Jackson binding for one ad photo with three size variants stored as plain strings. Unknown
 * fields are ignored, so any other sizes in the JSON are dropped.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails.photos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdPhotoResponse extends OpenApi2BaseResponse {

    @JsonProperty(value = "small")
    public String small;
    @JsonProperty(value = "medium")
    public String medium;
    @JsonProperty(value = "big")
    public String big;
}
