/*
 * Supplies a PostAdLoader by resolving an Activity and a PostAdRepository from their providers and
 * passing both to PostAdModule.providePostAdLoader. The constructor and create only store
 * references, and get delegates to providePostAdLoader.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.PostAdLoader;
import olx.modules.posting.domain.repository.PostAdRepository;

public final class PostAdModule_ProvidePostAdLoaderFactory implements Factory<PostAdLoader> {
  private final PostAdModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Repository source: the module method builds the loader on top of whatever repository this
   * provider returns.
   */
  private final Provider<PostAdRepository> postAdRepositoryProvider;

  public PostAdModule_ProvidePostAdLoaderFactory(PostAdModule module,
      Provider<Activity> activityProvider,
      Provider<PostAdRepository> postAdRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert postAdRepositoryProvider != null;
    this.postAdRepositoryProvider = postAdRepositoryProvider;
  }

  @Override public PostAdLoader get() {
    return providePostAdLoader();
  }

  public PostAdLoader providePostAdLoader() {  
    // The Activity is resolved before the repository, matching the module's parameter order. A
    // null loader triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostAdLoader(activityProvider.get(), postAdRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostAdLoader> create(PostAdModule module,
      Provider<Activity> activityProvider,
      Provider<PostAdRepository> postAdRepositoryProvider) {  
    return new PostAdModule_ProvidePostAdLoaderFactory(module, activityProvider, postAdRepositoryProvider);
  }
}
