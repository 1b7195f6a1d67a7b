/*
 * Dagger factory that supplies a BaseLoader by resolving an ApplyPromoRepository and passing it to
 * the module's provideApplyPromoLoader. create only wraps the constructor.
 * Preconditions.checkNotNull turns a null result from the module into a NullPointerException that
 * carries the message below.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.promote.domain.repository.ApplyPromoRepository;

/**
 * Caches nothing. Each get() asks for a repository and builds a new ApplyPromoLoader.
 */
public final class ApplyPromoModule_ProvideApplyPromoLoaderFactory  implements Factory<BaseLoader> {

  private final ApplyPromoModule module;
  private final Provider<ApplyPromoRepository> repositoryProvider;

  public ApplyPromoModule_ProvideApplyPromoLoaderFactory(ApplyPromoModule module, Provider<ApplyPromoRepository> repositoryProvider) {  
    // The asserts run only with -ea; otherwise a null provider fails later, inside get().
    assert module != null;
    this.module = module;  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }  
  
  @Override
  public BaseLoader get() {  
    // The repository is fetched anew on each call, so the scope of the repository binding decides
    // whether loaders share one.
    return Preconditions.checkNotNull(  
        module.provideApplyPromoLoader(repositoryProvider.get()),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(ApplyPromoModule module, Provider<ApplyPromoRepository> repositoryProvider) {  
    return new ApplyPromoModule_ProvideApplyPromoLoaderFactory(module, repositoryProvider);
  }
}
