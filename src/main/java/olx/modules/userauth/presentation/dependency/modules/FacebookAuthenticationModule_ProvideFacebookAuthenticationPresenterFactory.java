/*
 * Adapts the Facebook module's presenter provider to Dagger's Factory interface. Each get()
 * obtains a loader and passes it to provideFacebookAuthenticationPresenter. That method goes
 * through the module's overridable createPresenter, so the concrete presenter depends on the
 * module instance supplied.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;

public final class FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory
    implements Factory<FacebookAuthenticationPresenter> {
  private final FacebookAuthenticationModule module;

  private final Provider<UserAuthenticationLoader> loaderProvider;

  /**
   * Assertions check both arguments only when enabled; a null otherwise surfaces during get().
   */
  public FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory(
      FacebookAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public FacebookAuthenticationPresenter get() {  
    // The loader is requested first, so a failing loader provider prevents the presenter from
    // being built. A null presenter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideFacebookAuthenticationPresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookAuthenticationPresenter> create(
      FacebookAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    return new FacebookAuthenticationModule_ProvideFacebookAuthenticationPresenterFactory(module, loaderProvider);
  }
}
