/*
 * Jackson holder for one ad photo's three size variants, read from the "big", "medium" and "small"
 * keys and copied into Photo by OpenApi2PhotoDataMapper.
 */
package olx.modules.posting.data.datasource.openapi2.ad.photo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdPhotoResponse extends OpenApi2BaseResponse {
    @JsonProperty("big")
    public String big;

    @JsonProperty("medium")
    public String medium;

    @JsonProperty("small")
    public String small;

}
