/*
 * Supplies the DataStoreFactory for image-upload requests, built from an Android Context and a
 * lazily resolved network DataStore. The base class's cache path calls createFromCache, which
 * forwards the possibly null cached response to a protected hook that a subclass may override to
 * provide an ImageUploadDataStore.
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

public class ImageUploadDataStoreFactory extends DataStoreFactory {
  @Override protected DataStore createFromCache(@Nullable CacheableResponse isCalled) {
    return createImageUploadDataStore(isCalled);
  }

  @Inject
  public ImageUploadDataStoreFactory(@NonNull Context context, @Named @NonNull Lazy<DataStore> network) {
    super(context, null, network);
  }

  /**
   * Hook that subclasses replace; its result is what the base class uses as the cache-backed
   * store.
   */
  protected ImageUploadDataStore createImageUploadDataStore(@Nullable CacheableResponse isCalled) {
    return null;
  }
}
