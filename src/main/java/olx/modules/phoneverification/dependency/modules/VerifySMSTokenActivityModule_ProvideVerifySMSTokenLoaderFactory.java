/*
 * Produces a VerifySMSTokenLoader by asking
 * VerifySMSTokenActivityModule.provideVerifySMSTokenLoader for one, feeding it the current
 * Activity and a VerifySMSTokenRepository taken from their providers. The module and both
 * providers are fixed at construction. Every get() queries them again and keeps nothing.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;

public final class VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory
    implements Factory<VerifySMSTokenLoader> {
  private final VerifySMSTokenActivityModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<VerifySMSTokenRepository> repositoryProvider;

  public VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory(
      VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<VerifySMSTokenRepository> repositoryProvider) {
    // Assertions guard against null only when they are enabled at runtime. With them off, a null
    // here surfaces in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifySMSTokenLoader get() {
    // The activity is fetched before the repository. A null loader from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideVerifySMSTokenLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenLoader> create(
      VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<VerifySMSTokenRepository> repositoryProvider) {
    return new VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory(
        module, activityProvider, repositoryProvider);
  }
}
