/*
 * Supplies the view-holder factory for outgoing image messages by calling the message-list module
 * each time it is asked. A null result is converted into a NullPointerException carrying a fixed
 * message.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MessageListModule_ProvideOutImageMessageViewHolderFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    return provideOutImageMessageViewHolder();
  }

  public MessageListModule_ProvideOutImageMessageViewHolderFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Keeps no state besides the module, so two calls may or may not return the same object,
   * depending on the module.
   */
  public BaseViewHolderFactory provideOutImageMessageViewHolder() {
    return Preconditions.checkNotNull(
        module.provideOutImageMessageViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(MessageListModule module) {
    return new MessageListModule_ProvideOutImageMessageViewHolderFactory(module);
  }
}
