/*
 * Serves category lists from a JSON file bundled as a raw Android resource instead of from the
 * network. Each fetch parses the whole file with Jackson and maps it through the injected mapper.
 * It then writes every mapped item into the shared cache. Finally it returns either the full
 * mapped list or the cache's matches for the request.
 */
package olx.modules.category.data.datasource.openapi.categories;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.RawRes;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.datasource.CategoriesDataStore;
import olx.modules.category.data.models.request.CategoryRequestModel;

import retrofit.RetrofitError;

public class OfflineCategoriesDataStore implements CategoriesDataStore<CategoryRequestModel> {

  private final Resources resources;
  private final ListModel resultList;
  private final ObjectMapper objectMapper;
  private final CacheableResponse cache;
  private final Integer rawResId;
  private final ApiToDataMapper<ListModel<Model>, OpenApiCategoriesResponse> apiMapper;

  public OfflineCategoriesDataStore(
      @NonNull Resources resources,
      @NonNull ListModel resultList,
      @NonNull ObjectMapper objectMapper,
      @NonNull CacheableResponse cache,
      @NonNull ApiToDataMapper apiMapper,
      @RawRes @NonNull Integer rawResId) {
    this.resources = resources;
    this.resultList = resultList;
    this.objectMapper = objectMapper;
    this.cache = cache;
    this.rawResId = rawResId;
    this.apiMapper = apiMapper;
  }

  @Override public ListModel<Model> fetchCategories(CategoryRequestModel request)
      throws RetrofitError, BadRequestException, IOException {
    // A null request, or one with allCategories true, clears the cache first. A request with
    // allCategories false keeps earlier cache entries and writes the parsed items over them.
    boolean wipe = true;
    if (request != null) {
      if (request.allCategories) {
        wipe = true;
      } else {
        wipe = false;
      }
    }
    // The file is read and parsed again on every call; a malformed file surfaces as an IOException
    // from readValue.
    InputStream jsonStream = resources.openRawResource(rawResId);
    OpenApiCategoriesResponse response =
        objectMapper.readValue(jsonStream, OpenApiCategoriesResponse.class);
    ListModel listModel = apiMapper.transform(response);
    if (wipe) {
      cache.clear();
    }
    cache.putAll(listModel.getList());

    // Example: parentId 0 with allCategories true returns the mapped list itself, while parentId 5
    // returns whatever the cache finds for that request.
    if (request == null || (request.parentId == 0 && request.allCategories)) {
      return listModel;
    } else {
      // A new list on every call, so a list returned earlier keeps its items.
      ListModel resultList = new ListModel();
      List list = cache.findAll(request);

      resultList.addAll(list);

      return resultList;
    }
  }
}
