/*
 * Supplies ParamItemViewHolderFactory to Dagger as a Factory.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import dagger.internal.Factory;

public final class ParamItemViewHolderFactory_Factory implements Factory<ParamItemViewHolderFactory> {
  private static final ParamItemViewHolderFactory_Factory INSTANCE =
      new ParamItemViewHolderFactory_Factory();

  /**
   * Returns a new factory each time, because it holds no state.
   */
  @Override public ParamItemViewHolderFactory get() {
    return newInstance();
  }

  public ParamItemViewHolderFactory newInstance() {
    return new ParamItemViewHolderFactory();
  }
}
