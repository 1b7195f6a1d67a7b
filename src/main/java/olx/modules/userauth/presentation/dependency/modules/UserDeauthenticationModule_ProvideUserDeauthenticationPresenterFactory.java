/*
 * Supplies the UserDeauthenticationPresenter to Dagger. get() takes a loader from the loader
 * provider, hands it to the module's provideUserDeauthenticationPresenter and rejects a null
 * presenter. The create method and the constructor both take the module and the loader provider.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.presentation.presenter.UserDeauthenticationPresenter;

public final class UserDeauthenticationModule_ProvideUserDeauthenticationPresenterFactory
    implements Factory<UserDeauthenticationPresenter> {
  private final UserDeauthenticationModule module;
  private final Provider<UserDeauthenticationLoader> mLoaderProvider;

  public UserDeauthenticationModule_ProvideUserDeauthenticationPresenterFactory(
      UserDeauthenticationModule module, Provider<UserDeauthenticationLoader> mLoaderProvider) {
    assert module != null;
    this.module = module;
    assert mLoaderProvider != null;
    this.mLoaderProvider = mLoaderProvider;
  }

  @Override
  public UserDeauthenticationPresenter get() {
    // The loader is requested anew on each get(), so presenters from separate calls share a loader
    // only if that provider returns the same instance.
    return Preconditions.checkNotNull(
        module.provideUserDeauthenticationPresenter(mLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDeauthenticationPresenter> create(
      UserDeauthenticationModule module, Provider<UserDeauthenticationLoader> mLoaderProvider) {
    return new UserDeauthenticationModule_ProvideUserDeauthenticationPresenterFactory(
        module, mLoaderProvider);
  }
}
