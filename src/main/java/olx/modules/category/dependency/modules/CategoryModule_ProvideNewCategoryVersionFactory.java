/*
 * Wraps provideNewCategoryVersion as a Dagger Factory<Integer> that boxes the module's int field
 * on each get().
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideNewCategoryVersionFactory implements Factory<Integer> {
  private CategoryModule module;

  public CategoryModule_ProvideNewCategoryVersionFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Integer get() {  
    // Autoboxing means the null check never fires; a module with the field unset supplies 0.
    return Preconditions.checkNotNull(
        module.provideNewCategoryVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CategoryModule module) {
    return new CategoryModule_ProvideNewCategoryVersionFactory(module);
  }
}
