/*
 * Supplies the category item view-holder factory by calling CategoryViewModule.provideViewHolder,
 * which builds a new CategoryItemViewHolderFactory on every call. No providers are needed, since
 * the module method takes no arguments.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryViewModule_ProvideViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final CategoryViewModule module;

  public CategoryViewModule_ProvideViewHolderFactory(CategoryViewModule module) {
    // Only checked with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseViewHolderFactory get() {
    // A null result would throw a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideViewHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(CategoryViewModule module) {
    return new CategoryViewModule_ProvideViewHolderFactory(module);
  }
}
