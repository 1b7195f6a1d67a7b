/*
 * Supplies the DataStoreFactory for recommendation requests, built from an Android Context and a
 * lazily resolved network DataStore. The base class's cache path calls createFromCache, which
 * forwards the non-null cached response to a protected hook that a subclass can override to return
 * a RecommendationDataStore.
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

public class RecommendationDataStoreFactory extends DataStoreFactory {

  @Override protected DataStore createFromCache(@NonNull CacheableResponse isCalled) {
    return createRecommendationDataStore(isCalled);
  }

  @Inject
  public RecommendationDataStoreFactory(@NonNull Context context, @Named @NonNull Lazy<DataStore> network) {
    super(context, null, network);
  }

  /**
   * Override point; its return value becomes the cache-backed store used by the base factory.
   */
  protected RecommendationDataStore createRecommendationDataStore(@NonNull CacheableResponse isCalled) {
    return null;
  }
}
