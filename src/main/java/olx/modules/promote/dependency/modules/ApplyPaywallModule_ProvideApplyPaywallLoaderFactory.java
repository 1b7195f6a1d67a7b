/*
 * Dagger factory that supplies a BaseLoader by passing a newly resolved ApplyPaywallRepository to
 * the module's provideApplyPaywallLoader. create only wraps the constructor. get wraps the result
 * in Preconditions.checkNotNull, so a null from the module raises NullPointerException with the
 * given message instead of reaching the injection site.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;

/**
 * Caches nothing. Each get() asks the repository provider for a repository and builds a new
 * loader.
 */
public final class ApplyPaywallModule_ProvideApplyPaywallLoaderFactory  implements Factory<BaseLoader> {

  private final ApplyPaywallModule module;
  private final Provider<ApplyPaywallRepository> repositoryProvider;

  public ApplyPaywallModule_ProvideApplyPaywallLoaderFactory(ApplyPaywallModule module, Provider<ApplyPaywallRepository> repositoryProvider) {  
    // These asserts run only with assertions enabled. Without them, a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }  
  
  @Override
  public BaseLoader get() {  
    // repositoryProvider.get() runs on every call, so the scope of the repository binding decides
    // whether loaders share one repository.
    return Preconditions.checkNotNull(  
        module.provideApplyPaywallLoader(repositoryProvider.get()),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(ApplyPaywallModule module, Provider<ApplyPaywallRepository> repositoryProvider) {  
    return new ApplyPaywallModule_ProvideApplyPaywallLoaderFactory(module, repositoryProvider);
  }
}
