package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryModule_ProvideCategoryApiVersionFactory implements Factory<String> {
  private CategoryModule module;

  @Override 
  public String get() {  
    // Fails with NullPointerException when apiVersion is null.
    return Preconditions.checkNotNull(
        module.provideCategoryApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
