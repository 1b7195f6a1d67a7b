/*
 * Inner add-favorite payload, carrying the ad id the server added from the JSON field ad_id;
 * Jackson skips unknown fields.
 */
package olx.modules.favorites.data.datasource.openapi2.addfavorite;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AddFavoriteResponse extends OpenApi2BaseResponse
{

    @JsonProperty("ad_id")
    public int adsId;

}
