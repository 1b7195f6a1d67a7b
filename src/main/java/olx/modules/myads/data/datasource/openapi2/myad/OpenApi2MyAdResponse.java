/*
 * Jackson model for one ad in the list; unknown JSON fields are ignored.
 */
package olx.modules.myads.data.datasource.openapi2.myad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.myads.data.datasource.openapi2.myad.params.OpenApi2ParamResponse;
import olx.modules.myads.data.datasource.openapi2.myad.photos.OpenApi2AdPhotoResponse;
import olx.modules.myads.data.datasource.openapi2.myad.promotion.OpenApi2PromotionsResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2MyAdResponse extends OpenApi2BaseResponse{
    @JsonProperty("title")
    public String title;

    /**
     * The id is a primitive int, so an absent id deserialises as 0.
     */
    @JsonProperty("id")
    public int id;

    /**
     * The data mapper passes this thumbnail object to its photo mapper.
     */
    @JsonProperty("thumbnail")
    public OpenApi2AdPhotoResponse photos;

    @JsonProperty("promotions")
    public OpenApi2PromotionsResponse promotionsResponse;

    /**
     * Params are keyed by name; the data mapper reads the price and salary entries from this map.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

}
