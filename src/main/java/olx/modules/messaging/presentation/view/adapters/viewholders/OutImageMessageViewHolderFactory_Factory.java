/*
 * Dagger provider for OutImageMessageViewHolderFactory. Each get call builds a new factory through
 * newInstance, so no instance is shared between calls.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import dagger.internal.Factory;

public final class OutImageMessageViewHolderFactory_Factory
    implements
    Factory<OutImageMessageViewHolderFactory> {

  private static final OutImageMessageViewHolderFactory_Factory INSTANCE =
      new OutImageMessageViewHolderFactory_Factory();

  @Override
  public OutImageMessageViewHolderFactory get() {
    OutImageMessageViewHolderFactory instance = newInstance();
    return instance;
  }

  public OutImageMessageViewHolderFactory newInstance() {
    return new OutImageMessageViewHolderFactory();
  }
}
