/*
 * Exposes the module's stored message configuration to the graph. A null configuration triggers a
 * NullPointerException instead of being injected.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.messaging.presentation.dependency.MessageConfig;

public final class MessagingModule_ProvideMessageConfigFactory implements Factory {
  private final MessagingModule module;

  @Override
  public Object get() {
    return provideMessageConfig();
  }

  public MessagingModule_ProvideMessageConfigFactory(MessagingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module's messageConfig() accessor; the constructor argument decides the result.
   */
  public MessageConfig provideMessageConfig() {
    return Preconditions.checkNotNull(
        module.messageConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageConfig> create(MessagingModule module) {
    return new MessagingModule_ProvideMessageConfigFactory(module);
  }
}
