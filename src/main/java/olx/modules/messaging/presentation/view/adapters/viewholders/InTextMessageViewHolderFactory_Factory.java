/*
 * Dagger provider for InTextMessageViewHolderFactory. Each get call builds a new factory through
 * newInstance, so no instance is shared.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import dagger.internal.Factory;

public final class InTextMessageViewHolderFactory_Factory
    implements
    Factory<InTextMessageViewHolderFactory> {

  private static final InTextMessageViewHolderFactory_Factory INSTANCE =
      new InTextMessageViewHolderFactory_Factory();

  @Override
  public InTextMessageViewHolderFactory get() {
    InTextMessageViewHolderFactory instance = newInstance();
    return instance;
  }

  public InTextMessageViewHolderFactory newInstance() {
    return new InTextMessageViewHolderFactory();
  }
}
