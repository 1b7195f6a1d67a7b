/*
 * Supplies the chat-state presenter to the dependency graph. Each get call delegates to the
 * message-list module's provider method and returns its result. A null result is rejected with a
 * NullPointerException instead of being passed on.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.messaging.presentation.presenter.ChatStatePresenter;

public final class MessageListModule_ProvideChatStatePresenterFactory implements Factory {
  private final MessageListModule module;

  @Override
  public Object get() {
    // Untyped entry point; returns exactly what the typed method below returns.
    return provideChatStatePresenter();
  }

  public MessageListModule_ProvideChatStatePresenterFactory(MessageListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Does no caching of its own: every call goes back to the module.
   */
  public ChatStatePresenter provideChatStatePresenter() {
    return Preconditions.checkNotNull(
        module.provideChatStatePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatStatePresenter> create(MessageListModule module) {
    return new MessageListModule_ProvideChatStatePresenterFactory(module);
  }
}
