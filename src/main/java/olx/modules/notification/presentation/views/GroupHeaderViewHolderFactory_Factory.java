/*
 * Single-constant provider that returns a new GroupHeaderViewHolderFactory from each get call; the
 * enum constant holds no state.
 */
package olx.modules.notification.presentation.views;

import dagger.internal.Factory;

public enum GroupHeaderViewHolderFactory_Factory implements Factory<GroupHeaderViewHolderFactory> {
  INSTANCE;

  @Override public GroupHeaderViewHolderFactory get() {
    return newInstance();
  }

  public GroupHeaderViewHolderFactory newInstance() {
    return new GroupHeaderViewHolderFactory();
  }
}
