/*
 * Adapts the module's offline-category-resource provider to a `Factory<Integer>` bound to one
 * module.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory implements Factory<Integer> {
  private final OlxIdCategoryModule module;

  public OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory(OlxIdCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the boxed resource id, which is 0 when the Builder was given no resource or was given
   * null.
   */
  @Override public Integer get() {  
    return Preconditions.checkNotNull(
        module.provideOfflineCategoryResource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(OlxIdCategoryModule module) {  
    return new OlxIdCategoryModule_ProvideOfflineCategoryResourceFactory(module);
  }
}
