/*
 * Supplies an UnbindDeviceRepository by taking an UnbindDeviceDataStoreFactory from its provider
 * and handing it to UnbindDeviceModule.provideRepository. The module is called anew on every
 * get(), and a null result is turned into a NullPointerException rather than being returned.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.data.datasource.UnbindDeviceDataStoreFactory;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;

public final class UnbindDeviceModule_ProvideViewProfileRepositoryFactory implements Factory<UnbindDeviceRepository> {
  private final UnbindDeviceModule module;
  private final Provider<UnbindDeviceDataStoreFactory> dataStoreFactoryProvider;

  /**
   * These asserts run only when Java assertions are enabled at runtime; with them off, a null
   * provider is stored and fails only once get() dereferences it.
   */
  public UnbindDeviceModule_ProvideViewProfileRepositoryFactory(UnbindDeviceModule module, Provider<UnbindDeviceDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override 
  public UnbindDeviceRepository get() {
    return provideRepository();
  }

  public UnbindDeviceRepository provideRepository() {  
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindDeviceRepository> create(UnbindDeviceModule module, Provider<UnbindDeviceDataStoreFactory> dataStoreFactoryProvider) {  
    return new UnbindDeviceModule_ProvideViewProfileRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
