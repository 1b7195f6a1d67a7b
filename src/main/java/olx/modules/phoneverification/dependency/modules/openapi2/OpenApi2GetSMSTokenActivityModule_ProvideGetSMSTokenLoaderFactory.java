/*
 * Yields the GetSMSTokenLoader by querying the Activity and GetSMSTokenRepository providers and
 * passing both to OpenApi2GetSMSTokenActivityModule.provideLoader, which wraps them in a new
 * loader. References are set once at construction. get() repeats the provider lookups and the
 * module call on every invocation, so two calls give two results from the module.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public final class OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory
    implements Factory<GetSMSTokenLoader> {
  private final OpenApi2GetSMSTokenActivityModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<GetSMSTokenRepository> repositoryProvider;

  public OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<GetSMSTokenRepository> repositoryProvider) {
    // These asserts check for null only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSMSTokenLoader get() {
    // The activity is resolved first, then the repository. A null from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSMSTokenLoader> create(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<GetSMSTokenRepository> repositoryProvider) {
    return new OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenLoaderFactory(
        module, activityProvider, repositoryProvider);
  }
}
