/*
 * Supplies the ApiToDataMapper from ConversationUserProfileModule.provideAvatarDataMapper. The
 * module takes no arguments, so the factory holds only the module and calls it on each get.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationUserProfileModule_ProvideAvatarDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationUserProfileModule module;
  @Override
  public ApiToDataMapper get() {  return provideAvatarDataMapper();  }

  public ConversationUserProfileModule_ProvideAvatarDataMapperFactory(
      ConversationUserProfileModule module) {  
    assert module != null;  
    this.module = module;  
  }

  /**
   * A null from the module becomes a NullPointerException with the message below; nothing is
   * cached here.
   */
  public ApiToDataMapper provideAvatarDataMapper() {
    return Preconditions.checkNotNull(
        module.provideAvatarDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ConversationUserProfileModule module) {  
    return new ConversationUserProfileModule_ProvideAvatarDataMapperFactory(module);  
  }
}
