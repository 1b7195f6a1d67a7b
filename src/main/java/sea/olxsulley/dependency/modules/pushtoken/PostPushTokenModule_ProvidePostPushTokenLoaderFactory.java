/*
 * Supplies the BaseLoader for posting push tokens. get() fetches the Activity, then the
 * PostPushTokenRepository, and passes them to PostPushTokenModule.providePostPushTokenLoader,
 * which builds a PostPushTokenLoader.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;

public final class PostPushTokenModule_ProvidePostPushTokenLoaderFactory implements Factory<BaseLoader> {
  private final PostPushTokenModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Requesting the repository resolves its data store factory in turn, so a failure there surfaces
   * from this factory's get().
   */
  private final Provider<PostPushTokenRepository> repositoryProvider;

  public PostPushTokenModule_ProvidePostPushTokenLoaderFactory(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<PostPushTokenRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseLoader get() {
    // The loader binding is unscoped in its module, so repeated get() calls build separate loaders
    // around freshly resolved repositories.
    return Preconditions.checkNotNull(
        module.providePostPushTokenLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseLoader> create(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<PostPushTokenRepository> repositoryProvider) {
    return new PostPushTokenModule_ProvidePostPushTokenLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
