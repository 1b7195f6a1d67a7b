/*
 * Supplies ParamItemMultipleSelectViewHolderFactory to Dagger as a Factory.
 */
package olx.modules.category.presentation.view.paramview.viewholder;

import dagger.internal.Factory;

public final class ParamItemMultipleSelectViewHolderFactory_Factory implements Factory<ParamItemMultipleSelectViewHolderFactory> {
  private static final ParamItemMultipleSelectViewHolderFactory_Factory INSTANCE =
      new ParamItemMultipleSelectViewHolderFactory_Factory();

  /**
   * Each call builds a new factory, because the target class keeps no state.
   */
  @Override public ParamItemMultipleSelectViewHolderFactory get() {
    return newInstance();
  }

  public ParamItemMultipleSelectViewHolderFactory newInstance() {
    return new ParamItemMultipleSelectViewHolderFactory();
  }
}
