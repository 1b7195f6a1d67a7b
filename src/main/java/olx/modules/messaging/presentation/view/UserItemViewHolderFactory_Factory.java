/*
 * Dagger factory whose get builds a new UserItemViewHolderFactory on every call, with no caching.
 */
package olx.modules.messaging.presentation.view;

import dagger.internal.Factory;

public final class UserItemViewHolderFactory_Factory implements Factory {
  private static final UserItemViewHolderFactory_Factory INSTANCE = new UserItemViewHolderFactory_Factory();

  @Override
  public Object get() {
    return newInstance();
  }

  public UserItemViewHolderFactory newInstance() {
    return new UserItemViewHolderFactory();
  }
}
