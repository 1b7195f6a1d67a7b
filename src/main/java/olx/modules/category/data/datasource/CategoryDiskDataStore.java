/*
 * Answers a single-category request by returning cacheableResponse.findOne for that request,
 * unchanged, including a null result.
 */
package olx.modules.category.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * @see CategoryDataStoreFactory#createDiskStore(CacheableResponse)
 */
public class CategoryDiskDataStore implements CategoryDataStore {

  private final CacheableResponse cacheableResponse;

  public CategoryDiskDataStore(CacheableResponse cacheableResponse) {
    this.cacheableResponse = cacheableResponse;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Model fetchCategory(RequestModel requestModel) throws RetrofitError, BadRequestException {
    return cacheableResponse.findOne(requestModel);
  }

}
