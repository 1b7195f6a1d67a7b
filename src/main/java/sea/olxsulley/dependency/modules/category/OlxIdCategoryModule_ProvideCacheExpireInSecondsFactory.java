/*
 * Adapts the module's cache-expiry provider to Dagger's `Factory<Integer>`. Each `get()` asks the
 * bound module again and boxes the int it returns.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer> {
  private final OlxIdCategoryModule module;

  public OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory(OlxIdCategoryModule module) {
    // A Java assert only runs when assertions are enabled. Otherwise a null module is stored and
    // `get()` throws `NullPointerException`.
    assert module != null;
    this.module = module;
  }

  @Override public Integer get() {  
    return Preconditions.checkNotNull(
        module.provideCacheExpireInSeconds(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(OlxIdCategoryModule module) {  
    return new OlxIdCategoryModule_ProvideCacheExpireInSecondsFactory(module);
  }
}
