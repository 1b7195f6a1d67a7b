/*
 * Adapts the Google sign-in module's presenter provider to Dagger's Factory interface. Each get()
 * takes a loader from loaderProvider and passes it to provideGoogleSignInAuthenticationPresenter,
 * which builds the presenter through the module's overridable createPresenter. The class name says
 * Google authentication, but the method it calls is the sign-in presenter provider.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;

public final class GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory
    implements Factory<GoogleSignInAuthenticationPresenter> {
  private final GoogleSignInAuthenticationModule module;

  private final Provider<UserAuthenticationLoader> loaderProvider;

  /**
   * The null checks apply only with assertions enabled; otherwise a null argument fails with
   * NullPointerException on get().
   */
  public GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory(
      GoogleSignInAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public GoogleSignInAuthenticationPresenter get() {  
    // The loader is obtained before the module builds the presenter, so a failing loader provider
    // stops creation early. A null presenter from the module throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNull(
        module.provideGoogleSignInAuthenticationPresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path matching the constructor.
   */
  public static Factory<GoogleSignInAuthenticationPresenter> create(
      GoogleSignInAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    return new GoogleSignInAuthenticationModule_ProvideGoogleAuthenticationPresenterFactory(module, loaderProvider);
  }
}
