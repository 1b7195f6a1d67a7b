/*
 * Produces the verification-status loader on demand. get() reads the Activity and the repository
 * from their providers, has the module build the loader, and throws if the module returns null.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public final class PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory implements Factory<PhoneIsVerifiedLoader> {
  private PhoneIsVerifiedActivityModule module;

  private Provider<Activity> activityProvider;

  private Provider<PhoneIsVerifiedRepository> repositoryProvider;

  @Override 
  public PhoneIsVerifiedLoader get() {
    // The Activity is fetched before the repository. Every call runs the module again, so every
    // call gives a new loader unless the caller caches it.
    return Preconditions.checkNotNull(
        module.providePhoneIsVerifiedLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory(
      PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<PhoneIsVerifiedRepository> repositoryProvider) {
    // The asserts check for null arguments only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns what the constructor would build, typed as Factory<PhoneIsVerifiedLoader>.
   */
  public static Factory<PhoneIsVerifiedLoader> create(
      PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<PhoneIsVerifiedRepository> repositoryProvider) {
    return new PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedLoaderFactory(
        module, activityProvider, repositoryProvider);
  }
}
