/*
 * Supplies BaseViewHolderFactory instances by calling
 * OlxIdMyAdListViewModule.provideBaseViewHolderFactory on every get, which returns a new
 * OlxIdMyAdViewHolderFactory each time; a null result would be rejected with NullPointerException.
 */
package sea.olxsulley.dependency.components.myads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdMyAdListViewModule_ProvideViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final OlxIdMyAdListViewModule module;

  public OlxIdMyAdListViewModule_ProvideViewHolderFactory(OlxIdMyAdListViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseViewHolderFactory get() {
    return Preconditions.checkNotNull(
        module.provideBaseViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(OlxIdMyAdListViewModule module) {
    return new OlxIdMyAdListViewModule_ProvideViewHolderFactory(module);
  }
}
