/*
 * Wraps provideParamItemMultipleSelectViewHolderFactory as a Dagger Factory with no dependencies.
 * The module contributes its result to the view holder map under key 1.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final CategoryParamViewModule module;

  public CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory(CategoryParamViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public BaseViewHolderFactory get() {  
    // Each get() constructs a new ParamItemMultipleSelectViewHolderFactory; nothing is cached
    // here.
    return Preconditions.checkNotNull(
        module.provideParamItemMultipleSelectViewHolderFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(CategoryParamViewModule module) {  
    return new CategoryParamViewModule_ProvideMultipleSelectViewHolderFactory(module);
  }
}
