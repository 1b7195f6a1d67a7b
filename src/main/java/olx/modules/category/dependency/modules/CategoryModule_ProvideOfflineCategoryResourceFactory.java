package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideOfflineCategoryResourceFactory implements Factory<Integer> {
  private CategoryModule module;

  @Override 
  public Integer get() {  
    // The boxed int is never null; 0 passes through as 0.
    return Preconditions.checkNotNull(
        module.provideOfflineCategoryResource(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
