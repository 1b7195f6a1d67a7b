/*
 * Adapts the email module's presenter provider to Dagger's Factory interface. Each get() first
 * obtains a loader from loaderProvider, then asks the module for a presenter built around it with
 * the module's LoaderManager.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;

public final class EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory
    implements Factory<EmailAuthenticationPresenter> {
  private final EmailAuthenticationModule module;

  private final Provider<UserAuthenticationLoader> loaderProvider;

  /**
   * Null checks run only with assertions enabled; a null module or provider otherwise surfaces as
   * NullPointerException on the first get().
   */
  public EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory(
      EmailAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public EmailAuthenticationPresenter get() {  
    // The loader is fetched before the module is called, so any failure while building the loader
    // surfaces before a presenter exists. A null presenter throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideEmailAuthenticationPresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailAuthenticationPresenter> create(
      EmailAuthenticationModule module,
      Provider<UserAuthenticationLoader> loaderProvider) {  
    return new EmailAuthenticationModule_ProvideEmailAuthenticationPresenterFactory(module, loaderProvider);
  }
}
