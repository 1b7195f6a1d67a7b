/*
 * Supplies the BaseLoader used for device unbinding: get() fetches an UnbindDeviceRepository from
 * the provider and passes it to the module, which wraps it in an UnbindDeviceLoader tied to the
 * module's activity. A null from the module becomes a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;

public final class UnbindDeviceModule_ProvideProfileLoaderFactory implements Factory<BaseLoader> {
  private final UnbindDeviceModule module;
  private final Provider<UnbindDeviceRepository> repositoryProvider;

  public UnbindDeviceModule_ProvideProfileLoaderFactory(UnbindDeviceModule module, Provider<UnbindDeviceRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {
    return provideLoader();
  }

  /**
   * Typed as BaseLoader rather than UnbindDeviceLoader, matching the return type declared by the
   * module method.
   */
  public BaseLoader provideLoader() {
    return Preconditions.checkNotNull(
    module.provideLoader(repositoryProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(UnbindDeviceModule module, Provider<UnbindDeviceRepository> repositoryProvider) {
    return new UnbindDeviceModule_ProvideProfileLoaderFactory(module, repositoryProvider);
  }
}
