/*
 * Supplies the view-holder factory for incoming image messages. Each call asks the message-list
 * module for it, and checkNotNull turns a null result into an immediate NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MessageListModule_ProvideInImageMessageViewHolderFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    return provideInImageMessageViewHolder();
  }

  public MessageListModule_ProvideInImageMessageViewHolderFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A fresh module call on every invocation; the module alone decides whether the same instance
   * comes back.
   */
  public BaseViewHolderFactory provideInImageMessageViewHolder() {
    return Preconditions.checkNotNull(
        module.provideInImageMessageViewHolderFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook used when the graph is wired; it only stores the module.
   */
  public static Factory<BaseViewHolderFactory> create(MessageListModule module) {
    return new MessageListModule_ProvideInImageMessageViewHolderFactory(module);
  }
}
