/*
 * Produces the SMS-token loader on demand. It pulls the calling Activity and the repository from
 * their providers, passes both to the module's loader method, and rejects a null result.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public final class GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory implements Factory<GetSMSTokenLoader> {
  private final GetSMSTokenActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<GetSMSTokenRepository> repositoryProvider;

  /**
   * Stores the module and both providers. The asserts check them for null only when assertions are
   * enabled.
   */
  public GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory(GetSMSTokenActivityModule module, Provider<Activity> activityProvider, Provider<GetSMSTokenRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override 
  public GetSMSTokenLoader get() {
    // The Activity provider is called before the repository provider. Each get() runs the module
    // method again, so each call makes a new loader unless the caller caches it.
    return Preconditions.checkNotNull(
        module.provideGetSMSTokenLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works like the constructor but returns the generic Factory type.
   */
  public static Factory<GetSMSTokenLoader> create(GetSMSTokenActivityModule module, Provider<Activity> activityProvider, Provider<GetSMSTokenRepository> repositoryProvider) {
    return new GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
