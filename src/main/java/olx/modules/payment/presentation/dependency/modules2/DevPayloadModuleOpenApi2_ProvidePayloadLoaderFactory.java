/*
 * Supplies the BaseLoader for dev payloads: each get() fetches a DevPayloadRepository and passes
 * it to the module's providePayloadLoader, which builds a DevPayloadLoader bound to the module's
 * activity.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public final class DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;
  private final Provider<DevPayloadRepository> repository;

  public DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory(DevPayloadModuleOpenApi2 module, Provider<DevPayloadRepository> repository) {
    assert module != null;
    this.module = module;
    assert repository != null;
    this.repository = repository;
  }

  @Override 
  public Object get() {
    return providePayloadLoader();
  }

  public BaseLoader providePayloadLoader() {  
    // The repository provider runs before the module call, so building a loader also triggers the
    // repository and, through it, the data store factory; a null loader throws instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePayloadLoader(repository.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(DevPayloadModuleOpenApi2 module, Provider<DevPayloadRepository> repository) {  
    return new DevPayloadModuleOpenApi2_ProvidePayloadLoaderFactory(module, repository);
  }
}
