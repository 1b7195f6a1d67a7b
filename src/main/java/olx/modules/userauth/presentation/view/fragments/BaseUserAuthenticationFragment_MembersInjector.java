/*
 * Dagger MembersInjector that fills the four presenter fields of a BaseUserAuthenticationFragment
 * from javax.inject providers. create or the constructor stores one Provider per field.
 * injectMembers then calls get on each and writes the result straight into the fragment's fields,
 * which must be visible from this package for those writes to compile. The static inject methods
 * do the same for one field at a time.
 */
package olx.modules.userauth.presentation.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;

public final class BaseUserAuthenticationFragment_MembersInjector implements MembersInjector<BaseUserAuthenticationFragment> {
  private final Provider<EmailAuthenticationPresenter> emailPresenterProvider;
  private final Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider;
  private final Provider<FacebookAuthenticationPresenter> facebookPresenterProvider;
  private final Provider<GoogleSignInAuthenticationPresenter> googlePresenterProvider;

  /**
   * The asserts take effect only when Java assertions are enabled; otherwise a null provider fails
   * later with a NullPointerException inside injectMembers.
   */
  public BaseUserAuthenticationFragment_MembersInjector(Provider<EmailAuthenticationPresenter> emailPresenterProvider, Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider, Provider<FacebookAuthenticationPresenter> facebookPresenterProvider, Provider<GoogleSignInAuthenticationPresenter> googlePresenterProvider) {  
    assert emailPresenterProvider != null;
    this.emailPresenterProvider = emailPresenterProvider;
    assert i2TokenPresenterProvider != null;
    this.i2TokenPresenterProvider = i2TokenPresenterProvider;
    assert facebookPresenterProvider != null;
    this.facebookPresenterProvider = facebookPresenterProvider;
    assert googlePresenterProvider != null;
    this.googlePresenterProvider = googlePresenterProvider;
  }

  /**
   * Static factory equal to calling the constructor, with the same provider order: email, I2
   * token, Facebook, Google.
   */
  public static MembersInjector<BaseUserAuthenticationFragment> create(Provider<EmailAuthenticationPresenter> emailPresenterProvider, Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider, Provider<FacebookAuthenticationPresenter> facebookPresenterProvider, Provider<GoogleSignInAuthenticationPresenter> googlePresenterProvider) {  
    return new BaseUserAuthenticationFragment_MembersInjector(emailPresenterProvider, i2TokenPresenterProvider, facebookPresenterProvider, googlePresenterProvider);
  }

  @Override
  public void injectMembers(BaseUserAuthenticationFragment instance) {  
    // An explicit null check gives a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order email, I2 token, Facebook, Google.
    instance.emailPresenter = emailPresenterProvider.get();
    instance.i2TokenPresenter = i2TokenPresenterProvider.get();
    instance.facebookPresenter = facebookPresenterProvider.get();
    instance.googlePresenter = googlePresenterProvider.get();
  }

  /**
   * No null check on instance here; a null instance throws NullPointerException at the field
   * write.
   */
  public static void injectEmailPresenter(BaseUserAuthenticationFragment instance, Provider<EmailAuthenticationPresenter> emailPresenterProvider) {  
    instance.emailPresenter = emailPresenterProvider.get();
  }

  public static void injectI2TokenPresenter(BaseUserAuthenticationFragment instance, Provider<I2TokenAuthenticationPresenter> i2TokenPresenterProvider) {  
    instance.i2TokenPresenter = i2TokenPresenterProvider.get();
  }

  public static void injectFacebookPresenter(BaseUserAuthenticationFragment instance, Provider<FacebookAuthenticationPresenter> facebookPresenterProvider) {  
    instance.facebookPresenter = facebookPresenterProvider.get();
  }

  public static void injectGooglePresenter(BaseUserAuthenticationFragment instance, Provider<GoogleSignInAuthenticationPresenter> googlePresenterProvider) {  
    instance.googlePresenter = googlePresenterProvider.get();
  }
}
