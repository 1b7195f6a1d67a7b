/*
 * Adapts the preference view module's `provideGroupViewHolder` to a
 * `Factory<BaseViewHolderFactory>`. Each `get()` returns a new `SingleButtonViewHolderFactory`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdCategoryPreferenceViewModule_ProvideGroupViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final OlxIdCategoryPreferenceViewModule module;

  public OlxIdCategoryPreferenceViewModule_ProvideGroupViewHolderFactory(OlxIdCategoryPreferenceViewModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * This value is the map entry under key 464419 that the preference list adapter receives.
   */
  @Override public BaseViewHolderFactory get() {  
    return Preconditions.checkNotNull(
        module.provideGroupViewHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(OlxIdCategoryPreferenceViewModule module) {  
    return new OlxIdCategoryPreferenceViewModule_ProvideGroupViewHolderFactory(module);
  }
}
