/*
 * Dagger factory for the dev-payload BaseLoader. Each get reads the repository provider and passes
 * the result to the module, which builds a loader bound to the module's activity.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public final class DevPayloadModule_ProvidePayloadLoaderFactory implements Factory<BaseLoader> {
  private final DevPayloadModule module;
  private final Provider<DevPayloadRepository> repositoryProvider;

  public DevPayloadModule_ProvidePayloadLoaderFactory(
      DevPayloadModule module,
      Provider<DevPayloadRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {  
    // The repository is pulled before the loader is made, so a failure lower in the chain shows up
    // here. A null loader throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLoader(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(
      DevPayloadModule module,
      Provider<DevPayloadRepository> repositoryProvider) {  
    return new DevPayloadModule_ProvidePayloadLoaderFactory(module, repositoryProvider);
  }
}
