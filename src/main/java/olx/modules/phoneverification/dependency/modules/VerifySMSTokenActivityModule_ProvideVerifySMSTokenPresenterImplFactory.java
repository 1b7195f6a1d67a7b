/*
 * Provides the VerifySMSTokenPresenter by handing a VerifySMSTokenLoader and a PhoneNumberUtil
 * from their providers to VerifySMSTokenActivityModule.provideVerifySMSTokenPresenter.
 * Construction only stores references. get() resolves both providers and calls the module each
 * time, without caching the result.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory
    implements Factory<VerifySMSTokenPresenter> {
  private final VerifySMSTokenActivityModule module;
  private final Provider<VerifySMSTokenLoader> loaderProvider;
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory(
      VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    // These assert null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public VerifySMSTokenPresenter get() {
    // The loader is obtained before the phone number utility. If the module returns null,
    // Preconditions throws NullPointerException with the message below rather than passing null to
    // the caller.
    return Preconditions.checkNotNull(
        module.provideVerifySMSTokenPresenter(loaderProvider.get(), phoneNumberUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenPresenter> create(
      VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory(
        module, loaderProvider, phoneNumberUtilProvider);
  }
}
