/*
 * Adapts the module's new-category-version provider to a `Factory<Integer>`. Each `get()` re-reads
 * the value the Builder set and boxes it.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdCategoryModule_ProvideNewCategoryVersionFactory implements Factory<Integer> {
  private final OlxIdCategoryModule module;

  /**
   * A Java assert only runs when assertions are enabled. Otherwise a null module fails later,
   * inside `get()`.
   */
  public OlxIdCategoryModule_ProvideNewCategoryVersionFactory(OlxIdCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Integer get() {  
    return Preconditions.checkNotNull(
        module.provideNewCategoryVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(OlxIdCategoryModule module) {  
    return new OlxIdCategoryModule_ProvideNewCategoryVersionFactory(module);
  }
}
