/*
 * Exposes the module's single view holder factory, the one bound under key 0, as an injectable
 * factory. get() calls the module directly because the method has no dependencies.
 */
package sea.olxsulley.dependency.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdSuggestionViewModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final OlxIdSuggestionViewModule module;

  @Override
  public BaseViewHolderFactory get() {
    return provideViewHolderFactory();
  }

  public OlxIdSuggestionViewModule_ProvideViewHolderFactory(OlxIdSuggestionViewModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here, so every call builds a fresh view holder factory. A null result raises
   * NullPointerException with the quoted message.
   */
  public BaseViewHolderFactory provideViewHolderFactory() {
    return Preconditions.checkNotNull(module.provideViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(OlxIdSuggestionViewModule module) {
    return new OlxIdSuggestionViewModule_ProvideViewHolderFactory(module);
  }
}
