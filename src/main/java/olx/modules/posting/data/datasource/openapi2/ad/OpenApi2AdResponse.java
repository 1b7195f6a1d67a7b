/*
 * Jackson binding for one ad object. Each snake_case JSON name is mapped to a public field. Params
 * and photos arrive as JSON objects keyed by strings, and promotions is a single nested object.
 * OpenApi2AdDataMapper reads these fields to build an AdModel. toString prints the fields for
 * logging, with nested maps rendered by their own toString.
 */
package olx.modules.posting.data.datasource.openapi2.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;
import olx.modules.posting.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.posting.data.datasource.openapi2.ad.photo.OpenApi2AdPhotoResponse;
import olx.modules.posting.data.datasource.openapi2.ad.promotion.OpenApi2PromotionsResponse;

/**
 * Unlisted JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2AdResponse extends OpenApi2BaseResponse {
    /**
     * Absent numeric fields stay 0. Because of this, the model cannot tell a missing value from a
     * real 0.
     */
    @JsonProperty("id")
    public int id;
    @JsonProperty("user_id")
    public int userId;
    @JsonProperty("title")
    public String title;
    @JsonProperty("created_at")
    public int createdAt;
    @JsonProperty("description")
    public String description;
    @JsonProperty("category_id")
    public int categoryId;
    @JsonProperty("subregion_id")
    public int subregionId;
    @JsonProperty("city_id")
    public int cityId;
    @JsonProperty("latitude")
    public double latitude;
    @JsonProperty("longitude")
    public double longitude;
    @JsonProperty("place_name")
    public String placeName;
    @JsonProperty("phone")
    public String phone;
    /**
     * Each value goes through the key and value deserializers on OpenApi2ParamResponse, so a value
     * can hold either text or an object.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;
    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotions;
    /**
     * The mapper parses each key as an integer position, so these keys must be numeric strings.
     */
    @JsonProperty("photos")
    public HashMap<String, OpenApi2AdPhotoResponse> photos;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OpenApi2AdResponse{");
        sb.append("id=").append(id);
        sb.append(", userId=").append(userId);
        sb.append(", title='").append(title).append('\'');
        sb.append(", createdAt=").append(createdAt);
        sb.append(", description='").append(description).append('\'');
        sb.append(", categoryId=").append(categoryId);
        sb.append(", subregionId=").append(subregionId);
        sb.append(", cityId=").append(cityId);
        sb.append(", latitude=").append(latitude);
        sb.append(", longitude=").append(longitude);
        sb.append(", placeName='").append(placeName).append('\'');
        sb.append(", params=").append(params);
        sb.append(", promotions=").append(promotions);
        sb.append(", photos=").append(photos);
        sb.append('}');
        return sb.toString();
    }
}
