/*
 * Supplies the data store used to save interests, built on the shared DataStoreFactory from an
 * injected context and a lazily created DataStore. createFor returns the base class's store for
 * the request, cast to SaveInterestsDataStore, so a store of any other type throws
 * ClassCastException. createFromCache returns whatever getStoreFromResponse gives, which here is
 * null.
 */
package olx.modules.category.data.datasource;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;
import olx.data.responses.RequestModel;

public class SaveInterestsDataStoreFactory extends DataStoreFactory {

  @Inject
  public SaveInterestsDataStoreFactory(
      Context context,
      @Named Lazy<DataStore> dataStoreLazy) {
    super(context, null, dataStoreLazy);
  }

  @Override protected DataStore createFromCache(CacheableResponse cacheableResponse) {
    return getStoreFromResponse(cacheableResponse);
  }

  @Override public DataStore createFor(RequestModel request) {
    return getInterestsStore(request);
  }

  public SaveInterestsDataStore getInterestsStore(RequestModel request) {
    return (SaveInterestsDataStore) super.createFor(request);
  }

  protected SaveInterestsDataStore getStoreFromResponse(CacheableResponse cacheableResponse) {
    return null;
  }
}
