/*
 * Dagger factory for the dev-payload repository. Each get asks the store-factory provider for a
 * value and hands it to the module, which wraps it in a new repository.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public final class DevPayloadModule_ProvideDevPayloadRepositoryFactory implements Factory<DevPayloadRepository> {
  private final DevPayloadModule module;
  private final Provider<DevPayloadDataStoreFactory> dataStoreFactoryProvider;

  public DevPayloadModule_ProvideDevPayloadRepositoryFactory(
      DevPayloadModule module,
      Provider<DevPayloadDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  /**
   * The store factory is fetched when get runs, not at construction, so the provider decides which
   * instance the repository wraps. A null repository throws NullPointerException.
   */
  @Override
  public DevPayloadRepository get() {  
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that forwards both arguments to the constructor.
   */
  public static Factory<DevPayloadRepository> create(
      DevPayloadModule module,
      Provider<DevPayloadDataStoreFactory> dataStoreFactoryProvider) {  
    return new DevPayloadModule_ProvideDevPayloadRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
