/*
 * Builds the BaseLoader for binding tokens. get() pulls the Activity and then the
 * BindTokenRepository from their providers, and hands both to
 * PostBindTokenModule.provideBindTokenTokenLoader, which returns a BindTokenLoader.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.domain.repository.BindTokenRepository;

public final class PostBindTokenModule_ProvideBindTokenTokenLoaderFactory implements Factory<BaseLoader> {
  private final PostBindTokenModule module;
  /**
   * The Activity comes from the surrounding component; this factory only forwards whatever
   * instance that provider returns.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<BindTokenRepository> repositoryProvider;

  public PostBindTokenModule_ProvideBindTokenTokenLoaderFactory(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<BindTokenRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {
    // Resolving the repository walks the chain below it, from the repository to the data store
    // factory, so any failure in that chain is thrown from this call.
    return Preconditions.checkNotNull(
        module.provideBindTokenTokenLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<BindTokenRepository> repositoryProvider) {
    return new PostBindTokenModule_ProvideBindTokenTokenLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
