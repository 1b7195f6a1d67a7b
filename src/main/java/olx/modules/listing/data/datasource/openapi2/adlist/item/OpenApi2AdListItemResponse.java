/*
 * Jackson model of a single ad in the listing response; unknown JSON fields are ignored. The
 * "thumbnail" object binds to photos and "user_id" binds to userId. The params map is keyed by
 * parameter name, and the item mapper reads "price" and "salary" from it.
 */
package olx.modules.listing.data.datasource.openapi2.adlist.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.details.data.datasource.openapi2.ad.photos.OpenApi2AdPhotoResponse;
import olx.modules.details.data.datasource.openapi2.ad.promotion.OpenApi2PromotionsResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdListItemResponse extends OpenApi2BaseResponse {
    @JsonProperty("id")
    public String id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("thumbnail")
    public OpenApi2AdPhotoResponse photos;

    /**
     * A primitive double, so a coordinate missing from the JSON reads as 0.0 rather than null.
     */
    @JsonProperty("longitude")
    public double longitude;

    @JsonProperty("latitude")
    public double latitude;

    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotions;

    /**
     * Can be null when the JSON has no params; the item mapper then sets no price.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

    @JsonProperty("user_id")
    public String userId;
}
