/*
 * Supplies the profile-list item ApiToDataMapper by calling
 * ConversationUserProfileModule.provideProfileListItemDataMapper with a mapper from the stored
 * provider. Each get repeats the lookup and the module call.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationUserProfileModule module;
  private final Provider<ApiToDataMapper> avatarMapper;
  @Override
  public ApiToDataMapper get() {  return provideProfileListItemDataMapper();  }

  public ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory(
      ConversationUserProfileModule module, Provider<ApiToDataMapper> avatarMapper) {
    assert module != null;
    this.module = module;
    assert avatarMapper != null;
    this.avatarMapper = avatarMapper;
  }

  /**
   * Resolves the provider on every call and hands that mapper to the module to be wrapped. A null
   * result is rejected by Preconditions.checkNotNull with a NullPointerException.
   */
  public ApiToDataMapper provideProfileListItemDataMapper() {
    return Preconditions.checkNotNull(
        module.provideProfileListItemDataMapper(avatarMapper.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ConversationUserProfileModule module, 
      Provider<ApiToDataMapper> avatarMapper) {  
    return new ConversationUserProfileModule_ProvideProfileListItemDataMapperFactory(
        module, avatarMapper);  
  }
}
