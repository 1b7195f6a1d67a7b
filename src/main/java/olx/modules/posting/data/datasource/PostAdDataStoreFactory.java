/*
 * Supplies the DataStoreFactory for ad-posting requests, built from an Android Context and a
 * lazily resolved network DataStore. The base class's cache path goes through createFromCache,
 * which passes the cached response, marked non-null here, to a protected hook that a subclass
 * overrides to supply a PostAdDataStore.
 */
package olx.modules.posting.data.datasource;

import android.content.Context;
import android.support.annotation.NonNull;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.repository.datasource.DataStoreFactory;

public class PostAdDataStoreFactory extends DataStoreFactory {

  @Override protected DataStore createFromCache(@NonNull CacheableResponse isCalled) {
    return createPostAdDataStore(isCalled);
  }

  @Inject
  public PostAdDataStoreFactory(@NonNull Context context, @Named @NonNull Lazy<DataStore> network) {
    super(context, null, network);
  }

  /**
   * Subclasses override this to turn the cached response into a PostAdDataStore.
   */
  protected PostAdDataStore createPostAdDataStore(@NonNull CacheableResponse isCalled) {
    return null;
  }

}
