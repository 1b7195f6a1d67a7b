/*
 * Dagger factory for the item mapper. Each get pulls the photo mapper from its provider, hands it
 * to provideAdListItemDataMapper and fails with NullPointerException if the module returns null.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationAdvertModule_ProvideAdListItemDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationAdvertModule module;
  private final Provider<ApiToDataMapper> photoDataMapperProvider;

  /**
   * Asserts check for null only when assertions are enabled at runtime.
   */
  public ConversationAdvertModule_ProvideAdListItemDataMapperFactory(ConversationAdvertModule module, Provider<ApiToDataMapper> photoDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert photoDataMapperProvider != null;
    this.photoDataMapperProvider = photoDataMapperProvider;
  }

  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.provideAdListItemDataMapper(photoDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static Factory<ApiToDataMapper> create(ConversationAdvertModule module, Provider<ApiToDataMapper> photoDataMapperProvider) {  
    return new ConversationAdvertModule_ProvideAdListItemDataMapperFactory(module, photoDataMapperProvider);
  }
}
