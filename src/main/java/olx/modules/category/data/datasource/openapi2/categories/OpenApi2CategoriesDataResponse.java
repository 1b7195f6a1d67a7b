/*
 * Jackson shape of the category-list reply: the "data" array binds to results, one
 * OpenApi2CategoryResponse per element, and unknown fields are ignored.
 */
package olx.modules.category.data.datasource.openapi2.categories;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.modules.category.data.datasource.openapi2.category.OpenApi2CategoryResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2CategoriesDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public List<OpenApi2CategoryResponse> results = new ArrayList<>();

}
