/*
 * Factory for the single view-holder factory. Each get() calls provideViewHolderFactory, which
 * returns a new MyAdViewHolderFactory, and throws a NullPointerException if the module returns
 * null. The component places the result under key 0 of the adapter's map.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MyAdListViewModule_ProvideViewHolderFactory
    implements Factory<BaseViewHolderFactory> {
  private final MyAdListViewModule module;

  public MyAdListViewModule_ProvideViewHolderFactory(MyAdListViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseViewHolderFactory get() {
    return Preconditions.checkNotNull(
        module.provideViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(MyAdListViewModule module) {
    return new MyAdListViewModule_ProvideViewHolderFactory(module);
  }
}
