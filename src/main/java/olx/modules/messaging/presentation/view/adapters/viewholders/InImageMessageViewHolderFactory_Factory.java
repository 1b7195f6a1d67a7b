/*
 * Dagger provider for InImageMessageViewHolderFactory. Each get call builds a new factory through
 * newInstance, so no instance is shared between calls.
 */
package olx.modules.messaging.presentation.view.adapters.viewholders;

import dagger.internal.Factory;

public final class InImageMessageViewHolderFactory_Factory
    implements
    Factory<InImageMessageViewHolderFactory> {

  private static final InImageMessageViewHolderFactory_Factory INSTANCE =
      new InImageMessageViewHolderFactory_Factory();

  @Override
  public InImageMessageViewHolderFactory get() {
    InImageMessageViewHolderFactory instance = newInstance();
    return instance;
  }

  public InImageMessageViewHolderFactory newInstance() {
    return new InImageMessageViewHolderFactory();
  }
}
