package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideNewCategoryVersionFactory implements Factory<Integer> {
  private CategoryModule module;

  @Override 
  public Integer get() {  
    // The boxed int result is never null.
    return Preconditions.checkNotNull(
        module.provideNewCategoryVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
