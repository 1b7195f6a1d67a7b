/*
 * Supplies the profile-list ApiToDataMapper from
 * ConversationUserProfileModule.provideProfileListDataMapper. It keeps the module and a provider
 * of the inner mapper, resolving the inner mapper on each get.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationUserProfileModule_ProvideProfileListDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationUserProfileModule module;
  private final Provider<ApiToDataMapper> mapper;
  @Override
  public ApiToDataMapper get() {  return provideProfileListDataMapper();  }

  public ConversationUserProfileModule_ProvideProfileListDataMapperFactory(
      ConversationUserProfileModule module, Provider<ApiToDataMapper> mapper) {
    assert module != null;
    this.module = module;
    assert mapper != null;
    this.mapper = mapper;
  }

  /**
   * The inner mapper is resolved each time and wrapped by the module along with a fresh ListModel.
   * A null result throws NullPointerException.
   */
  public ApiToDataMapper provideProfileListDataMapper() {
    return Preconditions.checkNotNull(
        module.provideProfileListDataMapper(mapper.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ConversationUserProfileModule module, 
      Provider<ApiToDataMapper> mapper) {  
    return new ConversationUserProfileModule_ProvideProfileListDataMapperFactory(
        module, mapper);  
  }
}
