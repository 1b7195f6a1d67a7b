/*
 * Fetches a single category by id from the OpenAPI service and stores the mapped model in the
 * shared cache. fetchCategory hands the request to the inherited sendRequest. getResponseFromCloud
 * and getBadRequestBody are the overrides through which this class performs the load and parses an
 * error body into a BadRequestResponse.
 */
package olx.modules.category.data.datasource.openapi.category;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoryDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApiCategoryDataStore extends OpenApiDataStore
    implements CategoryDataStore<CategoryRequestModel> {

  private final OpenApiCategoryService categoryService;
  private final CacheableResponse cache;
  private final ApiToDataMapper<CategoryModel, OpenApiCategoryResponse> responseMapper;
  private final String languageCode;

  public OpenApiCategoryDataStore(@NonNull Context context,
      @NonNull String languageCode,
      @NonNull CacheableResponse cacheableResponse,
      @NonNull OpenApiCategoryService service,
      @NonNull OAuthManager oAuthManager,
      @NonNull ApiToDataMapper responseMapper,
      @NonNull ApiToDataMapper defaultResponseMapper) {
    super(context, oAuthManager, defaultResponseMapper);
    this.categoryService = service;
    this.responseMapper = responseMapper;
    this.cache = cacheableResponse;
    this.languageCode = languageCode;
  }

  @Override public Model fetchCategory(CategoryRequestModel request)
      throws RetrofitError, BadRequestException {
    // The result is returned as the base class gives it, with no cast.
    Model response = super.sendRequest(request);
    return response;
  }

  @Override public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
    return parseBadRequest(retrofitError);
  }

  @Override public Model getResponseFromCloud(RequestModel requestModel) {
    Model model = loadCategory((CategoryRequestModel) requestModel);
    return model;
  }

  /**
   * Requires a non-null request, since categoryId is read directly, and uses the fixed language
   * code given at construction. The mapped model is added to the cache without clearing it, so
   * categories already cached stay.
   */
  public Model loadCategory(CategoryRequestModel request) {
    OpenApiCategoryResponse apiResponse = categoryService.getCategory(languageCode, request.categoryId);
    Model categoryModel = responseMapper.transform(apiResponse);
    cache.put(categoryModel);

    return categoryModel;
  }

  public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
    // Retrofit converts the error response body into a BadRequestResponse.
    return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
  }
}
