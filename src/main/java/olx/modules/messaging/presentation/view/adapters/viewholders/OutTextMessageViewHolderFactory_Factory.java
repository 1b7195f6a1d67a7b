/*
 * Dagger provider for OutTextMessageViewHolderFactory. Each get call builds a new factory through
 * newInstance, so no instance is shared between calls.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import dagger.internal.Factory;

public final class OutTextMessageViewHolderFactory_Factory
    implements
    Factory<OutTextMessageViewHolderFactory> {

  private static final OutTextMessageViewHolderFactory_Factory INSTANCE =
      new OutTextMessageViewHolderFactory_Factory();

  @Override
  public OutTextMessageViewHolderFactory get() {
    OutTextMessageViewHolderFactory instance = newInstance();
    return instance;
  }

  public OutTextMessageViewHolderFactory newInstance() {
    return new OutTextMessageViewHolderFactory();
  }
}
