/*
 * Jackson-bound reply to removing a favorite, carrying the ad id read from the "ad_id" key and
 * skipping any JSON keys it does not declare.
 */
package olx.modules.favorites.data.datasource.openapi2.removefavorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2RemoveFavoriteResponse extends OpenApi2BaseResponse {
    @JsonProperty("ad_id")
    public int adsId;

}
