/*
 * Supplies the view-holder factory for outgoing text messages by calling the message-list module
 * on each request. A null result fails fast with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MessageListModule_ProvideOutTextMessageViewHolderFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    return provideOutTextMessageViewHolder();
  }

  public MessageListModule_ProvideOutTextMessageViewHolderFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module is queried again on every call; this factory never stores the result.
   */
  public BaseViewHolderFactory provideOutTextMessageViewHolder() {
    return Preconditions.checkNotNull(
        module.provideOutTextMessageViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(MessageListModule module) {
    return new MessageListModule_ProvideOutTextMessageViewHolderFactory(module);
  }
}
