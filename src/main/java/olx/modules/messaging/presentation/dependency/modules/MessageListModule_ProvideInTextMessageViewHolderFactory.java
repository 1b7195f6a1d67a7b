/*
 * Supplies the view-holder factory for incoming text messages by calling the message-list module
 * on each request. A null result fails with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MessageListModule_ProvideInTextMessageViewHolderFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    return provideInTextMessageViewHolder();
  }

  public MessageListModule_ProvideInTextMessageViewHolderFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Forwards to the module every time and keeps nothing between calls, so instance reuse is left
   * to the module.
   */
  public BaseViewHolderFactory provideInTextMessageViewHolder() {
    return Preconditions.checkNotNull(
        module.provideInTextMessageViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(MessageListModule module) {
    return new MessageListModule_ProvideInTextMessageViewHolderFactory(module);
  }
}
