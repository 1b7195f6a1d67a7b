/*
 * Dagger factory for AdListRepository. On each get it resolves AdListDataStoreFactory from its
 * provider, builds the repository through the module and rejects a null result. Caching for the
 * fragment scope is left to any wrapper around this factory.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.data.datasource.AdListDataStoreFactory;
import olx.modules.messaging.domain.repository.AdListRepository;

public final class ConversationAdvertModule_ProvideAdListRepositoryFactory implements Factory<AdListRepository> {
  private final ConversationAdvertModule module;
  private final Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider;

  /**
   * Asserts run only when enabled at runtime.
   */
  public ConversationAdvertModule_ProvideAdListRepositoryFactory(ConversationAdvertModule module, Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert adListDataStoreFactoryProvider != null;
    this.adListDataStoreFactoryProvider = adListDataStoreFactoryProvider;
  }

  @Override
  public AdListRepository get() {  
    // A null repository from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdListRepository(adListDataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<AdListRepository> create(ConversationAdvertModule module, Provider<AdListDataStoreFactory> adListDataStoreFactoryProvider) {  
    return new ConversationAdvertModule_ProvideAdListRepositoryFactory(module, adListDataStoreFactoryProvider);
  }
}
