/*
 * Supplies the I2TokenAuthenticationPresenter by taking a loader from the injected provider and
 * passing it to the module's providePresenter(), which also uses the LoaderManager the module was
 * built with. get() and providePresenter() give the same result, and a null from the module
 * becomes a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;

public final class I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory implements Factory<I2TokenAuthenticationPresenter> {
  private final I2TokenAuthenticationModule module;
  private final Provider<UserAuthenticationLoader> loaderProvider;

  public I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory(I2TokenAuthenticationModule module, Provider<UserAuthenticationLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public I2TokenAuthenticationPresenter get() {
    return providePresenter();
  }

  public I2TokenAuthenticationPresenter providePresenter() {
    // The loader is fetched before the module is called, so a failure while building the loader
    // surfaces here before any presenter is made.
    return Preconditions.checkNotNull(
    module.providePresenter(loaderProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<I2TokenAuthenticationPresenter> create(I2TokenAuthenticationModule module, Provider<UserAuthenticationLoader> loaderProvider) {
    return new I2TokenAuthenticationModule_ProvideI2TokenAuthenticationPresenterFactory(module, loaderProvider);
  }
}
