/*
 * Supplies the GetSMSTokenPresenter by giving the loader and the PhoneNumberUtil from their
 * providers to OpenApi2GetSMSTokenActivityModule.providePresenter, which constructs a
 * GetSMSTokenPresenterImpl around them. Construction only records the module and the providers,
 * and create() is a static shorthand for the constructor. Each get() resolves both providers anew
 * and calls the module, holding nothing between calls.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;

import pl.norravia.android.util.PhoneNumberUtil;

public final class OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory
    implements Factory<GetSMSTokenPresenter> {
  private final OpenApi2GetSMSTokenActivityModule module;
  private final Provider<GetSMSTokenLoader> loaderProvider;
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<GetSMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    // These null checks depend on Java assertions being enabled at runtime.
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert phoneNumberUtilProvider != null;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public GetSMSTokenPresenter get() {
    // The loader is resolved before the phone number utility. A null presenter triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(loaderProvider.get(), phoneNumberUtilProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSMSTokenPresenter> create(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<GetSMSTokenLoader> loaderProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenPresenterImplFactory(
        module, loaderProvider, phoneNumberUtilProvider);
  }
}
