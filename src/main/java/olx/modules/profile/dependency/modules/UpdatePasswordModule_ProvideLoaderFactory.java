/*
 * Supplies a BaseLoader by passing one UpdatePasswordRepository from its provider to the module's
 * provideLoader, which wraps it in an UpdatePasswordLoader with the module's activity.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;

public final class UpdatePasswordModule_ProvideLoaderFactory
    implements Factory {
  private final UpdatePasswordModule module;
  private final Provider<UpdatePasswordRepository> repositoryProvider;

  @Override
  public Object get()
  {
    return provideLoader();
  }

  public UpdatePasswordModule_ProvideLoaderFactory(
      UpdatePasswordModule module,
      Provider<UpdatePasswordRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public BaseLoader provideLoader() {
    // The repository is obtained before the module call; a null loader from the module makes
    // checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(module.provideLoader(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(UpdatePasswordModule module,
      Provider<UpdatePasswordRepository> repositoryProvider) {
    return new UpdatePasswordModule_ProvideLoaderFactory(module,
        repositoryProvider);
  }
}
