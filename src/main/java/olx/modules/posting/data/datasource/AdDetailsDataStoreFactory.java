/*
 * Supplies the DataStoreFactory for ad-details requests, built from an Android Context and a
 * lazily resolved network DataStore. When the base class takes its cache path, createFromCache
 * passes the possibly null cached response to a protected hook, so a subclass can return a
 * matching AdDetailsDataStore.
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

public class AdDetailsDataStoreFactory extends DataStoreFactory {
  @Override protected DataStore createFromCache(@Nullable CacheableResponse isCalled) {
    return createAdDetailsDataStore(isCalled);
  }

  @Inject
  public AdDetailsDataStoreFactory(@NonNull Context context, @Named @NonNull Lazy<DataStore> network) {
    super(context, null, network);
  }

  /**
   * Override point for subclasses; the base factory receives whatever this returns as its
   * cache-backed store.
   */
  protected AdDetailsDataStore createAdDetailsDataStore(@Nullable CacheableResponse isCalled) {
    return null;
  }
}
