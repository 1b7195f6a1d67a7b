/*
 * Wraps provideOfflineCategoryResource as a Dagger Factory<Integer>, boxing the module's int value
 * on each get().
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideOfflineCategoryResourceFactory implements Factory<Integer> {
  private CategoryModule module;

  public CategoryModule_ProvideOfflineCategoryResourceFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Integer get() {  
    // The boxed int is never null, so the check always passes; with the field unset the value is
    // 0.
    return Preconditions.checkNotNull(
        module.provideOfflineCategoryResource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CategoryModule module) {
    return new CategoryModule_ProvideOfflineCategoryResourceFactory(module);
  }
}
