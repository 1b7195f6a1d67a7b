/*
 * Dagger factory for the photo mapper. It needs only the module and calls providePhotoDataMapper
 * on every get, rejecting null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationAdvertModule_ProvidePhotoDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationAdvertModule module;

  public ConversationAdvertModule_ProvidePhotoDataMapperFactory(ConversationAdvertModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    // Nothing is cached here, so each get makes a new OpenApi2PhotoDataMapper unless a scoping
    // wrapper is applied.
    return Preconditions.checkNotNull(
        module.providePhotoDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ConversationAdvertModule module) {  
    return new ConversationAdvertModule_ProvidePhotoDataMapperFactory(module);
  }
}
