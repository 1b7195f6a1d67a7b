/*
 * Adapts the category view module's `provideItemViewHolder` to a `Factory<BaseViewHolderFactory>`.
 * Each `get()` returns a new `OlxIdCategoryItemViewHolderFactory` for map key 0.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdCategoryViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final OlxIdCategoryViewModule module;

  public OlxIdCategoryViewModule_ProvideViewHolderFactory(OlxIdCategoryViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public BaseViewHolderFactory get() {  
    return Preconditions.checkNotNull(
        module.provideItemViewHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(OlxIdCategoryViewModule module) {  
    return new OlxIdCategoryViewModule_ProvideViewHolderFactory(module);
  }
}
