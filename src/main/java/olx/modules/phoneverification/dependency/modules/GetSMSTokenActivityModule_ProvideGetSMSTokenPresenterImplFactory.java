/*
 * Produces the SMS-token presenter on demand. get() takes a loader and the phone-number utility
 * from their providers, has the module build the presenter from them, and throws if the module
 * returns null.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory implements Factory<GetSMSTokenPresenter> {
  private final GetSMSTokenActivityModule module;

  /**
   * Getting a value from this provider may in turn build a loader, along with the repository chain
   * behind it.
   */
  private final Provider<GetSMSTokenLoader> loaderProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  /**
   * Each argument is checked for null by an assert, which runs only with assertions enabled.
   */
  public GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory(GetSMSTokenActivityModule module, Provider<GetSMSTokenLoader> loaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override 
  public GetSMSTokenPresenter get() {
    // The loader is fetched before the phone-number utility. A null presenter from the module ends
    // in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetSMSTokenPresenter(loaderProvider.get(), phoneNumberUtilProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same instance the constructor would build, returned as
   * Factory<GetSMSTokenPresenter>.
   */
  public static Factory<GetSMSTokenPresenter> create(GetSMSTokenActivityModule module, Provider<GetSMSTokenLoader> loaderProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory(module, loaderProvider, phoneNumberUtilProvider);
  }
}
