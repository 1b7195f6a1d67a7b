/*
 * Adapts the module's API-version provider to Dagger's `Factory<String>`, calling the bound module
 * on every `get()`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OlxIdCategoryModule_ProvideCategoryApiVersionFactory implements Factory<String> {
  private final OlxIdCategoryModule module;

  public OlxIdCategoryModule_ProvideCategoryApiVersionFactory(OlxIdCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Throws `NullPointerException` with this message when the Builder never received an API
   * version, because the module then returns null.
   */
  @Override public String get() {  
    return Preconditions.checkNotNull(
        module.provideCategoryApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(OlxIdCategoryModule module) {  
    return new OlxIdCategoryModule_ProvideCategoryApiVersionFactory(module);
  }
}
