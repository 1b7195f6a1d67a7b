/*
 * Provides the apply-paywall repository. Each get obtains a data store factory from its provider,
 * passes it to the module's provideApplyPaywallRepository and returns the result. If the module
 * returns null, it throws NullPointerException with the given message.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.data.datasource.ApplyPaywallDataStoreFactory;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;

public final class ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory  implements Factory<ApplyPaywallRepository > {

  private final ApplyPaywallModule module;
  private final Provider<ApplyPaywallDataStoreFactory> dataStoreFactoryProvider;

  public ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory(ApplyPaywallModule module, Provider<ApplyPaywallDataStoreFactory> dataStoreFactoryProvider) {  
    // These assertions fire only when enabled. With them off, a null module or provider is stored
    // and fails later when get runs.
    assert module != null;
    this.module = module;  
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;  
  }  
  
  /**
   * A new factory is drawn from the provider on every call, so this class adds no caching.
   */
  @Override
  public ApplyPaywallRepository get() {  
    return Preconditions.checkNotNull(  
        module.provideApplyPaywallRepository(dataStoreFactoryProvider.get()),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPaywallRepository> create(ApplyPaywallModule module, Provider<ApplyPaywallDataStoreFactory> dataStoreFactoryProvider) {  
    return new ApplyPaywallModule_ProvideApplyPaywallRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
