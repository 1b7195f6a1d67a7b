/*
 * Supplies the concrete message-list presenter implementation by calling the message-list module
 * on every request. A null result is turned into a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.messaging.presentation.presenter.MessageListPresenterImpl;

public final class MessageListModule_ProvideMessageListPresenterFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    return provideMessageListPresenter();
  }

  public MessageListModule_ProvideMessageListPresenterFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the implementation type rather than an interface, so anything bound to this factory
   * receives the concrete presenter class.
   */
  public MessageListPresenterImpl provideMessageListPresenter() {
    return Preconditions.checkNotNull(
        module.provideMessageListPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListPresenterImpl> create(MessageListModule module) {
    return new MessageListModule_ProvideMessageListPresenterFactory(module);
  }
}
