/*
 * Describes the JSON shape of a single ad in a list response, as Jackson binds it. Nested objects
 * map to the photo, promotion and parameter response classes.
 */
package olx.modules.favorites.data.datasource.openapi2.adlist.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.favorites.data.datasource.openapi2.adlist.item.params.OpenApi2ParamResponse;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.photos.OpenApi2AdPhotoResponse;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.promotion.OpenApi2PromotionsResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Unknown JSON fields are skipped, so extra keys the server adds do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdListItemResponse extends OpenApi2BaseResponse {

    /**
     * If the key is absent, the primitive fields keep Java defaults: 0 for the numbers.
     */
    @JsonProperty("id")
    public int id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("latitude")
    public double latitude;

    @JsonProperty("longitude")
    public double longitude;

    /**
     * The JSON key is "thumbnail", but the field is named photos and holds the big, medium and
     * small URLs.
     */
    @JsonProperty("thumbnail")
    public OpenApi2AdPhotoResponse photos;

    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotions;

    /**
     * Keyed by parameter name; the data mapper reads "price" and "salary" from it.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

}
