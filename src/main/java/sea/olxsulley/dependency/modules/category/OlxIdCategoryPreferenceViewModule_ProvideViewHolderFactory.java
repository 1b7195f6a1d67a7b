/*
 * Adapts the preference view module's `provideItemViewHolder` to a
 * `Factory<BaseViewHolderFactory>`. Each `get()` returns a new
 * `OlxIdCategoryPreferenceItemViewHolderFactory`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdCategoryPreferenceViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final OlxIdCategoryPreferenceViewModule module;

  public OlxIdCategoryPreferenceViewModule_ProvideViewHolderFactory(OlxIdCategoryPreferenceViewModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * This supplies the map entry under key 0, alongside the group entry.
   */
  @Override public BaseViewHolderFactory get() {  
    return Preconditions.checkNotNull(
        module.provideItemViewHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(OlxIdCategoryPreferenceViewModule module) {  
    return new OlxIdCategoryPreferenceViewModule_ProvideViewHolderFactory(module);
  }
}
