/*
 * Exposes the posting API version string stored in the messaging module. A null string is turned
 * into a NullPointerException at injection time.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvidePostingApiVersionFactory implements Factory {
  private final MessagingModule module;

  @Override
  public Object get() {
    return providePostingApiVersion();
  }

  public MessagingModule_ProvidePostingApiVersionFactory(MessagingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Example: a module built with a null version makes this call throw rather than inject null.
   */
  public String providePostingApiVersion() {
    return Preconditions.checkNotNull(
        module.postingApiVersion(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(MessagingModule module) {
    return new MessagingModule_ProvidePostingApiVersionFactory(module);
  }
}
