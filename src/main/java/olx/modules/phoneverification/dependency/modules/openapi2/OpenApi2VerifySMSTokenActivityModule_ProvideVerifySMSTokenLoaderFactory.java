/*
 * Supplies the SMS token loader. get() calls provideLoader(), which fetches an Activity and a
 * VerifySMSTokenRepository from their providers. It passes them to the module, which constructs a
 * new VerifySMSTokenLoader.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.domain.repository.VerifySMSTokenRepository;

public final class OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory implements Factory<VerifySMSTokenLoader> {
  private final OpenApi2VerifySMSTokenActivityModule module;

  private final Provider<Activity> activityProvider;
  private final Provider<VerifySMSTokenRepository> repositoryProvider;

    @Override
  public VerifySMSTokenLoader get() {    
    return provideLoader();
  }

  public OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<VerifySMSTokenRepository> repositoryProvider) {  
    // These assertions on the three arguments apply only when enabled. Without them, a null is
    // stored and fails when get() runs.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public VerifySMSTokenLoader provideLoader() {    
    // The Activity provider is queried before the repository provider, following Java's
    // left-to-right argument evaluation. A null loader throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifySMSTokenLoader> create(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<VerifySMSTokenRepository> repositoryProvider) {    
    // Static alternative to the constructor, taking the same three arguments in the same order.
    return new OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
