/*
 * Supplies MyAdViewHolderFactory to Dagger, with each get building a new factory; INSTANCE holds
 * one shared copy of this supplier.
 */
package olx.modules.myads.presentation.view;

import dagger.internal.Factory;

public final class MyAdViewHolderFactory_Factory implements Factory<MyAdViewHolderFactory> {
  private static final MyAdViewHolderFactory_Factory INSTANCE = new MyAdViewHolderFactory_Factory();

  @Override
  public MyAdViewHolderFactory get() {
    return create();
  }

  public MyAdViewHolderFactory create() {
    return new MyAdViewHolderFactory();
  }
}
