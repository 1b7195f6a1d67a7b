/*
 * Turns a whole categories response into one ListModel by passing each entry of results, in
 * response order, to the injected per-category mapper. A null response throws
 * IllegalArgumentException, and its message is the class name in upper case. An empty results list
 * gives an empty ListModel.
 */
package olx.modules.category.data.datasource.openapi.categories;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.datasource.openapi.category.OpenApiCategoryResponse;
import olx.modules.category.data.models.response.CategoryModel;

public class OpenApiCategoriesDataMapper implements ApiToDataMapper {

  private ApiToDataMapper categoryMapper;
  private ListModel resultList;

  /**
   * Casts to OpenApiCategoriesResponse, so any other response type throws ClassCastException.
   */
  @Override public Model transform(BaseResponse baseResponse) {
    return mapCategories((OpenApiCategoriesResponse) baseResponse);
  }

  public OpenApiCategoriesDataMapper(ApiToDataMapper categoryMapper, ListModel resultList) {
    this.categoryMapper = categoryMapper;
    this.resultList = resultList;
  }

  public ListModel<CategoryModel> mapCategories(OpenApiCategoriesResponse baseResponse) {
    if (baseResponse == null) {
      throw new IllegalArgumentException(
          getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
    }

    // The injected list is cleared here before each mapping. Each call fills it anew and
    // returns that same instance.
    resultList.getList().clear();
    for (OpenApiCategoryResponse openApiCategoryResponse : baseResponse.results) {
      resultList.getList().add(categoryMapper.transform(openApiCategoryResponse));
    }

    return resultList;
  }
}
