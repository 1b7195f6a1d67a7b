/*
 * Serves a category list from a CacheableResponse. fetchCategories empties its single ListModel,
 * fills it with the results of findAll for the request, and returns that same instance.
 */
package olx.modules.category.data.datasource;

import java.util.List;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * @see CategoriesDataStoreFactory#createDiskStore(CacheableResponse)
 */
public class CategoriesDiskDataStore implements CategoriesDataStore {

  private final CacheableResponse cacheableResponse;

  private final ListModel listModel;

  public CategoriesDiskDataStore(CacheableResponse cacheableResponse, ListModel listModel) {
    this.cacheableResponse = cacheableResponse;
    this.listModel = listModel;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ListModel<Model> fetchCategories(RequestModel requestModel) throws RetrofitError, BadRequestException {
    // Every call returns the same ListModel, so a list returned earlier changes when this runs
    // again. When findAll returns null, the result is an empty list, not null.
    listModel.clear();
    final List<Model> models = cacheableResponse.findAll(requestModel);
    if (models != null) {
      listModel.addAll(models);
    }

    return listModel;
  }

}
