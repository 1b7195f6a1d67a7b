/*
 * Supplies MyAdListAdapter instances by passing the map from mapProvider to
 * OlxIdMyAdListViewModule.provideMyAdListAdapter. The map is fetched on each get and nothing is
 * cached, so every get yields a new adapter built on a newly requested map.
 */
package sea.olxsulley.dependency.components.myads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdMyAdListViewModule_ProvideAdListAdapterFactory implements Factory<MyAdListAdapter> {
  private final OlxIdMyAdListViewModule module;

  private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

  public OlxIdMyAdListViewModule_ProvideAdListAdapterFactory(
      OlxIdMyAdListViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public MyAdListAdapter get() {
    // A null from the module method is rejected with a NullPointerException carrying this message
    // instead of being passed to the caller.
    return Preconditions.checkNotNull(
        module.provideMyAdListAdapter(mapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAdListAdapter> create(
      OlxIdMyAdListViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    return new OlxIdMyAdListViewModule_ProvideAdListAdapterFactory(module, mapProvider);
  }
}
