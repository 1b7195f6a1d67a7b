/*
 * Wraps the suggestion module's adapter method as an injectable factory. Each get() pulls the
 * current view holder factory map from its provider, passes it to the module, and returns the
 * adapter after a null check.
 */
package sea.olxsulley.dependency.modules.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdSuggestionViewModule_ProvideListingSuggestionsAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final OlxIdSuggestionViewModule module;
  private final Provider<Map<Integer, BaseViewHolderFactory>> provider;

  @Override
  public BaseRecyclerViewAdapter get() {
    return provideAdapter();
  }

  public OlxIdSuggestionViewModule_ProvideListingSuggestionsAdapterFactory(OlxIdSuggestionViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> provider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, on first use.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Throws NullPointerException with the quoted message if the module returns null. No result is
   * cached, so each call builds a new adapter.
   */
  public BaseRecyclerViewAdapter provideAdapter() {
    return Preconditions.checkNotNull(module.provideAdapter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(OlxIdSuggestionViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> provider) {
    return new OlxIdSuggestionViewModule_ProvideListingSuggestionsAdapterFactory(module, provider);
  }
}
