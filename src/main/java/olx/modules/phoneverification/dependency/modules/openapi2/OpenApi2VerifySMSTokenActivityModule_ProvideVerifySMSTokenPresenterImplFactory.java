/*
 * Supplies the SMS token presenter. get() calls providePresenter(), which resolves a loader and a
 * PhoneNumberUtil and passes them to the module, which wraps both in a new
 * VerifySMSTokenPresenterImpl.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory implements Factory<VerifySMSTokenPresenter> {
  private final OpenApi2VerifySMSTokenActivityModule module;

  /**
   * Held as a provider, so the loader is obtained only when a presenter is requested, not when
   * this factory is built.
   */
  private final Provider<VerifySMSTokenLoader> loaderProvider;
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    @Override
  public VerifySMSTokenPresenter get() {    
    return providePresenter();
  }

  public OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public VerifySMSTokenPresenter providePresenter() {    
    // The loader is resolved before the PhoneNumberUtil. A null presenter from the module becomes
    // a NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get(), phoneNumberUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenPresenter> create(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<VerifySMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {    
    // Takes the same argument order as the constructor, so the loader provider must come before
    // the PhoneNumberUtil provider.
    return new OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenPresenterImplFactory(module, loaderProvider, phoneNumberUtilProvider);
  }
}
