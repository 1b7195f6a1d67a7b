/*
 * Fetches one category from the remote category service, maps it to a CategoryModel and puts it in
 * the cache, building on the shared OpenApiDataStore behaviour. requestCategory hands the request
 * to the superclass's sendRequest. getResponseFromCloud and getBadRequestBody are overrides that
 * route to fetchCategory and parseBadRequest. The language is fixed at construction and sent with
 * every call.
 */
package olx.modules.category.data.datasource.openapi2.category;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApi2CategoryService;
import olx.modules.category.data.datasource.CategoryDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi2.response.OpenApi2BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApi2CategoryDataStore
    extends OpenApiDataStore
    implements CategoryDataStore<CategoryRequestModel> {
  private final OpenApi2CategoryService service;
  private final ApiToDataMapper<CategoryModel, OpenApi2CategoryResponse> mapper;
  private final CacheableResponse cache;
  private final String language;

  @Override
  public BaseResponse getBadRequestBody(RetrofitError error) {
    return parseBadRequest(error);
  }

  @Override
  public Model getResponseFromCloud(RequestModel request) {
    // The cast means a RequestModel of any other type throws ClassCastException.
    return fetchCategory((CategoryRequestModel) request);
  }

  public OpenApi2CategoryDataStore(@NonNull Context context, @NonNull String language,
      @NonNull CacheableResponse cache, @NonNull OpenApi2CategoryService service,
      @NonNull OAuthManager oAuthManager,
      @NonNull ApiToDataMapper<CategoryModel, OpenApi2CategoryResponse> mapper,
      @NonNull ApiToDataMapper badRequestMapper) {
    super(context, oAuthManager, badRequestMapper);
    this.service = service;
    this.mapper = mapper;
    this.cache = cache;
    this.language = language;
  }

  public Model requestCategory(CategoryRequestModel request)
      throws RetrofitError, BadRequestException {
    // Delegates wholly to the superclass, with no cache lookup before the request.
    return super.sendRequest(request);
  }

  public Model fetchCategory(CategoryRequestModel request) {
    // The service returns the envelope; its category field holds the actual payload.
    OpenApi2CategoryDataResponse categoryResponseDataWithMetaData =
        service.getCategory(language, request.categoryId);
    // If the envelope carries no data, mapCategory throws IllegalArgumentException and nothing is
    // cached.
    Model category = mapper.transform(categoryResponseDataWithMetaData.category);
    // Only a successfully mapped model reaches the cache.
    cache.put(category);
    return category;
  }

  public OpenApi2BadRequestResponse parseBadRequest(RetrofitError e) {
    // Retrofit converts the error body into the given class; getBodyAs returns Object, hence the
    // cast.
    return (OpenApi2BadRequestResponse) e.getBodyAs(OpenApi2BadRequestResponse.class);
  }
}
