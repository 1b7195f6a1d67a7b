/*
 * Jackson binding for one ad in an OpenAPI 2 details response; OpenApi2AdDataMapper reads its
 * public fields to build an AdModel. Params and photos arrive as JSON objects keyed by param name
 * and by photo position, and user and promotions bind to their own response types.
 */
package olx.modules.details.data.datasource.openapi2.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.details.data.datasource.openapi2.ad.photos.OpenApi2AdPhotoResponse;
import olx.modules.details.data.datasource.openapi2.ad.promotion.OpenApi2PromotionsResponse;
import olx.modules.details.data.datasource.openapi2.ad.user.OpenApi2UserResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

/**
 * Unknown JSON keys are skipped, so extra fields from the API do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdResponse extends OpenApi2BaseResponse {

    /**
     * Numeric and boolean fields are primitives, so a missing key leaves 0, 0.0 or false instead
     * of null, and the mapper cannot tell an absent value from zero.
     */
    @JsonProperty("id")
    public int id;

    @JsonProperty("user")
    public OpenApi2UserResponse user;

    @JsonProperty("title")
    public String title;

    @JsonProperty("created_at")
    public int createdAt;

    @JsonProperty("description")
    public String description;

    @JsonProperty("category_id")
    public int category_id;

    @JsonProperty("category_tree")
    public String categoryTree;

    @JsonProperty("category_tree_name")
    public String categoryTreeName;

    @JsonProperty("subregion_id")
    public int subregion_id;

    @JsonProperty("city_id")
    public int cityId;

    @JsonProperty("latitude")
    public double latitude;

    @JsonProperty("longitude")
    public double longitude;

    @JsonProperty("place_name")
    public String placeName;

    /**
     * The mapper pulls the price, salary and condition keys out into dedicated AdModel fields; all
     * other keys stay as generic params.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotions;

    /**
     * Jackson converts the JSON object's string keys to Integer; the mapper copies each key into
     * Photo.index and then sorts the photos.
     */
    @JsonProperty("photos")
    public HashMap<Integer, OpenApi2AdPhotoResponse> photos;

    @JsonProperty("page_views")
    public int pageViews;

    @JsonProperty("contacted")
    public int contacted;

    /**
     * The mapper stores this count as AdModel.likes.
     */
    @JsonProperty("favorited")
    public int favorited;

    @JsonProperty("is_marked_as_favorite")
    public boolean isMarkedAsFavorite;

    @JsonProperty("url")
    public String url;

    @JsonProperty("phone")
    public String phone;

    @JsonProperty("source")
    public String source;

    /**
     * The nested Params and Promotions classes are separate from the params and promotions fields,
     * which bind to OpenApi2ParamResponse and OpenApi2PromotionsResponse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Params{
        @JsonProperty("price")
        public List<String> price;

        @JsonProperty("condition")
        public String condition;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Promotions {
        @JsonProperty("highlighted")
        public boolean highlighted;

        @JsonProperty("top")
        public boolean top;

        @JsonProperty("badged")
        public boolean badged;
    }

    /**
     * Debug string in which string fields are quoted, and nested objects and maps use their own
     * toString.
     */
    @Override
    public String toString() {
        return "OpenApi2AdResponse{" +
                "id=" + id +
                ", user=" + user +
                ", title='" + title + '\'' +
                ", createdAt=" + createdAt +
                ", description='" + description + '\'' +
                ", category_id=" + category_id +
                ", categoryTree='" + categoryTree + '\'' +
                ", subregion_id=" + subregion_id +
                ", cityId=" + cityId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", placeName='" + placeName + '\'' +
                ", params=" + params +
                ", promotions=" + promotions +
                ", photos=" + photos +
                ", pageViews=" + pageViews +
                ", contacted=" + contacted +
                ", favorited=" + favorited +
                ", isMarkedAsFavorite=" + isMarkedAsFavorite +
                ", url='" + url + '\'' +
                '}';
    }
}
