/*
 * Supplies the phone-is-verified presenter. get() goes through providePresenter(), which resolves
 * the loader and the PhoneNumberUtil from their providers at call time and passes them to the
 * module's providePresenter. Because providers are held rather than instances, the loader is built
 * only when a presenter is first requested.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.presentation.presenter.PhoneIsVerifiedPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory implements Factory<PhoneIsVerifiedPresenter> {
  private OpenApi2PhoneIsVerifiedActivityModule module;

  private Provider<PhoneIsVerifiedLoader> loaderProvider;
  private Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory(OpenApi2PhoneIsVerifiedActivityModule module, Provider<PhoneIsVerifiedLoader> loaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  /**
   * Static entry point equivalent to the constructor. No arguments are checked here, so null
   * providers show up only when get() runs.
   */
  public static OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory create(OpenApi2PhoneIsVerifiedActivityModule module, Provider<PhoneIsVerifiedLoader> loaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedPresenterImplFactory(module, loaderProvider, phoneNumberUtilProvider);
  }

  @Override
  public PhoneIsVerifiedPresenter get() {
    return providePresenter();
  }

  public PhoneIsVerifiedPresenter providePresenter() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get(), phoneNumberUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
