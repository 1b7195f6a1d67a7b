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

  @Override
  public PhoneIsVerifiedPresenter get() {
    return providePresenter();
  }

  public PhoneIsVerifiedPresenter providePresenter() {
    // The loader provider is resolved before the phone number util provider, matching the argument
    // order. A null presenter from the module throws NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get(), phoneNumberUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
