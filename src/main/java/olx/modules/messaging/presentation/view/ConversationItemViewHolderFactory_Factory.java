/*
 * Dagger factory whose get builds a new ConversationItemViewHolderFactory on each call.
 */
package olx.modules.messaging.presentation.view;

import dagger.internal.Factory;

public final class ConversationItemViewHolderFactory_Factory implements Factory {
  private static final ConversationItemViewHolderFactory_Factory INSTANCE = new ConversationItemViewHolderFactory_Factory();

  @Override
  public Object get() {
    // Nothing is cached, so every call gives a separate instance.
    return newInstance();
  }

  public ConversationItemViewHolderFactory newInstance() {
    return new ConversationItemViewHolderFactory();
  }
}
