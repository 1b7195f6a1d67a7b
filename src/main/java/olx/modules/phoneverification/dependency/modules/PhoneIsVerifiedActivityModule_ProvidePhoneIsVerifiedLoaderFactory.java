package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

/**
 * Each get() builds a new loader from the activity and repository providers. A null result throws
 * NullPointerException.
 */
public final class PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory implements Factory<PhoneIsVerifiedLoader> {
  private PhoneIsVerifiedActivityModule module;

  private Provider<Activity> activityProvider;

  private Provider<PhoneIsVerifiedRepository> repositoryProvider;

  @Override 
  public PhoneIsVerifiedLoader get() {
    return Preconditions.checkNotNull(
        module.providePhoneIsVerifiedLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
