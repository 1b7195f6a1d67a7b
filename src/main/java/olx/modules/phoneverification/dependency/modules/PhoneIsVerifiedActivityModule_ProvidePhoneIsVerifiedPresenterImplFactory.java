/*
 * Produces the verification-status presenter on demand. get() takes a loader and the phone-number
 * utility from their providers, and the module combines them into a presenter, which is checked
 * for null.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory implements Factory<PhoneIsVerifiedPresenter> {
  private PhoneIsVerifiedActivityModule module;

  /**
   * Getting a value from this provider may build a loader along with the repository behind it.
   */
  private Provider<PhoneIsVerifiedLoader> loaderProvider;

  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  @Override 
  public PhoneIsVerifiedPresenter get() {
    // The loader is read before the utility. A null presenter from the module ends in a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePhoneIsVerifiedPresenter(loaderProvider.get(), phoneNumberUtilProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory(
      PhoneIsVerifiedActivityModule module,
      Provider<PhoneIsVerifiedLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    // Null arguments are caught here only when assertions are enabled. Otherwise the failure
    // appears on the first get().
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Works like the constructor but returns the generic Factory type.
   */
  public static Factory<PhoneIsVerifiedPresenter> create(
      PhoneIsVerifiedActivityModule module,
      Provider<PhoneIsVerifiedLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory(
        module, loaderProvider, phoneNumberUtilProvider);
  }
}
