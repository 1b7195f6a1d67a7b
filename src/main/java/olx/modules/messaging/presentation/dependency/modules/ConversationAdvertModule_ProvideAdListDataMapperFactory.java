/*
 * Dagger factory for the ad-list mapper. On each get it resolves the item mapper provider, passes
 * the value to provideAdListDataMapper and rejects a null result; nothing is cached here.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ConversationAdvertModule_ProvideAdListDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ConversationAdvertModule module;
  private final Provider<ApiToDataMapper> itemDataMapperProvider;

  public ConversationAdvertModule_ProvideAdListDataMapperFactory(ConversationAdvertModule module, Provider<ApiToDataMapper> itemDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert itemDataMapperProvider != null;
    this.itemDataMapperProvider = itemDataMapperProvider;
  }

  @Override
  public ApiToDataMapper get() {  
    // A null return from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdListDataMapper(itemDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static Factory<ApiToDataMapper> create(ConversationAdvertModule module, Provider<ApiToDataMapper> itemDataMapperProvider) {  
    return new ConversationAdvertModule_ProvideAdListDataMapperFactory(module, itemDataMapperProvider);
  }
}
