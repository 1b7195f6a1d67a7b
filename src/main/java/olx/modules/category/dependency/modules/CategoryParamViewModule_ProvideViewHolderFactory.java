/*
 * Supplies the parameter-item view-holder factory by calling the module's
 * provideParamItemViewHolderFactory, which takes no arguments. No providers are involved, and each
 * get() calls the module again.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryParamViewModule_ProvideViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final CategoryParamViewModule module;

  public CategoryParamViewModule_ProvideViewHolderFactory(CategoryParamViewModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseViewHolderFactory get() {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideParamItemViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(CategoryParamViewModule module) {
    return new CategoryParamViewModule_ProvideViewHolderFactory(module);
  }
}
