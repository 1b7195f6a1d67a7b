/*
 * Wraps provideCacheExpireInSeconds as a Dagger Factory<Integer>, boxing the module's int field on
 * each get().
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideCacheExpireInSecondsFactory implements Factory<Integer> {
  private CategoryModule module;

  public CategoryModule_ProvideCacheExpireInSecondsFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Integer get() {  
    // The int is autoboxed before the null check, so the check never fails; an unset field yields
    // 0.
    return Preconditions.checkNotNull(
        module.provideCacheExpireInSeconds(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(CategoryModule module) {
    return new CategoryModule_ProvideCacheExpireInSecondsFactory(module);
  }
}
