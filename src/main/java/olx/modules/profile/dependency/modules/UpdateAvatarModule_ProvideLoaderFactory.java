/*
 * Supplies a BaseLoader by passing one UpdateAvatarRepository from its provider to the module's
 * provideLoader. get and provideLoader share this path, and a null from the module raises
 * NullPointerException.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;

public final class UpdateAvatarModule_ProvideLoaderFactory
    implements Factory {
  private final UpdateAvatarModule module;
  private final Provider<UpdateAvatarRepository> repositoryProvider;

  @Override
  public Object get()
  {
    return provideLoader();
  }

  public UpdateAvatarModule_ProvideLoaderFactory(UpdateAvatarModule module,
      Provider<UpdateAvatarRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public BaseLoader provideLoader() {
    // The repository is fetched before the module is called, so a failure while building the
    // repository surfaces here, before any loader exists.
    return Preconditions.checkNotNull(module.provideLoader(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(UpdateAvatarModule module,
      Provider<UpdateAvatarRepository> repositoryProvider) {
    return new UpdateAvatarModule_ProvideLoaderFactory(module,
        repositoryProvider);
  }
}
