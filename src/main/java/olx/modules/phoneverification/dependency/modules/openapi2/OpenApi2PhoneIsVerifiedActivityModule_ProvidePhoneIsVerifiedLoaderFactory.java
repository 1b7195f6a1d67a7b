/*
 * Builds the phone-is-verified loader on demand. get() delegates to provideLoader(), which pulls
 * an Activity and a repository from their providers and passes both to the module. Nothing is
 * cached here, so each get() asks the module again, and a null result raises a
 * NullPointerException.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory implements Factory<PhoneIsVerifiedLoader> {
  private OpenApi2PhoneIsVerifiedActivityModule module;

  private Provider<Activity> activityProvider;
  private Provider<PhoneIsVerifiedRepository> repositoryProvider;

  public OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory(
      OpenApi2PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<PhoneIsVerifiedRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }


  @Override
  public PhoneIsVerifiedLoader get() {
    return provideLoader();
  }

    public PhoneIsVerifiedLoader provideLoader() {
    // Java evaluates arguments left to right, so the Activity provider is queried before the
    // repository provider.
    return Preconditions.checkNotNull(module.provideLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
