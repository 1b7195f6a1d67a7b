/*
 * Factory for MyAdListAdapter. get() resolves the view-holder factory map and passes it to
 * provideAdListAdapter, rejecting a null adapter with a NullPointerException. In the fragment
 * component the map provider comes from MapFactory, so each get() builds a new adapter over a map
 * such as {0: a new MyAdViewHolderFactory}.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.myads.presentation.view.MyAdListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MyAdListViewModule_ProvideAdListAdapterFactory
    implements Factory<MyAdListAdapter> {
  private final MyAdListViewModule module;
  private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

  /**
   * The asserts guard against null only when assertions are enabled.
   */
  public MyAdListViewModule_ProvideAdListAdapterFactory(
      MyAdListViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
    assert module != null;
    this.module = module;
    assert viewHolderFactoriesProvider != null;
    this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
  }

  @Override
  public MyAdListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdListAdapter(viewHolderFactoriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is resolved at creation; the map is built on each get().
   */
  public static Factory<MyAdListAdapter> create(
      MyAdListViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider) {
    return new MyAdListViewModule_ProvideAdListAdapterFactory(
        module, viewHolderFactoriesProvider);
  }
}
