/*
 * Maps one suggestion entry: category_id, category_label and q fill the three fields, other JSON
 * keys are ignored, and a missing category_id leaves 0.
 */
package olx.modules.filter.data.datasource.openapi2.suggestion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2SuggestionResponse extends OpenApi2BaseResponse {
    @JsonProperty("category_id")
    public int categoryId;

    @JsonProperty("category_label")
    public String categoryName;

    @JsonProperty("q")
    public String keyword;
}
