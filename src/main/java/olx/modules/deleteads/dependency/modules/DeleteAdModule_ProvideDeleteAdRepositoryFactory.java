/*
 * Supplies the delete-ad repository for the dependency graph from a provider of data store
 * factories. Each get() takes a factory from that provider, passes it to the module's provider
 * method and rejects a null result, so the repository returned is built around whichever factory
 * the provider yields at that moment.
 */
package olx.modules.deleteads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;

public final class DeleteAdModule_ProvideDeleteAdRepositoryFactory
    implements Factory<DeleteAdRepository> {
  private final DeleteAdModule module;
  private final Provider<DeleteAdDataStoreFactory> dataStoreFactoryProvider;

  public DeleteAdModule_ProvideDeleteAdRepositoryFactory(DeleteAdModule module, Provider<DeleteAdDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public DeleteAdRepository get() {  
    // Throws NullPointerException with the message below when the module method returns null.
    return Preconditions.checkNotNull(
        module.provideDeleteAdRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAdRepository> create(DeleteAdModule module, Provider<DeleteAdDataStoreFactory> dataStoreFactoryProvider) {  
    return new DeleteAdModule_ProvideDeleteAdRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
