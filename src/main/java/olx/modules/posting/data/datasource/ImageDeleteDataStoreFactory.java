/*
 * Supplies the DataStoreFactory for image-delete requests, built from an Android Context and a
 * lazily resolved network DataStore. The base class's cache path goes through createFromCache,
 * which forwards the possibly null cached response to a protected hook that a subclass can
 * override to return an ImageDeleteDataStore.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class ImageDeleteDataStoreFactory extends DataStoreFactory {
  @Override protected DataStore createFromCache(@Nullable CacheableResponse isCalled) {
    return createImageDeleteDataStore(isCalled);
  }

  @Inject
  public ImageDeleteDataStoreFactory(@NonNull Context context, @Named @NonNull Lazy<DataStore> network) {
    super(context, null, network);
  }

  /**
   * Subclasses override this to build the cache-backed store from the cached response.
   */
  protected ImageDeleteDataStore createImageDeleteDataStore(@Nullable CacheableResponse isCalled) {
    return null;
  }
}
