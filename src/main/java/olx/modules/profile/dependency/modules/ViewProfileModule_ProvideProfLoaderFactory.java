/*
 * Supplies a BaseLoader for profile viewing by passing one ViewProfileRepository from its provider
 * to the module's provideLoader. That wraps the repository in a ViewProfileLoader with the
 * module's activity. get and provideProfLoader return the same result.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.ViewProfileRepository;

public final class ViewProfileModule_ProvideProfLoaderFactory
    implements Factory {
  private final ViewProfileModule module;
  private final Provider<ViewProfileRepository> viewProfileRepositoryProvider;

  @Override
  public Object get()
  {
    return provideProfLoader();
  }

  public ViewProfileModule_ProvideProfLoaderFactory(ViewProfileModule module,
      Provider<ViewProfileRepository> viewProfileRepositoryProvider) {
    // Null checks here run only with assertions enabled; otherwise a null provider fails on the
    // first provideProfLoader call.
    assert module != null;
    this.module = module;
    assert viewProfileRepositoryProvider != null;
    this.viewProfileRepositoryProvider = viewProfileRepositoryProvider;
  }

  public BaseLoader provideProfLoader() {
    // Each call asks the provider for a repository and calls the module again; a null loader from
    // the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoader(viewProfileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(ViewProfileModule module,
      Provider<ViewProfileRepository> viewProfileRepositoryProvider) {
    return new ViewProfileModule_ProvideProfLoaderFactory(module,
        viewProfileRepositoryProvider);
  }
}
