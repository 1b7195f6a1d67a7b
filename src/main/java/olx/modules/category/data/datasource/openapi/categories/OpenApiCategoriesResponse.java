/*
 * Holds the parsed list of categories returned by the categories endpoint.
 */
package olx.modules.category.data.datasource.openapi.categories;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.BaseResponse;
import olx.modules.category.data.datasource.openapi.category.OpenApiCategoryResponse;

public class OpenApiCategoriesResponse extends BaseResponse {

  /**
   * Starts empty, so a body without results maps to no categories.
   */
  @JsonProperty("results") public List<OpenApiCategoryResponse> results = new ArrayList<>();
}
