/*
 * Wraps provideCategoryApiVersion as a Dagger Factory<String> that reads the module's field on
 * every get().
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideCategoryApiVersionFactory implements Factory<String> {
  private CategoryModule module;

  public CategoryModule_ProvideCategoryApiVersionFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public String get() {  
    // A null apiVersion field is not replaced by a default: get() throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideCategoryApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CategoryModule module) {
    return new CategoryModule_ProvideCategoryApiVersionFactory(module);
  }
}
