/*
 * Loads the full category list from the OpenAPI service for a fixed language and keeps the shared
 * cache in step with it. fetchCategories passes the request to the inherited sendRequest and casts
 * its result to a ListModel. getResponseFromCloud and getBadRequestBody are the overrides through
 * which this class supplies the network load and parses an error body. loadCategories always
 * downloads every category. It then returns either the mapped list or the subset of the cache that
 * the request names.
 */
package olx.modules.category.data.datasource.openapi.categories;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiCategoryService;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.openapi.data.openapi.response.BadRequestResponse;
import olx.modules.openapi.data.repository.datasource.OpenApiDataStore;

import retrofit.RetrofitError;

public class OpenApiCategoriesDataStore extends OpenApiDataStore
    implements CategoriesDataStore<CategoryRequestModel> {

  private final OpenApiCategoryService categoryService;
  private final ListModel resultList;
  private final CacheableResponse cache;
  private final ApiToDataMapper<ListModel<Model>, OpenApiCategoriesResponse> responseMapper;
  private final String languageCode;

  public OpenApiCategoriesDataStore(@NonNull Context context,
      @NonNull String languageCode,
      @NonNull CacheableResponse cacheableResponse,
      @NonNull OpenApiCategoryService service,
      @NonNull OAuthManager oAuthManager,
      @NonNull ApiToDataMapper responseMapper,
      @NonNull ApiToDataMapper defaultResponseMapper,
      @NonNull ListModel resultList) {
    super(context, oAuthManager, defaultResponseMapper);
    this.categoryService = service;
    this.responseMapper = responseMapper;
    this.cache = cacheableResponse;
    this.resultList = resultList;
    this.languageCode = languageCode;
  }

  @Override public ListModel<Model> fetchCategories(CategoryRequestModel request)
      throws RetrofitError, BadRequestException {
    ListModel response = (ListModel) super.sendRequest(request);
    return response;
  }

  @Override public BaseResponse getBadRequestBody(RetrofitError retrofitError) {
    return parseBadRequest(retrofitError);
  }

  @Override public Model getResponseFromCloud(@Nullable RequestModel requestModel) {
    ListModel model = loadCategories((CategoryRequestModel) requestModel);
    return model;
  }

  public ListModel<Model> loadCategories(@Nullable CategoryRequestModel request) {
    // Same wipe rule as the offline store: the cache is cleared unless a non-null request sets
    // allCategories to false.
    boolean wipe = true;
    if (request != null) {
      if (request.allCategories) {
        wipe = true;
      } else {
        wipe = false;
      }
    }
    // Whatever the request asks for, this call fetches all categories in languageCode; the request
    // only decides whether the cache is cleared and whether the result is filtered.
    OpenApiCategoriesResponse apiResponse = categoryService.getAllCategories(languageCode);
    ListModel listModel = responseMapper.transform(apiResponse);
    if (wipe) {
      cache.clear();
    }
    cache.putAll(listModel.getList());

    // The full list is returned only for a null request, or for a top-level request for all
    // categories that does not ask for the parents of a specific category. For example, parentId
    // 0, allCategories true, categoryId 12 and shouldGetParents true goes to the cache instead.
    if (request == null || (request.parentId == 0 && request.allCategories
        && (request.categoryId == 0 || !request.shouldGetParents))) {
      return listModel;
    } else {
      // A new list on every call, so a list returned earlier keeps its items; a null cache result
      // leaves it empty rather than returning null.
      ListModel resultList = new ListModel();
      List list = cache.findAll(request);
      if(list != null){
        resultList.addAll(list);
      }
      return resultList;
    }
  }

  /**
   * Retrofit converts the error response body into a BadRequestResponse.
   */
  public BadRequestResponse parseBadRequest(RetrofitError retrofitError) {
    return (BadRequestResponse) retrofitError.getBodyAs(BadRequestResponse.class);
  }
}
