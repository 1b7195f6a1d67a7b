/*
 * Jackson binding for one ad in the OpenAPI ad-details response. Its public fields are mapped from
 * snake_case JSON keys, and unknown keys are ignored so extra server fields do not break parsing.
 * OpenApi2AdDataMapper reads these fields to build a MyAdModel. Absent numeric and boolean keys
 * stay at 0 and false, while absent objects, strings and maps stay null. toString joins most
 * fields into one readable line.
 */
package olx.modules.myaddetails.data.datasource.openapi2.myaddetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;

import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.params.OpenApi2ParamResponse;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.photos.OpenApi2AdPhotoResponse;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.promotion.OpenApi2PromotionsResponse;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.user.OpenApi2UserResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdResponse extends OpenApi2BaseResponse {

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

    @JsonProperty("status")
    public String status;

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
     * Keyed by param name, such as price, salary or condition; the mapper pulls those three keys
     * out and keeps the rest as generic params.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotions;

    /**
     * The JSON object keys are parsed as integers and become each photo's index; HashMap keeps no
     * order, so the mapper sorts the photos afterwards.
     */
    @JsonProperty("photos")
    public HashMap<Integer, OpenApi2AdPhotoResponse> photos;

    @JsonProperty("page_views")
    public int pageViews;

    @JsonProperty("contacted")
    public int contacted;

    /**
     * Copied into MyAdModel.likes by the mapper.
     */
    @JsonProperty("favorited")
    public int favorited;

    /**
     * Copied into MyAdModel.isFavorite by the mapper.
     */
    @JsonProperty("is_marked_as_favorite")
    public boolean isMarkedAsFavorite;

    @JsonProperty("url")
    public String url;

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

    /**
     * Shape of a params object holding a list of price strings and a condition string; unknown
     * keys are ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Params {
        @JsonProperty("price")
        public List<String> price;

        @JsonProperty("condition")
        public String condition;
    }

    /**
     * Three promotion flags, each false when its key is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Promotions {
        @JsonProperty("badged")
        public boolean badged;

        @JsonProperty("top")
        public boolean top;

        @JsonProperty("highlighted")
        public boolean highlighted;
    }
}
